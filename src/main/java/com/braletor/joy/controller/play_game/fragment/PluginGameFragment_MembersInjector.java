/*
 * Fills the three dependency fields of a PluginGameFragment from Dagger providers: the event bus,
 * Gson and the ad reward repository. injectMembers calls each provider's get() once and, in that
 * order, assigns the value through a static method that writes the field directly. Those fields
 * must therefore be reachable from this package. Each static method can also set its one field
 * alone.
 */
package com.braletor.joy.controller.play_game.fragment;

import com.google.gson.Gson;
import com.evlaza.base.repository.AdRewardRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class PluginGameFragment_MembersInjector implements MembersInjector<PluginGameFragment> {
  private final Provider<EventBus> mBusProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<AdRewardRepository> mAdRewardRepositoryProvider;

  public PluginGameFragment_MembersInjector(Provider<EventBus> mBusProvider, Provider<Gson> mGsonProvider,
      Provider<AdRewardRepository> mAdRewardRepositoryProvider) {
    this.mBusProvider = mBusProvider;
    this.mGsonProvider = mGsonProvider;
    this.mAdRewardRepositoryProvider = mAdRewardRepositoryProvider;
  }

  @Override
  public void injectMembers(PluginGameFragment instance) {
    injectBus(instance, mBusProvider.get());
    injectGson(instance, mGsonProvider.get());
    injectAdRewardRepository(instance, mAdRewardRepositoryProvider.get());
  }

  public static void injectBus(PluginGameFragment instance, EventBus mBus) {
    instance.mBus = mBus;
  }

  public static void injectGson(PluginGameFragment instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectAdRewardRepository(PluginGameFragment instance,
      AdRewardRepository mAdRewardRepository) {
    instance.mAdRewardRepository = mAdRewardRepository;
  }
}
