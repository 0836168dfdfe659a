/*
 * Dagger members injector for AboutFragment: each injectMembers call pulls one EventBus from the
 * provider and writes it into the package-private mBus field through the static injectMBus.
 */
package com.braletor.joy.controller.settings.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class AboutFragmentMembersInjector implements MembersInjector<AboutFragment> {
  private final Provider<EventBus> mBusProvider;

  public AboutFragmentMembersInjector(Provider<EventBus> mBusProvider) {
    this.mBusProvider = mBusProvider;
  }

  @Override
  public void injectMembers(AboutFragment instance) {
    injectMBus(instance, mBusProvider.get());
  }

  public static void injectMBus(AboutFragment instance, EventBus mBus) {
    instance.mBus = mBus;
  }
}
