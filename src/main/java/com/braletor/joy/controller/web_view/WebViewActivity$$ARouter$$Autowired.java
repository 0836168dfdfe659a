/*
 * Copies the launching Intent's extras into a WebViewActivity's fields, using the keys its
 * @Autowired annotations declare. String fields become null when their extra is absent. The two
 * booleans fall back to the field's current value.
 */
package com.braletor.joy.controller.web_view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class WebViewActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WebViewActivity substitute = (WebViewActivity)target;
    substitute.url = substitute.getIntent().getStringExtra("url");
    substitute.screenMode = substitute.getIntent().getStringExtra("screen_mode");
    substitute.statusBarColor = substitute.getIntent().getStringExtra("status_bar_color");
    substitute.backIconColor = substitute.getIntent().getStringExtra("back_icon_color");
    substitute.lightMode = substitute.getIntent().getBooleanExtra("light_mode", substitute.lightMode);
    substitute.refreshEnable = substitute.getIntent().getBooleanExtra("refresh_enable", substitute.refreshEnable);
  }
}
