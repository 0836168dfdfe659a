/*
 * Reports a reward video's outcome; error and start carry the placement.
 */
package com.evlaza.minijoyad.callback;

public interface RewardVideoCallback {

    void onRewarded();

    void onCanceled();

    void onError(String placement);

    void onStarted(String placement);
}
