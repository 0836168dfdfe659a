/*
 * Closes the web traffic ad through its controller and reports the close action as unknown.
 */
package app.ui.webview.tasks

import com.hyprmx.android.sdk.activity.HyprMXWebTrafficViewController
import com.hyprmx.android.sdk.analytics.AdClosedAction

class WebTrafficCloseAd(private val controller: HyprMXWebTrafficViewController) {

    suspend fun onClose() {
        controller.closeAd(AdClosedAction.UNKNOWN)
    }
}
