package com.braletor.joy.event.deeplink;

/**
 * A deep link that Branch resolved: the path to open, whether it needs a login, and the invite code.
 */
public class DeepLinkEvent {

    private final String mPath;

    private final boolean mLoginCheck;

    private final String mInviteCode;

    public DeepLinkEvent(String path, boolean loginCheck, String inviteCode) {
        mPath = path;
        mLoginCheck = loginCheck;
        mInviteCode = inviteCode;
    }

    public String getPath() {
        return mPath;
    }

    public boolean isLoginCheck() {
        return mLoginCheck;
    }

    public String getInviteCode() {
        return mInviteCode;
    }
}
