package com.braletor.joy.controller.splash;

import com.evlaza.common.base.BaseViewModel;

import f.a.o;
import f.a.z.c.a_2;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * Registers on the bus right after mBus is set, since getBus() returns it.
 */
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


    public o<Long> countdown() {
        return o.e(1L, TimeUnit.SECONDS)
                .d(5L)
                .a(a_2.a());
    }
}
