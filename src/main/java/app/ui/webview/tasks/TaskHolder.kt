package app.ui.webview.tasks

/**
 * Hands each screen its task: it is set before the screen starts, and cleanup drops them all.
 */
object TaskHolder {

    var noAdTask: NoAdTask? = null

    var requiredInfoTask: RequiredInfoTask? = null

    var offerTask: OfferTask? = null

    val cleanup = Runnable {
        offerTask?.trampolineChannel?.cancel()
        offerTask = null
        noAdTask = null
        requiredInfoTask = null
    }
}
