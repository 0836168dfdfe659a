/*
 * Declares Retrofit calls for the mega game: reading its config, checking in, and obtaining
 * yesterday's reward.
 */
package com.evlaza.model.mega_game;

import com.evlaza.model.mega_game.types.MegaConfig;
import com.evlaza.model.mega_game.types.RewardAmountResult;
import com.evlaza.model.mega_game.types.SignResult;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface MegaGameApi {

  @GET("/mega_game/config")
  Observable<MegaConfig> getMegaConfig();

  /**
   * type travels as a form field in both POSTs, so each needs FormUrlEncoded.
   */
  @FormUrlEncoded
  @POST("/mega_game/check_in")
  Observable<SignResult> megaGameCheckIn(@Field("type") int type);

  @FormUrlEncoded
  @POST("/mega_game/yesterday_reward")
  Observable<RewardAmountResult> obtainYesterdayMegaReward(@Field("type") int type);
}
