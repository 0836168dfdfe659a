/*
 * Registers the splash screen with the event bus and offers a countdown stream. The countdown
 * emits 0 through 4, one value per second with the first after one second, then completes,
 * delivering each value on the main thread.
 */
package com.braletor.joy.controller.splash;

import com.evlaza.common.base.BaseViewModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class SplashViewModel extends BaseViewModel {

    private final EventBus mBus;

    @Inject
    public SplashViewModel(EventBus bus) {
        mBus = bus;
        registerEventBus();
    }

    @Override
    protected EventBus getBus() {
        return mBus;
    }


    public Observable<Long> countdown() {
        return Observable.interval(1L, TimeUnit.SECONDS)
                .take(5L)
                .observeOn(AndroidSchedulers.mainThread());
    }
}
