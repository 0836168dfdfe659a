/*
 * Sets the given event bus on a WebViewActivity's package-visible mBus field.
 */
package com.braletor.joy.controller.web_view;

import org.greenrobot.eventbus.EventBus;

public final class WebViewActivity_MembersInjector {
  public static void injectMBus(WebViewActivity instance, EventBus mBus) {
    instance.mBus = mBus;
  }
}
