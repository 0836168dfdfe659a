package app.ui.webview.ads.model

import app.model.AdStore
import org.json.JSONObject

/**
 * An MRAID ad: its assets, the base URL they load from, and the times its preload may take.
 */
class MraidAdData(json: JSONObject) : AdStore("mraid") {

    val assets: List<String> =
        json.optJSONArray("assets")?.let { assets -> List(assets.length()) { assets.getString(it) } }
            ?: emptyList()

    val baseUrl: String? = json.optString("base_url").ifEmpty { null }

    @JvmField
    val placementInfo = PlacementInfo(json)

    @JvmField
    val pageReadyTimeoutSeconds: Int = json.getInt("page_ready_timeout")

    class PlacementInfo(json: JSONObject) {

        val rewardToken: String? = json.optString("reward_token").ifEmpty { null }

        val timeoutSeconds: Int = json.getInt("timeout")
    }
}
