/*
 * Saves a bitmap through the MediaStore on API 29 and later, into the Pictures folder of primary
 * external storage, choosing PNG or JPEG from the file name's extension. The entry is inserted as
 * pending, filled through the content resolver, then marked not pending, so other apps see only
 * the complete image. The method returns the content URI's path, or null when the insert yields no
 * URI.
 */
package app.mraid.storage;

import android.annotation.TargetApi;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.OutputStream;

import kotlin.io.CloseableKt;
import kotlin.io.FilesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@TargetApi(29)
public final class MediaStoreImageSaver implements ImageSaver {
    @NotNull
    public final Context appContext;

    public MediaStoreImageSaver(@NotNull Context context) {
        Intrinsics.checkParameterIsNotNull(context, "appContext");
        this.appContext = context;
    }

    @Override
    @Nullable
    public String savePicture(@NotNull String fileName, @NotNull Bitmap bitmap) {
        try {
            Intrinsics.checkParameterIsNotNull(fileName, "fileName");
            Intrinsics.checkParameterIsNotNull(bitmap, "bitmap");
            Bitmap.CompressFormat compressFormat;
            String mimeType;
            // The comparison ignores case, so "a.PNG" is saved as PNG; any other extension, or
            // none, falls back to JPEG.
            if (StringsKt.equals(FilesKt.getExtension(new File(fileName)), "png", true)) {
                compressFormat = Bitmap.CompressFormat.PNG;
                mimeType = "image/png";
            } else {
                compressFormat = Bitmap.CompressFormat.JPEG;
                mimeType = "image/jpeg";
            }
            ContentValues contentValues = new ContentValues();
            contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
            contentValues.put(MediaStore.MediaColumns.MIME_TYPE, mimeType);
            contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, "Pictures/");
            // IS_PENDING 1 hides the row from other apps while its bytes are being written.
            contentValues.put(MediaStore.MediaColumns.IS_PENDING, 1);
            Uri contentUri = MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY);
            String path;
            // insert can return null, which skips writing and makes the method return null.
            Uri pictureUri = this.appContext.getContentResolver().insert(contentUri, contentValues);
            if (pictureUri != null) {
                OutputStream outputStream = this.appContext.getContentResolver().openOutputStream(pictureUri);
                try {
                    bitmap.compress(compressFormat, 100, outputStream);
                } catch (Throwable e) {
                    // Closes the stream and keeps any close error attached to the original before
                    // rethrowing.
                    CloseableKt.closeFinally(outputStream, e);
                    throw e;
                }
                CloseableKt.closeFinally(outputStream, null);
                // Cleared so the update changes only IS_PENDING and leaves the name, type and path
                // alone.
                contentValues.clear();
                contentValues.put(MediaStore.MediaColumns.IS_PENDING, 0);
                this.appContext.getContentResolver().update(pictureUri, contentValues, null, null);
                // This is the path part of the content URI, not a file-system path.
                path = pictureUri.getPath();
            } else {
                path = null;
            }
            return path;
        } catch (Throwable throwable) {
            // Every Throwable, including the null-check failures above, leaves the method here
            // with its original type.
            throw sneakyThrow(throwable);
        }
    }

    // rethrows checked exceptions, such as the one from openOutputStream, without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
