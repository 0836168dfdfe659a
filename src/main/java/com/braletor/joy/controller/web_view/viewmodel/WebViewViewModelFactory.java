/*
 * Builds WebViewViewModel from six Providers, one for each constructor argument, as a Dagger
 * Factory. get delegates to the static newInstance, which calls get once on each Provider. Each
 * call therefore yields a new view model that holds whatever instances the Providers return at
 * that moment. create is a static shortcut for the constructor.
 */
package com.braletor.joy.controller.web_view.viewmodel;

import android.content.Context;

import com.google.gson.Gson;
import com.evlaza.model.contact.ContactRepository;
import com.evlaza.model.game.GameRepository;
import com.evlaza.model.user_info.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class WebViewViewModelFactory implements Factory<WebViewViewModel> {
  /**
   * The Providers are stored without being resolved, so nothing is fetched until get runs.
   */
  private final Provider<EventBus> mBus;

  private final Provider<UserRepository> mUserRepository;

  private final Provider<Context> mContext;

  private final Provider<ContactRepository> mContactRepository;

  private final Provider<Gson> mGson;

  private final Provider<GameRepository> mGameRepository;

  public WebViewViewModelFactory(Provider<EventBus> mBus, Provider<UserRepository> mUserRepository,
      Provider<Context> mContext, Provider<ContactRepository> mContactRepository,
      Provider<Gson> mGson, Provider<GameRepository> mGameRepository) {
    this.mBus = mBus;
    this.mUserRepository = mUserRepository;
    this.mContext = mContext;
    this.mContactRepository = mContactRepository;
    this.mGson = mGson;
    this.mGameRepository = mGameRepository;
  }

  @Override
  public WebViewViewModel get() {
    return newInstance(mBus, mUserRepository, mContext, mContactRepository, mGson, mGameRepository);
  }

  public static WebViewViewModelFactory create(Provider<EventBus> mBus,
      Provider<UserRepository> mUserRepository, Provider<Context> mContext,
      Provider<ContactRepository> mContactRepository, Provider<Gson> mGson,
      Provider<GameRepository> mGameRepository) {
    return new WebViewViewModelFactory(mBus, mUserRepository, mContext, mContactRepository, mGson, mGameRepository);
  }

  public static WebViewViewModel newInstance(Provider<EventBus> mBus,
      Provider<UserRepository> mUserRepository, Provider<Context> mContext,
      Provider<ContactRepository> mContactRepository, Provider<Gson> mGson,
      Provider<GameRepository> mGameRepository) {
    // The argument order must match the constructor: bus, user repository, context, contact
    // repository, Gson, then game repository.
    return new WebViewViewModel(mBus.get(), mUserRepository.get(), mContext.get(), mContactRepository.get(), mGson.get(), mGameRepository.get());
  }
}
