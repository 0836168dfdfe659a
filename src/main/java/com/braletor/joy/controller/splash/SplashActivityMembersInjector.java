package com.braletor.joy.controller.splash;

import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;

/**
 * Writes the injected fields directly; they have package access so this class can reach them.
 */
public final class SplashActivityMembersInjector implements dagger.b_2<SplashActivity> {


    public static void injectBus(SplashActivity instance, EventBus bus) {
        instance.mBus = bus;
    }

    public static void injectGson(SplashActivity instance, Gson gson) {
        instance.mGson = gson;
    }
}
