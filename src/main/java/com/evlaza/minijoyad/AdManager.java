/*
 * Single entry point to several ad SDKs. initAdNetworks starts Mintegral, AppLovin and HyBid from
 * the Application. initSdk then starts StartApp and MoPub from an Activity, and only after MoPub
 * reports ready are the MoPub and AppLovin ads loaded and the caller told. Rewarded video,
 * interstitial and readiness calls, and the Activity lifecycle calls, go to MoPub, while native
 * ads go to two separate native managers. A static test-mode flag is read during HyBid init and
 * MoPubManager init, so it must be set before those calls.
 */
package com.evlaza.minijoyad;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.applovin.sdk.AppLovinSdk;
import com.evlaza.minijoyad.util.AdConfig;
import com.evlaza.minijoyad.callback.AdShowCallback;
import com.evlaza.minijoyad.callback.InitCallback;
import com.evlaza.minijoyad.callback.NativeAdCallback;
import com.evlaza.minijoyad.callback.RewardVideoCallback;
import com.mintegral.msdk.MIntegralSDK;
import com.mintegral.msdk.out.MIntegralSDKFactory;
import com.mopub.common.MoPub;
import com.mopub.nativeads.MoPubAdRenderer;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import java.util.List;

import net.pubnative.lite.sdk.HyBid;

public class AdManager {

    /**
     * Created eagerly when the class loads, so every caller shares one instance.
     */
    private static final AdManager instance = new AdManager();
    private static boolean testMode;

    public static AdManager getInstance() {
        return instance;
    }

    private void initStartApp(Activity activity) {
        StartAppSDK.init(activity, AdConfig.getValue(activity, "STARTAPP_APP_ID"), false);
        // Auto interstitials and the StartApp splash are turned off right after init, so StartApp
        // does not show ads on its own.
        StartAppAd.disableAutoInterstitial();
        StartAppAd.disableSplash();
    }

    private void initMoPubAds(Activity activity) {
        // Runs only inside the MoPub init callback, so both managers start loading after the MoPub
        // SDK is ready.
        MoPubManager.getInstance().loadAds(activity);
        AppLovinManager.getInstance().loadAds(activity);
    }

    //----application----//

    public void initAdNetworks(Application context) {
        // These SDKs take only an Application, so they can be started before any Activity exists.
        initMintegral(context);
        initAppLovin(context);
        initHyBid(context);
    }

    private void initHyBid(Application context) {
        // The flag is read at call time, so changing test mode later does not affect HyBid.
        HyBid.setTestMode(isTestMode());
        HyBid.initialize(String.valueOf(AdConfig.getValue(context, "PUBNATIVE_APP_KEY")), context);
    }

    private void initAppLovin(Application context) {
        AppLovinSdk.initializeSdk(context);
    }

    private void initMintegral(Application application) {
        MIntegralSDK sdk = MIntegralSDKFactory.getMIntegralSDK();
        sdk.init(sdk.getMTGConfigurationMap(AdConfig.getValue(application, "MINTEGRAL_APP_ID"), AdConfig.getValue(application, "MINTEGRAL_APP_KEY")), application);
    }

    //----activity----//

    public void onCreate(Activity activity) {
        // These lifecycle methods only forward to MoPub. The host Activity has to call each one
        // from its matching callback.
        MoPub.onCreate(activity);
    }

    public void onStart(Activity activity) {
        MoPub.onStart(activity);
    }

    public void onResume(Activity activity) {
        MoPub.onResume(activity);
    }

    public void onPause(Activity activity) {
        MoPub.onPause(activity);
    }

    public void onStop(Activity activity) {
        MoPub.onStop(activity);
    }

    public void onDestroy(Activity activity) {
        MoPub.onDestroy(activity);
    }

    //----public----//

    public static void setTestMode(boolean testMode) {
        AdManager.testMode = testMode;
    }

