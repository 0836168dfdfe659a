package com.evlaza.base.utils.eventbus;

/**
 * A user on a ranking page whose gold may no longer be stealable.
 */
public class UpdateStealStatusEvent {
    private final int pagePosition;
    private final long uid;

    public UpdateStealStatusEvent(int pagePosition, long uid) {
        this.pagePosition = pagePosition;
        this.uid = uid;
    }

    public int getPagePosition() {
        return pagePosition;
    }

    public long getUid() {
        return uid;
    }
}
