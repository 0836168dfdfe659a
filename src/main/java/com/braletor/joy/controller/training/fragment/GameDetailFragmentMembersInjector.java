/*
 * Sets the three dependencies of GameDetailFragment (the event bus, the game downloader and the ad
 * reward repository) by writing them straight into its fields. injectMembers pulls one value from
 * each provider and passes it to the matching static setter. Each setter can also be called on its
 * own to set a single field.
 */
package com.braletor.joy.controller.training.fragment;

import com.evlaza.base.repository.AdRewardRepository;
import com.evlaza.base.utils.GameDownloader;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class GameDetailFragmentMembersInjector implements MembersInjector<GameDetailFragment> {
  private final Provider<EventBus> mBusProvider;

  private final Provider<GameDownloader> mGameDownloaderProvider;

  private final Provider<AdRewardRepository> mAdRewardRepositoryProvider;

  public GameDetailFragmentMembersInjector(Provider<EventBus> mBusProvider,
      Provider<GameDownloader> mGameDownloaderProvider, Provider<AdRewardRepository> mAdRewardRepositoryProvider) {
    this.mBusProvider = mBusProvider;
    this.mGameDownloaderProvider = mGameDownloaderProvider;
    this.mAdRewardRepositoryProvider = mAdRewardRepositoryProvider;
  }

  @Override
  public void injectMembers(GameDetailFragment instance) {
    injectMBus(instance, mBusProvider.get());
    injectMGameDownloader(instance, mGameDownloaderProvider.get());
    injectMAdRewardRepository(instance, mAdRewardRepositoryProvider.get());
  }

  public static void injectMBus(GameDetailFragment instance, EventBus mBus) {
    instance.mBus = mBus;
  }

  public static void injectMGameDownloader(GameDetailFragment instance,
      GameDownloader mGameDownloader) {
    // The field named mGameDownloader receives the GameDownloader argument.
    instance.mGameDownloader = mGameDownloader;
  }

  public static void injectMAdRewardRepository(GameDetailFragment instance,
      AdRewardRepository mAdRewardRepository) {
    instance.mAdRewardRepository = mAdRewardRepository;
  }
}
