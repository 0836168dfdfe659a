/*
 * Fills the five dependency fields of a PlayGameFragment from Dagger providers. The constructor
 * keeps one Provider per field. injectMembers asks each provider for a value once per call and
 * writes the values in a fixed order: event bus, share helper, Gson, ad reward repository,
 * location finder. The static inject methods assign the fragment's fields directly, so those
 * fields must stay visible to this package, not private. They can also be called on their own to
 * set a single field, for example in tests. Whether get() hands out a new or a shared object
 * depends on how each provider is bound.
 */
package com.braletor.joy.controller.play_game.fragment;

import com.google.gson.Gson;
import com.braletor.joy.widget.location.LocationFinder;
import com.evlaza.base.repository.AdRewardRepository;
import com.evlaza.base.utils.ShareUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class PlayGameFragment_MembersInjector implements MembersInjector<PlayGameFragment> {
  private final Provider<EventBus> mBusProvider;

  private final Provider<ShareUtils> mShareUtilsProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<AdRewardRepository> mAdRewardRepositoryProvider;

  /**
   * Despite its name, this provider supplies a LocationFinder, which ends up in the fragment's
   * mLocationProvider field.
   */
  private final Provider<LocationFinder> mLocationProviderProvider;

  public PlayGameFragment_MembersInjector(Provider<EventBus> mBusProvider, Provider<ShareUtils> mShareUtilsProvider,
      Provider<Gson> mGsonProvider, Provider<AdRewardRepository> mAdRewardRepositoryProvider,
      Provider<LocationFinder> mLocationProviderProvider) {
    this.mBusProvider = mBusProvider;
    this.mShareUtilsProvider = mShareUtilsProvider;
    this.mGsonProvider = mGsonProvider;
    this.mAdRewardRepositoryProvider = mAdRewardRepositoryProvider;
    this.mLocationProviderProvider = mLocationProviderProvider;
  }

  @Override
  public void injectMembers(PlayGameFragment instance) {
    injectBus(instance, mBusProvider.get());
    injectShareUtils(instance, mShareUtilsProvider.get());
    injectGson(instance, mGsonProvider.get());
    injectAdRewardRepository(instance, mAdRewardRepositoryProvider.get());
    injectLocationProvider(instance, mLocationProviderProvider.get());
  }

  public static void injectBus(PlayGameFragment instance, EventBus mBus) {
    instance.mBus = mBus;
  }

  public static void injectShareUtils(PlayGameFragment instance, ShareUtils mShareUtils) {
    instance.mShareUtils = mShareUtils;
  }

  public static void injectGson(PlayGameFragment instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectAdRewardRepository(PlayGameFragment instance,
      AdRewardRepository mAdRewardRepository) {
    instance.mAdRewardRepository = mAdRewardRepository;
  }

  /**
   * Writes the LocationFinder into the field named mLocationProvider; the names differ but the
   * types match.
   */
  public static void injectLocationProvider(PlayGameFragment instance,
      LocationFinder mLocationProvider) {
    instance.mLocationProvider = mLocationProvider;
  }
}
