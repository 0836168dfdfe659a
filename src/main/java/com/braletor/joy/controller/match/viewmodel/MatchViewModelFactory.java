/*
 * Dagger factory that builds a MatchViewModel from twelve held providers. Each provider is
 * resolved only when get or newInstance runs, and values are passed in the order the view model's
 * constructor declares them. create and the constructor only store providers, so no dependency is
 * touched until an instance is asked for.
 */
package com.braletor.joy.controller.match.viewmodel;

import android.content.Context;

import com.google.gson.Gson;
import com.evlaza.base.websocket.WebSocketMapper;
import com.evlaza.base.utils.GameDownloader;
import com.evlaza.model.cash_fights.CashFightsApi;
import com.evlaza.model.common.CommonApi;
import com.evlaza.model.contest.ContestApi;
import com.evlaza.model.game.GameRepository;
import com.evlaza.model.joy_fights.JoyFightsApi;
import com.evlaza.model.user_info.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import org.greenrobot.eventbus.EventBus;

public final class MatchViewModelFactory implements Factory<MatchViewModel> {
  /**
   * Providers are stored rather than their values, so each get asks them again; whether instances
   * repeat depends on each provider's scope.
   */
  private final Provider<EventBus> eventBusProvider;

  private final Provider<GameRepository> gameRepositoryProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<WebSocketMapper> webSocketMapperProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<CashFightsApi> cashFightsApiProvider;

  private final Provider<Context> contextProvider;

  private final Provider<JoyFightsApi> joyFightsApiProvider;

  private final Provider<ContestApi> contestApiProvider;

  private final Provider<GameDownloader> gameDownloaderProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<CommonApi> commonApiProvider;

  /**
   * Only stores the providers; nothing is resolved here, so building the factory has no side
   * effects.
   */
  public MatchViewModelFactory(
      Provider<EventBus> eventBusProvider,
      Provider<GameRepository> gameRepositoryProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<WebSocketMapper> webSocketMapperProvider,
      Provider<Gson> gsonProvider,
      Provider<CashFightsApi> cashFightsApiProvider,
      Provider<Context> contextProvider,
      Provider<JoyFightsApi> joyFightsApiProvider,
      Provider<ContestApi> contestApiProvider,
      Provider<GameDownloader> gameDownloaderProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CommonApi> commonApiProvider) {
    this.eventBusProvider = eventBusProvider;
    this.gameRepositoryProvider = gameRepositoryProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.webSocketMapperProvider = webSocketMapperProvider;
    this.gsonProvider = gsonProvider;
    this.cashFightsApiProvider = cashFightsApiProvider;
    this.contextProvider = contextProvider;
    this.joyFightsApiProvider = joyFightsApiProvider;
    this.contestApiProvider = contestApiProvider;
    this.gameDownloaderProvider = gameDownloaderProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.commonApiProvider = commonApiProvider;
  }

  @Override
  public MatchViewModel get() {
    return newInstance(
        eventBusProvider,
        gameRepositoryProvider,
        okHttpClientProvider,
        webSocketMapperProvider,
        gsonProvider,
        cashFightsApiProvider,
        contextProvider,
        joyFightsApiProvider,
        contestApiProvider,
        gameDownloaderProvider,
        userRepositoryProvider,
        commonApiProvider);
  }

  /**
   * Static entry point that does the same as the constructor.
   */
  public static MatchViewModelFactory create(Provider<EventBus> eventBusProvider,
      Provider<GameRepository> gameRepositoryProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<WebSocketMapper> webSocketMapperProvider,
      Provider<Gson> gsonProvider,
      Provider<CashFightsApi> cashFightsApiProvider,
      Provider<Context> contextProvider,
      Provider<JoyFightsApi> joyFightsApiProvider,
      Provider<ContestApi> contestApiProvider,
      Provider<GameDownloader> gameDownloaderProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CommonApi> commonApiProvider) {
    return new MatchViewModelFactory(
        eventBusProvider,
        gameRepositoryProvider,
        okHttpClientProvider,
        webSocketMapperProvider,
        gsonProvider,
        cashFightsApiProvider,
        contextProvider,
        joyFightsApiProvider,
        contestApiProvider,
        gameDownloaderProvider,
        userRepositoryProvider,
        commonApiProvider);
  }

  /**
   * Resolves every provider in argument order, starting with the event bus; a provider that throws
   * stops construction before the view model exists.
   */
  public static MatchViewModel newInstance(Provider<EventBus> eventBusProvider,
      Provider<GameRepository> gameRepositoryProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<WebSocketMapper> webSocketMapperProvider,
      Provider<Gson> gsonProvider,
      Provider<CashFightsApi> cashFightsApiProvider,
      Provider<Context> contextProvider,
      Provider<JoyFightsApi> joyFightsApiProvider,
      Provider<ContestApi> contestApiProvider,
      Provider<GameDownloader> gameDownloaderProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CommonApi> commonApiProvider) {
    // The order must follow the MatchViewModel constructor; all twelve types differ, so a wrong
    // order fails to compile instead of swapping values silently.
    return new MatchViewModel(
        eventBusProvider.get(),
        gameRepositoryProvider.get(),
        okHttpClientProvider.get(),
        webSocketMapperProvider.get(),
        gsonProvider.get(),
        cashFightsApiProvider.get(),
        contextProvider.get(),
        joyFightsApiProvider.get(),
        contestApiProvider.get(),
        gameDownloaderProvider.get(),
        userRepositoryProvider.get(),
        commonApiProvider.get());
  }
}
