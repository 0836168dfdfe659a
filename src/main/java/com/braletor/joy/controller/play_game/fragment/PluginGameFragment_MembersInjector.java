package com.braletor.joy.controller.play_game.fragment;

import com.google.gson.Gson;
import com.evlaza.base.repository.AdRewardRepository;

import dagger.b_2;

import org.greenrobot.eventbus.EventBus;

/**
 * Writes the bus, Gson and reward repository straight into PluginGameFragment fields, with no
 * checks.
 */
public final class PluginGameFragment_MembersInjector implements b_2<PluginGameFragment> {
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
