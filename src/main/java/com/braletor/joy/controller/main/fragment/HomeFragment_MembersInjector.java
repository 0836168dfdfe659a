/*
 * Dagger members injector for HomeFragment. injectMembers takes an EventBus from its provider and
 * stores it in the fragment's mBus field, which the fragment returns from getBus.
 */
package com.braletor.joy.controller.main.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<EventBus> mBusProvider;

  public HomeFragment_MembersInjector(Provider<EventBus> mBusProvider) {
    this.mBusProvider = mBusProvider;
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    injectMBus(instance, mBusProvider.get());
  }

  public static void injectMBus(HomeFragment instance, EventBus mBus) {
    instance.mBus = mBus;
  }
}
