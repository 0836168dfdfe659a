/*
 * The MRAID actions a page can ask for. MraidWebView implements each one and registers itself with
 * MraidJsBridge as the receiver.
 */
package app.mraid.storage

interface MraidEventListener {

    fun onOpen(url: String)

    fun onClose()

    fun onSetOrientationProperties(allowOrientationChange: Boolean, forceOrientation: String)

    fun onPlayVideo(url: String)

    fun onStorePicture(uri: String)

    fun onCreateCalendarEvent(params: String)

    fun onUseCustomClose(customClose: Boolean)
}
