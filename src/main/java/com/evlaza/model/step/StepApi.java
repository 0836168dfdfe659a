/*
 * Posts a step count as a form field and receives the step totals and reward level.
 */
package com.evlaza.model.step;

import com.evlaza.model.step.types.StepInfo;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface StepApi {

  @FormUrlEncoded
  @POST("/steps")
  Observable<StepInfo> step(@Field("step") int step);
}
