/*
 * Handlers for custom IM shortcuts. Each method logs an analytics event and then either opens a
 * route through ARouter or hands sharing to ShareUtils together with the held lifecycle owner. The
 * invite route opens the web view with a built invite URL plus full-screen and white back-icon
 * extras.
 */
package com.evlaza.base.widget;

import androidx.lifecycle.LifecycleOwner;

import com.alibaba.android.arouter.launcher.ARouter;

import com.evlaza.base.utils.ShareUtils;
import com.evlaza.base.utils.analytics.Analytics;
import com.evlaza.base.utils.UrlBuilder;

public class ImCustomActions {
    private LifecycleOwner lifecycleOwner;
    private ShareUtils shareUtils;

    public ImCustomActions(LifecycleOwner lifecycleOwner, ShareUtils shareUtils) {
        this.lifecycleOwner = lifecycleOwner;
        this.shareUtils = shareUtils;
    }

    public void openContacts() {
        Analytics.logEvent("custom_im_contacts");
        ARouter.getInstance().build("/contacts/activity").navigation();
    }

    public void openFacebook() {
        Analytics.logEvent("custom_im_facebook");
        shareUtils.shareToFacebook(lifecycleOwner);
    }

    public void openInvite() {
        Analytics.logEvent("custom_im_invite_friends");
        ARouter.getInstance().build("/web_view/activity")
                .withString("url", UrlBuilder.buildWebUrl("/invite/home/invite"))
                .withString("screen_mode", "full_screen")
                .withString("back_icon_color", "#FFFFFF")
                .navigation();
    }

    public void openWhatsapp() {
        Analytics.logEvent("custom_im_whatsapp");
        shareUtils.shareToWhatsApp(lifecycleOwner);
    }
}