    public static boolean isTestMode() {
        return testMode;
    }

    public void initSdk(@NonNull Activity activity, InitCallback callback) {
        // StartApp is started synchronously, while MoPub finishes asynchronously and reports
        // through the callback chain in initMoPub.
        initStartApp(activity);
        initMoPub(activity, callback);
    }

    public void releaseAds() {
        // Releases the two MoPub-based native managers, the main MoPub manager and AppLovin. The
        // network SDKs started in initAdNetworks stay initialized.
        MoPubManager.getInstance().release();
        AppLovinManager.getInstance().release();
        SecondaryNativeAdManager.getInstance().release();
        NativeAdManager.getInstance().release();
    }

    public boolean isRewardedVideoReady() {
        return MoPubManager.getInstance().isRewardedVideoAvailable();
    }

    public boolean isAdReady() {
        // Reflects only rewarded video availability; interstitial readiness is not part of it.
        return isRewardedVideoReady();
    }

    public void showRewardedVideo(@NonNull String placement, RewardVideoCallback callback) {
        MoPubManager.getInstance().showRewardedVideo(placement, callback);
    }

    public void showRewardVideo(@NonNull String placement, @NonNull com.evlaza.minijoyad.listener.RewardVideoCallback listener) {
        // Maps the callback interface onto the listener interface. On a playback error,
        // MoPubManager calls onError and then onCanceled, so the listener receives onPlaybackError
        // followed by onRewardFailed.
        showRewardedVideo(placement, new RewardVideoCallback() {
            @Override
            public void onRewarded() {
                listener.onRewardGranted();
            }

            @Override
            public void onCanceled() {
                // A cancel covers both an unfinished video and no video being ready at show time.
                listener.onRewardFailed();
            }

            @Override
            public void onError(String placement) {
                listener.onPlaybackError(placement);
            }

            @Override
            public void onStarted(String placement) {
                listener.onRewardVideoShown(placement);
            }
        });
    }

    public void showInterstitial(@NonNull String placement, @Nullable AdShowCallback callback) {
        MoPubManager.getInstance().showInterstitial(placement, callback);
    }

    public void showInterstitial(@NonNull String placement, @NonNull com.evlaza.minijoyad.listener.AdShowCallback listener) {
        // onFailed arrives synchronously when neither MoPub interstitial is ready. Otherwise
        // onShown and onClosed follow the ad's own events.
        showInterstitial(placement, new AdShowCallback() {
            @Override
            public void onShown(String placement) {
                listener.onAdShown(placement);
            }

            @Override
            public void onClosed() {
                listener.onAdClosed();
            }

            @Override
            public void onFailed() {
                listener.onAdShowFailed();
            }
        });
    }

    public void loadNativeAd(Context activity, @NonNull NativeAdCallback callback) {
        // The main and the secondary native managers are separate instances, each with its own
        // renderers and its own release.
        NativeAdManager.getInstance().loadNativeAd(activity, callback);
    }

    public void registerMoPubRenderers(Activity activity, List<MoPubAdRenderer> renderers) {
        NativeAdManager.getInstance().setRenderers(activity, renderers);
    }

    public void loadSecondaryNativeAd(Context activity, @NonNull NativeAdCallback callback) {
        SecondaryNativeAdManager.getInstance().loadNativeAd(activity, callback);
    }

    public void registerSecondaryRenderers(Activity activity, List<MoPubAdRenderer> renderers) {
        SecondaryNativeAdManager.getInstance().setRenderers(activity, renderers);
    }

    //----private----//

    private void initMoPub(Activity activity, InitCallback callback) {
        // MoPubManager hands back the Activity it was initialized with. Ads are loaded before the
        // caller's callback, which may be null.
        MoPubManager.getInstance().init(activity, initializedActivity -> {
            initMoPubAds(initializedActivity);
            if (callback != null) callback.onInitialized(initializedActivity);
        });
    }
}
