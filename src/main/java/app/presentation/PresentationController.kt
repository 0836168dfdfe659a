/*
 * Bridges a JavaScript presentation controller running in a JsEngine and the native ad screens.
 * Native calls such as showAd, onAdDismissed and onAdRewardedNotify become script strings
 * evaluated in the engine. The engine calls back through the @JavascriptInterface methods,
 * registered as HYPRPresentationListener, to open the offer, no-ad or required-info activities and
 * to notify placement listeners. Work moves from the calling thread into coroutines on the
 * injected scope. Activity tasks are kept in TaskHolder, and trampoline results reach the current
 * offer task through channel. The other scripts name HYPRPresentationController, which only
 * initialize's script declares, so initialize must have run in the engine before them.
 */
package app.presentation

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.webkit.JavascriptInterface
import app.core.ApplicationModule
import app.core.InitializationDelegate
import core.js.JsEngine
import app.model.AdStore
import app.model.RequiredInfo
import app.model.TrampolineParser
import app.model.UiComponents
import app.mraid.storage.ErrorType
import app.mraid.storage.LoadResult
import app.network.trampoline.TrampolineEvent
import app.placement.listeners.PlacementEntry
import core.platform.PlatformData
import app.power.PowerSaveModeListener
import app.ui.webview.tasks.TaskHolder
import com.hyprmx.android.sdk.activity.HyprMXNoOffersActivity
import com.hyprmx.android.sdk.activity.HyprMXOfferViewerActivity
import com.hyprmx.android.sdk.activity.HyprMXRequiredInformationActivity
import com.hyprmx.android.sdk.analytics.ClientErrorControllerIf
import com.hyprmx.android.sdk.assert_.ThreadAssert
import com.hyprmx.android.sdk.core.HyprMXErrors
import com.hyprmx.android.sdk.placement.RewardedPlacementListener
import com.hyprmx.android.sdk.utility.HyprMXLog
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.BroadcastChannel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import org.json.JSONObject

/**
 * Presentation Controller manage all JS representations of presentation tasks
 */
