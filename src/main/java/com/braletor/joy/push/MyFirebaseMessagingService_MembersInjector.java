package com.braletor.joy.push;

import com.google.gson.Gson;
import com.evlaza.model.user_info.UserRepository;

import dagger.MembersInjector;

import org.greenrobot.eventbus.EventBus;

public final class MyFirebaseMessagingService_MembersInjector implements MembersInjector<MyFirebaseMessagingService> {

    public static void injectGson(MyFirebaseMessagingService instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectEventBus(MyFirebaseMessagingService instance, EventBus eventBus) {
        instance.eventBus = eventBus;
    }

    public static void injectUserRepository(MyFirebaseMessagingService instance, UserRepository userRepository) {
        instance.userRepository = userRepository;
    }
}
