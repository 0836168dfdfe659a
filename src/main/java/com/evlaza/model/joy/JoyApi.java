/*
 * Declares Retrofit calls for joy, each returning an RxJava Observable. They cover the period's
 * earnings and the balance, opening and collecting lucky bags and gift bags, and checking and
 * receiving the saved time reward.
 */
package com.evlaza.model.joy;

import com.evlaza.model.base.types.AmountResult;
import com.evlaza.model.cash.types.BalanceResult;
import com.evlaza.model.common.types.RewardBean;
import com.evlaza.model.joy.types.LuckyBagInfo;
import com.evlaza.model.joy.types.TimeReward;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface JoyApi {

  @GET("/joy/current_period_obtain")
  Observable<AmountResult> currentPeriodObtain();

  @GET("/joy/balance")
  Observable<BalanceResult> joyBalance();

  /**
   * quality is the only field sent in this interface; the other POSTs carry no form fields, so
   * they need no FormUrlEncoded.
   */
  @FormUrlEncoded
  @POST("/joy/lucky_bag/open")
  Observable<LuckyBagInfo> luckyBagOpen(@Field("quality") int quality);

  /**
   * Answers with LuckyBagInfo, the same type as opening the bag.
   */
  @POST("/joy/lucky_bag/reward")
  Observable<LuckyBagInfo> luckyBagReceiveReward();

  @POST("/joy/gift_bag/open")
  Observable<RewardBean> giftBagOpen();

  @GET("/joy/time_reward")
  Observable<TimeReward> timeReward();

  @POST("/joy/time_reward/receive")
  Observable<RewardBean> timeRewardReceive();
}
