/*
 * Retrofit definitions of the token endpoints. The three login calls post form fields and emit
 * Self, imToken posts with no parameters, and deleteToken removes a token named in the URL path.
 */
package com.evlaza.model.auth;

import com.evlaza.model.auth.types.TokenResult;
import com.evlaza.model.user_info.types.Self;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Observable;

import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface TokenApi {

  /**
   * The login calls carry the Auth-Type:Basic header, which the other two calls do not send.
   */
  @FormUrlEncoded
  @Headers("Auth-Type:Basic")
  @POST("/tokens/phone")
  Observable<Self> phoneToken(@Field("phone") String phone, @Field("code") String smsCode);

  @FormUrlEncoded
  @Headers("Auth-Type:Basic")
  @POST("/tokens/google")
  Observable<Self> googleToken(@Field("google_id_token") String googleIdToken);

  @FormUrlEncoded
  @Headers("Auth-Type:Basic")
  @POST("/tokens/facebook")
  Observable<Self> facebookToken(@Field("fb_token") String facebookToken);

  // /im/tokens
  @POST("/im/tokens")
  Flowable<TokenResult> imToken();

  @DELETE("/tokens/{token}")
  @Headers("Connection:close")
  Completable deleteToken(@Path("token") String authToken);
}
