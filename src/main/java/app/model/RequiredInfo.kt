package app.model

import app.mraid.storage.LoadResult
import org.json.JSONException
import org.json.JSONObject

/**
 * What the user is asked before an offer: the name of each field and its label.
 */
class RequiredInfo(val fields: Map<String, String>) {

    companion object {

        fun parse(json: String): LoadResult<RequiredInfo> =
            try {
                val fields = JSONObject(json)
                if (fields.length() == 0) {
                    LoadResult.Failure("no fields in $json")
                } else {
                    LoadResult.Success(RequiredInfo(fields.keys().asSequence().associateWith { fields.getString(it) }))
                }
            } catch (e: JSONException) {
                LoadResult.Failure(e.message.toString())
            }
    }
}
