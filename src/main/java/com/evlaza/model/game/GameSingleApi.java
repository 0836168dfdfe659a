/*
 * Declares one form-encoded POST that claims a training reward for a single game by sending the
 * training record id. The reply is a BooleanResult.
 */
package com.evlaza.model.game;

import com.evlaza.model.base.types.BooleanResult;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface GameSingleApi {

  @FormUrlEncoded
  @POST("/single_games/{game_id}/training_reward")
  Observable<BooleanResult> trainingReward(@Path("game_id") String gameId, @Field("training_record_id") long trainingRecordId);
}
