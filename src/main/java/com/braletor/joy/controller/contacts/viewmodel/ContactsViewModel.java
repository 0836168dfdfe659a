/*
 * Builds the contact list for the contacts screen and fetches the user's invite code. Contacts who
 * are users come first, in the order the repository returns them, followed by each other phone
 * contact whose number is not already listed. The result is set on the main thread.
 */
package com.braletor.joy.controller.contacts.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.evlaza.common.base.BaseViewModel;
import com.evlaza.common.support.callback.ErrorConsumer;
import com.evlaza.model.contact.ContactRepository;
import com.evlaza.model.contact.types.ContactInfo;
import com.evlaza.model.contact.types.ContactUser;
import com.evlaza.model.invite.InviteApi;
import com.evlaza.model.invite.types.InviteCodeResult;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

public class ContactsViewModel extends BaseViewModel {

    /**
     * The contacts who are users, with their user, then the others, without one.
     */
    public final MutableLiveData<List<ContactUser>> mContacts = new MutableLiveData<>();

    private final ContactRepository mContactRepository;

    private final InviteApi mInviteApi;

    @Inject
    public ContactsViewModel(ContactRepository contactRepository, InviteApi inviteApi) {
        mContactRepository = contactRepository;
        mInviteApi = inviteApi;
    }

    public void loadContacts() {
        // The subscription is moved to the io scheduler, and the list is delivered on the main
        // thread, as setValue requires.
        addDisposable(mContactRepository.getContactUser()
                .map(users -> {
                    List<ContactUser> contacts = new ArrayList<>(users);
                    Set<String> userPhones = new HashSet<>();
                    for (ContactUser user : users) {
                        userPhones.add(user.phone());
                    }
                    for (ContactInfo contact : mContactRepository.getContacts()) {
                        // add returns false for a number already seen, so a contact who is a user
                        // or a repeated number is skipped; e.g. users {A} and contacts A, B, B add
                        // only one row, for B.
                        if (userPhones.add(contact.phone())) {
                            contacts.add(new ContactUser(contact.name(), contact.phone(), null));
                        }
                    }
                    return contacts;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mContacts::setValue, ErrorConsumer.DEFAULT));
    }

    public Observable<String> inviteCode() {
        // Maps the response to its code string and delivers it on the main thread, so the caller
        // can start an activity from it.
        return mInviteApi.inviteCode().map(InviteCodeResult::invite_code).observeOn(AndroidSchedulers.mainThread());
    }
}
