/*
 * Sets the event bus on a RealTimeRewardFragment from one Dagger provider. The fragment's getBus
 * returns it, and it reaches the fragment through direct field assignment in injectBus.
 */
package com.braletor.joy.controller.play_game.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class RealTimeRewardFragment_MembersInjector implements MembersInjector<RealTimeRewardFragment> {
  private final Provider<EventBus> mBusProvider;

  public RealTimeRewardFragment_MembersInjector(Provider<EventBus> mBusProvider) {
    this.mBusProvider = mBusProvider;
  }

  @Override
  public void injectMembers(RealTimeRewardFragment instance) {
    injectBus(instance, mBusProvider.get());
  }

  public static void injectBus(RealTimeRewardFragment instance, EventBus mBus) {
    instance.mBus = mBus;
  }
}
