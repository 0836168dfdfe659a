/*
 * Declares Retrofit calls for money boxes: listing them all, obtaining one by integer id, and
 * unlocking the extra box. Two more calls read a user's assist details and send an assist, both
 * keyed by uid in the path.
 */
package com.evlaza.model.piggy_bank;

import com.evlaza.model.base.types.BooleanResult;
import com.evlaza.model.piggy_bank.types.AssistDetails;
import com.evlaza.model.piggy_bank.types.PiggyBank;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface PiggyBankApi {

  @GET("/money_boxes")
  Observable<List<PiggyBank>> getMoneyBoxesAll();

  @POST("/money_boxes/{bank_id}/obtain")
  Observable<PiggyBank> obtainPiggyBank(@Path("bank_id") int bankId);

  @POST("/money_boxes/extra/unlock")
  Observable<PiggyBank> unlockExtraPiggyBank();

  @GET("/users/{uid}/assist")
  Observable<AssistDetails> assistDetails(@Path("uid") long uid);

  /**
   * source and is_new go as form fields; is_new is sent as an int, not as a boolean.
   */
  @FormUrlEncoded
  @POST("/users/{uid}/assist")
  Observable<BooleanResult> assist(@Path("uid") long uid, @Field("source") String source, @Field("is_new") int isNew);
}
