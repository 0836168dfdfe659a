/*
 * Lets Dagger build SplashViewModel. get and newInstance read the bus from the provider and
 * construct a new view model each time, so no instance is reused; create only wraps the provider
 * in a new factory.
 */
package com.braletor.joy.controller.splash;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class SplashViewModelFactory implements Factory<SplashViewModel> {
    private final Provider<EventBus> eventBusProvider;

    public SplashViewModelFactory(Provider<EventBus> eventBusProvider) {
        this.eventBusProvider = eventBusProvider;
    }

    @Override
    public SplashViewModel get() {
        return newInstance(eventBusProvider);
    }

    public static SplashViewModelFactory create(Provider<EventBus> eventBusProvider) {
        return new SplashViewModelFactory(eventBusProvider);
    }

    public static SplashViewModel newInstance(Provider<EventBus> eventBusProvider) {
        return new SplashViewModel(eventBusProvider.get());
    }
}
