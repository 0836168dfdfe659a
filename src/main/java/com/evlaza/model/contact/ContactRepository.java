package com.evlaza.model.contact;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.text.TextUtils;

import com.evlaza.model.contact.types.ContactInfo;
import com.evlaza.model.contact.types.ContactUser;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The phone's contacts, read from the contacts provider, and those of them who are users, as the
 * server finds them by phone number.
 */
@Singleton
public class ContactRepository {

    private final Context mContext;
    private final ContactApi mContactApi;

    @Inject
    public ContactRepository(Context context, ContactApi contactApi) {
        mContext = context;
        mContactApi = contactApi;
    }

    /**
     * The contact name of each number that the address book knows, in the order given.
     */
    public List<ContactInfo> getContactNameByPhoneNumber(String... phones) {
        List<ContactInfo> contacts = new ArrayList<>();
        for (String phone : phones) {
            Uri uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(phone));
            try (Cursor cursor = mContext.getContentResolver().query(uri, new String[]{ContactsContract.PhoneLookup.DISPLAY_NAME}, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    contacts.add(new ContactInfo(cursor.getString(0), phone));
                }
            }
        }
        return contacts;
    }

    /**
     * Every phone number of the address book, with its contact's name.
     */
    public List<ContactInfo> getContacts() {
        List<ContactInfo> contacts = new ArrayList<>();
        try (Cursor cursor = mContext.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                new String[]{ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER}, null, null, null)) {
            while (cursor != null && cursor.moveToNext()) {
                contacts.add(new ContactInfo(cursor.getString(0), cursor.getString(1).replaceAll("[^+0-9]", "")));
            }
        }
        return contacts;
    }

    /**
     * The contacts whose numbers belong to users, each with its name from the address book.
     */
    public Flowable<List<ContactUser>> getContactUser() {
        return Flowable.fromCallable(this::getContacts)
                .flatMap(contacts -> {
                    List<String> phones = new ArrayList<>();
                    for (ContactInfo contact : contacts) {
                        phones.add(contact.phone());
                    }
                    return mContactApi.contactUsers(TextUtils.join(",", phones))
                            .map(users -> {
                                List<ContactUser> result = new ArrayList<>();
                                for (ContactUser user : users) {
                                    result.add(new ContactUser(contacts.get(phones.indexOf(user.phone())).name(), user.phone(), user.user()));
                                }
                                return result;
                            });
                });
    }
}
