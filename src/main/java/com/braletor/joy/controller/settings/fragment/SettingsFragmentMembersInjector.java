/*
 * Dagger members injector for SettingsFragment: each injectMembers call pulls one EventBus from
 * the provider and assigns it to the package-private mBus field through the static injectMBus.
 */
package com.braletor.joy.controller.settings.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class SettingsFragmentMembersInjector implements MembersInjector<SettingsFragment> {
  private final Provider<EventBus> mBusProvider;

  public SettingsFragmentMembersInjector(Provider<EventBus> mBusProvider) {
    this.mBusProvider = mBusProvider;
  }

  @Override
  public void injectMembers(SettingsFragment instance) {
    injectMBus(instance, mBusProvider.get());
  }

  public static void injectMBus(SettingsFragment instance, EventBus mBus) {
    instance.mBus = mBus;
  }
}
