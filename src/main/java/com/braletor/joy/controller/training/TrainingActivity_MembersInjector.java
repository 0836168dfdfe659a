/*
 * Dagger member injector for TrainingActivity's package-visible mAdRewardRepository field.
 * injectMembers takes a value from the provider on each call and sets it through
 * injectMAdRewardRepository, which can also be called directly.
 */
package com.braletor.joy.controller.training;

import com.evlaza.base.repository.AdRewardRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TrainingActivity_MembersInjector implements MembersInjector<TrainingActivity> {
  private final Provider<AdRewardRepository> mAdRewardRepositoryProvider;

  public TrainingActivity_MembersInjector(Provider<AdRewardRepository> mAdRewardRepositoryProvider) {
    this.mAdRewardRepositoryProvider = mAdRewardRepositoryProvider;
  }

  @Override
  public void injectMembers(TrainingActivity instance) {
    injectMAdRewardRepository(instance, mAdRewardRepositoryProvider.get());
  }

  public static void injectMAdRewardRepository(TrainingActivity instance, AdRewardRepository mAdRewardRepository) {
    instance.mAdRewardRepository = mAdRewardRepository;
  }
}
