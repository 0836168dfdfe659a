package com.evlaza.base.utils;

import android.os.SystemClock;

/**
 * A countdown run by TimerManager: onTick gets the seconds left, once a second, down to 0.
 */
public abstract class CountDownTask {

    final long mDeadline;

    final int mOwnerId;

    public CountDownTask(long remaining, int ownerId) {
        mDeadline = SystemClock.elapsedRealtime() + remaining * 1000L;
        mOwnerId = ownerId;
    }

    long remaining() {
        return Math.max(0L, (mDeadline - SystemClock.elapsedRealtime() + 999L) / 1000L);
    }

    public abstract void onTick(long remaining);
}
