/*
 * Opens the system screen for this app's details, where its permissions can be changed.
 */
package com.evlaza.base.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

public final class PermissionsStateHelper {

    public static void openPermissionSettings(Activity activity) {
        // The package: URI selects this app's own page.
        activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null)));
    }
}
