/*
 * Observable copy of six user properties for data binding layouts. update copies each value from a
 * User and fires the matching BR id, so layouts bound to that getter refresh. Both constructors go
 * through update, but no callback is registered that early, so those first notifications reach no
 * listener.
 */
package com.braletor.joy.utils.observable;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.evlaza.lucky.BR;
import com.evlaza.model.db.user.User;

public class ObservableUser extends BaseObservable {
    private long mUid;
    private String mId;
    private String mUsername;
    private String mAvatarUrl;
    private int mGender;
    private String mBirthday;

    public ObservableUser() {
        // Fills the fields from User.fake() through the same update path a real user takes.
        this(User.fake());
    }

    public ObservableUser(User user) {
        update(user);
    }

    /**
     * Each field is assigned before its notification fires, so a listener reading the getter sees
     * the new value. A null user throws on the first getter call, before any field changes.
     */
    public void update(User user) {
        mUid = user.getUid();
        notifyPropertyChanged(BR.uid);
        mId = user.getId();
        notifyPropertyChanged(BR.id);
        mUsername = user.getUsername();
        notifyPropertyChanged(BR.username);
        mAvatarUrl = user.getAvatar_url();
        notifyPropertyChanged(BR.avatar_url);
        mGender = user.getGender();
        notifyPropertyChanged(BR.gender);
        mBirthday = user.getBirthday();
        notifyPropertyChanged(BR.birthday);
    }

    @Bindable
    public long getUid() {
        return mUid;
    }

    @Bindable
    public String getId() {
        return mId;
    }

    @Bindable
    public String getUsername() {
        return mUsername;
    }

    @Bindable
    public String getAvatar_url() {
        return mAvatarUrl;
    }

    @Bindable
    public int getGender() {
        return mGender;
    }

    @Bindable
    public String getBirthday() {
        return mBirthday;
    }
}
