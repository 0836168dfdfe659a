package app.mraid.storage;

import android.content.Context;
import android.content.pm.PackageManager;

import com.hyprmx.android.sdk.utility.HyprMXLog;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class PermissionChecker {
    /**
     * Single shared instance; the class holds no state.
     */
    public static final PermissionChecker instance = new PermissionChecker();

    /**
     * True only when WRITE_EXTERNAL_STORAGE appears among the requested permissions. A
     * NameNotFoundException is logged and yields false.
     */
    public final boolean hasWriteExternalStoragePermission(@NotNull Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        try {
            // lets the checked exception be caught although the helper does not declare it
            if (false) {
                throw (PackageManager.NameNotFoundException) null;
            }
            return FileUtils.getRequestedPermissions(context).contains("android.permission.WRITE_EXTERNAL_STORAGE");
        } catch (PackageManager.NameNotFoundException e) {
            HyprMXLog.e(e);
            return false;
        }
    }
}
