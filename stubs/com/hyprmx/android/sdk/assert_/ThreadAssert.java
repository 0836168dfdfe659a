/* Stand-in for the ad SDK (not served): fails a call made off the main thread. */
package com.hyprmx.android.sdk.assert_;

import android.os.Looper;

public class ThreadAssert {
    public void runningOnMainThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Not running on the main thread");
        }
    }
}
