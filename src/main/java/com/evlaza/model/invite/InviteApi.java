/*
 * Declares Retrofit calls for invite codes: fetching the caller's code, asking whether the caller
 * has used one, and posting a code.
 */
package com.evlaza.model.invite;

import com.evlaza.model.invite.types.InviteCodeResult;
import com.evlaza.model.invite.types.UsedCodeResult;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface InviteApi {

  @GET("/invite_code")
  Observable<InviteCodeResult> inviteCode();

  @GET("/invite_code/used")
  Observable<UsedCodeResult> hasUsedInviteCode();

  @FormUrlEncoded
  @POST("/invite_code/used")
  Observable<UsedCodeResult> useInviteCode(@Field("invite_code") String inviteCode);
}
