/*
 * Declares the Retrofit endpoints for contests. It covers a battle's result, a battle's joy reward
 * and the use of a privileged card on a battle, each keyed by the battle uid in the path. It also
 * covers unlocking the advanced field.
 */
package com.evlaza.model.contest;

import com.evlaza.model.base.types.BooleanResult;
import com.evlaza.model.cash_fights.types.FightResult;
import com.evlaza.model.common.types.JoyReward;
import com.evlaza.model.contest.types.CashReward;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface ContestApi {

  @GET("/battles/{battle_uid}/result")
  Observable<FightResult> battleResult(@Path("battle_uid") long battleUid);

  @POST("/battles/{battle_uid}/reward")
  Observable<JoyReward> battleReward(@Path("battle_uid") long battleUid);

  /**
   * The privileged-card choice is sent as the int form field "use", alongside the battle id in the
   * path.
   */
  @FormUrlEncoded
  @POST("/battles/{battle_uid}/privileged_card")
  Observable<CashReward> privilegedCardUse(@Path("battle_uid") long battleId, @Field("use") int use);

  /**
   * The request has no parameters, and the reply only reports success as a BooleanResult.
   */
  @POST("/contests/advanced_field/unlock")
  Observable<BooleanResult> unlockAdvancedField();
}
