/*
 * Fetches a fight's result under joy_fights using the cash fights result type. The fight uid fills
 * the path, and path goes as a query parameter.
 */
package com.evlaza.model.joy_fights;

import com.evlaza.model.cash_fights.types.FightResult;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface JoyFightsApi {

  @GET("/joy_fights/{fight_uid}/result")
  Observable<FightResult> fightResult(@Path("fight_uid") long fightUid, @Query("path") String path);
}
