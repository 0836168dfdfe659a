package com.evlaza.common.utils.binding;

import android.view.View;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * "custom": the layout draws its own pull feedback, so the platform's over-scroll glow is off.
 */
public class RefreshStyler {

    public static void apply(SmartRefreshLayout layout, String style) {
        if ("custom".equals(style)) {
            layout.setOverScrollMode(View.OVER_SCROLL_NEVER);
        }
    }
}
