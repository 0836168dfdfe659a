package com.evlaza.base.utils;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Ticks the added countdowns on the main thread once a second, the next tick a second after the
 * last add; a task may remove itself while it ticks.
 */
public final class TimerManager {

    private static final TimerManager INSTANCE = new TimerManager();

    private final Handler mHandler = new Handler(Looper.getMainLooper());

    private final List<CountDownTask> mTasks = new ArrayList<>();

    private final Runnable mTick = this::tick;

    public static TimerManager getInstance() {
        return INSTANCE;
    }

    public void add(CountDownTask task) {
        mTasks.add(task);
        task.onTick(task.remaining());
        mHandler.removeCallbacks(mTick);
        mHandler.postDelayed(mTick, 1000L);
    }

    public void remove(CountDownTask task) {
        mTasks.remove(task);
        if (mTasks.isEmpty()) {
            mHandler.removeCallbacks(mTick);
        }
    }

    private void tick() {
        for (CountDownTask task : new ArrayList<>(mTasks)) {
            task.onTick(task.remaining());
        }
        mHandler.removeCallbacks(mTick);
        if (!mTasks.isEmpty()) {
            mHandler.postDelayed(mTick, 1000L);
        }
    }
}
