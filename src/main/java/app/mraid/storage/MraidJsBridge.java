/*
 * Exposes MRAID calls to JavaScript in a WebView and forwards each one, with its arguments
 * unchanged, to a single event listener. Every method checks the listener first, so calls that
 * arrive before setListener are dropped silently.
 */
package app.mraid.storage;

import android.webkit.JavascriptInterface;

import app.ui.webview.mraid.MraidInterface;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class MraidJsBridge implements MraidInterface {
    /**
     * Replaced by each setListener call, so only the most recent listener receives events.
     */
    public MraidEventListener listener;

    public final void setListener(@NotNull MraidEventListener onMraidEventListener) {
        Intrinsics.checkParameterIsNotNull(onMraidEventListener, "onMraidEventListener");
        this.listener = onMraidEventListener;
    }

    @JavascriptInterface
    public void open(@NotNull String url) {
        Intrinsics.checkParameterIsNotNull(url, "url");
        // Read once into a local so the check and the call use the same listener even if
        // setListener runs meanwhile. JavaScript interface methods are invoked on a WebView
        // thread, not the main thread.
        MraidEventListener eventListener = this.listener;
        if (eventListener != null) {
            eventListener.onOpen(url);
        }
    }

    @JavascriptInterface
    public void close() {
        MraidEventListener eventListener = this.listener;
        if (eventListener != null) {
            eventListener.onClose();
        }
    }

    @JavascriptInterface
    public void setOrientationProperties(boolean allowOrientationChange, @NotNull String forceOrientation) {
        Intrinsics.checkParameterIsNotNull(forceOrientation, "forceOrientation");
        MraidEventListener eventListener = this.listener;
        if (eventListener != null) {
            eventListener.onSetOrientationProperties(allowOrientationChange, forceOrientation);
        }
    }

    @JavascriptInterface
    public void playVideo(@NotNull String url) {
        Intrinsics.checkParameterIsNotNull(url, "url");
        MraidEventListener eventListener = this.listener;
        if (eventListener != null) {
            eventListener.onPlayVideo(url);
        }
    }

    @JavascriptInterface
    public void storePicture(@NotNull String uri) {
        // The uri is passed through as given; this bridge neither fetches nor saves anything
        // itself.
        Intrinsics.checkParameterIsNotNull(uri, "uri");
        MraidEventListener eventListener = this.listener;
        if (eventListener != null) {
            eventListener.onStorePicture(uri);
        }
    }

    @JavascriptInterface
    public void createCalendarEvent(@NotNull String params) {
        Intrinsics.checkParameterIsNotNull(params, "params");
        MraidEventListener eventListener = this.listener;
        if (eventListener != null) {
            eventListener.onCreateCalendarEvent(params);
        }
    }

    @JavascriptInterface
    public void useCustomClose(boolean customClose) {
        // The only argument is a boolean, so there is no null check before forwarding.
        MraidEventListener eventListener = this.listener;
        if (eventListener != null) {
            eventListener.onUseCustomClose(customClose);
        }
    }
}
