/*
 * Retrofit endpoints for the cash balance and the cash rankings.
 */
package com.evlaza.model.cash;

import com.evlaza.model.cash.types.BalanceResult;
import com.evlaza.model.cash.types.RankData;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface CashApi {

  @GET("/cash/balance")
  Observable<BalanceResult> balance();

  /**
   * The Single emits the whole list once. type, period and count are sent as query parameters.
   */
  @GET("/cash/rank")
  Single<List<RankData>> rank(@Query("type") String type, @Query("period") String period, @Query("count") int count);
}
