/*
 * Opens two daily reward screens through ARouter and records each opening in DailyFlags, so each
 * opens at most once per day. The slot screen opens on the first call of the day. The splash gift
 * bag opens only when AdManager reports a ready ad, and every call that does not open it posts a
 * StealRecordEvent on the default EventBus instead.
 */
package com.braletor.joy.widget;

import android.app.Activity;

import androidx.core.app.ActivityOptionsCompat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.braletor.joy.helper.event.StealRecordEvent;
import com.evlaza.base.utils.DailyFlags;
import com.evlaza.lucky.R;
import com.evlaza.minijoyad.AdManager;

import org.greenrobot.eventbus.EventBus;

public final class RewardLauncher {
    /**
     * Created eagerly when the class loads, and the private constructor keeps it the only
     * instance.
     */
    private static final RewardLauncher instance = new RewardLauncher();

    private RewardLauncher() {
    }

    public static RewardLauncher getInstance() {
        return instance;
    }

    public void postEvent() {
        EventBus.getDefault().post(new StealRecordEvent());
    }

    public void openSlotOncePerDay(Activity activity) {
        if (!DailyFlags.isMarkedToday("open_slot_daily")) {
            ARouter.getInstance()
                    .build("/slot/activity")
                    .withOptionsCompat(ActivityOptionsCompat.makeCustomAnimation(activity,
                            R.anim.fade_in, R.anim.base_hold))
                    .greenChannel()
                    .navigation();
            // The day is marked after navigation is requested, so a second call on the same day
            // skips the route entirely.
            DailyFlags.markToday("open_slot_daily");
        }
    }

    public void openSplashTreasureOncePerDay(Activity activity) {
        if (!DailyFlags.isMarkedToday("open_splash_treasure_daily")) {

            // Today is marked only when an ad is ready. Without one, a StealRecordEvent event is
            // posted instead, and a later call the same day can still open the gift bag.
            if (AdManager.getInstance().isAdReady()) {
                // The result comes back to the given activity under request code 318.
                ARouter.getInstance()
                        .build("/plugin_float/activity")
                        .withString(
                                "type",
                                "splash_gift_bag"
                        )
                        .navigation(activity, 318);
                DailyFlags.markToday("open_splash_treasure_daily");
            } else {
                postEvent();
            }
        } else {
            postEvent();
        }
    }
}
