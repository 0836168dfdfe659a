/* Stand-in for the ad SDK (not served): where its parts report their errors. */
package com.hyprmx.android.sdk.analytics;

import app.mraid.storage.ErrorType;

public interface ClientErrorControllerIf {
    void sendClientError(ErrorType type, String message, int severity);
}
