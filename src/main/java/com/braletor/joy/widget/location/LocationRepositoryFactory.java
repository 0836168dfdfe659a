/*
 * Supplies LocationRepository instances for dependency injection from a context and a Gson
 * provider.
 */
package com.braletor.joy.widget.location;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get call reads both providers again and constructs a new LocationRepository; the factory
 * keeps no instance.
 */
public final class LocationRepositoryFactory implements Factory<LocationRepository> {
    private final Provider<Context> contextProvider;

    private final Provider<Gson> gsonProvider;

    public LocationRepositoryFactory(Provider<Context> contextProvider, Provider<Gson> gsonProvider) {
        this.contextProvider = contextProvider;
        this.gsonProvider = gsonProvider;
    }

    /**
     * Static shortcut for the constructor.
     */
    public static LocationRepositoryFactory create(Provider<Context> contextProvider,
                                                   Provider<Gson> gsonProvider) {
        return new LocationRepositoryFactory(contextProvider, gsonProvider);
    }

    /**
     * Providers are resolved here at construction time, context first, then Gson.
     */
    public static LocationRepository newInstance(Provider<Context> contextProvider,
                                                 Provider<Gson> gsonProvider) {
        return new LocationRepository(contextProvider.get(), gsonProvider.get());
    }

    @Override
    public LocationRepository get() {
        return newInstance(contextProvider, gsonProvider);
    }
}
