package com.evlaza.base.utils.eventbus;

/**
 * A user sent a friend request.
 */
public class NewFriendRequestEvent {

    private final long mUid;

    public NewFriendRequestEvent(long uid) {
        mUid = uid;
    }

    public long getUid() {
        return mUid;
    }
}
