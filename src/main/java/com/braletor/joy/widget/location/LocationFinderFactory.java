/*
 * Builds LocationFinder instances from injected providers for dependency injection.
 */
package com.braletor.joy.widget.location;

import android.content.Context;

import com.google.gson.Gson;
import com.evlaza.model.geocoding.GeocodingApi;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds only providers, never an instance. Each get call resolves all three providers again and
 * constructs a new LocationFinder, so reusing one instance is up to the caller.
 */
public final class LocationFinderFactory implements Factory<LocationFinder> {
    private final Provider<Context> contextProvider;

    private final Provider<GeocodingApi> geocodingApiProvider;

    private final Provider<Gson> gsonProvider;

    public LocationFinderFactory(Provider<Context> contextProvider,
                                 Provider<GeocodingApi> geocodingApiProvider, Provider<Gson> gsonProvider) {
        this.contextProvider = contextProvider;
        this.geocodingApiProvider = geocodingApiProvider;
        this.gsonProvider = gsonProvider;
    }

    /**
     * Equivalent to the constructor; it only wraps it in a static call.
     */
    public static LocationFinderFactory create(Provider<Context> contextProvider,
                                               Provider<GeocodingApi> geocodingApiProvider, Provider<Gson> gsonProvider) {
        return new LocationFinderFactory(contextProvider, geocodingApiProvider, gsonProvider);
    }

    /**
     * Calls get on each provider immediately, in the order context, geocoding API, Gson.
     */
    public static LocationFinder newInstance(Provider<Context> contextProvider,
                                             Provider<GeocodingApi> geocodingApiProvider, Provider<Gson> gsonProvider) {
        return new LocationFinder(contextProvider.get(), geocodingApiProvider.get(), gsonProvider.get());
    }

    @Override
    public LocationFinder get() {
        return newInstance(contextProvider, geocodingApiProvider, gsonProvider);
    }
}
