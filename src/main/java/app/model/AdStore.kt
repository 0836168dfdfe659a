/*
 * Parses ad JSON text into an AdStore, or into MraidAdData when the type is mraid. The outcome is
 * wrapped in a LoadResult instead of being thrown.
 */
package app.model

import app.mraid.storage.ErrorType
import app.mraid.storage.LoadResult
import app.ui.webview.ads.model.MraidAdData
import com.hyprmx.android.sdk.analytics.ClientErrorControllerIf
import org.json.JSONException
import org.json.JSONObject

/**
 * An ad as the core script hands it on; its type ("mraid", "vast", "web", "webtraffic") picks the
 * offer script.
 */
open class AdStore(val type: String) {

    companion object {

        fun load(
            adJson: String,
            reportError: Boolean,
            clientErrorController: ClientErrorControllerIf
        ): LoadResult<AdStore> =
            try {
                val json = JSONObject(adJson)
                val type = json.getString("type")
                // MraidAdData reads timeout and page_ready_timeout with getInt. An mraid ad
                // without either field therefore lands in the catch as a Failure, just like one
                // without a type.
                LoadResult.Success(if (type == "mraid") MraidAdData(json) else AdStore(type))
            } catch (e: JSONException) {
                if (reportError) {
                    clientErrorController.sendClientError(
                        ErrorType.HYPRErrorTypeSDKInternalError,
                        "Ad could not be parsed: ${e.message}",
                        3
                    )
                }
                // Parse errors become a Failure whether or not they were reported. A null
                // exception message turns into the text null.
                LoadResult.Failure(e.message.toString())
            }
    }
}
