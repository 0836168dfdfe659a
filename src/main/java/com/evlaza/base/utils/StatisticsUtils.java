/*
 * Logs ad events through Analytics.logEvent, one fixed event name per method, with the given
 * placement or unit id as its source.
 */
package com.evlaza.base.utils;

import com.evlaza.base.utils.analytics.Analytics;

/**
 * Ad requests and shows, each logged with its placement or ad unit.
 */
public class StatisticsUtils {

    /**
     * Logged as the event name then source=ID, e.g. custom_interstitial_show source=ID.
     */
    public static void logInterstitial(String id) {
        Analytics.logEvent("custom_interstitial_show", id);
    }

    public static void logRewardVideo(String id) {
        Analytics.logEvent("custom_reward_video_show", id);
    }

    /**
     * Request events are separate names from show events, so requests and shows of one format can
     * be counted apart.
     */
    public static void logMrecRequest(String id) {
        Analytics.logEvent("custom_mrec_request", id);
    }

    public static void logBannerRequest(String id) {
        Analytics.logEvent("custom_banner_request", id);
    }

    /**
     * Mopub, native, offer wall and official sources each log under their own name for the same ad
     * format.
     */
    public static void logMopubMrecShow(String id) {
        Analytics.logEvent("custom_mopub_mrec_show", id);
    }

    public static void logMopubBannerShow(String id) {
        Analytics.logEvent("custom_mopub_banner_show", id);
    }

    public static void logNativeBannerShow(String id) {
        Analytics.logEvent("custom_native_banner_show", id);
    }

    public static void logOfferWallMrecShow(String id) {
        Analytics.logEvent("custom_offer_wall_mrec_show", id);
    }

    public static void logOfferWallBannerShow(String id) {
        Analytics.logEvent("custom_offer_wall_banner_show", id);
    }

    public static void logOfficialBannerShow(String id) {
        Analytics.logEvent("custom_official_banner_show", id);
    }

    public static void logOfficialMrecShow(String id) {
        Analytics.logEvent("custom_official_mrec_show", id);
    }
}
