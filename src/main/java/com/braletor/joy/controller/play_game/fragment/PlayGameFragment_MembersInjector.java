package com.braletor.joy.controller.play_game.fragment;

import com.google.gson.Gson;
import com.braletor.joy.widget.location.LocationFinder;
import com.evlaza.base.repository.AdRewardRepository;
import com.evlaza.base.utils.ShareUtils;

import dagger.b_2;

import org.greenrobot.eventbus.EventBus;

/**
 * Each setter writes its dependency straight into the matching PlayGameFragment field, with no
 * checks. The fields must be set before the fragment uses them.
 */
public final class PlayGameFragment_MembersInjector implements b_2<PlayGameFragment> {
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

  public static void injectLocationProvider(PlayGameFragment instance,
      LocationFinder mLocationProvider) {
    instance.mLocationProvider = mLocationProvider;
  }
}
