/*
 * Either a received trampoline, parsed to JSON and carried with its completion URL, SDK config and
 * impressions, or an error message.
 */
package app.network.trampoline

import org.json.JSONObject

sealed class TrampolineEvent {

    class Received(
        val trampoline: JSONObject,
        val completionUrl: String,
        val sdkConfig: String,
        val impressions: String
    ) : TrampolineEvent()

    class Error(val error: String) : TrampolineEvent()
}
