/*
 * Dagger members injector for MainFragment: injectMembers asks mBusProvider for one EventBus on
 * each call and writes it into the fragment's package-visible mBus field through the static
 * injectMBus, which component code can also call directly.
 */
package com.braletor.joy.controller.main.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class MainFragment_MembersInjector implements MembersInjector<MainFragment> {
  private final Provider<EventBus> mBusProvider;

  public MainFragment_MembersInjector(Provider<EventBus> mBusProvider) {
    this.mBusProvider = mBusProvider;
  }

  @Override
  public void injectMembers(MainFragment instance) {
    injectMBus(instance, mBusProvider.get());
  }

  public static void injectMBus(MainFragment instance, EventBus mBus) {
    instance.mBus = mBus;
  }
}
