/*
 * Checks the web view helpers: the safe WebView's settings and destroy behavior, the page-ready
 * timer, the VAST thank-you watchdog, and the web traffic close actions. Timing is tested by
 * advancing the paused main looper clock by exact amounts.
 */
package app.ui.webview.tasks

import android.app.Activity
import android.os.Looper
import android.webkit.WebSettings
import android.webkit.WebView
import app.mraid.storage.ErrorType
import com.hyprmx.android.sdk.activity.HyprMXVastViewController
import com.hyprmx.android.sdk.activity.HyprMXWebTrafficViewController
import com.hyprmx.android.sdk.analytics.AdClosedAction
import java.time.Duration
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WebViewTasksTest {

    private val app = RuntimeEnvironment.getApplication()

    /**
     * Advances the main looper clock, running every task due by then.
     */
    private fun idleFor(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    private fun screen() = Robolectric.buildActivity(Activity::class.java).setup().get()

    @Test
    fun safeWebViewAppliesItsSettings() {
        val view = SafeWebView(app, "TestAgent/1.0")
        with(view.settings) {
            assertTrue(javaScriptEnabled)
            assertTrue(domStorageEnabled)
            assertTrue(useWideViewPort)
            assertTrue(builtInZoomControls)
            assertFalse(displayZoomControls)
            assertFalse(mediaPlaybackRequiresUserGesture)
            // Mixed content is allowed in compatibility mode, and the given user agent replaces
            // the default one.
            assertEquals(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE, mixedContentMode)
            assertEquals("TestAgent/1.0", userAgentString)
        }
        view.addJavascriptInterface(Any(), "bridge")
        // After destroy, a later loadUrl leaves the last URL at about:blank, and the registered
        // interface is gone.
        view.destroy()
        view.loadUrl("https://example.com")
        assertEquals("about:blank", shadowOf(view).lastLoadedUrl)
        assertNull(shadowOf(view).getJavascriptInterface("bridge"))
    }

    @Test
    fun pageReadyTimerCallsTheTimeoutUnlessCancelled() {
        var timeouts = 0
        // The timeout fires at exactly 1000 ms: 999 ms gives 0 calls, and one more millisecond
        // gives 1.
        PageReadyTimer(MainScope()).startTimeout(1000) { timeouts++ }
        idleFor(999)
        assertEquals(0, timeouts)
        idleFor(1)
        assertEquals(1, timeouts)

        val cancelled = PageReadyTimer(MainScope())
        cancelled.startTimeout(1000) { timeouts++ }
        // Cancelling before expiry stops the call, so the count stays at 1 even after 2000 ms.
        cancelled.cancel()
        idleFor(2000)
        assertEquals(1, timeouts)
    }

    @Test
    fun vastWatchdogReportsAThankYouPageThatHasNotLoaded() {
        val screen = screen()
        val errors = mutableListOf<String>()
        val controller = HyprMXVastViewController(screen, WebView(screen)) { type, message, _ -> errors += "$type: $message" }
        // The watchdog waits 8000 ms. At 7999 nothing is reported; at 8000 it reports the
        // exiting-ad error and finishes the screen.
        MainScope().launch { with(VastThankYouWatchdog(controller)) { watch() } }
        idleFor(7999)
        assertTrue(errors.isEmpty())
        idleFor(1)
        assertEquals(listOf("${ErrorType.HYPRErrorExitingAd}: Error loading the thank you page for vast."), errors)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun webTrafficCloseActionsCloseTheAdAsWritten() {
        val screen = screen()
        val controller = HyprMXWebTrafficViewController(screen)
        // The plain close action closes with action UNKNOWN, leaves close unlocked, and finishes
        // the screen.
        runBlocking { WebTrafficCloseAd(controller).onClose() }
        assertEquals(AdClosedAction.UNKNOWN, controller.closedAction)
        assertFalse(controller.isCloseLocked)
        assertTrue(screen.isFinishing)

        val locked = HyprMXWebTrafficViewController(screen())
        // The locked variant also records UNKNOWN but leaves close locked.
        runBlocking { WebTrafficCloseAdLocked(locked).onClose() }
        assertTrue(locked.isCloseLocked)
        assertEquals(AdClosedAction.UNKNOWN, locked.closedAction)
    }
}
