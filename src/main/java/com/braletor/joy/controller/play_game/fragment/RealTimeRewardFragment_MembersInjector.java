package com.braletor.joy.controller.play_game.fragment;

import dagger.b_2;

import org.greenrobot.eventbus.EventBus;

/**
 * Sets only mBus, which getBus returns.
 */
public final class RealTimeRewardFragment_MembersInjector implements b_2<RealTimeRewardFragment> {
  public static void injectBus(RealTimeRewardFragment instance, EventBus mBus) {
    instance.mBus = mBus;
  }
}
