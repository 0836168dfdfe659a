/*
 * Stand-in for the ad SDK's VAST offer controller (not served), with the members that the
 * thank-you-page watchdog calls: the thank-you page, the error controller, and exitAd(), which
 * leaves the ad by closing its screen.
 */
package com.hyprmx.android.sdk.activity;

import android.app.Activity;
import android.webkit.WebView;

import com.hyprmx.android.sdk.analytics.ClientErrorControllerIf;

public class HyprMXVastViewController {

    public final ClientErrorControllerIf clientErrorController;

    private final Activity mActivity;

    private final WebView mThankYouPage;

    public HyprMXVastViewController(Activity activity, WebView thankYouPage, ClientErrorControllerIf clientErrorController) {
        mActivity = activity;
        mThankYouPage = thankYouPage;
        this.clientErrorController = clientErrorController;
    }

    public WebView getThankYouPage() {
        return mThankYouPage;
    }

    public void exitAd() {
        mActivity.finish();
    }
}
