/*
 * Lets Dagger fill SplashActivity's injected fields: injectMembers takes one EventBus and one Gson
 * from the providers and assigns them directly to mBus and mGson. The static helpers write each
 * field without an injector instance. Injection must happen before the activity uses either field,
 * for example when handleRouter parses a push payload.
 */
package com.braletor.joy.controller.splash;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class SplashActivityMembersInjector implements MembersInjector<SplashActivity> {
    private final Provider<EventBus> busProvider;

    private final Provider<Gson> gsonProvider;

    public SplashActivityMembersInjector(Provider<EventBus> busProvider, Provider<Gson> gsonProvider) {
        this.busProvider = busProvider;
        this.gsonProvider = gsonProvider;
    }

    @Override
    public void injectMembers(SplashActivity instance) {
        injectBus(instance, busProvider.get());
        injectGson(instance, gsonProvider.get());
    }

    public static void injectBus(SplashActivity instance, EventBus bus) {
        instance.mBus = bus;
    }

    public static void injectGson(SplashActivity instance, Gson gson) {
        instance.mGson = gson;
    }
}
