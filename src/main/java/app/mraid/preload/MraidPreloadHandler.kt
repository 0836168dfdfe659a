package app.mraid.preload

import app.ui.webview.tasks.PageReadyTimer
import app.ui.webview.tasks.ReadyTimer
import com.hyprmx.android.sdk.assert_.ThreadAssert
import kotlinx.coroutines.MainScope

/**
 * The timers of a preloaded web view: the preload expires after its timeout, and the page has
 * to be ready before its own one runs out.
 */
class MraidPreloadHandler(private val assert: ThreadAssert) {

    lateinit var webView: MraidWebView

    private val scope = MainScope()

    private var expiryTimer: ReadyTimer? = null

    private var pageReadyTimer: ReadyTimer? = null

    fun extendTimeout(timeoutMillis: Long) {
        assert.runningOnMainThread()
        expiryTimer?.cancel()
        expiryTimer = PageReadyTimer(scope).apply {
            startTimeout(timeoutMillis) {
                webView.pageLoadListener.removePreloadedWebView(webView)
                webView.destroy()
            }
        }
    }

    fun startPageReadyTimer(timeoutMillis: Long) {
        assert.runningOnMainThread()
        pageReadyTimer?.cancel()
        pageReadyTimer = PageReadyTimer(scope).apply {
            startTimeout(timeoutMillis) {
                if (!webView.pageReadyCalled) {
                    webView.pageLoadListener.onPageLoadTimeout(webView.placementName)
                }
            }
        }
    }

    fun cancelTimers() {
        expiryTimer?.cancel()
        pageReadyTimer?.cancel()
    }
}
