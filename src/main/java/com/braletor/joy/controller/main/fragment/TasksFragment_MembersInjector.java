/*
 * Dagger members injector for TasksFragment: injectMembers asks mBusProvider for one EventBus on
 * each call and stores it in the fragment's package-visible mBus field through the static
 * injectMBus, which component code can also call directly.
 */
package com.braletor.joy.controller.main.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class TasksFragment_MembersInjector implements MembersInjector<TasksFragment> {
  private final Provider<EventBus> mBusProvider;

  public TasksFragment_MembersInjector(Provider<EventBus> mBusProvider) {
    this.mBusProvider = mBusProvider;
  }

  @Override
  public void injectMembers(TasksFragment instance) {
    injectMBus(instance, mBusProvider.get());
  }

  public static void injectMBus(TasksFragment instance, EventBus mBus) {
    instance.mBus = mBus;
  }
}
