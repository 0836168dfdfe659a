/*
 * Retrofit endpoints that claim ad rewards from the server; each call emits the AdRewardInfo it
 * gets back.
 */
package com.evlaza.model.ad;

import com.evlaza.model.ad.types.AdRewardInfo;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface AdRewardApi {

    /**
     * The fields travel in a form body, and Retrofit leaves out a field whose boxed value is null.
     */
    @FormUrlEncoded
    @POST("/ad_rewards")
    Observable<AdRewardInfo> provideReward(@Field("source") String source, @Field("object_id") String objectId,
                                           @Field("reward_gold") Integer rewardGold, @Field("reward_times") Integer rewardTimes);

    /**
     * The id goes into the path, and no body is sent.
     */
    @POST("/ad_rewards/guess_play/{guess_play_id}")
    Observable<AdRewardInfo> provideGuessPlayReward(@Path("guess_play_id") int guessPlayId);

    @FormUrlEncoded
    @POST("/ad_rewards/selected")
    Observable<AdRewardInfo> provideSelectedReward(@Field("source") String source, @Field("which") int which, @Field("reward") int reward);
}
