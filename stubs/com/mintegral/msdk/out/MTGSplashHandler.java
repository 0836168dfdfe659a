/*
 * Stand-in for Mintegral's splash SDK (not served). The network never has an ad here: a load
 * reports a failure through the load listener on the main thread, so the app's fallback runs.
 */
package com.mintegral.msdk.out;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

public class MTGSplashHandler {

    private final String mUnitId;

    private MTGSplashLoadListener mLoadListener;

    private MTGSplashShowListener mShowListener;

    private boolean mDestroyed;

    public MTGSplashHandler(String unitId, boolean canSkip, int countdownSeconds) {
        mUnitId = unitId;
    }

    public void setLoadTimeOut(long millis) {
    }

    public void setLogoView(View logoView, int width, int height) {
    }

    public void setSplashLoadListener(MTGSplashLoadListener listener) {
        mLoadListener = listener;
    }

    public void setSplashShowListener(MTGSplashShowListener listener) {
        mShowListener = listener;
    }

    public boolean isReady() {
        return false;
    }

    public void show(ViewGroup container) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!mDestroyed && mShowListener != null) {
                mShowListener.onShowFailed("no ad is ready for unit " + mUnitId);
            }
        });
    }

    public void loadAndShow(ViewGroup container) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!mDestroyed && mLoadListener != null) {
                mLoadListener.onLoadFailed("no fill for unit " + mUnitId, -1);
            }
        });
    }

    public void onPause() {
    }

    public void onResume() {
    }

    public void onDestroy() {
        mDestroyed = true;
    }
}
