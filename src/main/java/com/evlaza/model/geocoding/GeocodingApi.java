/*
 * Declares one Retrofit GET on geocode/json that sends the coordinate string, key and language as
 * query parameters and emits the parsed Geolocation.
 */
package com.evlaza.model.geocoding;

import com.evlaza.model.geocoding.types.Geolocation;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface GeocodingApi {

  @GET("geocode/json")
  Observable<Geolocation> getGeolocation(@Query("latlng") String latlng, @Query("key") String key, @Query("language") String language);
}
