package app.webview.bridge

/**
 * The calls of an offer page to the native side.
 */
interface JsBridge {

    fun abort(context: String)

    fun adDidComplete()

    fun closeAd()

    fun endOMSession()

    fun pageReady()

    fun payoutComplete()

    fun presentDialog(presentDialogJsonString: String)

    fun setClosable(closable: Boolean)

    fun setRecoveryPostParameters(params: String)

    fun setTrampoline(trampoline: String)

    fun startOMSession(sessionData: String)

    fun startWebtraffic(webTrafficJsonString: String)
}
