/*
 * A web view that preloads one placement's MRAID ad and answers the page's MRAID calls. The
 * constructor links the view to its MraidPreloadHandler, whose timers destroy the view on expiry
 * and report a page that is not ready in time. loadAd starts both timers and then posts the
 * request. Bridge calls either update the orientation and close settings kept here, or open links,
 * videos and pictures outside the view. A close hands the view back to its PageLoadListener for
 * removal.
 */
package app.mraid.preload

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.webkit.WebView
import android.webkit.WebViewClient
import app.mraid.storage.FileImageSaver
import app.mraid.storage.MediaStoreImageSaver
import app.mraid.storage.MraidEventListener
import app.mraid.storage.MraidJsBridge
import app.mraid.storage.PermissionChecker
import app.power.PowerSaveModeListener
import app.ui.webview.ads.model.MraidAdData
import app.ui.webview.tasks.SafeWebView
import com.hyprmx.android.sdk.model.ParameterCollectorIf
import com.hyprmx.android.sdk.utility.HyprMXLog
import java.net.URL

/**
 * Preloads the MRAID ad of one placement. The page's MRAID calls come in through its
 * [MraidJsBridge] and act on this view.
 *
 * @param defaults bit 16 leaves the user agent at its default, the web view's own
 */
@SuppressLint("AddJavascriptInterface", "ViewConstructor")
class MraidWebView(
    context: Context,
    val placementName: String,
    val mraidPreloadHandler: MraidPreloadHandler,
    val pageLoadListener: PageLoadListener,
    userAgent: String?,
    queryParams: ParameterCollectorIf,
    val placementId: Long,
    powerSaveModeListener: PowerSaveModeListener,
    defaults: Int
) : SafeWebView(context, if ((defaults and 16) != 0) null else userAgent), MraidEventListener {

    /**
     * Filled by loadAd; it stays null when the ad gave no reward_token.
     */
    var rewardToken: String? = null
        private set

    /**
     * This flag is only ever set to true, by onPageFinished. The page-ready timer reports a
     * timeout only while the flag is still false, so a later load in the same view never reports
     * one.
     */
    var pageReadyCalled = false
        private set

    var allowOrientationChange = true
        private set

    var forceOrientation = "none"
        private set

    var useCustomClose = false
        private set

    init {
        // The handler's lateinit webView must be set here, before loadAd starts timers whose
        // callbacks read it.
        mraidPreloadHandler.webView = this
        addJavascriptInterface(MraidJsBridge().apply { setListener(this@MraidWebView) }, "MraidJsBridge")
        webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                pageReadyCalled = true
            }
        }
    }

    /**
     * Posts the catalog frame's parameters to the ad's base URL; the preload expires after the
     * placement's timeout unless it is extended.
     */
    fun loadAd(ad: MraidAdData, catalogFrameParams: String) {
        rewardToken = ad.placementInfo.rewardToken
        // Seconds times 1000L is computed as a Long, so a timeout of 3600 gives 3,600,000 ms with
        // no Int overflow.
        mraidPreloadHandler.extendTimeout(ad.placementInfo.timeoutSeconds * 1000L)
        mraidPreloadHandler.startPageReadyTimer(ad.pageReadyTimeoutSeconds * 1000L)
        // The body is the parameter string encoded as UTF-8, which is Kotlin's default for
        // toByteArray.
        postUrl(ad.baseUrl.toString(), catalogFrameParams.toByteArray())
    }

    override fun onOpen(url: String) = startView(Intent(Intent.ACTION_VIEW, Uri.parse(url)))

    override fun onClose() {
        // Posted to the main looper so the removal and destroy run on the main thread, whichever
        // thread the bridge call arrives on.
        Handler(Looper.getMainLooper()).post {
            pageLoadListener.removePreloadedWebView(this)
            destroy()
        }
    }

    override fun onSetOrientationProperties(allowOrientationChange: Boolean, forceOrientation: String) {
        this.allowOrientationChange = allowOrientationChange
        this.forceOrientation = forceOrientation
    }

    override fun onPlayVideo(url: String) =
        startView(Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse(url), "video/*"))

    /**
     * Fetches the picture and saves it under its own file name: in the media store from API 29,
     * before that in the Pictures folder, which needs the storage permission.
     */
    override fun onStorePicture(uri: String) {
        // A URI with no path segment is dropped without a log. A path ending in cat.png saves a
        // file named cat.png.
        val fileName = Uri.parse(uri).lastPathSegment ?: return
        val saver = when {
            Build.VERSION.SDK_INT >= 29 -> MediaStoreImageSaver(context.applicationContext)
            PermissionChecker.instance.hasWriteExternalStoragePermission(context) ->
                FileImageSaver(context.applicationContext)
            else -> return HyprMXLog.e("storePicture needs the WRITE_EXTERNAL_STORAGE permission")
        }
        try {
            // The download runs on the calling thread, and use closes the stream. A null bitmap
            // means the data could not be decoded as an image.
            val bitmap = URL(uri).openStream().use { BitmapFactory.decodeStream(it) }
                ?: return HyprMXLog.e("storePicture: $uri is no picture")
            HyprMXLog.d("storePicture saved " + saver.savePicture(fileName, bitmap))
        } catch (e: Exception) {
            // This also catches a uri without a supported protocol, which the URL constructor
            // rejects.
            HyprMXLog.e("storePicture could not save $uri", e)
        }
    }

    override fun onCreateCalendarEvent(params: String) =
        HyprMXLog.d("createCalendarEvent is not supported: $params")

    override fun onUseCustomClose(customClose: Boolean) {
        useCustomClose = customClose
    }

    /**
     * The platform requires FLAG_ACTIVITY_NEW_TASK when startActivity is called from a context
     * that is not an activity.
     */
    private fun startView(intent: Intent) =
        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))

    interface PageLoadListener {

        fun onPageLoadTimeout(placementName: String)

        fun removePreloadedWebView(mraidWebView: MraidWebView)
    }
}
