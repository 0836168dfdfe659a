/*
 * Reports an ad display: shown with a non-null placement id, closed, or failed.
 */
package com.evlaza.minijoyad.listener;

import androidx.annotation.NonNull;

public interface AdShowCallback {

    void onAdShown(@NonNull String placementId);

    void onAdClosed();

    void onAdShowFailed();
}
