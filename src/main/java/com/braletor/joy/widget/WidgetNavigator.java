/*
 * Base for navigator objects with activation hooks, plus two shared navigations: a banner dialog
 * fragment and a full-screen web page.
 */
package com.braletor.joy.widget;

import androidx.fragment.app.FragmentManager;

import com.braletor.joy.controller.main.fragment.DynamicActivityFragment;
import com.evlaza.base.utils.UrlBuilder;
import com.evlaza.base.utils.analytics.Analytics;
import com.evlaza.model.common.types.ActivityBanner;

import com.alibaba.android.arouter.launcher.ARouter;

public abstract class WidgetNavigator {

    public abstract void onActivated();

    public abstract void onDeactivated();

    /**
     * The route is expected to yield a DynamicActivityFragment, and the cast fails otherwise.
     * showAllowingStateLoss lets it appear even after the host has saved its state.
     */
    protected void showActivityBanner(FragmentManager fragmentManager, ActivityBanner activityBanner) {
        DynamicActivityFragment dynamicActivityFragment = (DynamicActivityFragment)
                ARouter
                .getInstance()
                .build("/dynamic_activity/fragment")
                .withParcelable("activity_banner", activityBanner)
                .navigation();

        dynamicActivityFragment.showAllowingStateLoss(fragmentManager, "DynamicActivityFragment");
    }

    /**
     * Logs the click before navigating. The web page gets a URL built from a relative path, plus
     * full-screen and white back-icon settings.
     */
    public void openSpinWheel() {
        Analytics.logEvent("custom_joy_spin_click");

        ARouter
                .getInstance()
                .build("/web_view/activity")
                .withString("url", UrlBuilder.buildWebUrl("/wheel/last"))
                .withString("screen_mode", "full_screen")
                .withString("back_icon_color", "#FFFFFF")
                .navigation();
    }
}
