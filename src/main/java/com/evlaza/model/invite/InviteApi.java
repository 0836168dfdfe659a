package com.evlaza.model.invite;

import com.evlaza.model.invite.types.InviteCodeResult;
import com.evlaza.model.invite.types.UsedCodeResult;

import io.reactivex.Observable;

import retrofit2.http.GET;

public interface InviteApi {

  @GET("/invite_code")
  Observable<InviteCodeResult> inviteCode();

  @GET("/invite_code/used")
  Observable<UsedCodeResult> hasUsedInviteCode();
}
