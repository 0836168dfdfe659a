/*
 * An empty marker interface; there is nothing in it to implement.
 */
package app.ui.webview.mraid

interface MraidInterface
