/*
 * Carries one user id, fixed at construction, for subscribers to read.
 */
package com.evlaza.base.utils.eventbus;

public class PiggyBankAssistEvent {

    private final long mUid;

    public PiggyBankAssistEvent(long uid) {
        mUid = uid;
    }

    public long getUid() {
        return mUid;
    }
}
