/*
 * Dagger subcomponent that builds an AndroidInjector for the push service, scoped with
 * PerActivity. PushModule binds its Builder as the injector factory for the service class.
 */
package com.braletor.joy.push.di;

import com.braletor.joy.push.MyFirebaseMessagingService;
import com.evlaza.common.di.PerActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@PerActivity
@Subcomponent
public interface MyFirebaseMessagingServiceSubcomponent extends AndroidInjector<MyFirebaseMessagingService> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MyFirebaseMessagingService> {};
}
