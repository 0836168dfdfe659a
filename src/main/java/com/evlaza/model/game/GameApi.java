/*
 * Declares the Retrofit endpoints for games: the full or typed game list, unified games, a game's
 * update timestamp, its best score and score upload. The lists come as Flowable and the single
 * replies as Observable.
 */
package com.evlaza.model.game;

import com.evlaza.model.db.game.Game;
import com.evlaza.model.db.game.UnifiedGame;
import com.evlaza.model.game.types.GameScoreResult;
import com.evlaza.model.game.types.GameUpdateTimestamp;

import io.reactivex.Flowable;
import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface GameApi {

  /**
   * Retrofit leaves out a query parameter whose value is null, so games(null) requests every type.
   */
  @GET("/games")
  Flowable<List<Game>> games(@Query("type") String type);

  @GET("/unified_games")
  Flowable<List<UnifiedGame>> unifiedGames();

  @GET("/games/{game_id}/update_timestamp")
  Observable<GameUpdateTimestamp> updateTimestamp(@Path("game_id") String gameId);

  @GET("/games/{game_id}/best_score")
  Observable<GameScoreResult> bestScore(@Path("game_id") String gameId);

  /**
   * The score is sent as a float form field under the game id's path.
   */
  @FormUrlEncoded
  @POST("/games/{game_id}/scores")
  Observable<GameScoreResult> uploadScore(@Path("game_id") String gameId, @Field("score") float score);
}
