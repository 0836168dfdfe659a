/*
 * Dagger member injector that sets TournamentFragment's package-visible mBus field. injectMembers
 * takes a value from the provider on each call; injectMBus can also be called directly with a
 * given bus.
 */
package com.braletor.joy.controller.tournament.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class TournamentFragment_MembersInjector implements MembersInjector<TournamentFragment> {
  private final Provider<EventBus> mBusProvider;

  public TournamentFragment_MembersInjector(Provider<EventBus> mBusProvider) {
    this.mBusProvider = mBusProvider;
  }

  @Override
  public void injectMembers(TournamentFragment instance) {
    injectMBus(instance, mBusProvider.get());
  }

  public static void injectMBus(TournamentFragment instance, EventBus mBus) {
    instance.mBus = mBus;
  }
}
