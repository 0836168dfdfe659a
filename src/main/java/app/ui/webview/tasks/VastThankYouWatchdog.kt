package app.ui.webview.tasks

import app.mraid.storage.ErrorType
import com.hyprmx.android.sdk.activity.HyprMXVastViewController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

class VastThankYouWatchdog(private val controller: HyprMXVastViewController) {

    suspend fun CoroutineScope.watch() {
        // After 8000 ms, if still active and the thank-you page's progress is not 100, a client
        // error is sent and the ad exited.
        delay(8000)
        if (isActive && controller.thankYouPage.progress != 100) {
            controller.clientErrorController.sendClientError(
                ErrorType.HYPRErrorExitingAd,
                "Error loading the thank you page for vast.",
                2
            )
            controller.exitAd()
        }
    }
}
