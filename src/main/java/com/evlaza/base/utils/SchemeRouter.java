package com.evlaza.base.utils;

import android.net.Uri;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Opens an evlaza:// link: evlaza://app/PATH opens the route PATH, evlaza://NAME the route
 * /NAME/activity. Query parameters become string extras.
 */
public class SchemeRouter {

    public static void route(String url) {
        Uri uri = Uri.parse(url);
        String path = TextUtils.equals("app", uri.getHost()) ? uri.getPath() : "/" + uri.getHost() + "/activity";
        Postcard postcard = ARouter.getInstance().build(path);
        for (String name : uri.getQueryParameterNames()) {
            postcard.withString(name, uri.getQueryParameter(name));
        }
        postcard.navigation();
    }
}
