/*
 * Thin layer over TokenApi for signing in and out. Each login call returns the Observable for the
 * matching token endpoint, which emits the signed-in Self, and logout returns the Completable that
 * deletes the given token.
 */
package com.evlaza.model.auth;

import com.evlaza.model.user_info.types.Self;

import io.reactivex.Completable;
import io.reactivex.Observable;

import javax.inject.Inject;

public class AuthRepository {

  private final TokenApi mTokenApi;

  @Inject
  public AuthRepository(TokenApi tokenApi) {
    mTokenApi = tokenApi;
  }

  public Observable<Self> phoneLogin(String phone, String code) {
    return mTokenApi.phoneToken(phone, code);
  }

  public Observable<Self> facebookLogin(final String facebookToken) {
    return mTokenApi.facebookToken(facebookToken);
  }

  public Observable<Self> googleLogin(String googleToken) {
    return mTokenApi.googleToken(googleToken);
  }

  public Completable logout(String authToken) {
    return mTokenApi.deleteToken(authToken);
  }
}
