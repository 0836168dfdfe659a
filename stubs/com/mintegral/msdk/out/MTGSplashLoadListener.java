/* Stand-in for Mintegral's splash SDK (not served): the listener the app implements. */
package com.mintegral.msdk.out;

public interface MTGSplashLoadListener {
    void onLoadFailed(String message, int code);

    void onLoadSuccessed(int type);
}
