package com.braletor.joy.push.di;

import dagger.Module;

/**
 * Dagger module that declares no bindings.
 */
@Module
public abstract class PushModule {
}
