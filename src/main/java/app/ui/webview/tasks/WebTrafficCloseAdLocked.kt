package app.ui.webview.tasks

import com.hyprmx.android.sdk.activity.HyprMXWebTrafficViewController
import com.hyprmx.android.sdk.analytics.AdClosedAction

class WebTrafficCloseAdLocked(private val controller: HyprMXWebTrafficViewController) {
    suspend fun onClose() {
        // Same close as WebTrafficCloseAd, but the close is locked first.
        controller.isCloseLocked = true
        controller.closeAd(AdClosedAction.UNKNOWN)
    }
}
