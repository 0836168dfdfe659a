package com.evlaza.model.auth;

import com.evlaza.model.user_info.types.Self;

import f.a.b_2;
import f.a.o;

import javax.inject.Inject;

/**
 * Hands each login and logout straight to TokenApi. Nothing here stores or checks the returned
 * user or token.
 */
public class AuthRepository {

  private final TokenApi mTokenApi;

  @Inject
  public AuthRepository(TokenApi tokenApi) {
    mTokenApi = tokenApi;
  }

  public o<Self> phoneLogin(String phone, String code) {
    return mTokenApi.phoneToken(phone, code);
  }

  public o<Self> facebookLogin(final String facebookToken) {
    return mTokenApi.facebookToken(facebookToken);
  }

  public o<Self> googleLogin(String googleToken) {
    return mTokenApi.googleToken(googleToken);
  }

  public b_2 logout(String authToken) {
    return mTokenApi.deleteToken(authToken);
  }
}
