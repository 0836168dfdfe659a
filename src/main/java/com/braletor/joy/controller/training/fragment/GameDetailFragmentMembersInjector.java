package com.braletor.joy.controller.training.fragment;

import com.evlaza.base.repository.AdRewardRepository;
import com.evlaza.base.utils.AppPreferences;

import dagger.b_2;

import org.greenrobot.eventbus.EventBus;

/**
 * Writes straight into GameDetailFragment's fields, so those fields must not be private.
 */
public final class GameDetailFragmentMembersInjector implements b_2<GameDetailFragment> {
  public static void injectMBus(GameDetailFragment instance, EventBus mBus) {
    instance.mBus = mBus;
  }

  public static void injectMGameDownloader(GameDetailFragment instance,
      AppPreferences mGameDownloader) {
    // The field named mGameDownloader receives the AppPreferences argument.
    instance.mGameDownloader = mGameDownloader;
  }

  public static void injectMAdRewardRepository(GameDetailFragment instance,
      AdRewardRepository mAdRewardRepository) {
    instance.mAdRewardRepository = mAdRewardRepository;
  }
}
