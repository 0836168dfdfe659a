/*
 * Builds TrainingViewModel instances for Dagger from three providers. get() delegates to
 * newInstance, which calls get() on each provider and runs the constructor, so every call yields a
 * new view model that registers on the event bus. create only wraps the providers in a factory.
 */
package com.braletor.joy.controller.training.viewmodel;

import com.evlaza.model.game.GameRepository;
import com.evlaza.model.game.GameSingleApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class TrainingViewModelFactory implements Factory<TrainingViewModel> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<GameRepository> gameRepositoryProvider;

  private final Provider<GameSingleApi> gameSingleApiProvider;

  public TrainingViewModelFactory(Provider<EventBus> eventBusProvider,
      Provider<GameRepository> gameRepositoryProvider, Provider<GameSingleApi> gameSingleApiProvider) {
    this.eventBusProvider = eventBusProvider;
    this.gameRepositoryProvider = gameRepositoryProvider;
    this.gameSingleApiProvider = gameSingleApiProvider;
  }

  @Override
  public TrainingViewModel get() {
    // Nothing is cached: two get() calls give two separate view models.
    return newInstance(eventBusProvider, gameRepositoryProvider, gameSingleApiProvider);
  }

  public static TrainingViewModelFactory create(Provider<EventBus> eventBusProvider,
      Provider<GameRepository> gameRepositoryProvider, Provider<GameSingleApi> gameSingleApiProvider) {
    return new TrainingViewModelFactory(eventBusProvider, gameRepositoryProvider, gameSingleApiProvider);
  }

  public static TrainingViewModel newInstance(Provider<EventBus> eventBusProvider,
      Provider<GameRepository> gameRepositoryProvider, Provider<GameSingleApi> gameSingleApiProvider) {
    return new TrainingViewModel(eventBusProvider.get(), gameRepositoryProvider.get(), gameSingleApiProvider.get());
  }
}
