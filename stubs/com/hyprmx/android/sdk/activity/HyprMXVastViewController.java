/*
 * Stand-in for the ad SDK's VAST offer controller (not served), with the members that the
 * thank-you-page watchdog calls, under their shortened names: M() the thank-you page, i0 the
 * error controller, g0() leaves the ad by closing its screen.
 */
package com.hyprmx.android.sdk.activity;

import android.app.Activity;
import android.webkit.WebView;

import com.hyprmx.android.sdk.analytics.ClientErrorControllerIf;

public class HyprMXVastViewController {

    public final ClientErrorControllerIf i0;

    private final Activity mActivity;

    private final WebView mThankYouPage;

    public HyprMXVastViewController(Activity activity, WebView thankYouPage, ClientErrorControllerIf clientErrorController) {
        mActivity = activity;
        mThankYouPage = thankYouPage;
        i0 = clientErrorController;
    }

    public WebView M() {
        return mThankYouPage;
    }

    public void g0() {
        mActivity.finish();
    }
}
