/*
 * Writes a bitmap as a full-quality JPEG into the shared Pictures directory on external storage
 * and asks the media scanner to index it. It returns the file's path, or null when any I/O step
 * fails.
 */
package app.mraid.storage;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;

import com.hyprmx.android.sdk.utility.HyprMXLog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FileImageSaver implements ImageSaver {
    @NotNull
    public final Context appContext;

    public FileImageSaver(@NotNull Context context) {
        Intrinsics.checkParameterIsNotNull(context, "appContext");
        this.appContext = context;
    }

    @Override
    @Nullable
    public String savePicture(@NotNull String fileName, @NotNull Bitmap bitmap) {
        Intrinsics.checkParameterIsNotNull(fileName, "fileName");
        Intrinsics.checkParameterIsNotNull(bitmap, "bitmap");
        File picturesDir = new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_PICTURES);
        // If creating the directory fails, opening the stream below throws and the method returns
        // null.
        if (!picturesDir.exists()) {
            picturesDir.mkdirs();
        }
        try {
            File pictureFile = new File(picturesDir, fileName);
            // The trailing separator stops a sibling directory such as Pictures2 from passing the
            // prefix test.
            String baseDirPath = picturesDir.getCanonicalPath() + File.separator;
            // Rejects names such as "../x.jpg" whose canonical path leaves the directory. The
            // IOException lands in the catch below and yields null.
            if (!pictureFile.getCanonicalPath().startsWith(baseDirPath)) {
                throw new IOException("Picture file name does not resolve inside " + picturesDir.getPath());
            }
            OutputStream fileOutputStream = new FileOutputStream(pictureFile);
            // Always JPEG at quality 100, whatever extension fileName carries.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
            fileOutputStream.flush();
            fileOutputStream.close();
            // Scanning after the stream is closed makes the finished file visible to gallery apps.
            FileUtils.scanFile(this.appContext, pictureFile.getAbsolutePath());
            return pictureFile.getPath();
        } catch (IOException e) {
            HyprMXLog.e("Exception when trying to store a picture", e);
            return null;
        }
    }
}
