/*
 * Injects the fragment's event bus: injectMembers takes one bus from the provider on each call and
 * writes it into the fragment's package-visible field.
 */
package com.braletor.joy.controller.free_joy.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class FreeJoyFragment_MembersInjector implements MembersInjector<FreeJoyFragment> {
  private final Provider<EventBus> mBusProvider;

  public FreeJoyFragment_MembersInjector(Provider<EventBus> mBusProvider) {
    this.mBusProvider = mBusProvider;
  }

  @Override
  public void injectMembers(FreeJoyFragment instance) {
    injectMBus(instance, mBusProvider.get());
  }

  /**
   * Static, so a bus can be written without a provider.
   */
  public static void injectMBus(FreeJoyFragment instance, EventBus mBus) {
    instance.mBus = mBus;
  }
}
