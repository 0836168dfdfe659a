/*
 * Declares the Retrofit endpoints for general app features: push registration, account deletion,
 * version checks, feedback, banners, winners, recommendation lists, treasures, video-watch credit
 * and energy-circle rewards. Each method maps one HTTP route to an RxJava return type. Replies are
 * parsed into the model types imported above.
 */
package com.evlaza.model.common;

import com.evlaza.model.base.types.BooleanResult;
import com.evlaza.model.common.types.ActivityBanner;
import com.evlaza.model.common.types.CommodityInfo;
import com.evlaza.model.common.types.EnergyCircleReward;
import com.evlaza.model.common.types.GameDiscovery;
import com.evlaza.model.common.types.HomeRecommend;
import com.evlaza.model.common.types.LeftTimeResult;
import com.evlaza.model.common.types.TreasureBoxInfo;
import com.evlaza.model.common.types.VersionInfo;
import com.evlaza.model.common.types.WinAmount;
import com.evlaza.model.common.types.WinnerInfo;

import io.reactivex.Completable;
import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface CommonApi {

  /**
   * Completable reports only whether the request succeeded, so any reply body is ignored.
   */
  @DELETE("/push_reg_info")
  Completable deletePushRegInfo();

  @FormUrlEncoded
  @POST("/push_reg_info")
  Observable<BooleanResult> uploadPushRegInfo(@Field("token") String token);

  /**
   * The user id is written into the URL path itself, not sent as a parameter.
   */
  @DELETE("/users/{uid}")
  Observable<BooleanResult> deleteUserAccount(@Path("uid") long userId);

  /**
   * Both values are appended as query parameters.
   */
  @GET("/versions/latest")
  Observable<VersionInfo> latestVersion(@Query("platform") String platform, @Query("version") String version);

  @POST("/actives")
  Observable<BooleanResult> active();

  /**
   * The reply is typed as Object, so callers get whatever the converter builds and no typed
   * fields.
   */
  @FormUrlEncoded
  @POST("/feedbacks")
  Observable<Object> commitFeedBack(@Field("content") String content, @Field("platform") int platform, @Field("contact") String contact);

  @GET("/activity_banners")
  Observable<ActivityBanner> activityBanners();

  @GET("/activity_banners/self")
  Observable<ActivityBanner> selfActivityBanners();

  /**
   * The range string goes out unchanged as the "range" query parameter.
   */
  @GET("/winners")
  Observable<List<WinnerInfo>> getAllWinners(@Query("range") String range);

  @GET("/winners/total_win")
  Observable<WinAmount> getWinnerTotalWin();

  @GET("/game_discoveries")
  Observable<List<GameDiscovery>> getGameDiscoveryList();

  @GET("/recommends/home")
  Observable<List<HomeRecommend>> homeRecommend();

  @GET("/recommends/match_center")
  Observable<List<HomeRecommend>> matchCenterRecommend();

  @GET("/recommends/earn_center")
  Observable<List<HomeRecommend>> earnCenterRecommend();

  @GET("/recommends/h5_center")
  Observable<List<HomeRecommend>> h5CenterRecommend();

  @GET("/recommends/hot_games")
  Observable<List<HomeRecommend>> hotGameRecommend();

  @GET("/recommends/plugin_games")
  Observable<List<HomeRecommend>> getRecommendPluginGames();

  @GET("/treasures/lucky")
  Observable<List<CommodityInfo>> luckyTreasures();

  @GET("/period_treasures")
  Observable<LeftTimeResult> periodTreasures();

  /**
   * The treasure id fills the path segment, and the reply describes the received box.
   */
  @POST("/period_treasures/{treasure_id}/receive")
  Observable<TreasureBoxInfo> periodTreasuresReceive(@Path("treasure_id") int treasureId);

  @GET("/period_treasures/receive_records")
  Observable<List<TreasureBoxInfo>> periodTreasuresReceiveRecords();

  @POST("/game_videos/watched")
  Observable<BooleanResult> watchGameVideoSuccess();

  /**
   * The energy-circle type is an int path segment, and the reply carries the new joy balance.
   */
  @POST("/energy_circles/{type}/reward")
  Observable<EnergyCircleReward> energyCircleReceiveReward(@Path("type") int type);
}
