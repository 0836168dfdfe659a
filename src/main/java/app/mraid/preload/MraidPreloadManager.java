/*
 * Keeps a set of preloading MRAID web views and decides whether a new preload request can reuse an
 * existing view or must replace it. preload compares reward tokens to choose between building a
 * fresh view and extending the timers of the existing one. findByPlacementId looks views up later,
 * and removePreloadedWebView cancels a view's timers before dropping it from the set. The manager
 * is also each new view's page-load listener, so a page-load timeout becomes a client error
 * report. loadAd hands ad data to a view once the caller has one.
 */
package app.mraid.preload;

import android.content.Context;

import app.mraid.storage.ErrorType;
import app.power.PowerSaveModeListener;
import app.ui.webview.ads.model.MraidAdData;

import com.hyprmx.android.sdk.analytics.ClientErrorControllerIf;
import com.hyprmx.android.sdk.assert_.ThreadAssert;
import com.hyprmx.android.sdk.model.ParameterCollectorIf;
import com.hyprmx.android.sdk.utility.HyprMXLog;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Objects;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MraidPreloadManager implements MraidWebView.PageLoadListener {
    @NotNull
    public final Context appContext;
    @NotNull
    public final ClientErrorControllerIf clientErrorController;
    /**
     * Views created by preload stay here until removePreloadedWebView takes them out, and lookups
     * scan the set linearly.
     */
    @NotNull
    public final Set<MraidWebView> mraidWebViews;
    @NotNull
    public final ParameterCollectorIf queryParams;
    public final PowerSaveModeListener powerSaveModeListener;
    public final ThreadAssert threadAssert;

    public MraidPreloadManager(Context context, Set set, ParameterCollectorIf parameterCollectorIf, ClientErrorControllerIf clientErrorControllerIf, PowerSaveModeListener powerSaveModeListener, ThreadAssert threadAssert, int defaults) {
        // bit 2 of defaults selects the default, empty set of web views
        if ((defaults & 2) != 0) {
            set = new LinkedHashSet();
        }
        Intrinsics.checkParameterIsNotNull(context, "applicationContext");
        Intrinsics.checkParameterIsNotNull(set, "mraidWebViews");
        Intrinsics.checkParameterIsNotNull(parameterCollectorIf, "queryParams");
        Intrinsics.checkParameterIsNotNull(clientErrorControllerIf, "clientErrorController");
        Intrinsics.checkParameterIsNotNull(powerSaveModeListener, "powerSaveModeListener");
        Intrinsics.checkParameterIsNotNull(threadAssert, "assert");
        this.appContext = context;
        this.mraidWebViews = set;
        this.queryParams = parameterCollectorIf;
        this.clientErrorController = clientErrorControllerIf;
        this.powerSaveModeListener = powerSaveModeListener;
        this.threadAssert = threadAssert;
    }

    @Nullable
    public final MraidWebView findByPlacementId(long placementId) {
        Iterator<MraidWebView> it = this.mraidWebViews.iterator();
        MraidWebView found;
        while (true) {
            // Reset on each pass, so running out of elements returns null rather than the last
            // non-matching view.
            found = null;
            if (!it.hasNext()) {
                break;
            }
            MraidWebView next = it.next();
            if (placementId == next.getPlacementId()) {
                found = next;
            }
            if (found != null) {
                break;
            }
        }
        return found;
    }

    @Nullable
    public final MraidWebView preload(@NotNull MraidAdData mraidAdData, @NotNull String placementName, long placementId, @Nullable MraidWebView mraidWebView) {
        Intrinsics.checkParameterIsNotNull(mraidAdData, "ad");
        Intrinsics.checkParameterIsNotNull(placementName, "placementName");
        // A new view is built when there is none, when the ad has no reward token, or when its
        // token differs from the view's. Only a non-null matching token reuses the view.
        if (mraidWebView == null || mraidAdData.placementInfo.getRewardToken() == null || !Objects.equals(mraidAdData.placementInfo.getRewardToken(), mraidWebView.getRewardToken())) {
            if (mraidWebView != null) {
                // Cancels the old view's timers and drops it before the replacement is added, so
                // the set never holds both.
                removePreloadedWebView(mraidWebView);
            }
            // Passing this manager as the listener routes the new view's page-load timeout back to
            // onPageLoadTimeout.
            MraidWebView preloadedWebView = new MraidWebView(this.appContext, placementName, new MraidPreloadHandler(this.threadAssert), this, null, this.queryParams, placementId, this.powerSaveModeListener, 16);
            this.mraidWebViews.add(preloadedWebView);
            return preloadedWebView;
        }
        HyprMXLog.d("Mraid ad is already preloaded or is being preloaded");
        // Converts seconds to milliseconds: a timeoutSeconds of 30 extends the timeout by 30000.
        mraidWebView.getMraidPreloadHandler().extendTimeout(mraidAdData.placementInfo.getTimeoutSeconds() * 1000);
        // Once pageReady has been reported, there is no page-ready wait left to restart.
        if (mraidWebView.getPageReadyCalled()) {
            return null;
        }
        // Restarts the page-ready wait for a view that is still loading, so 5 seconds becomes 5000
        // ms.
        mraidWebView.getMraidPreloadHandler().startPageReadyTimer(mraidAdData.pageReadyTimeoutSeconds * 1000);
        return null;
    }

    public void removePreloadedWebView(@NotNull MraidWebView mraidWebView) {
        Intrinsics.checkParameterIsNotNull(mraidWebView, "mraidPreloadedWebView");
        HyprMXLog.d("removing preloaded MRAID ad from set for " + mraidWebView.getPlacementName());
        // Timers are cancelled first so that none can fire for a view that is no longer tracked.
        mraidWebView.getMraidPreloadHandler().cancelTimers();
        this.mraidWebViews.remove(mraidWebView);
    }

    public void onPageLoadTimeout(@NotNull String placementName) {
        Intrinsics.checkParameterIsNotNull(placementName, "placementName");
        // Only reports the timeout as an unspecified error; the view itself is not removed here.
        this.clientErrorController.sendClientError(ErrorType.HYPRErrorTypeUnspecified, "Page load timeout. pageReady was not called for placement name - " + placementName + '.', 3);
    }

    public final void loadAd(@NotNull MraidAdData mraidAdData, @NotNull String placementName, @NotNull String catalogFrameParams, @Nullable MraidWebView mraidWebView) {
        Intrinsics.checkParameterIsNotNull(mraidAdData, "ad");
        Intrinsics.checkParameterIsNotNull(placementName, "placementName");
        Intrinsics.checkParameterIsNotNull(catalogFrameParams, "catalogFrameParams");
        // A null view is ignored, so loading without a preloaded view does nothing.
        if (mraidWebView != null) {
            mraidWebView.loadAd(mraidAdData, catalogFrameParams);
        }
    }
}
