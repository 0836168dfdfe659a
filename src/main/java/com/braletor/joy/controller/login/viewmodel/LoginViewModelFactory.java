/*
 * Dagger factory for LoginViewModel. It keeps providers for the EventBus and the AuthRepository,
 * reads both on each get call, and builds the view model through newInstance.
 */
package com.braletor.joy.controller.login.viewmodel;

import com.evlaza.model.auth.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class LoginViewModelFactory implements Factory<LoginViewModel> {
    private final Provider<EventBus> eventBusProvider;

    private final Provider<AuthRepository> authRepositoryProvider;

    public LoginViewModelFactory(Provider<EventBus> eventBusProvider,
                                 Provider<AuthRepository> authRepositoryProvider) {
        this.eventBusProvider = eventBusProvider;
        this.authRepositoryProvider = authRepositoryProvider;
    }

    @Override
    public LoginViewModel get() {
        return newInstance(eventBusProvider.get(), authRepositoryProvider.get());
    }

    public static LoginViewModelFactory create(Provider<EventBus> eventBusProvider,
                                               Provider<AuthRepository> authRepositoryProvider) {
        return new LoginViewModelFactory(eventBusProvider, authRepositoryProvider);
    }

    /**
     * Static, so a caller that already holds both values can build the view model without creating
     * a factory.
     */
    public static LoginViewModel newInstance(EventBus eventBus, AuthRepository authRepository) {
        return new LoginViewModel(eventBus, authRepository);
    }
}
