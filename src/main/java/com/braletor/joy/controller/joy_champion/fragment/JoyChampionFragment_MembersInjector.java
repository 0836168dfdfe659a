/*
 * Sets JoyChampionFragment's package-visible mBus field to the given EventBus.
 */
package com.braletor.joy.controller.joy_champion.fragment;

import org.greenrobot.eventbus.EventBus;

public final class JoyChampionFragment_MembersInjector {
  public static void injectMBus(JoyChampionFragment instance, EventBus mBus) {
    instance.mBus = mBus;
  }
}
