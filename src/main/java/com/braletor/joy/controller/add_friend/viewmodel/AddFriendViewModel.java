/*
 * Holds the searched user and their relation to the signed-in user for the add-friend screen;
 * searches and requests go through the user API, with results delivered on the main thread.
 */
package com.braletor.joy.controller.add_friend.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.evlaza.common.base.BaseViewModel;
import com.evlaza.common.support.callback.ErrorConsumer;
import com.evlaza.model.db.user.User;
import com.evlaza.model.user_info.UserApi;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

public class AddFriendViewModel extends BaseViewModel {

    /**
     * What the found user is to the signed-in one: 0 none, 1 request sent, 2 request received,
     * 3 friends.
     */
    public final MutableLiveData<Integer> mRequestStatus = new MutableLiveData<>();

    public final MutableLiveData<User> mUser = new MutableLiveData<>();

    private final UserApi mUserApi;

    @Inject
    public AddFriendViewModel(UserApi userApi) {
        mUserApi = userApi;
    }

    public void search(String keyword) {
        // An empty or null keyword makes no request, and the user already shown stays.
        if (TextUtils.isEmpty(keyword)) {
            return;
        }
        addDisposable(mUserApi.searchUser(keyword)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(user -> {
                    // Status is reset before the user is set, so the status observer has already
                    // switched the label to add when the new user appears.
                    mRequestStatus.setValue(0);
                    mUser.setValue(user);
                }, ErrorConsumer.DEFAULT));
    }

    public void addFriend() {
        // The label follows the status the server returns for the request, not a fixed value.
        addDisposable(mUserApi.sendUserRequest(mUser.getValue().getUid(), "search")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(request -> mRequestStatus.setValue(request.status()), ErrorConsumer.DEFAULT));
    }

    /**
     * Called from any thread when the user with this uid sends a request or becomes a friend.
     */
    public void onFriendEvent(long uid, int status) {
        User user = mUser.getValue();
        // Events for any other uid are ignored, e.g. an event for uid 7 while uid 42 is shown;
        // postValue is used because callers may be off the main thread.
        if (user != null && user.getUid() == uid) {
            mRequestStatus.postValue(status);
        }
    }
}
