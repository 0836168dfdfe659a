package com.braletor.joy.controller.god_view.viewmodel;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evlaza.base.utils.UrlBuilder;
import com.evlaza.common.base.BaseViewModel;

/**
 * Debug screen actions: each opens a test page in the app's web view.
 */
public class GodViewViewModel extends BaseViewModel {

    public void schemeTest() {
        open("/test/scheme.html");
    }

    public void webApiTest() {
        open("/test/web_api.html");
    }

    private void open(String path) {
        ARouter.getInstance().build("/web_view/activity")
                .withString("url", UrlBuilder.buildWebUrl(path))
                .navigation();
    }
}
