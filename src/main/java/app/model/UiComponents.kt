package app.model

import org.json.JSONException
import org.json.JSONObject

/**
 * The look that the core script gives a screen; an unreadable one leaves the screen's own.
 */
class UiComponents(val json: JSONObject) {

    companion object {

        fun parse(json: String): UiComponents =
            UiComponents(
                try {
                    JSONObject(json)
                } catch (e: JSONException) {
                    JSONObject()
                }
            )
    }
}
