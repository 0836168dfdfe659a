package com.evlaza.minijoyad;

/**
 * The same as NativeAdManager, on the secondary native unit.
 */
class SecondaryNativeAdManager extends NativeAdManager {

    private static final SecondaryNativeAdManager instance = new SecondaryNativeAdManager();

    private SecondaryNativeAdManager() {
        super("NATIVE_UNIT_ID_SUB");
    }

    static SecondaryNativeAdManager getInstance() {
        return instance;
    }
}
