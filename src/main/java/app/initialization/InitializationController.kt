/*
 * Turns the JS engine's initialization callbacks into suspending Kotlin calls. initialize and
 * notifyUpgradeFailed each store a continuation and then evaluate script in the engine. The engine
 * answers through the @JavascriptInterface methods, and the first outcome callback resumes the
 * stored continuation via completeWith, which clears it and detaches the listener. Configuration
 * callbacks such as OM SDK, endpoints and logging do not complete anything; they are forwarded on
 * this controller's scope. initialize must be called before any configuration callback, because
 * the delegator is set there.
 */
package app.initialization

import android.annotation.SuppressLint
import android.content.Context
import android.webkit.JavascriptInterface
import app.mraid.storage.ErrorType
import com.hyprmx.android.sdk.analytics.ClientErrorControllerIf
import com.hyprmx.android.sdk.assert_.ThreadAssert
import com.hyprmx.android.sdk.model.ParameterCollectorIf
import com.hyprmx.android.sdk.utility.HyprMXLog
import com.hyprmx.android.sdk.utility.HyprMXProperties
import core.js.JsEngine
import core.js.JsEventListener
import core.platform.PlatformData
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.net.URL
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Core class for handling communication with the JS engine during initialization.
 *
 * @param context The [Context]
 * @param platformData [PlatformData] storage class
 */
@SuppressLint("AddJavascriptInterface")
internal class InitializationController(
    private val jsEngine: JsEngine,
    private val platformData: PlatformData,
    private val errorCaptureController:  ClientErrorControllerIf,
    private val context: Context,
    scope: CoroutineScope,
    assert: ThreadAssert
) : Initializer, Initializer.Listener, JsEventListener, CoroutineScope {

    /**
     * Adds to the given scope's context, so every launch here runs in that scope's context under
     * this name.
     */
    override val coroutineContext: CoroutineContext =
        scope.coroutineContext + CoroutineName("InitializationController")

    /**
     * Assigned in initialize; a configuration callback that arrives earlier fails with
     * UninitializedPropertyAccessException inside its launched coroutine.
     */
    lateinit var initializationDelegator: InitializationDelegator

    /**
     * Non-null only while an initialize or notifyUpgradeFailed call is waiting; completeWith nulls
     * it, so each waiting call resumes once.
     */
    private var continuation: Continuation<InitializationResult>? = null

    init {
        // Exposes the annotated methods to script under the name HYPRInitListener.
        jsEngine.addInterface(this, "HYPRInitListener")
    }

    @JavascriptInterface
    fun initializationSuccessWithPlacements(placementsJsonString: String, jsVersion: Int) {
        // Stored before resuming, so the caller already sees the new version when the result
        // arrives.
        platformData.jsVersion = jsVersion
        completeWith(InitializationResult.PlacementsReceived(placementsJsonString))
    }

    @JavascriptInterface
    fun initializationFailed(error: String) {
        // Any message containing the substring "406", for example "status 406", becomes
        // IncompatibleVersion; all other messages pass through unchanged.
        if (error.contains("406")) {
            completeWith(InitializationResult.IncompatibleVersion)
        } else {
            completeWith(InitializationResult.InitializationFailure(error))
        }
    }

    @JavascriptInterface
    fun initializeOMSDK(omSdkUrl: String, omPartnerName: String, omApiVersion: String) {
        // Launched rather than called directly, so the JS callback returns at once and the
        // delegator runs in this controller's scope.
        launch {
            initializationDelegator.initializeOmSdk(omSdkUrl, omPartnerName, omApiVersion)
        }
    }

    @JavascriptInterface
    fun setCompletionEndpoint(completionEndpoint: String) {
        launch {
            initializationDelegator.setCompletionEndpoint(completionEndpoint)
        }
    }

    @JavascriptInterface
    fun setDurationUpdateEndpoint(durationUpdateEndpoint: String) {
        launch {
            initializationDelegator.setDurationUpdateEndpoint(durationUpdateEndpoint)
        }
    }

    @JavascriptInterface
    fun setEnableAllLogs(enable: Boolean) {
        launch {
            HyprMXLog.setAllLoggingEnabled(context, enable)
        }
    }

    @JavascriptInterface
    fun setSharingEndpoint(sharingEndpoint: String) {
        launch {
            initializationDelegator.setSharingEndpoint(sharingEndpoint)
        }
    }

    @JavascriptInterface
    fun updateJavascript(url: String, version: Int, timeout: Int) {
        HyprMXLog.d("updateJavascript to version $version")
        // The update is not applied here; the URL, version and timeout are handed back to the
        // waiting caller as the result.
        completeWith(InitializationResult.CoreJsUpdated(url, version, timeout))
    }

    override fun fail(error: String) {
        completeWith(InitializationResult.InitializationFailure(error))
    }

    override suspend fun initialize(
        initializationDelegator: InitializationDelegator,
        parameterCollector: ParameterCollectorIf
    ): InitializationResult =
        suspendCoroutine { continuation ->
            this.initializationDelegator = initializationDelegator
            this.continuation = continuation
            // For a base URL with host h and port 8080 this yields "h:8080"; with no explicit port
            // URL.port is -1 and only "h" is kept.
            val url = URL(HyprMXProperties.baseUrl)
            val baseUrl = if (url.port != -1) {
                url.host + ":" + url.port
            } else {
                url.host
            }
            // Registered before the script runs so no event it triggers is missed; completeWith
            // removes it again.
            jsEngine.addListener(this)
            launch {
                // The host goes into a JS string literal, while the collected parameters are
                // spliced in as script text.
                val initJavascript =
                    """
          const HYPRInitializationController = new InitializationController("$baseUrl");
          HYPRInitializationController.initialize(${parameterCollector.getParameters()});
          """
                jsEngine.evaluate(initJavascript)
            }
        }

    override suspend fun notifyUpgradeFailed(error: String): InitializationResult =
        suspendCoroutine { continuation ->
            HyprMXLog.e(error)
            // The next outcome callback from the script resolves this call the same way initialize
            // is resolved.
            this.continuation = continuation
            errorCaptureController.sendClientError(
                ErrorType.HYPRErrorTypeSDKInternalError,
                error,
                4
            )
            launch {
                // The error is passed as a quoted JS string literal
                jsEngine.evaluate(
                    "HYPRInitializationController.javascriptUpgradeFailed(${JSONObject.quote(error)});"
                )
            }
        }

    private fun completeWith(result: InitializationResult) {
        val continuation = continuation
        // A result with no waiting call is reported with its class name and then dropped.
        if (continuation == null) {
            errorCaptureController.sendClientError(
                ErrorType.HYPRErrorTypeSDKInternalError,
                "Initialization received complete already. Ignoring ${result::class.java.simpleName}",
                4
            )
            return
        }
        // Cleared before resuming, so a callback triggered during resumption finds no continuation
        // and is ignored.
        this.continuation = null
        continuation.resume(result)
        jsEngine.removeListener(this)
    }
}
