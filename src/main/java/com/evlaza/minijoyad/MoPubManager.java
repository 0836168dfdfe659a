/*
 * Keeps a main and an optional backup ("sub") MoPub unit loaded for both rewarded video and
 * interstitial, shows whichever is ready with the main unit first, and reports the outcome to a
 * single pending caller callback. Loads run through a main-looper Handler. Each unit has a message
 * code and an AtomicBoolean loading flag, and a load message starts a load only when the flag is
 * clear and no ad is already cached. SDK callbacks clear the flag and queue a reload: at once
 * after a close, or after RELOAD_DELAY_MS after a failure. init must run first to read unit ids
 * and start the SDK, then loadAds creates the interstitials and registers this object as listener,
 * and release undoes loadAds.
 */
package com.evlaza.minijoyad;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evlaza.minijoyad.inmobi.mobileads.InMobiNetwork;
import com.evlaza.minijoyad.util.AdConfig;
import com.evlaza.minijoyad.util.AdLog;
import com.evlaza.minijoyad.callback.AdShowCallback;
import com.evlaza.minijoyad.callback.InitCallback;
import com.evlaza.minijoyad.callback.RewardVideoCallback;
import com.fyber.mediation.mopub.FyberAdapterConfiguration;
import com.mintegral.msdk.MIntegralConstans;
import com.mopub.common.MoPub;
import com.mopub.common.MoPubReward;
import com.mopub.common.SdkConfiguration;
import com.mopub.common.logging.MoPubLog;
import com.mopub.mobileads.MoPubConversionTracker;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubInterstitial;
import com.mopub.mobileads.MoPubRewardedVideoListener;
import com.mopub.mobileads.MoPubRewardedVideos;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Package-private and reached through AdManager; it also serves as the listener for MoPub's
 * rewarded and interstitial events.
 */
class MoPubManager implements MoPubRewardedVideoListener, MoPubInterstitial.InterstitialAdListener {

    // handler message codes for (re)loading each ad unit
    private static final int MSG_LOAD_REWARDED = 1;
    private static final int MSG_LOAD_REWARDED_SUB = 2;
    private static final int MSG_LOAD_INTERSTITIAL = 3;
    private static final int MSG_LOAD_INTERSTITIAL_SUB = 4;
    /**
     * Wait before retrying after a load or playback failure. Reloads after a close are queued with
     * no delay.
     */
    private static final long RELOAD_DELAY_MS = 10000L;

    /**
     * Empty until init runs. An empty sub id means there is no backup unit: loadAds,
     * scheduleReload, showRewardedVideo, isRewardedVideoAvailable and showInterstitial check for
     * it before using the sub.
     */
    private String rewardedVideoUnitId = "";
    private String rewardedVideoSubUnitId = "";
    private String interstitialUnitId = "";
    private String interstitialSubUnitId = "";

    /**
     * True while a load request is outstanding for that unit. The handler skips a load while its
     * flag is set, and the SDK callbacks clear it.
     */
    private AtomicBoolean rewardLoading = new AtomicBoolean(false);
    private AtomicBoolean rewardSubLoading = new AtomicBoolean(false);
    private AtomicBoolean interstitialLoading = new AtomicBoolean(false);
    private AtomicBoolean interstitialSubLoading = new AtomicBoolean(false);

    /**
     * Holds the placement of the latest show call and is reported in onStarted, onError and
     * onShown. A second show before the first ad's events arrive overwrites it.
     */
    private String currentPlacement = "default";
    /**
     * Holds one caller at a time; a new show replaces the stored callback.
     */
    private RewardVideoCallback pendingRewardCallback;
    /**
     * Reset to false when a video starts, set by onRewardedVideoCompleted, and read on close to
     * pick onRewarded or onCanceled.
     */
    private boolean rewardSuccessful;
    private AdShowCallback interstitialCallback;
    private MoPubInterstitial interstitial;
    private MoPubInterstitial interstitialSub;

    /**
     * Runs when a rewarded show finds nothing ready. The flag is cleared so the queued message can
     * start a load. When a message for that unit is already queued, such as a delayed retry,
     * nothing is changed.
     */
    private void scheduleReload() {
        if (!handler.hasMessages(MSG_LOAD_REWARDED)) {
            rewardLoading.set(false);
            handler.sendEmptyMessage(MSG_LOAD_REWARDED);
        }
        if (!TextUtils.isEmpty(rewardedVideoSubUnitId)) {
            if (!handler.hasMessages(MSG_LOAD_REWARDED_SUB)) {
                rewardSubLoading.set(false);
                handler.sendEmptyMessage(MSG_LOAD_REWARDED_SUB);
            }
        }
    }

