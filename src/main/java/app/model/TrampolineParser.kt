/*
 * Parses trampoline JSON text; malformed text throws a JSONException to the caller.
 */
package app.model

import org.json.JSONObject

object TrampolineParser {

    fun parse(json: String): JSONObject = JSONObject(json)
}
