/*
 * Retrofit endpoint that fetches the number of privileged cards as a CountResult.
 */
package com.evlaza.model.card_balance;

import com.evlaza.model.base.types.CountResult;

import io.reactivex.Observable;

import retrofit2.http.GET;

public interface CardBalanceApi {

  @GET("/privileged_cards/count")
  Observable<CountResult> privilegedCardCount();
}
