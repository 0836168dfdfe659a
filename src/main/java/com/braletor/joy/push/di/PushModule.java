/*
 * Dagger module that declares the push subcomponent as a child of whichever component installs
 * this module.
 */
package com.braletor.joy.push.di;

import com.braletor.joy.push.MyFirebaseMessagingService;

import dagger.Binds;
import dagger.Module;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Binds the push service's subcomponent, so that AndroidInjection can inject the service.
 */
@Module(subcomponents = MyFirebaseMessagingServiceSubcomponent.class)
public abstract class PushModule {

    /**
     * This binding is valid because AndroidInjector.Builder implements AndroidInjector.Factory.
     * Putting the builder into the class-keyed map lets injection look up the service's class and
     * obtain it.
     */
    @Binds
    @IntoMap
    @ClassKey(MyFirebaseMessagingService.class)
    abstract AndroidInjector.Factory<?> bindMyFirebaseMessagingServiceInjectorFactory(MyFirebaseMessagingServiceSubcomponent.Builder builder);
}
