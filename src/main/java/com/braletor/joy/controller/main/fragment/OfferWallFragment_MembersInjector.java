/*
 * Dagger members injector for OfferWallFragment: injectMembers asks mBusProvider for one EventBus
 * on each call and stores it in the fragment's package-visible mBus field through the static
 * injectMBus, which component code can also call directly.
 */
package com.braletor.joy.controller.main.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class OfferWallFragment_MembersInjector implements MembersInjector<OfferWallFragment> {
  private final Provider<EventBus> mBusProvider;

  public OfferWallFragment_MembersInjector(Provider<EventBus> mBusProvider) {
    this.mBusProvider = mBusProvider;
  }

  @Override
  public void injectMembers(OfferWallFragment instance) {
    injectMBus(instance, mBusProvider.get());
  }

  public static void injectMBus(OfferWallFragment instance, EventBus mBus) {
    instance.mBus = mBus;
  }
}
