/*
 * Static helpers: one asks the media scanner to index a saved file, and the other lists the
 * permissions the app's manifest requests.
 */
package app.mraid.storage;

import android.content.Context;
import android.content.pm.PackageManager;
import android.media.MediaScannerConnection;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;

public final class FileUtils {

    private FileUtils() {
    }

    public static void scanFile(Context context, String absolutePath) {
        // The MIME types and callback are null, so the scan is requested and not awaited.
        MediaScannerConnection.scanFile(context, new String[]{absolutePath}, null, null);
    }

    public static Collection<String> getRequestedPermissions(Context context) throws PackageManager.NameNotFoundException {
        String[] permissions = context.getPackageManager()
                .getPackageInfo(context.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
        // A package that requests no permissions yields an empty list rather than null.
        return permissions == null ? Collections.<String>emptyList() : Arrays.asList(permissions);
    }
}
