/*
 * A fun interface, so a Kotlin lambda can be passed as the timeout callback.
 */
package app.ui.webview.tasks

fun interface TimeoutListener {

    fun onTimeout()
}
