/*
 * Shows a Mintegral splash ad in the given container as soon as it is constructed. Once registered
 * as a lifecycle observer, it forwards pause, resume and destroy to the splash handler. Load
 * failures, show failures and dismissal are passed to an optional SplashAdListener, with dismissal
 * reported as true only when the dismiss type is 3. With no listener set, events are only logged.
 */
package com.evlaza.minijoyad;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.evlaza.minijoyad.util.AdConfig;
import com.evlaza.minijoyad.util.AdLog;
import com.mintegral.msdk.out.MTGSplashHandler;
import com.mintegral.msdk.out.MTGSplashLoadListener;
import com.mintegral.msdk.out.MTGSplashShowListener;

public class SplashAdLifecycleObserver implements LifecycleObserver {

    private MTGSplashHandler mMTGSplashHandler;
    private Activity mActivity;
    private ViewGroup mContainer;
    private SplashAdListener mSplashAdListener;

    public SplashAdLifecycleObserver(@NonNull Activity activity, @NonNull ViewGroup container) {
        this.mActivity = activity;
        this.mContainer = container;
        // The ad is requested here, before setSplashAdListener can be called, so events arriving
        // earlier are only logged.
        showSplashAd();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        // The null check lets destroy run twice. Afterwards pause and resume do nothing, and the
        // Activity and container are no longer referenced.
        if (mMTGSplashHandler != null) {
            mMTGSplashHandler.onDestroy();
            mMTGSplashHandler = null;
        }
        mSplashAdListener = null;
        mActivity = null;
        mContainer = null;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        if (mMTGSplashHandler != null) {
            mMTGSplashHandler.onPause();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        if (mMTGSplashHandler != null) {
            mMTGSplashHandler.onResume();
        }
    }

    private void showSplashAd() {
        mMTGSplashHandler = new MTGSplashHandler(
                AdConfig.getValue(mActivity, "SPLASH_UNIT_ID"),
                true,
                6);
        mMTGSplashHandler.setLoadTimeOut(6000L);
        // The logo is inflated with no parent, so its size comes from the MATCH_PARENT and
        // WRAP_CONTENT values passed here.
        mMTGSplashHandler.setLogoView(mActivity.getLayoutInflater().inflate(R.layout.ui_splash_logo_layout, null), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mMTGSplashHandler.setSplashLoadListener(new MTGSplashLoadListener() {
            @Override
            public void onLoadFailed(String message, int code) {
                AdLog.e("onLoadFailed %s   %s", message, code);
                // Load failures and show failures both reach the listener as onFailed.
                if (mSplashAdListener != null) mSplashAdListener.onFailed();
            }

            @Override
            public void onLoadSuccessed(int type) {
                AdLog.d("onLoadSuccessed" + type);
            }
        });
        mMTGSplashHandler.setSplashShowListener(new MTGSplashShowListener() {
            @Override
            public void onAdClicked() {
                AdLog.d("onAdClicked");
            }

            @Override
            public void onAdTick(long remaining) {
                AdLog.d("onAdTick   %s", remaining);
            }

            @Override
            public void onDismiss(int type) {
                AdLog.d("onDismiss   %s", type);
                if (mSplashAdListener != null) {
                    mSplashAdListener.onDismissed(type == 3);
                }
            }

            @Override
            public void onShowFailed(String message) {
                AdLog.d("onShowFailed   %s", message);
                if (mSplashAdListener != null) mSplashAdListener.onFailed();
            }

            @Override
            public void onShowSuccessed() {
                AdLog.d("onShowSuccessed");
            }
        });

        // A splash that is already cached is shown at once; otherwise a single call loads it and
        // then shows it.
        if (mMTGSplashHandler.isReady()) {
            AdLog.d("show preload splash ad");
            mMTGSplashHandler.show(mContainer);
        } else {
            AdLog.d("load and show splash ad");
            mMTGSplashHandler.loadAndShow(mContainer);
        }
    }

    public void setSplashAdListener(SplashAdListener splashAdListener) {
        // Replaces any earlier listener, and null turns reporting off.
        mSplashAdListener = splashAdListener;
    }

    public interface SplashAdListener {
        void onDismissed(boolean timeout);

        void onFailed();
    }

}
