/*
 * Dagger members injector for MatchingFragment: injectMembers asks mBusProvider for one EventBus
 * on each call and stores it in the fragment's package-visible mBus field through the static
 * injectMBus, which component code can also call directly.
 */
package com.braletor.joy.controller.match.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class MatchingFragment_MembersInjector implements MembersInjector<MatchingFragment> {
  private final Provider<EventBus> mBusProvider;

  public MatchingFragment_MembersInjector(Provider<EventBus> mBusProvider) {
    this.mBusProvider = mBusProvider;
  }

  @Override
  public void injectMembers(MatchingFragment instance) {
    injectMBus(instance, mBusProvider.get());
  }

  public static void injectMBus(MatchingFragment instance, EventBus mBus) {
    instance.mBus = mBus;
  }
}
