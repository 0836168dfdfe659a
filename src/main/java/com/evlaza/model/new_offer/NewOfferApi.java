/*
 * Lists all new offers, or fetches one offer by its integer id in the path to read its status.
 */
package com.evlaza.model.new_offer;

import com.evlaza.model.new_offer.types.NewOffer;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface NewOfferApi {

  @GET("/new_offers")
  Observable<List<NewOffer>> getNewOffers();

  @GET("/new_offers/{offer_id}")
  Observable<NewOffer> getNewOfferStatus(@Path("offer_id") int offerId);
}
