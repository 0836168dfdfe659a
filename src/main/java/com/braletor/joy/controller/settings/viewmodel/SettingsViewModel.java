/*
 * Backs the settings screen by exposing the current display language as an observable field and
 * wrapping account actions as Rx streams delivered on the Android main thread. Logout deletes the
 * push registration, then logs out with the current user's token, and only then clears the stored
 * account and posts a LogoutEvent.
 */
package com.braletor.joy.controller.settings.viewmodel;

import androidx.databinding.ObservableField;

import com.braletor.joy.app.App;
import com.braletor.joy.widget.location.LocationRepository;
import com.evlaza.base.utils.eventbus.LogoutEvent;
import com.evlaza.common.base.BaseViewModel;
import com.evlaza.model.auth.AuthRepository;
import com.evlaza.model.base.types.BooleanResult;
import com.evlaza.model.common.CommonApi;
import com.evlaza.model.common.types.VersionInfo;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class SettingsViewModel extends BaseViewModel {

    private final CommonApi mCommonApi;

    private final LocationRepository mLocationRepository;


    private final AuthRepository mAuthRepository;

    private final EventBus mBus;

    public final ObservableField<String> mLanguageObservable;


    @Inject
    public SettingsViewModel(EventBus eventBus, AuthRepository authRepository,
                             LocationRepository locationRepository,
                             CommonApi commonApi) {
        // Assigned before registerEventBus runs, because getBus returns this field and would give
        // null until then.
        mBus = eventBus;
        registerEventBus();
        mAuthRepository = authRepository;
        mLocationRepository = locationRepository;
        mCommonApi = commonApi;
        // Read once at construction; nothing in this class updates the field afterwards.
        mLanguageObservable = new ObservableField<>(getDisplayLanguage());

    }


    @Override
    protected EventBus getBus() {
        return mBus;
    }


    public Completable logout() {
        return mCommonApi.deletePushRegInfo()
                .andThen(mAuthRepository.logout(App.getInstance().getSelf().getToken()))
                .doOnComplete(() -> {
                    // Runs only after both calls complete, because andThen subscribes to the auth
                    // logout only once the push deletion completes. An error in either call skips
                    // clearing the account and posting the event.
                    App.getInstance().clearAccount();
                    mBus.post(new LogoutEvent());
                })
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * This is the only call here that also subscribes on the io scheduler; the others run on
     * whatever thread the API source uses.
     */
    public Observable<BooleanResult> deleteAccount() {
        return mCommonApi.deleteUserAccount(App.getInstance().getUid())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<VersionInfo> latestVersion() {
        return mCommonApi.latestVersion("android", "3.6.6")
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Names the app locale in its own language and upper-cases the first letter with that same
     * locale, so "français" becomes "Français". Names of two characters or fewer come back
     * unchanged.
     */
    private String getDisplayLanguage() {
        String language = App.getInstance().getLocale().getDisplayLanguage(App.getInstance().getLocale());
        if (language.length() > 2) {
            language = language.substring(0, 1).toUpperCase(App.getInstance().getLocale()) + language.substring(1);
        }
        return language;
    }

    public void changeLocale() {
        mLocationRepository.clearCache();
    }
}
