/*
 * The show calls carry ad and UI JSON as strings, plus a delay and params. The ad lifecycle calls
 * are keyed by placement name.
 */
package app.presentation

/**
 * The calls of the core script to the native side; [Listener] takes the answers of the screens.
 */
interface PresentationJsInterface {

    fun showMraidOffer(adJSONString: String, uiComponentsString: String, placementName: String, delay: Long, params: String)

    fun showVastOffer(adJSONString: String, delay: Long, params: String, omCustomData: String)

    fun showWebOffer(adJSONString: String, uiComponentsString: String, delay: Long, params: String)

    fun showWebtrafficOffer(adJSONString: String, uiComponentsString: String, delay: Long, params: String)

    fun showNoAd(uiComponentsString: String)

    fun showRequiredInfo(requiredInfoString: String, uiComponentsString: String)

    /**
     * Its four strings match TrampolineEvent.Received, which holds the trampoline already parsed
     * to a JSONObject.
     */
    fun onTrampolineReceived(trampoline: String, completionUrl: String, sdkConfig: String, impressions: String)

    fun onTrampolineError(error: String)

    fun adStarted(placementName: String)

    fun adFinished(placementName: String)

    fun adCanceled(placementName: String)

    fun adDisplayError(placementName: String, errorMsg: String)

    /**
     * The reward quantity arrives as text, not as a number.
     */
    fun adRewarded(placementName: String, rewardText: String, rewardQuantity: String)

    /**
     * The task classes hold this listener as presentationController, and ApplicationModule passes
     * it to each of them.
     */
    interface Listener {

        fun requiredInfoPresentationCompleted(requiredInfoParams: String)

        fun onAdDismissed(rewarded: Boolean)

        fun onRequiredInfoCancelled()

        fun onAdRewardedNotify()
    }
}
