/*
 * Declares Retrofit calls for plugin games, each keyed by package id in the path except the full
 * plugin list. They read and upload real-time rewards and scores, claim install and activity
 * rewards, and list activity records.
 */
package com.evlaza.model.plugin_game;

import com.evlaza.model.db.plugin.Plugin;
import com.evlaza.model.mega_game.types.RealTimeScoreGameInfo;
import com.evlaza.model.plugin_game.types.UploadRTRewardScoreResult;
import com.evlaza.model.plugin_game.types.ActivityRecord;
import com.evlaza.model.plugin_game.types.PluginActivityReward;
import com.evlaza.model.plugin_game.types.PluginInstallReward;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface PluginApi {

  @GET("/plugins")
  Observable<List<Plugin>> plugins();

  /**
   * megaGame is sent here as a query parameter, whereas uploadRealTimeScore sends the same flag as
   * a form field.
   */
  @GET("/plugins/{package_id}/real_time_reward")
  Observable<RealTimeScoreGameInfo> realTimeReward(@Path("package_id") String packageId, @Query("mega_game") boolean megaGame);

  /**
   * recordId is a long, the same type as RealTimeScoreGameInfo.UserRecord.id; score and mega_game
   * join it in the form body.
   */
  @FormUrlEncoded
  @POST("/plugins/{package_id}/real_time_score")
  Observable<UploadRTRewardScoreResult> uploadRealTimeScore(@Path("package_id") String packageId, @Field("record_id") long recordId,
                                                            @Field("score") int score, @Field("mega_game") boolean megaGame);

  /**
   * Posts no body; the package id in the path is the only input.
   */
  @POST("/plugins/{package_id}/install_reward")
  Observable<PluginInstallReward> installReward(@Path("package_id") String packageId);

  /**
   * award_gold is sent as an int form field with the package id in the path.
   */
  @FormUrlEncoded
  @POST("/plugins/{package_id}/activity_reward")
  Observable<PluginActivityReward> activityReward(@Path("package_id") String packageId, @Field("award_gold") int awardGold);

  @GET("/plugins/{package_id}/activities")
  Observable<List<ActivityRecord>> activities(@Path("package_id") String packageId);
}
