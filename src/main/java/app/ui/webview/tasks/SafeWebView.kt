/*
 * A WebView subclass that sets up JavaScript, storage, zoom, cookies and the user agent when it is
 * built, then guards its lifecycle. Once destroy() has run, a destroyed flag makes URL loads and
 * JavaScript interface changes log an error and do nothing. Interface names are tracked in a set
 * so that destroy() can remove each one. The URL cut off by stopLoading() is kept until
 * clearHistory() runs. Visibility changes reach the listener only when the visible state actually
 * flips.
 */
package app.ui.webview.tasks

import android.content.Context
import android.os.Build
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.hyprmx.android.sdk.utility.HyprMXLog

open class SafeWebView(context: Context, val userAgent: String?) : WebView(context) {
    var cancelledUrl: String? = null
        private set
    private var destroyed = false
    private val jsInterfaces: MutableSet<String> = HashSet()

    var visibilityChangedListener: ((visible: Boolean) -> Unit)? = null

    private var visible: Boolean = visibility == View.VISIBLE

    init {
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        settings.loadWithOverviewMode = true
        settings.useWideViewPort = true
        settings.displayZoomControls = false
        settings.builtInZoomControls = true
        settings.setSupportMultipleWindows(true)
        settings.setAppCacheEnabled(true)
        settings.setAppCachePath(context.cacheDir.absolutePath)

        // A null or blank agent keeps the WebView's default user agent string.
        if (!userAgent.isNullOrBlank()) {
            settings.userAgentString = userAgent
        }

        settings.mediaPlaybackRequiresUserGesture = false

        // mixedContentMode and per-view third-party cookies need API 21, so older devices only get
        // global cookie acceptance.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Allow insecure (mixed) content to load.
            settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            CookieManager.getInstance().setAcceptThirdPartyCookies(this, true)
        } else {
            CookieManager.getInstance().setAcceptCookie(true)
        }
    }

    private fun clearJavascriptInterfaces() {
        // Removal goes through super so the set is unchanged while iterating.
        for (jsName in jsInterfaces) {
            super.removeJavascriptInterface(jsName)
        }
        jsInterfaces.clear()
    }

    override fun addJavascriptInterface(jsInterface: Any, jsInterfaceName: String) {
        if (destroyed) {
            HyprMXLog.e("addJavascriptInterface called when webview destroyed")
        } else if (jsInterfaces.add(jsInterfaceName)) {
            super.addJavascriptInterface(jsInterface, jsInterfaceName)
        }
    }

    override fun destroy() {
        if (destroyed) {
            HyprMXLog.e("Multiple calls to on HyprMXWebView.destroy().  Ignoring.")
        } else {
            // The page is blanked while loadUrl still accepts calls; setting destroyed first would
            // make this call only log an error.
            loadUrl("about:blank")
            onPause()
            removeAllViews()
            clearJavascriptInterfaces()
            destroyed = true
            visibilityChangedListener = null
            webChromeClient = null
            // A plain client replaces the custom one, so callbacks during the deferred teardown
            // get default handling instead of the previous client.
            webViewClient = WebViewClient()

            // Defer the actual destroy until the current call stack has cleared.
            post { super.destroy() }
        }
    }

    override fun loadUrl(url: String) {
        if (destroyed) {
            HyprMXLog.e("Load URL called when webview destroyed")
        } else {
            super.loadUrl(url)
        }
    }

    override fun removeJavascriptInterface(jsInterfaceName: String) {
        if (destroyed) {
            HyprMXLog.e("removeJavascriptInterface called when webview destroyed")
        } else if (jsInterfaces.remove(jsInterfaceName)) {
            super.removeJavascriptInterface(jsInterfaceName)
        }
    }

    override fun clearHistory() {
        cancelledUrl = null
        super.clearHistory()
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        val isVisible = visibility == View.VISIBLE
        // INVISIBLE followed by GONE fires nothing after the first flip, because both count as not
        // visible.
        if (isVisible != visible) {
            visible = isVisible
            visibilityChangedListener?.invoke(visible)
        }
    }

    override fun stopLoading() {
        HyprMXLog.d("stopLoading called for $url")
        cancelledUrl = url
        super.stopLoading()
    }
}
