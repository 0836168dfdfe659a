/*
 * Reports an ad display: shown with its placement, closed, or failed.
 */
package com.evlaza.minijoyad.callback;

public interface AdShowCallback {

    void onShown(String placement);

    void onClosed();

    void onFailed();
}
