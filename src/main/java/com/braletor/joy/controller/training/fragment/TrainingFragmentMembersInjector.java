package com.braletor.joy.controller.training.fragment;

import dagger.b_2;

import org.greenrobot.eventbus.EventBus;

/**
 * Assigns mBus directly after construction, so the field must stay non-private.
 */
public final class TrainingFragmentMembersInjector implements b_2<TrainingFragment> {
  public static void injectMBus(TrainingFragment instance, EventBus mBus) {
    instance.mBus = mBus;
  }
}
