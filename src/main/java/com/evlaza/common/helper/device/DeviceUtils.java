/*
 * Reads device names from Build fields and the installed package list from the PackageManager.
 */
package com.evlaza.common.helper.device;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DeviceUtils {

    public static String deviceInfo() {
        // Manufacturer and model joined by one space.
        return Build.MANUFACTURER + " " + Build.MODEL;
    }

    /**
     * The names this device goes by, in a new list the caller may change.
     */
    public static List<String> environmentItems() {
        return new ArrayList<>(Arrays.asList(Build.MODEL, Build.MANUFACTURER, Build.BRAND, Build.DEVICE, Build.PRODUCT, Build.HARDWARE));
    }

    public static List<PackageInfo> installedPackages(Context context) {
        // Flag 0 asks for basic package info only; package visibility rules on newer Android can
        // limit the list.
        return context.getPackageManager().getInstalledPackages(0);
    }
}
