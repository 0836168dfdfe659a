package com.evlaza.minijoyad.callback;

import android.view.View;

import androidx.annotation.Nullable;

public interface NativeAdCallback {

    /**
     * The rendered ad, or null when none came.
     */
    void onNativeAdLoaded(@Nullable View adView);
}
