package com.evlaza.base.widget.ad;

import com.mopub.mobileads.MoPubInterstitial;
import com.mopub.mobileads.MoPubRewardedVideoListener;
import com.mopub.mobileads.MoPubRewardedVideos;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

/**
 * MoPub as it is when its ad server fills (no ad server answers here): while filled, a rewarded
 * video or an interstitial is ready and shows; the test then delivers the SDK's events to the
 * listener that the app registered.
 */
public class FilledAdNetwork {

    public static boolean sFilled;
    static MoPubRewardedVideoListener sVideoListener;
    static String sShownVideo;
    static MoPubInterstitial.InterstitialAdListener sInterstitialListener;
    static MoPubInterstitial sShownInterstitial;

    @Implements(MoPubRewardedVideos.class)
    public static class Videos {

        @Implementation
        protected static void setRewardedVideoListener(MoPubRewardedVideoListener listener) {
            sVideoListener = listener;
        }

        @Implementation
        protected static boolean hasRewardedVideo(String adUnitId) {
            return sFilled;
        }

        @Implementation
        protected static void showRewardedVideo(String adUnitId) {
            sShownVideo = adUnitId;
        }
    }

    @Implements(MoPubInterstitial.class)
    public static class Interstitials {

        @RealObject
        MoPubInterstitial mInterstitial;

        @Implementation
        protected void setInterstitialAdListener(MoPubInterstitial.InterstitialAdListener listener) {
            sInterstitialListener = listener;
        }

        @Implementation
        protected boolean isReady() {
            return sFilled;
        }

        @Implementation
        protected boolean show() {
            sShownInterstitial = mInterstitial;
            return true;
        }
    }
}
