/*
 * One callback, handed an activity, for when initialization is reported.
 */
package com.evlaza.minijoyad.callback;

import android.app.Activity;

public interface InitCallback {

    void onInitialized(Activity activity);
}
