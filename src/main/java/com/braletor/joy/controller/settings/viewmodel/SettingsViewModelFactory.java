/*
 * Lets Dagger build SettingsViewModel. It holds one Provider per constructor dependency, and each
 * get call asks every provider for a value and passes them in the order bus, auth repository,
 * location repository, API. No instance is cached, so each get returns a new view model, which
 * also registers itself with the bus in its constructor. The static create only wraps the four
 * providers, and newInstance can be called without a factory instance.
 */
package com.braletor.joy.controller.settings.viewmodel;

import com.braletor.joy.widget.location.LocationRepository;
import com.evlaza.model.auth.AuthRepository;
import com.evlaza.model.common.CommonApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class SettingsViewModelFactory implements Factory<SettingsViewModel> {
    private final Provider<EventBus> eventBusProvider;

    private final Provider<AuthRepository> authRepositoryProvider;

    private final Provider<LocationRepository> locationRepositoryProvider;

    private final Provider<CommonApi> commonApiProvider;

    public SettingsViewModelFactory(Provider<EventBus> eventBusProvider,
                                    Provider<AuthRepository> authRepositoryProvider,
                                    Provider<LocationRepository> locationRepositoryProvider,
                                    Provider<CommonApi> commonApiProvider) {
        this.eventBusProvider = eventBusProvider;
        this.authRepositoryProvider = authRepositoryProvider;
        this.locationRepositoryProvider = locationRepositoryProvider;
        this.commonApiProvider = commonApiProvider;
    }

    @Override
    public SettingsViewModel get() {
        // Delegates to newInstance so both entry points build the view model the same way.
        return newInstance(eventBusProvider, authRepositoryProvider, locationRepositoryProvider,
                commonApiProvider);
    }

    public static SettingsViewModelFactory create(Provider<EventBus> eventBusProvider,
                                                  Provider<AuthRepository> authRepositoryProvider,
                                                  Provider<LocationRepository> locationRepositoryProvider,
                                                  Provider<CommonApi> commonApiProvider) {
        return new SettingsViewModelFactory(eventBusProvider, authRepositoryProvider,
                locationRepositoryProvider, commonApiProvider);
    }

    public static SettingsViewModel newInstance(Provider<EventBus> eventBusProvider,
                                                Provider<AuthRepository> authRepositoryProvider,
                                                Provider<LocationRepository> locationRepositoryProvider,
                                                Provider<CommonApi> commonApiProvider) {
        // Providers are queried only here, once per view model, not when the factory is created.
        return new SettingsViewModel(eventBusProvider.get(), authRepositoryProvider.get(),
                locationRepositoryProvider.get(), commonApiProvider.get());
    }
}
