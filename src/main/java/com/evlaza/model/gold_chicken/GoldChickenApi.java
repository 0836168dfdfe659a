/*
 * Declares the Retrofit calls of the gold chicken feature, each returning an RxJava Observable
 * that runs its request when subscribed. Every path starts with a slash, so Retrofit resolves it
 * from the host root of the base URL and drops any path segment the base URL carries. Calls for
 * one user sit under /users/{uid}, calls on one chicken under /chickens/{chicken_id}, and the rest
 * under /chicken. Where a request has a body, it is form-encoded fields; all other values travel
 * as path or query parameters.
 */
package com.evlaza.model.gold_chicken;

import com.evlaza.model.base.types.CountResult;
import com.evlaza.model.common.types.RewardBean;
import com.evlaza.model.db.chicken_info.ChickenInfo;
import com.evlaza.model.gold_chicken.types.ChickenBanner;
import com.evlaza.model.gold_chicken.types.ChickenConfig;
import com.evlaza.model.gold_chicken.types.ChickenEgg;
import com.evlaza.model.gold_chicken.types.ChickenObtainInfo;
import com.evlaza.model.gold_chicken.types.ChickenReceiveRecord;
import com.evlaza.model.gold_chicken.types.GoldCoin;
import com.evlaza.model.gold_chicken.types.GoldChicken;
import com.evlaza.model.gold_chicken.types.GoldCoinChange;
import com.evlaza.model.gold_chicken.types.OfflineReward;
import com.evlaza.model.gold_chicken.types.OpenEggReward;
import com.evlaza.model.gold_chicken.types.ReceiveLevelReward;
import com.evlaza.model.gold_chicken.types.StolenRecord;
import com.evlaza.model.gold_chicken.types.TreasureRankingItem;
import com.evlaza.model.task.types.Task;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface GoldChickenApi {

  @GET("/chicken/configs")
  Observable<List<ChickenConfig>> chickenConfigs();

  @GET("/users/{uid}/chicken")
  Observable<ChickenInfo> chickenInfo(@Path("uid") long uid);

  @GET("/users/{uid}/chicken/obtain_info")
  Observable<List<ChickenObtainInfo>> chickenObtainInfo(@Path("uid") long uid);

  @GET("/users/{uid}/chicken/unreceived_golds")
  Observable<CountResult> unreceivedGoldCount(@Path("uid") long uid);

  @GET("/users/{uid}/chicken/unreceived_eggs")
  Observable<CountResult> unreceivedEggCount(@Path("uid") long uid);

  /**
   * The POST sends no body; the uid in the path is its only input.
   */
  @POST("/users/{uid}/chicken/level_reward")
  Observable<ReceiveLevelReward> receiveLevelReward(@Path("uid") long uid);

  @GET("/chicken/banner")
  Observable<ChickenBanner> chickenBanner();

  @GET("/chicken/tasks")
  Observable<List<Task>> chickenTasks();

  @GET("/chicken/eggs")
  Observable<List<ChickenEgg>> chickenEggs();

  /**
   * count goes out as a query parameter, so the caller picks how many online eggs the server is
   * asked for.
   */
  @GET("/chicken/eggs/online")
  Observable<List<ChickenEgg>> onlineEggs(@Query("count") int count);

  @POST("/chicken/eggs/{egg_id}/open")
  Observable<List<OpenEggReward>> openChickenEggs(@Path("egg_id") int eggId);

  @POST("/chicken/special_eggs")
  Observable<RewardBean> obtainSpecialEggs();

  /**
   * create_time is sent as a query parameter holding the caller's long value unchanged.
   */
  @GET("/chicken/golds")
  Observable<List<GoldCoin>> chickenGolds(@Query("create_time") long createTime);

  @GET("/chicken/golds/online")
  Observable<List<GoldCoin>> goldsOnline(@Query("time") long time);

  @FormUrlEncoded
  @POST("/chicken/golds/{coin_id}/receive")
  Observable<GoldCoinChange> receiveCoin(@Path("coin_id") long coinId, @Field("amount") int amount);

  /**
   * Form-encoded like receiveCoin, with reward_type as the only body field.
   */
  @FormUrlEncoded
  @POST("/chickens/{chicken_id}/receive")
  Observable<ChickenReceiveRecord> receiveChicken(@Path("chicken_id") long chickenId, @Field("reward_type") String rewardType);

  @POST("/chickens/{chicken_id}/offline_rewards")
  Observable<OfflineReward> receiveOfflineRewards(@Path("chicken_id") long chickenId);

  @GET("/chickens/{chicken_id}/stolen_records")
  Observable<List<StolenRecord>> stolenRecords(@Path("chicken_id") long chickenId);

  @GET("/chicken/rankings/friends")
  Observable<List<TreasureRankingItem>> friendsRanking();

  @GET("/chicken/recommendations")
  Observable<List<TreasureRankingItem>> recommendations();

  /**
   * All uids share one query parameter, so the caller joins them into a single string before
   * calling.
   */
  @GET("/chicken/golds/steal_status")
  Observable<List<GoldChicken>> stealStatus(@Query("uids") String uids);

  /**
   * Answers with a full ChickenInfo rather than a count.
   */
  @POST("/users/{uid}/chicken/steal_times")
  Observable<ChickenInfo> addMaxStealTimes(@Path("uid") long uid);
}
