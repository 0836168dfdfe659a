/*
 * Declares one form-encoded POST that sends phone numbers in a single "phones" field and gets back
 * those of them that belong to users. ContactRepository sends the numbers joined with commas.
 */
package com.evlaza.model.contact;

import com.evlaza.model.contact.types.ContactUser;

import io.reactivex.Flowable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ContactApi {

  @FormUrlEncoded
  @POST("/contacts/users")
  Flowable<List<ContactUser>> contactUsers(@Field("phones") String phones);
}
