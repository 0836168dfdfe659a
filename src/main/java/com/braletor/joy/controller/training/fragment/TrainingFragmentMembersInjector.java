/*
 * Writes the event bus from its provider into TrainingFragment's mBus field. injectMembers calls
 * get() on each injection, and the static injectMBus can set the field on its own.
 */
package com.braletor.joy.controller.training.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class TrainingFragmentMembersInjector implements MembersInjector<TrainingFragment> {
  private final Provider<EventBus> mBusProvider;

  public TrainingFragmentMembersInjector(Provider<EventBus> mBusProvider) {
    this.mBusProvider = mBusProvider;
  }

  @Override
  public void injectMembers(TrainingFragment instance) {
    injectMBus(instance, mBusProvider.get());
  }

  public static void injectMBus(TrainingFragment instance, EventBus mBus) {
    instance.mBus = mBus;
  }
}