@SuppressLint("AddJavascriptInterface")
@ExperimentalCoroutinesApi
internal class PresentationController(
    private val applicationModule: ApplicationModule,
    val userId: String,
    val clientErrorController: ClientErrorControllerIf,
    val context: Context,
    private val jsEngine: JsEngine,
    val presentationDelegator: PresentationDelegator,
    val platformData: PlatformData,
    powerSaveModeListener: PowerSaveModeListener,
    assert: ThreadAssert,
    scope: CoroutineScope
) : PresentationControl, PresentationJsInterface, PresentationJsInterface.Listener,
    CoroutineScope {

    /**
     * Null until the first offer is presented, so onTrampolineReceived and onTrampolineError drop
     * their events until then because of the safe call. Only presentOffer assigns it, so each new
     * offer replaces the channel and the previous offer task's subscription receives nothing
     * further.
     */
    var channel: BroadcastChannel<TrampolineEvent>? =
        null
        private set

    /**
     * Adds a coroutine name to the injected scope but keeps its job and dispatcher, so cancelling
     * the passed scope also cancels every coroutine launched here.
     */
    private val scope =
        scope + CoroutineName("DefaultPresentationController")

    /**
     * Makes every bare launch in this class run in the named scope above rather than in the
     * constructor parameter.
     */
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    init {
        // Registering in init lets the engine call the @JavascriptInterface methods as
        // HYPRPresentationListener as soon as the controller exists, before initialize runs.
        jsEngine.addInterface(
            this,
            "HYPRPresentationListener"
        )
    }

    override fun initialize() {
        launch {
            // For userId "u1" this yields const HYPRPresentationController = new
            // PresentationController({"userId":"u1"}); building the argument with JSONObject
            // escapes any quotes in the id.
            val javascriptMessage = StringBuilder()
                .append("const HYPRPresentationController = new PresentationController(")
                .append(
                    JSONObject()
                        .put("userId", userId)
                ).append(");")
                .toString()
            jsEngine.evaluate(javascriptMessage)
        }
    }

    override fun showAd(placement: PlacementEntry) {
        launch {
            // JSONObject.quote wraps the name in double quotes and escapes it, so a name such as
            // my "slot" stays one JavaScript string literal.
            jsEngine.evaluate("HYPRPresentationController.showAd(${JSONObject.quote(placement.name)});")
        }
    }

    override fun requiredInfoPresentationCompleted(requiredInfoParams: String) {
        launch {
            // The parameters are inserted unchanged, so the caller must pass a valid JavaScript
            // expression, such as JSON object text.
            jsEngine.evaluate(
                "HYPRPresentationController.requiredInfoPresentationCompletedWithParams(" +
                        "$requiredInfoParams);"
            )
        }
    }

    override fun onAdDismissed(rewarded: Boolean) {

        // Cleanup runs at once on the calling thread, before the script that notifies JavaScript
        // is even launched.
        TaskHolder.cleanup.run()

        launch {
            // With rewarded false this evaluates HYPRPresentationController.adDismissed(false);.
            jsEngine.evaluate(
                StringBuilder()
                    .append("HYPRPresentationController.adDismissed(")
                    .append(rewarded)
                    .append(");")
                    .toString()
            )
        }
    }

    override fun onRequiredInfoCancelled() {
        launch {
            jsEngine.evaluate("HYPRPresentationController.requiredInfoPresentationCancelled();")
        }
    }

    override fun onAdRewardedNotify() {
        launch {
            jsEngine.evaluate("HYPRPresentationController.adRewarded();")
        }
    }

    @JavascriptInterface
    override fun showMraidOffer(
        adJSONString: String,
        uiComponentsString: String,
        placementName: String,
        delay: Long,
        params: String
    ) {
        // The interface call returns at once; the ad is parsed and the viewer started later, in a
        // coroutine.
        launch {
            presentOffer(adJSONString, delay, params)
        }
    }

    @JavascriptInterface
    override fun showVastOffer(
        adJSONString: String,
        delay: Long,
        params: String,
        omCustomData: String
    ) {
        launch {
            // Only the VAST path passes omCustomData; the other offer types leave it null.
            presentOffer(adJSONString, delay, params, omCustomData)
        }
    }

    @JavascriptInterface
    override fun showWebOffer(
        adJSONString: String,
        uiComponentsString: String,
        delay: Long,
        params: String
    ) {
        launch {
            presentOffer(adJSONString, delay, params)
        }
    }

    @JavascriptInterface
    override fun showWebtrafficOffer(
        adJSONString: String,
        uiComponentsString: String,
        delay: Long,
        params: String
    ) {
        launch {
            presentOffer(adJSONString, delay, params)
        }
    }

    @JavascriptInterface
    override fun showNoAd(uiComponentsString: String) {
        launch {
            val intent = Intent(
                context,
                HyprMXNoOffersActivity::class.java
            )
            // FLAG_ACTIVITY_NEW_TASK is required by Android when an activity is started from a
            // context that is not an activity, which context may be.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

            // The task is stored in TaskHolder before startActivity, so it is already set when the
            // activity is launched.
            TaskHolder.noAdTask = applicationModule.createNoAdTask(
                    this@PresentationController,
                    UiComponents.parse(uiComponentsString)
            )
            context.startActivity(intent)
        }
    }

    @JavascriptInterface
    override fun showRequiredInfo(requiredInfoString: String, uiComponentsString: String) {
        launch {
            val intent = Intent(
                context,
                HyprMXRequiredInformationActivity::class.java
            )
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

            // On Failure no screen opens; the error value is logged and JavaScript is told through
            // onRequiredInfoCancelled.
            when (val parseResult = RequiredInfo.parse(requiredInfoString)) {
                is LoadResult.Success -> {
                    TaskHolder.requiredInfoTask = applicationModule.createRequiredInfoTask(
                        this@PresentationController,
                        applicationModule.getPlatformTools(),
                        platformData,
                        applicationModule.getExecutors(),
                        UiComponents.parse(uiComponentsString),
                        parseResult.value
                    )
                    context.startActivity(intent)
                }
                is LoadResult.Failure -> {
                    HyprMXLog.e(
                        StringBuilder("Cancelling ad because Required Information is Invalid. ")
                            .append(parseResult.value)
                            .toString()
                    )
                    onRequiredInfoCancelled()
                }
            }
        }
    }

    @JavascriptInterface
    override fun onTrampolineReceived(
        trampoline: String,
        completionUrl: String,
        sdkConfig: String,
        impressions: String
    ) {
        launch {
            // The trampoline text is parsed before sending, and send suspends while the buffer is
            // full. Only subscriptions opened before the send receive the event, which means the
            // current offer task.
            channel?.send(
                TrampolineEvent.Received(
                    TrampolineParser.parse(
                        trampoline
                    ),
                    completionUrl,
                    sdkConfig,
                    impressions
                )
            )
        }
    }

    @JavascriptInterface
    override fun onTrampolineError(error: String) {
        launch {
            channel?.send(TrampolineEvent.Error(error))
        }
    }

    @JavascriptInterface
    override fun adStarted(placementName: String) {
        launch {
            // The cast requires the delegator to implement InitializationDelegate as well, or a
            // ClassCastException is thrown inside the coroutine. A placement without a listener is
            // skipped by the safe call.
            val platformPlacement =
                (presentationDelegator as InitializationDelegate).getPlacement(placementName)
            platformPlacement.listener?.onAdStarted(platformPlacement)
        }
    }

    @JavascriptInterface
    override fun adFinished(placementName: String) {
        launch {
            val platformPlacement =
                (presentationDelegator as InitializationDelegate).getPlacement(placementName)
            // adFinished and adCanceled differ here only in the flag passed to onAdClosed: true
            // here, false on cancel.
            platformPlacement.listener?.onAdClosed(platformPlacement, true)
        }
    }

    @JavascriptInterface
    override fun adCanceled(placementName: String) {
        launch {
            val platformPlacement =
                (presentationDelegator as InitializationDelegate).getPlacement(placementName)
            platformPlacement.listener?.onAdClosed(platformPlacement, false)
            // Unlike onAdDismissed, cleanup here runs inside the coroutine and only after the
            // listener has been told.
            TaskHolder.cleanup.run()
        }
    }

    @JavascriptInterface
    override fun adDisplayError(placementName: String, errorMsg: String) {
        launch {
            val errorString = "adDisplayError with error: $errorMsg"
            HyprMXLog.d(errorString)
            val platformPlacement =
                (presentationDelegator as InitializationDelegate).getPlacement(placementName)
            platformPlacement.listener?.onAdDisplayError(
                platformPlacement,
                HyprMXErrors.DISPLAY_ERROR
            )
            // The failure is reported twice: to the placement listener as DISPLAY_ERROR and to the
            // client error controller with the same text that was logged.
            clientErrorController.sendClientError(
                ErrorType.HYPRErrorAdDisplay,
                errorString,
                2
            )
        }
    }

    @JavascriptInterface
    override fun adRewarded(placementName: String, rewardText: String, rewardQuantity: String) {
        launch {
            val platformPlacement = (presentationDelegator as InitializationDelegate).getPlacement(placementName)
            // Only a RewardedPlacementListener receives the reward; other listeners get nothing.
            // rewardQuantity must be decimal integer text such as "10", or Integer.parseInt throws
            // NumberFormatException inside the coroutine.
            if (platformPlacement.listener is RewardedPlacementListener) {
                (platformPlacement.listener as RewardedPlacementListener).onAdRewarded(
                    platformPlacement,
                    rewardText,
                    Integer.parseInt(rewardQuantity)
                )
            }
        }
    }

    /**
     * Parses the ad and opens the offer viewer; the ad is dismissed when parsing fails.
     */
    private fun presentOffer(
        adJsonString: String,
        delay: Long,
        params: String,
        omCustomData: String? = null
    ) {
        val adStoreResult =
            AdStore.load(adJsonString, true, clientErrorController)
        if (adStoreResult is LoadResult.Success) {
            val intent = Intent(
                context,
                HyprMXOfferViewerActivity::class.java
            )
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // A buffered channel is made for each offer, and its subscription is opened before the
            // task is built, so trampoline events sent from here on are held for the new task.
            channel = BroadcastChannel(Channel.BUFFERED)
            val adStore = adStoreResult.value
            TaskHolder.offerTask = applicationModule.createOfferTask(
                applicationModule,
                adStore,
                this,
                omCustomData,
                delay,
                params,
                channel!!.openSubscription(),
                jsEngine.buildOfferScript(
                    applicationModule.getSdkConfig(),
                    userId,
                    adStore.type
                )
            )
            // As on the no-ad and required-info paths, the task is stored before the viewer
            // activity is started.
            context.startActivity(intent)
        } else if (adStoreResult is LoadResult.Failure) {
            // A failed parse dismisses without reward, which also runs TaskHolder cleanup and
            // evaluates adDismissed(false) in JavaScript.
            onAdDismissed(false)
        }
    }
}
