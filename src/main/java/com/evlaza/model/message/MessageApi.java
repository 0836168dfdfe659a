/*
 * Fetches the caller's unread message and unread reward counts with one GET.
 */
package com.evlaza.model.message;

import com.evlaza.model.message.types.UnreadResult;

import io.reactivex.Observable;

import retrofit2.http.GET;

public interface MessageApi {

  @GET("/messages/unread")
  Observable<UnreadResult> messagesUnread();
}
