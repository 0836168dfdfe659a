/*
 * Answers, through a single shared instance, whether the app's manifest requests
 * WRITE_EXTERNAL_STORAGE.
 */
package app.mraid.storage;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import com.hyprmx.android.sdk.utility.HyprMXLog;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class PermissionChecker {
    public static final PermissionChecker instance = new PermissionChecker();

    public final boolean hasWriteExternalStoragePermission(@NotNull Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        try {
            // Tests the list of requested permissions, not whether the user granted the permission
            // at runtime.
            return FileUtils.getRequestedPermissions(context).contains(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        } catch (PackageManager.NameNotFoundException e) {
            // When the package info cannot be found, the error is logged and the answer is false.
            HyprMXLog.e(e);
            return false;
        }
    }
}
