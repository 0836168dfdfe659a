/*
 * Signs the user in with a phone code, a Google token or a Facebook token. Each of the three
 * passes the repository's login stream to signIn. signIn runs the stream on the io scheduler and
 * delivers on the main thread. It then stores the returned Self on the App and posts a
 * LoginSuccessEvent.
 */
package com.braletor.joy.controller.login.viewmodel;

import com.braletor.joy.app.App;
import com.evlaza.base.utils.eventbus.LoginSuccessEvent;
import com.evlaza.common.base.BaseViewModel;
import com.evlaza.model.auth.AuthRepository;
import com.evlaza.model.user_info.types.Self;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class LoginViewModel extends BaseViewModel {

    private final EventBus mBus;

    private final AuthRepository mAuthRepository;

    @Inject
    public LoginViewModel(EventBus eventBus, AuthRepository authRepository) {
        mBus = eventBus;
        mAuthRepository = authRepository;
    }

    public Observable<Self> phoneLogin(String phone, String code) {
        return signIn(mAuthRepository.phoneLogin(phone, code));
    }

    public Observable<Self> googleLogin(String googleToken) {
        return signIn(mAuthRepository.googleLogin(googleToken));
    }

    public Observable<Self> facebookLogin(String facebookToken) {
        return signIn(mAuthRepository.facebookLogin(facebookToken));
    }

    /**
     * Nothing runs until the caller subscribes. The side effects run once for each emitted Self,
     * before the caller's own onNext.
     */
    private Observable<Self> signIn(Observable<Self> login) {
        return login
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(self -> {
                    // Self is stored before the event goes out, so subscribers to
                    // LoginSuccessEvent already find the new Self on the App.
                    App.getInstance().setSelf(self);
                    mBus.post(new LoginSuccessEvent());
                });
    }
}
