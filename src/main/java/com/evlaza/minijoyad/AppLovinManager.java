/*
 * A single shared instance asks AppLovin's ad service for the next interstitial and registers
 * itself as the listener. adReceived replaces the stored ad, and a failure only logs its error
 * code. release drops the reference until the next ad is received.
 */
package com.evlaza.minijoyad;

import android.app.Activity;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinSdk;
import com.evlaza.minijoyad.util.AdLog;

/**
 * Keeps one AppLovin interstitial loaded.
 */
class AppLovinManager implements AppLovinAdLoadListener {

    private static final AppLovinManager instance = new AppLovinManager();

    private AppLovinAd interstitial;

    static AppLovinManager getInstance() {
        return instance;
    }

    void loadAds(Activity activity) {
        AppLovinSdk.getInstance(activity).getAdService().loadNextAd(AppLovinAdSize.INTERSTITIAL, this);
    }

    @Override
    public void adReceived(AppLovinAd ad) {
        interstitial = ad;
    }

    @Override
    public void failedToReceiveAd(int errorCode) {
        AdLog.e("AppLovin failedToReceiveAd %s", errorCode);
    }

    void release() {
        interstitial = null;
    }
}
