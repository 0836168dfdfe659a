/* Stand-in for Mintegral's splash SDK (not served): the listener the app implements. */
package com.mintegral.msdk.out;

public interface MTGSplashShowListener {
    void onShowFailed(String message);

    void onShowSuccessed();

    void onAdClicked();

    void onDismiss(int type);

    void onAdTick(long remaining);
}
