/*
 * Dagger members injector for SelectLanguageFragment: each injectMembers call takes one EventBus
 * from the provider and assigns it to the package-private mBus field through the static
 * injectMBus.
 */
package com.braletor.joy.controller.settings.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class SelectLanguageFragmentMembersInjector implements MembersInjector<SelectLanguageFragment> {
  private final Provider<EventBus> mBusProvider;

  public SelectLanguageFragmentMembersInjector(Provider<EventBus> mBusProvider) {
    this.mBusProvider = mBusProvider;
  }

  @Override
  public void injectMembers(SelectLanguageFragment instance) {
    injectMBus(instance, mBusProvider.get());
  }

  public static void injectMBus(SelectLanguageFragment instance, EventBus mBus) {
    instance.mBus = mBus;
  }
}
