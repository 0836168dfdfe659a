/*
 * Stand-in for the ad SDK's web-traffic offer controller (not served), with the members that the
 * close actions call: setCloseLocked(locked) locks the close, closeAd(action) closes the ad's
 * screen for that reason.
 */
package com.hyprmx.android.sdk.activity;

import android.app.Activity;

import com.hyprmx.android.sdk.analytics.AdClosedAction;

public class HyprMXWebTrafficViewController {

    private final Activity mActivity;

    private boolean mCloseLocked;

    private AdClosedAction mClosedAction;

    public HyprMXWebTrafficViewController(Activity activity) {
        mActivity = activity;
    }

    public void setCloseLocked(boolean closeLocked) {
        mCloseLocked = closeLocked;
    }

    public void closeAd(AdClosedAction action) {
        mClosedAction = action;
        mActivity.finish();
    }

    public boolean isCloseLocked() {
        return mCloseLocked;
    }

    public AdClosedAction getClosedAction() {
        return mClosedAction;
    }
}
