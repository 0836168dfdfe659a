/*
 * Shows toasts through the application context. Info and success messages use a short toast and
 * errors a long one; a string resource is resolved to text before an error is shown.
 */
package com.evlaza.common.support.ui;

import android.widget.Toast;

import androidx.annotation.StringRes;

import com.braletor.joy.app.App;

public final class ToastHelper {

    public static void showInfo(@StringRes int message) {
        Toast.makeText(App.getInstance(), message, Toast.LENGTH_SHORT).show();
    }

    public static void showSuccess(@StringRes int message) {
        Toast.makeText(App.getInstance(), message, Toast.LENGTH_SHORT).show();
    }

    public static void showError(@StringRes int message) {
        showError(App.getInstance().getString(message));
    }

    public static void showError(CharSequence message) {
        Toast.makeText(App.getInstance(), message, Toast.LENGTH_LONG).show();
    }
}
