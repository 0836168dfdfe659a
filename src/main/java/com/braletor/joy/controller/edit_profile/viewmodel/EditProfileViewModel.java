/*
 * Backs the profile screen with observable fields seeded from the app's current user and then
 * refreshed from the server. Loading and updating both store the server's user as the app's self.
 * An update also posts UpdateSelfInfoEvent, which this view model receives itself to refresh its
 * fields, and a credential change reloads from the server. It registers with the event bus when
 * constructed.
 */
package com.braletor.joy.controller.edit_profile.viewmodel;

import androidx.databinding.ObservableField;

import com.braletor.joy.app.App;
import com.braletor.joy.utils.observable.ObservableUser;
import com.evlaza.base.utils.eventbus.UpdateCredentialInfoEvent;
import com.evlaza.base.utils.eventbus.UpdateSelfInfoEvent;
import com.evlaza.common.base.BaseViewModel;
import com.evlaza.common.support.callback.ErrorConsumer;
import com.evlaza.lucky.R;
import com.evlaza.model.db.user.User;
import com.evlaza.model.user_info.UserApi;
import com.evlaza.model.user_info.types.Self;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EditProfileViewModel extends BaseViewModel {
    public final ObservableUser mObservableUser = new ObservableUser(App.getInstance().getCurrentUser());
    public final ObservableField<String> mPhoneNumber = new ObservableField<>(App.getInstance().getCurrentUser().getPhone());
    public final ObservableField<String> mFaceBook = new ObservableField<>();

    private final EventBus mBus;

    private final UserApi mUserApi;

    @Inject
    public EditProfileViewModel(EventBus eventBus, UserApi userApi) {
        mBus = eventBus;
        // getBus returns mBus, so registration must follow that assignment; loadSelf below uses
        // mUserApi, so it must come after that field is set.
        registerEventBus();
        mUserApi = userApi;
        loadSelf();
    }

    @Override
    protected EventBus getBus() {
        return mBus;
    }

    /**
     * Any value other than 1 or 2, e.g. 0, gives the unset text.
     */
    public String getGenderText(int gender) {
        switch (gender) {
            case 1:
                return App.getInstance().getString(R.string.gender_male);
            case 2:
                return App.getInstance().getString(R.string.gender_female);
            default:
                return App.getInstance().getString(R.string.gender_unset);
        }
    }

    public void loadSelf() {
        // Results come back on the main thread, where showSelf updates the bound fields.
        addDisposable(mUserApi.user(App.getInstance().getUid())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showSelf, ErrorConsumer.DEFAULT));
    }

    /**
     * Only the fields given (not null) change. The stored self is replaced by the server's answer
     * and every screen that shows it is told.
     */
    public Observable<User> updateProfile(String username, Integer gender, String birthday) {
        return mUserApi.updateUser(App.getInstance().getUid(), username, gender, birthday)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(user -> {
                    App.getInstance().setSelf(Self.createWithUser(user));
                    mBus.post(new UpdateSelfInfoEvent());
                });
    }

    private void showSelf(User user) {
        // Unlike updateProfile, this stores the self without posting the update event.
        App.getInstance().setSelf(Self.createWithUser(user));
        mObservableUser.update(user);
        mPhoneNumber.set(user.getPhone());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateSelfInfoEvent(UpdateSelfInfoEvent event) {
        // Reads the stored self rather than the event, which carries nothing that is read here.
        User self = App.getInstance().getCurrentUser();
        mObservableUser.update(self);
        mPhoneNumber.set(self.getPhone());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateCredentialInfoEvent(UpdateCredentialInfoEvent event) {
        loadSelf();
    }
}
