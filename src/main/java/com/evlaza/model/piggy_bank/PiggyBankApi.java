package com.evlaza.model.piggy_bank;

import com.evlaza.model.piggy_bank.types.PiggyBank;

import io.reactivex.Observable;

import java.util.List;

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
}
