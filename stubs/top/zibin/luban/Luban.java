/*
 * Stand-in for Luban (not served by the registry): each image over the size to ignore is scaled
 * down to at most 1280 pixels on its longer side and recompressed as JPEG in the cache; the others
 * come back as they are.
 */
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class Luban {

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private final Context mContext;
        private final List<String> mPaths = new ArrayList<>();
        private int mIgnoreKb = 100;

        Builder(Context context) {
            mContext = context;
        }

        public Builder load(List<String> paths) {
            mPaths.addAll(paths);
            return this;
        }

        public Builder ignoreBy(int kb) {
            mIgnoreKb = kb;
            return this;
        }

        public List<File> get() throws IOException {
            File dir = new File(mContext.getCacheDir(), "luban_disk_cache");
            dir.mkdirs();
            List<File> files = new ArrayList<>();
            for (String path : mPaths) {
                File file = new File(path);
                files.add(file.length() <= mIgnoreKb * 1024L ? file : compress(file, new File(dir, System.nanoTime() + ".jpg")));
            }
            return files;
        }

        /**
         * Unlike Luban, which picks its own scale and rotates JPEGs by their EXIF orientation,
         * this only doubles the sample size until the longer side is at most 1280 pixels and
         * ignores orientation.
         */
        private static File compress(File source, File target) throws IOException {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            decode(source, options);
            options.inSampleSize = 1;
            // For a 4000x3000 image, the sample size goes 1, 2, 4 and stops there, since 4000 / 4
            // = 1000 is at most 1280, so the decoded bitmap is 1000x750.
            while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > 1280) {
                options.inSampleSize *= 2;
            }
            options.inJustDecodeBounds = false;
            Bitmap bitmap = decode(source, options);
            if (bitmap == null) {
                throw new IOException("not an image: " + source);
            }
            try (OutputStream out = new FileOutputStream(target)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 60, out);
            }
            bitmap.recycle();
            return target;
        }

        private static Bitmap decode(File file, BitmapFactory.Options options) throws IOException {
            try (InputStream in = new FileInputStream(file)) {
                return BitmapFactory.decodeStream(in, null, options);
            }
        }
    }
}
