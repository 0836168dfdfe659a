/*
 * Each load first destroys the previous request. It then reads the unit id from manifest meta-data
 * under unitKey, registers every renderer in the current list and starts the request. MoPub's
 * listener passes the outcome on to the callback. The renderer list is shared state: setRenderers
 * replaces it, and the change takes effect from the next load.
 */
package com.evlaza.minijoyad;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.evlaza.minijoyad.callback.NativeAdCallback;
import com.evlaza.minijoyad.util.AdConfig;
import com.evlaza.minijoyad.util.AdLog;
import com.mopub.nativeads.AdapterHelper;
import com.mopub.nativeads.MoPubAdRenderer;
import com.mopub.nativeads.MoPubNative;
import com.mopub.nativeads.NativeAd;
import com.mopub.nativeads.NativeErrorCode;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads one MoPub native ad at a time from its unit and renders it with the registered renderers.
 * The callback gets the ad's view, or null when the load fails.
 */
class NativeAdManager {

    /**
     * The string is the meta-data key that names the unit, not the unit id itself.
     */
    private static final NativeAdManager instance = new NativeAdManager("NATIVE_UNIT_ID");

    private final String unitKey;
    private List<MoPubAdRenderer> renderers = new ArrayList<>();
    private MoPubNative moPubNative;

    NativeAdManager(String unitKey) {
        this.unitKey = unitKey;
    }

    static NativeAdManager getInstance() {
        return instance;
    }

    void setRenderers(Activity activity, List<MoPubAdRenderer> renderers) {
        this.renderers = renderers;
    }

    void loadNativeAd(Context context, @NonNull NativeAdCallback callback) {
        // Destroying any earlier request first means at most one MoPubNative is held at a time.
        release();
        moPubNative = new MoPubNative(context, AdConfig.getValue(context, unitKey), new MoPubNative.MoPubNativeNetworkListener() {
            @Override
            public void onNativeLoad(NativeAd nativeAd) {
                // Builds a view for the loaded ad through AdapterHelper, with no view to reuse and
                // no parent.
                callback.onNativeAdLoaded(new AdapterHelper(context, 0, 1).getAdView(null, null, nativeAd));
            }

            @Override
            public void onNativeFail(NativeErrorCode errorCode) {
                AdLog.e("onNativeFail %s", errorCode);
                callback.onNativeAdLoaded(null);
            }
        });
        // Renderers are registered before makeRequest so that they are in place when the ad
        // arrives.
        for (MoPubAdRenderer renderer : renderers) {
            moPubNative.registerAdRenderer(renderer);
        }
        moPubNative.makeRequest();
    }

    void release() {
        // Does nothing when no request is held; clearing the field makes a second call do nothing
        // too.
        if (moPubNative != null) {
            moPubNative.destroy();
            moPubNative = null;
        }
    }
}
