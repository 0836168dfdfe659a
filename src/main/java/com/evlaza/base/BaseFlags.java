package com.evlaza.base;

/**
 * Switches of features that depend on the build.
 */
public class BaseFlags {

    /**
     * Whether play is refused in the limited areas (LimitAreaChecker).
     */
    public static boolean limitAreaEnabled = true;
}
