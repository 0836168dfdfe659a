/*
 * A cancellable timeout; MraidPreloadHandler uses PageReadyTimer as its implementation.
 */
package app.ui.webview.tasks

interface ReadyTimer {

    fun startTimeout(timeoutMillis: Long, listener: TimeoutListener)

    fun cancel()
}