    static MoPubManager getInstance() {
        return MoPubManager.SingletonHolder.INSTANCE;
    }

    /**
     * Bound to the main looper, so queued loads and their flag checks run one after another on the
     * main thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            AdLog.d("MoPubManager Hanlder handle message %s", msg.what);

            switch (msg.what) {
                case MSG_LOAD_REWARDED: {
                    // Skips when a load is in flight or an ad is already cached, so duplicate
                    // messages do no harm.
                    if (!rewardLoading.get() && !MoPubRewardedVideos.hasRewardedVideo(rewardedVideoUnitId)) {
                        rewardLoading.set(true);
                        MoPubRewardedVideos.loadRewardedVideo(rewardedVideoUnitId);
                        AdLog.d("delay load reward video ad");
                    }
                    break;
                }
                case MSG_LOAD_REWARDED_SUB: {
                    if (!rewardSubLoading.get() && !MoPubRewardedVideos.hasRewardedVideo(rewardedVideoSubUnitId)) {
                        rewardSubLoading.set(true);
                        MoPubRewardedVideos.loadRewardedVideo(rewardedVideoSubUnitId);
                        AdLog.d("delay load reward video sub ad");
                    }
                    break;
                }
                case MSG_LOAD_INTERSTITIAL: {
                    // The interstitial is null before loadAds and after release, so a message
                    // arriving then does nothing.
                    if (!interstitialLoading.get() && interstitial != null && !interstitial.isReady()) {
                        interstitialLoading.set(true);
                        interstitial.load();
                        AdLog.d("delay load interstitial ad");
                    }
                    break;
                }
                case MSG_LOAD_INTERSTITIAL_SUB: {
                    if (!interstitialSubLoading.get() && interstitialSub != null && !interstitialSub.isReady()) {
                        interstitialSubLoading.set(true);
                        interstitialSub.load();
                        AdLog.d("delay load interstitial sub ad");
                    }
                    break;
                }
            }
        }
    };

    private MoPubManager() {
    }

    @Override
    public void onInterstitialClicked(MoPubInterstitial interstitial) {
        AdLog.d("onInterstitialClicked ----- %s", interstitial.getUserDataKeywords());
    }

    @Override
    public void onInterstitialDismissed(MoPubInterstitial interstitial) {
        AdLog.d("onInterstitialDismissed ----- ");
        // Only the main interstitial carries keyword "1"; any other dismissal is handled as the
        // sub's. A pending delayed retry is removed so that the reload starts now rather than up
        // to 10 s later.
        if (this.interstitial != null && TextUtils.equals(interstitial.getUserDataKeywords(), "1")) {
            interstitialLoading.set(false);
            handler.removeMessages(MSG_LOAD_INTERSTITIAL);
            handler.sendEmptyMessage(MSG_LOAD_INTERSTITIAL);
        } else if (interstitialSub != null) {
            interstitialSubLoading.set(false);
            handler.removeMessages(MSG_LOAD_INTERSTITIAL_SUB);
            handler.sendEmptyMessage(MSG_LOAD_INTERSTITIAL_SUB);
        }

        // Cleared after onClosed so that a later event cannot reach the same caller again.
        if (interstitialCallback != null) {
            interstitialCallback.onClosed();
            interstitialCallback = null;
        }
    }

    @Override
    public void onInterstitialFailed(MoPubInterstitial interstitial, MoPubErrorCode errorCode) {
        AdLog.e("onInterstitialFailed ----- %s", errorCode.toString());
        // The same keyword test picks the unit. A retry is queued only if none is pending, so
        // repeated failures do not stack messages.
        if (TextUtils.equals(interstitial.getUserDataKeywords(), "1")) {
            interstitialLoading.set(false);
            if (!handler.hasMessages(MSG_LOAD_INTERSTITIAL)) {
                handler.sendEmptyMessageDelayed(MSG_LOAD_INTERSTITIAL, RELOAD_DELAY_MS);
            }
        } else {
            interstitialSubLoading.set(false);
            if (!handler.hasMessages(MSG_LOAD_INTERSTITIAL_SUB)) {
                handler.sendEmptyMessageDelayed(MSG_LOAD_INTERSTITIAL_SUB, RELOAD_DELAY_MS);
            }
        }
    }

    @Override
    public void onInterstitialLoaded(MoPubInterstitial interstitial) {
        AdLog.d("onInterstitialLoaded ----- %s", interstitial.getUserDataKeywords());
        if (TextUtils.equals(interstitial.getUserDataKeywords(), "1")) {
            interstitialLoading.set(false);
        } else {
            interstitialSubLoading.set(false);
        }
    }

    @Override
    public void onInterstitialShown(MoPubInterstitial interstitial) {
        AdLog.d("onInterstitialShown ----- %s", interstitial.getUserDataKeywords());
        if (interstitialCallback != null) {
            // The callback is kept after onShown and is cleared only on dismiss.
            interstitialCallback.onShown(currentPlacement);
        }
    }

    @Override
    public void onRewardedVideoClicked(@NonNull String unitId) {
        AdLog.d("onRewardedVideoClicked ----- %s", unitId);
    }

    @Override
    public void onRewardedVideoClosed(@NonNull String unitId) {
        AdLog.d("onRewardedVideoClosed ----- %s", unitId);
        // For example, a video closed early never sets rewardSuccessful after
        // onRewardedVideoStarted reset it to false, so the caller receives onCanceled. The slot is
        // then freed.
        if (pendingRewardCallback != null) {
            if (rewardSuccessful) {
                pendingRewardCallback.onRewarded();
            } else {
                pendingRewardCallback.onCanceled();
            }
            pendingRewardCallback = null;
        }

        // Reloads the unit that just closed at once. Ids matching neither unit are ignored.
        if (TextUtils.equals(unitId, rewardedVideoUnitId)) {
            rewardLoading.set(false);
            handler.removeMessages(MSG_LOAD_REWARDED);
            handler.sendEmptyMessage(MSG_LOAD_REWARDED);
        } else if (TextUtils.equals(unitId, rewardedVideoSubUnitId)) {
            rewardSubLoading.set(false);
            handler.removeMessages(MSG_LOAD_REWARDED_SUB);
            handler.sendEmptyMessage(MSG_LOAD_REWARDED_SUB);
        }
    }

    @Override
    public void onRewardedVideoCompleted(@NonNull Set<String> unitIds, @NonNull MoPubReward reward) {
        AdLog.d("onRewardedVideoCompleted ----- %s", reward.isSuccessful());
        // Only records the result; the caller is told on close.
        rewardSuccessful = reward.isSuccessful();
    }

    @Override
    public void onRewardedVideoLoadFailure(@NonNull String unitId, @NonNull MoPubErrorCode errorCode) {
        AdLog.e("onRewardedVideoLoadFailure ----- %s   %s", unitId, errorCode.toString());
        // Ids matching neither unit are ignored here too.
        if (TextUtils.equals(unitId, rewardedVideoUnitId)) {
            rewardLoading.set(false);
            if (!handler.hasMessages(MSG_LOAD_REWARDED)) {
                handler.sendEmptyMessageDelayed(MSG_LOAD_REWARDED, RELOAD_DELAY_MS);
            }
        } else if (TextUtils.equals(unitId, rewardedVideoSubUnitId)) {
            rewardSubLoading.set(false);
            if (!handler.hasMessages(MSG_LOAD_REWARDED_SUB)) {
                handler.sendEmptyMessageDelayed(MSG_LOAD_REWARDED_SUB, RELOAD_DELAY_MS);
            }
        }
    }

    @Override
    public void onRewardedVideoLoadSuccess(@NonNull String unitId) {
        AdLog.d("onRewardedVideoLoadSuccess ----- %s", unitId);
        if (TextUtils.equals(unitId, rewardedVideoUnitId)) {
            rewardLoading.set(false);
        } else if (TextUtils.equals(unitId, rewardedVideoSubUnitId)) {
            rewardSubLoading.set(false);
        }
    }

    @Override
    public void onRewardedVideoPlaybackError(@NonNull String unitId, @NonNull MoPubErrorCode errorCode) {
        AdLog.e("onRewardedVideoPlaybackError ----- %s  %s", unitId, errorCode.toString());
        if (TextUtils.equals(unitId, rewardedVideoUnitId)) {
            // Unlike the load-failure path, the flag is cleared only when no retry is queued
            // already.
            if (!handler.hasMessages(MSG_LOAD_REWARDED)) {
                rewardLoading.set(false);
                handler.sendEmptyMessageDelayed(MSG_LOAD_REWARDED, RELOAD_DELAY_MS);
            }
        } else if (TextUtils.equals(unitId, rewardedVideoSubUnitId)) {
            if (!handler.hasMessages(MSG_LOAD_REWARDED_SUB)) {
                rewardSubLoading.set(false);
                handler.sendEmptyMessageDelayed(MSG_LOAD_REWARDED_SUB, RELOAD_DELAY_MS);
            }
        }
        // The caller receives onError and then onCanceled, and the slot is freed, so the later
        // close reports nothing to it.
        if (pendingRewardCallback != null) {
            pendingRewardCallback.onError(currentPlacement);
            pendingRewardCallback.onCanceled();
            pendingRewardCallback = null;
        }
    }

    @Override
    public void onRewardedVideoStarted(@NonNull String unitId) {
        AdLog.d("onRewardedVideoStarted ----- %s", unitId);
        // Reset so that a success from an earlier video cannot be reported for this one.
        rewardSuccessful = false;
        if (pendingRewardCallback != null) {
            pendingRewardCallback.onStarted(currentPlacement);
        }
    }

    void init(Activity activity, InitCallback callback) {
        // Sub ids may come back empty, which turns the backup unit off.
        rewardedVideoUnitId = AdConfig.getValue(activity, "REWARD_VIDEO_UNIT_ID");
        rewardedVideoSubUnitId = AdConfig.getValue(activity, "REWARD_VIDEO_UNIT_ID_SUB");
        interstitialUnitId = AdConfig.getValue(activity, "INTERSTITIAL_UNIT_ID");
        interstitialSubUnitId = AdConfig.getValue(activity, "INTERSTITIAL_UNIT_ID_SUB");

        // Debug output for Mintegral and MoPub follows the test-mode flag as it stands at this
        // call.
        MIntegralConstans.DEBUG = AdManager.isTestMode();
        // Only truncated location is shared with MoPub.
        MoPub.setLocationAwareness(MoPub.LocationAwareness.TRUNCATED);
        MoPub.setLocationPrecision(4);

        // The SDK is initialized with the main rewarded unit id.
        SdkConfiguration.Builder builder = new SdkConfiguration.Builder(rewardedVideoUnitId);

        try {
            // Class.forName either returns a class or throws, so this amounts to "InMobi is on the
            // classpath". When it is absent, the exception is swallowed and InMobi is not added.
            boolean isInMobi = Class.forName("com.inmobi.sdk.InMobiSdk") != null;
            if (isInMobi) {
                AdLog.d("add InMobi Sdk");
                builder.withAdditionalNetwork(InMobiNetwork.class.getName());
            }
        } catch (ClassNotFoundException ignored) {
        }

        Map<String, String> config = new HashMap<>();
        config.put("appID", AdConfig.getValue(activity, "FYBER_MARKETPLACE_APP_ID"));
        // Fyber is always added, with its app id taken from the config.
        builder.withAdditionalNetwork(FyberAdapterConfiguration.class.getName()).withMediatedNetworkConfiguration(FyberAdapterConfiguration.class.getName(), config);
        builder.withLogLevel(AdManager.isTestMode() ? MoPubLog.LogLevel.DEBUG : MoPubLog.LogLevel.NONE);
        // The completion runs later, from the SDK, while reportAppOpen below runs right away
        // without waiting for it.
        MoPub.initializeSdk(activity, builder.build(), () -> {
            AdLog.d("MoPub init success");
            if (callback != null) {
                callback.onInitialized(activity);
            }
        });
        reportAppOpen(activity);
    }

    private void reportAppOpen(Context context) {
        MoPubConversionTracker tracker = new MoPubConversionTracker(context.getApplicationContext());
        tracker.reportAppOpen();
    }

    void release() {
        // Detach listeners, drop queued reloads and reset every flag, so a later loadAds starts
        // from a clean state.
        MoPubRewardedVideos.setRewardedVideoListener(null);
        if (interstitial != null) {
            interstitial.setInterstitialAdListener(null);
            interstitial.destroy();
            interstitial = null;
        }
        if (interstitialSub != null) {
            interstitialSub.setInterstitialAdListener(null);
            interstitialSub.destroy();
            interstitialSub = null;
        }
        handler.removeMessages(MSG_LOAD_REWARDED);
        handler.removeMessages(MSG_LOAD_REWARDED_SUB);
        handler.removeMessages(MSG_LOAD_INTERSTITIAL);
        handler.removeMessages(MSG_LOAD_INTERSTITIAL_SUB);
        pendingRewardCallback = null;
        interstitialCallback = null;
        interstitialLoading.set(false);
        interstitialSubLoading.set(false);
        rewardLoading.set(false);
        rewardSubLoading.set(false);
    }

    void loadAds(Activity activity) {
        // Registers this object before loading, so the load success and failure events reach it;
        // this is also needed again after release.
        MoPubRewardedVideos.setRewardedVideoListener(this);
        // Set before the load call, so a handler message arriving meanwhile does not start a
        // second load.
        rewardLoading.set(true);
        MoPubRewardedVideos.loadRewardedVideo(rewardedVideoUnitId);

        if (!TextUtils.isEmpty(rewardedVideoSubUnitId)) {
            rewardSubLoading.set(true);
            MoPubRewardedVideos.loadRewardedVideo(rewardedVideoSubUnitId);
        }

        // Each call builds new interstitial objects and replaces the fields.
        interstitial = new MoPubInterstitial(activity, interstitialUnitId);
        interstitial.setInterstitialAdListener(this);
        interstitialLoading.set(true);
        // The callbacks use this tag to tell the main interstitial from the sub, so it is set
        // before a load that may fail at once.
        interstitial.setUserDataKeywords("1");
        interstitial.load();

        if (!TextUtils.isEmpty(interstitialSubUnitId)) {
            interstitialSub = new MoPubInterstitial(activity, interstitialSubUnitId);
            interstitialSub.setInterstitialAdListener(this);
            interstitialSubLoading.set(true);
            interstitialSub.load();
        }
    }

    void showRewardedVideo(@NonNull String placement, RewardVideoCallback callback) {
        currentPlacement = placement;
        // For example, with the main unit empty and the sub configured and cached, the sub is
        // shown and the callback is stored. With neither ready, the caller gets onCanceled at once
        // and reloads are queued.
        if (MoPubRewardedVideos.hasRewardedVideo(rewardedVideoUnitId)) {
            pendingRewardCallback = callback;
            MoPubRewardedVideos.showRewardedVideo(rewardedVideoUnitId);
        } else {
            if (!TextUtils.isEmpty(rewardedVideoSubUnitId) && MoPubRewardedVideos.hasRewardedVideo(rewardedVideoSubUnitId)) {
                pendingRewardCallback = callback;
                MoPubRewardedVideos.showRewardedVideo(rewardedVideoSubUnitId);
            } else {
                if (callback != null) callback.onCanceled();
                scheduleReload();
            }
        }
    }

    boolean isRewardedVideoAvailable() {
        // && binds tighter than ||, so the result is: main ready, or sub configured and ready.
        return MoPubRewardedVideos.hasRewardedVideo(rewardedVideoUnitId) ||
                !TextUtils.isEmpty(rewardedVideoSubUnitId) && MoPubRewardedVideos.hasRewardedVideo(rewardedVideoSubUnitId);
    }

    void showInterstitial(@NonNull String placement, @Nullable AdShowCallback callback) {
        currentPlacement = placement;
        if (interstitial != null && interstitial.isReady()) {
            interstitialCallback = callback;
            interstitial.show();
        } else if (interstitialSub != null && interstitialSub.isReady()) {
            interstitialCallback = callback;
            interstitialSub.show();
        } else {
            // As in scheduleReload, a pending message is left alone; otherwise the flag is cleared
            // and an immediate load is queued. The caller gets onFailed after the reloads are
            // queued.
            if (!handler.hasMessages(MSG_LOAD_INTERSTITIAL)) {
                interstitialLoading.set(false);
                handler.sendEmptyMessage(MSG_LOAD_INTERSTITIAL);
            }

            if (!TextUtils.isEmpty(interstitialSubUnitId) && !handler.hasMessages(MSG_LOAD_INTERSTITIAL_SUB)) {
                interstitialSubLoading.set(false);
                handler.sendEmptyMessage(MSG_LOAD_INTERSTITIAL_SUB);
            }
            if (callback != null) {
                callback.onFailed();
            }
        }
    }

    /**
     * The holder class is loaded only on the first getInstance, and class initialization creates
     * the single instance once.
     */
    private static class SingletonHolder {
        private static final MoPubManager INSTANCE = new MoPubManager();
    }
}
