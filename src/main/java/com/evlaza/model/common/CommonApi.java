package com.evlaza.model.common;

import com.evlaza.model.base.types.BooleanResult;
import com.evlaza.model.common.types.VersionInfo;

import io.reactivex.Completable;
import io.reactivex.Observable;

import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface CommonApi {

  @DELETE("/push_reg_info")
  Completable deletePushRegInfo();

  @DELETE("/users/{uid}")
  Observable<BooleanResult> deleteUserAccount(@Path("uid") long userId);

  @GET("/versions/latest")
  Observable<VersionInfo> latestVersion(@Query("platform") String platform, @Query("version") String version);
}
