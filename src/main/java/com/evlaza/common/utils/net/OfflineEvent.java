package com.evlaza.common.utils.net;

/**
 * The server took the user offline; the code says why.
 */
public class OfflineEvent {

    private final int mCode;

    public OfflineEvent(int code) {
        mCode = code;
    }

    public int getCode() {
        return mCode;
    }
}
