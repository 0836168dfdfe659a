/*
 * Static setters that write a given EventBus and Gson straight into a WebViewFragment's fields,
 * without null checks.
 */
package com.braletor.joy.controller.web_view.fragment;

import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;

public final class WebViewFragment_MembersInjector {
  public static void injectMBus(WebViewFragment instance, EventBus mBus) {
    instance.mBus = mBus;
  }

  public static void injectMGson(WebViewFragment instance, Gson mGson) {
    instance.mGson = mGson;
  }
}
