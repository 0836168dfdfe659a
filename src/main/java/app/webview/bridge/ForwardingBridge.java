/*
 * Stands between WebView JavaScript and a replaceable JsBridge. Every exposed call is forwarded
 * unchanged to the current delegate, or dropped when there is none. The object registered with the
 * WebView stays the same, so setDelegate can swap or clear the receiving bridge at runtime without
 * registering anything again. Calls with string arguments first reject a null string, then
 * forward.
 */
package app.webview.bridge;

import android.webkit.JavascriptInterface;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ForwardingBridge implements JsBridge {
    @Nullable
    public JsBridge bridge;

    public ForwardingBridge(@Nullable JsBridge jsBridge) {
        this.bridge = jsBridge;
    }

    /**
     * Passing null detaches the delegate and turns later calls into no-ops.
     */
    public final void setDelegate(@Nullable JsBridge jsBridge) {
        this.bridge = jsBridge;
    }

    @Override
    @JavascriptInterface
    public void abort(@NotNull String context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        // Read into a local once, so a setDelegate(null) between the null check and the call
        // cannot cause a NullPointerException. JavaScript interface methods run on a WebView
        // thread, not the main thread.
        JsBridge jsBridge = this.bridge;
        if (jsBridge != null) {
            jsBridge.abort(context);
        }
    }

    @Override
    @JavascriptInterface
    public void adDidComplete() {
        JsBridge jsBridge = this.bridge;
        if (jsBridge != null) {
            jsBridge.adDidComplete();
        }
    }

    @Override
    @JavascriptInterface
    public void closeAd() {
        JsBridge jsBridge = this.bridge;
        if (jsBridge != null) {
            jsBridge.closeAd();
        }
    }

    @Override
    @JavascriptInterface
    public void endOMSession() {
        JsBridge jsBridge = this.bridge;
        if (jsBridge != null) {
            jsBridge.endOMSession();
        }
    }

    @Override
    @JavascriptInterface
    public void pageReady() {
        JsBridge jsBridge = this.bridge;
        // The page's ready signal is forwarded like any other call and is lost when no delegate is
        // set.
        if (jsBridge != null) {
            jsBridge.pageReady();
        }
    }

    @Override
    @JavascriptInterface
    public void payoutComplete() {
        JsBridge jsBridge = this.bridge;
        if (jsBridge != null) {
            jsBridge.payoutComplete();
        }
    }

    @Override
    @JavascriptInterface
    public void presentDialog(@NotNull String presentDialogJsonString) {
        Intrinsics.checkParameterIsNotNull(presentDialogJsonString, "presentDialogJsonString");
        JsBridge jsBridge = this.bridge;
        if (jsBridge != null) {
            jsBridge.presentDialog(presentDialogJsonString);
        }
    }

    @Override
    @JavascriptInterface
    public void setClosable(boolean closable) {
        // Booleans cannot be null, so this forwards without a check.
        JsBridge jsBridge = this.bridge;
        if (jsBridge != null) {
            jsBridge.setClosable(closable);
        }
    }

    @Override
    @JavascriptInterface
    public void setRecoveryPostParameters(@NotNull String params) {
        Intrinsics.checkParameterIsNotNull(params, "params");
        JsBridge jsBridge = this.bridge;
        if (jsBridge != null) {
            jsBridge.setRecoveryPostParameters(params);
        }
    }

    @Override
    @JavascriptInterface
    public void setTrampoline(@NotNull String trampoline) {
        Intrinsics.checkParameterIsNotNull(trampoline, "trampoline");
        JsBridge jsBridge = this.bridge;
        if (jsBridge != null) {
            jsBridge.setTrampoline(trampoline);
        }
    }

    @Override
    @JavascriptInterface
    public void startOMSession(@NotNull String sessionData) {
        Intrinsics.checkParameterIsNotNull(sessionData, "sessionData");
        JsBridge jsBridge = this.bridge;
        if (jsBridge != null) {
            jsBridge.startOMSession(sessionData);
        }
    }

    @Override
    @JavascriptInterface
    public void startWebtraffic(@NotNull String webTrafficJsonString) {
        // The JSON string is passed on unparsed for the delegate to interpret.
        Intrinsics.checkParameterIsNotNull(webTrafficJsonString, "webTrafficJsonString");
        JsBridge jsBridge = this.bridge;
        if (jsBridge != null) {
            jsBridge.startWebtraffic(webTrafficJsonString);
        }
    }
}
