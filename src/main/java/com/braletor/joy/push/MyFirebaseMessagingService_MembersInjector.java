/*
 * Dagger members injector for the push service. It holds one provider per injected field, and
 * injectMembers takes a value from each provider and assigns it directly to the matching field of
 * the service. The static inject methods perform the same assignments one field at a time.
 */
package com.braletor.joy.push;

import com.google.gson.Gson;
import com.evlaza.model.user_info.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class MyFirebaseMessagingService_MembersInjector implements MembersInjector<MyFirebaseMessagingService> {
    private final Provider<Gson> gsonProvider;

    private final Provider<EventBus> eventBusProvider;

    private final Provider<UserRepository> userRepositoryProvider;

    public MyFirebaseMessagingService_MembersInjector(Provider<Gson> gsonProvider,
            Provider<EventBus> eventBusProvider, Provider<UserRepository> userRepositoryProvider) {
        this.gsonProvider = gsonProvider;
        this.eventBusProvider = eventBusProvider;
        this.userRepositoryProvider = userRepositoryProvider;
    }

    @Override
    public void injectMembers(MyFirebaseMessagingService instance) {
        injectGson(instance, gsonProvider.get());
        injectEventBus(instance, eventBusProvider.get());
        injectUserRepository(instance, userRepositoryProvider.get());
    }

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
