/*
 * Declares the user endpoints: friends list, one user by uid, sending a request to a user,
 * updating a profile, and searching by keyword. Every method returns an RxJava Observable that
 * Retrofit builds from the annotations.
 */
package com.evlaza.model.user_info;

import com.evlaza.model.db.user.User;
import com.evlaza.model.user_info.types.UserRequest;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface UserApi {

  @GET("/friends")
  Observable<List<User>> friends();

  @GET("/users/{uid}")
  Observable<User> user(@Path("uid") long uid);

  /**
   * FormUrlEncoded sends the Field values as a form body; code is sent as the single form field.
   */
  @FormUrlEncoded
  @POST("/users/{uid}/requests")
  Observable<UserRequest> sendUserRequest(@Path("uid") long uid, @Field("code") String code);

  /**
   * gender is a boxed Integer, so callers may pass null; Retrofit leaves null field values out of
   * the form. A partial update can therefore skip gender.
   */
  @FormUrlEncoded
  @PUT("/users/{uid}")
  Observable<User> updateUser(@Path("uid") long uid, @Field("username") String username, @Field("gender") Integer gender, @Field("birthday") String birthday);

  /**
   * The search result is read as a single User object, not a list.
   */
  @GET("/search/users")
  Observable<User> searchUser(@Query("keyword") String keyword);
}
