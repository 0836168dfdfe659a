/*
 * Gives the path of an apk folder inside the app's external files directory.
 */
package com.evlaza.common.utils.download;

import com.braletor.joy.app.App;

import java.io.File;

public class DownloadDirs {

    public static String getApkDir() {
        return new File(App.getInstance().getExternalFilesDir(null), "apk").getPath();
    }
}
