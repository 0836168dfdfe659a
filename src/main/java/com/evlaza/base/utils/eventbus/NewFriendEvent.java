package com.evlaza.base.utils.eventbus;

/**
 * A user became a friend.
 */
public class NewFriendEvent {

    private final long mUid;

    public NewFriendEvent(long uid) {
        mUid = uid;
    }

    public long getUid() {
        return mUid;
    }
}
