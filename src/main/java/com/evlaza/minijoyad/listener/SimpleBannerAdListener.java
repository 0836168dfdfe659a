/*
 * Implements MoPub's banner listener with default logging, each message tagged with the banner's
 * unit id. Loads and clicks are logged at debug level and failures at error level with the error
 * code. Expand and collapse do nothing.
 */
package com.evlaza.minijoyad.listener;

import com.evlaza.minijoyad.util.AdLog;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubView;

/**
 * Logs each banner event; override the ones to act on.
 */
public class SimpleBannerAdListener implements MoPubView.BannerAdListener {

    @Override
    public void onBannerLoaded(MoPubView banner) {
        AdLog.d("onBannerLoaded %s", banner.getAdUnitId());
    }

    @Override
    public void onBannerFailed(MoPubView banner, MoPubErrorCode errorCode) {
        AdLog.e("onBannerFailed %s %s", banner.getAdUnitId(), errorCode);
    }

    @Override
    public void onBannerClicked(MoPubView banner) {
        AdLog.d("onBannerClicked %s", banner.getAdUnitId());
    }

    @Override
    public void onBannerExpanded(MoPubView banner) {
    }

    @Override
    public void onBannerCollapsed(MoPubView banner) {
    }
}
