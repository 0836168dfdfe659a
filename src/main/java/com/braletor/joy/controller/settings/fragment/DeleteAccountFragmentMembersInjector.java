/*
 * Dagger members injector for DeleteAccountFragment: each injectMembers call takes one EventBus
 * from the provider and assigns it to the package-private mBus field through the static
 * injectMBus.
 */
package com.braletor.joy.controller.settings.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class DeleteAccountFragmentMembersInjector implements MembersInjector<DeleteAccountFragment> {
  private final Provider<EventBus> mBusProvider;

  public DeleteAccountFragmentMembersInjector(Provider<EventBus> mBusProvider) {
    this.mBusProvider = mBusProvider;
  }

  @Override
  public void injectMembers(DeleteAccountFragment instance) {
    injectMBus(instance, mBusProvider.get());
  }

  public static void injectMBus(DeleteAccountFragment instance, EventBus mBus) {
    instance.mBus = mBus;
  }
}
