/*
 * Dagger members injector for TaskCenterFragment: injectMembers asks mBusProvider for one EventBus
 * on each call and stores it in the fragment's package-visible mBus field through the static
 * injectMBus, which component code can also call directly.
 */
package com.braletor.joy.controller.main.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class TaskCenterFragment_MembersInjector implements MembersInjector<TaskCenterFragment> {
  private final Provider<EventBus> mBusProvider;

  public TaskCenterFragment_MembersInjector(Provider<EventBus> mBusProvider) {
    this.mBusProvider = mBusProvider;
  }

  @Override
  public void injectMembers(TaskCenterFragment instance) {
    injectMBus(instance, mBusProvider.get());
  }

  public static void injectMBus(TaskCenterFragment instance, EventBus mBus) {
    instance.mBus = mBus;
  }
}
