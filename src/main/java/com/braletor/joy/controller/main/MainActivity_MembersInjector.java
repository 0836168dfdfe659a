/*
 * Dagger members injector for MainActivity. injectMembers takes one EventBus and one
 * ViewModelProvider.Factory from its providers and writes them into the activity's package-visible
 * fields. The static setters allow either field to be set on its own.
 */
package com.braletor.joy.controller.main;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<EventBus> mBusProvider;

  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  public MainActivity_MembersInjector(Provider<EventBus> mBusProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    this.mBusProvider = mBusProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  @Override
  public void injectMembers(MainActivity instance) {
    injectMBus(instance, mBusProvider.get());
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  public static void injectMBus(MainActivity instance, EventBus mBus) {
    instance.mBus = mBus;
  }

  public static void injectMViewModelFactory(MainActivity instance,
      ViewModelProvider.Factory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }
}
