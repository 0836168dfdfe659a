/*
 * Drives a Lottie chicken animation with its speech bubble, and binds up to five egg slots to
 * countdown timers. bind attaches the view and bubble and marks the controller resumed. Once a
 * composition loads, the stand loop plays. Bubble events then switch to cry, smile or walk
 * segments, and the end listener returns to stand after each one. The bubble is hidden either when
 * a segment ends or by one pending two-second timer held in hideDisposable. Each egg slot keeps
 * its countdown task in the view's plain tag and a ready flag under EGG_TAG_KEY.
 */
package com.evlaza.base.widget;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.UiThread;

import com.airbnb.lottie.LottieAnimationView;
import com.evlaza.base.R;
import com.evlaza.base.databinding.UiChickenEggLayoutBinding;
import com.evlaza.base.utils.TimerManager;
import com.evlaza.base.utils.ViewAnimationUtils;
import com.evlaza.base.utils.CountDownTask;
import com.evlaza.base.widget.chicken.ChickenBubbleEvent;
import com.evlaza.base.widget.chicken.ChickenEggLayout;
import com.evlaza.common.core.rx.EventDispatcher;
import com.evlaza.common.support.callback.ErrorConsumer;
import com.evlaza.common.utils.model.PrefUtils;
import com.evlaza.common.widget.bubble.BubbleLayout;
import com.evlaza.model.gold_chicken.types.ChickenEgg;
import com.evlaza.model.user_info.types.Self;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import timber.log.Timber;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.temporal.ChronoUnit;

import com.evlaza.base.core.di.BaseComponentModule;
import com.evlaza.common.support.time.DateUtils;
import com.evlaza.common.utils.TimeConstants;

public final class ChickenAnimationController {
    /**
     * Tag key under which a slot layout stores true once its egg can be collected; bindEgg resets
     * it to null on every rebind.
     */
    public final static int EGG_TAG_KEY = R.id.chicken_egg_tag;
    private LottieAnimationView animationView;
    private BubbleLayout bubbleLayout;
    /**
     * False after pause or release; onBubbleEvent drops events while it is false.
     */
    private boolean resumed;
    /**
     * Segment currently set on the view; null before the first playStand and after release.
     * playStandWithText compares it with Stand to avoid resetting the loop.
     */
    private AnimState animState;

    /**
     * Kept as a single instance so removeCallbacks can match and cancel the delayed stand posted
     * by the end listener.
     */
    private Runnable playStandRunnable = this::playStand;

    /**
     * Pending two-second hide from delayHideBubble; at most one is alive, because each schedule
     * first cancels the previous one.
     */
    private Disposable hideDisposable;

    /**
     * Expects the bubble's first child to be a TextView. Cancelling the pending hide first keeps
     * an older timer from hiding the new text early.
     */
    private void showBubble(String text) {
        if (bubbleLayout != null) {
            cancelHideTimer();
            bubbleLayout.setVisibility(View.VISIBLE);
            bubbleLayout.clearAnimation();
            ((TextView) bubbleLayout.getChildAt(0)).setText(text);
            bubbleLayout.startAnimation(ViewAnimationUtils.createShowAnimation());
            Timber.d("show chicken bubble : %s", text);
        }
    }

    private void cancelHideTimer() {
        if (hideDisposable != null && !hideDisposable.isDisposed()) {
            hideDisposable.dispose();
            hideDisposable = null;
        }
    }

    /**
     * Listeners are removed before cancelAnimation so no callback from this controller runs during
     * the cancel. Afterwards onBubbleEvent ignores events and the play methods do nothing until
     * bind is called again.
     */
    public void release() {
        resumed = false;
        if (animationView != null) {
            animationView.removeCallbacks(playStandRunnable);
            animationView.removeAllAnimatorListeners();
            animationView.removeAllUpdateListeners();
            animationView.removeAllLottieOnCompositionLoadedListener();
            animationView.cancelAnimation();
        }
        animationView = null;
        animState = null;
        if (bubbleLayout != null) {
            bubbleLayout = null;
        }
        cancelHideTimer();
    }

    /**
     * Each call adds another end listener and composition listener to the given view; release
     * removes them. The end listener runs when a finite segment (cry, smile, walk) finishes: it
     * hides the bubble at once and posts playStand 100 ms later, but only while a bubble is bound.
     */
    public void bind(LottieAnimationView animationView, BubbleLayout bubbleLayout) {
        this.animationView = animationView;
        animationView.addAnimatorListener(new SimpleAnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (ChickenAnimationController.this.bubbleLayout != null) {
                    cancelHideTimer();
                    ChickenAnimationController.this.bubbleLayout.clearAnimation();
                    Timber.d("onAnimationEnd, hide chicken action bubble");
                    ChickenAnimationController.this.bubbleLayout.setVisibility(View.INVISIBLE);
                    if (ChickenAnimationController.this.animationView != null) {
                        ChickenAnimationController.this.animationView.postDelayed(playStandRunnable, 100);
                    }
                }
            }
        });
        // Load failures are only logged.
        animationView.setFailureListener(error -> Timber.w(error, "load Lottie Anim error"));

        // Every composition load, including one started by setAnimationUrl, restarts the stand
        // loop.
        animationView.addLottieOnCompositionLoadedListener(composition -> playStand());

        this.bubbleLayout = bubbleLayout;
        resumed = true;
    }

    /**
     * Events that arrive while paused are dropped, not queued.
     */
    public void pause() {
        resumed = false;
        if (animationView != null) {
            animationView.pauseAnimation();
        }
    }

    /**
     * Frames 0–59 repeat forever, so this segment does not reach onAnimationEnd on its own.
     * Playback is started only when idle; a running animation just gets the new range and repeat
     * count. A bubble left visible gets a fresh two-second hide.
     */
    public void playStand() {
        if (animationView == null) {
            return;
        }
        Timber.d("play stand");
        // Drops a stand already posted by the end listener so it cannot run a second time.
        animationView.removeCallbacks(playStandRunnable);
        animState = AnimState.Stand;
        animationView.setMinAndMaxFrame(0, 59);
        animationView.setRepeatCount(ValueAnimator.INFINITE);
        if (!animationView.isAnimating()) {
            animationView.playAnimation();
        }
        if (bubbleLayout != null && bubbleLayout.getVisibility() == View.VISIBLE) {
            delayHideBubble();
        }
    }

    public void resume() {
        resumed = true;
        if (animationView != null) {
            animationView.resumeAnimation();
        }
    }

    /**
     * Repeat count 1 plays frames 61–119 twice in total, then the end listener hides the bubble
     * and returns to stand.
     */
    private void playCry(String text) {
        Timber.d("play cry : %s", text);

        if (animationView != null) {
            animationView.removeCallbacks(playStandRunnable);
            animState = AnimState.Cry;
            animationView.setMinAndMaxFrame(61, 119);
            animationView.setRepeatCount(1);
            if (!animationView.isAnimating()) {
                animationView.playAnimation();
            }
            showBubble(text);
        }
    }

    /**
     * Needs both views bound. Both branches show the text and start the two-second hide; the only
     * difference is that a non-stand state first switches to the stand loop. If playStand already
     * scheduled a hide, delayHideBubble replaces it, so only one timer runs.
     */
    private void playStandWithText(String text) {
        Timber.d("play stand : %s", text);

        if (animationView == null || bubbleLayout == null) {
            return;
        }
        if (animState != AnimState.Stand) {
            playStand();
            showBubble(text);
            delayHideBubble();
        } else {
            showBubble(text);
            delayHideBubble();
        }
    }

    /**
     * Observable.timer emits once after two seconds on RxJava's computation scheduler, and the
     * hide runs on the main thread. The callback checks bubbleLayout again because it runs later.
     */
    private void delayHideBubble() {
        cancelHideTimer();
        hideDisposable = Observable.timer(2L, TimeUnit.SECONDS)
                .take(1L)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tick -> {
                    if (bubbleLayout != null) {
                        Timber.d("delayHideBubble, hide chicken action bubble");
                        bubbleLayout.clearAnimation();
                        bubbleLayout.setVisibility(View.INVISIBLE);
                    }
                }, ErrorConsumer.DEFAULT);
    }

    /**
     * Slot n shows the egg stored at key n; a missing key yields null, which resets that slot.
     */
    public void bindEggs(UiChickenEggLayoutBinding binding, SparseArray<ChickenEgg> eggs) {
        bindEgg(binding.egg1, eggs.get(1));
        bindEgg(binding.egg2, eggs.get(2));
        bindEgg(binding.egg3, eggs.get(3));
        bindEgg(binding.egg4, eggs.get(4));
        bindEgg(binding.egg5, eggs.get(5));
    }

    /**
     * Same pattern as playCry, using frames 121–180.
     */
    private void playSmile(String text) {
        Timber.d("play smile: %s", text);
        if (animationView != null) {
            animationView.removeCallbacks(playStandRunnable);
            animState = AnimState.Smile;
            animationView.setMinAndMaxFrame(121, 180);
            animationView.setRepeatCount(1);
            if (!animationView.isAnimating()) {
                animationView.playAnimation();
            }
            showBubble(text);
        }
    }

    /**
     * Same pattern as playCry, using frames 181–240.
     */
    private void playWalk(String text) {
        Timber.d("play walk: %s", text);

        if (animationView != null) {
            animationView.removeCallbacks(playStandRunnable);
            animState = AnimState.Walk;
            animationView.setMinAndMaxFrame(181, 240);
            animationView.setRepeatCount(1);
            if (!animationView.isAnimating()) {
                animationView.playAnimation();
            }
            showBubble(text);
        }
    }

    /**
     * Cancels any countdown already running on the slot, so one layout never drives two timers,
     * and clears the ready flag. An egg is shown only when its status is IDLE or it is the
     * new-user egg. Expiry then resets the slot, and a remaining time of zero or less marks it
     * ready at once. A positive remaining time starts a CountDownTask in TimerManager and stores
     * it in the plain tag, where the next rebind can cancel it.
     */
    private void bindEgg(ChickenEggLayout chickenEggLayout, @Nullable ChickenEgg egg) {
        if (chickenEggLayout.getTag() instanceof CountDownTask) {
            TimerManager.getInstance().remove((CountDownTask) chickenEggLayout.getTag());
            chickenEggLayout.setTag(null);
        }
        chickenEggLayout.setTag(EGG_TAG_KEY, null);
        // Example: an egg that is not the new-user egg and whose status is not IDLE is cleared,
        // whatever its times say.
        if (egg == null || (egg.status() != ChickenEgg.IDLE && !egg.isNewUserEgg())) {
            resetEgg(chickenEggLayout);
        } else {
            if (ZonedDateTime.now(TimeConstants.ZONE).isAfter(egg.expire_at())) {
                resetEgg(chickenEggLayout);
            } else if (egg.left_mature_time() <= 0) {
                chickenEggLayout.setEggState(true, egg);
                chickenEggLayout.setEggTime("");
                chickenEggLayout.setTag(EGG_TAG_KEY, true);
                chickenEggLayout.setEggReward(egg);
            } else {
                long leftMatureTime = egg.left_mature_time();
                chickenEggLayout.setEggState(false, egg);
                CountDownTask eggCountDownTask = new CountDownTask(leftMatureTime,
                        animationView == null ? -1 : animationView.hashCode()) {
                    @Override
                    public void onTick(long remaining) {
                        // At zero the slot turns ready, removes its own task through the tag, and
                        // posts a type-0 bubble event, which handleBubbleEvent maps to stand with
                        // the egg-open message.
                        if (remaining <= 0) {
                            chickenEggLayout.setTag(EGG_TAG_KEY, true);
                            chickenEggLayout.setEggState(true, egg);
                            chickenEggLayout.setEggTime("");
                            if (chickenEggLayout.getTag() instanceof CountDownTask) {
                                TimerManager.getInstance().remove((CountDownTask) chickenEggLayout.getTag());
                                chickenEggLayout.setTag(null);
                            }
                            EventDispatcher.getInstance().post(ChickenBubbleEvent.create(0,
                                    chickenEggLayout.getResources().getString(R.string.gold_chicken_message_egg_open)));
                        } else {
                            // Above zero each tick only refreshes the countdown text.
                            chickenEggLayout.setEggTime(DateUtils.formatCountdown(remaining));
                        }
                    }
                };
                chickenEggLayout.setTag(eggCountDownTask);
                TimerManager.getInstance().add(eggCountDownTask);
            }
        }
    }

    // 调试模式下以 10 分钟代替一天
    @Nullable
    public ChickenEgg createNewUserEgg(Self self) {
        // Builds a virtual new-user egg for slot 5 with id Integer.MAX_VALUE, or returns null once
        // the seven-period window or the stored period has run out. firstSignIn is the account's
        // creation day at midnight; in debug it is the creation time cut to its ten-minute block,
        // so 14:37 becomes 14:30.
        ZonedDateTime now = ZonedDateTime.now(TimeConstants.ZONE);
        ZonedDateTime firstSignIn;
        if (BaseComponentModule.DEBUG) {
            int year = self.getCreated_at().getYear();
            int month = self.getCreated_at().getMonthValue();
            int day = self.getCreated_at().getDayOfMonth();
            int hour = self.getCreated_at().getHour();
            int minute = self.getCreated_at().getMinute();
            firstSignIn = ZonedDateTime.of(year, month, day, hour, (int) (Math.floor(minute / 10) * 10), 0, 0, TimeConstants.ZONE);
        } else {
            int year = self.getCreated_at().getYear();
            int month = self.getCreated_at().getMonthValue();
            int day = self.getCreated_at().getDayOfMonth();

            firstSignIn = ZonedDateTime.of(year, month, day, 0, 0, 0, 0, TimeConstants.ZONE);
        }
        // The stored period defaults to 1 and is moved forward below when periods are skipped; a
        // value of 7 or more ends the egg.
        int nextTargetDay = PrefUtils.getInt("new_user_egg_period", 1);
        boolean moreThan7Days = DateUtils.isOver(now, firstSignIn, BaseComponentModule.DEBUG ? TimeUnit.MINUTES : TimeUnit.DAYS, BaseComponentModule.DEBUG ? 70 : 7);
        if (moreThan7Days || (nextTargetDay >= 7)) {
            return null;
        }
        long gapDays;
        // A creation time in the future counts as the first period. Otherwise gap is the number of
        // elapsed whole periods plus one, so if DateUtils.between reports 3 days, gap is 4.
        if (firstSignIn.isAfter(now)) {
            gapDays = 1;
        } else {
            gapDays = (BaseComponentModule.DEBUG ? DateUtils.between(firstSignIn, now, ChronoUnit.MINUTES) / 10L
                    : DateUtils.between(firstSignIn, now, ChronoUnit.DAYS)) + 1;
        }

        int gap = (int) gapDays;
        String tips = null;

        // The tip names the reward for the current period: gap 1 reads array index 0, and gap 6
        // reads index 5.
        if ((gap < 7)) {
            tips = bubbleLayout.getResources().getString(R.string.newbie_special_egg_tomorrow_open,
                    bubbleLayout.getResources().getStringArray(R.array.new_user_egg_reward)[gap - 1]);
        }
        // Moves the stored period up to one behind the current period. Example: gap 4 with stored
        // 1 gives 3 > 1, so the period becomes 3 and is saved.
        if (gap - nextTargetDay > 1) {
            nextTargetDay = gap - 1;
            PrefUtils.putInt("new_user_egg_period", nextTargetDay);
        }
        // Visible needs the stored period to have reached the current one, and never applies in
        // the first period. Gap 4 with stored 3 gives 0; gap 4 with stored 4 gives 1. The egg
        // expires seven periods after firstSignIn.
        boolean visible = (nextTargetDay >= gap) && (gap != 1);
        return ChickenEgg.create(Integer.MAX_VALUE,
                self.getUid(),
                5,
                firstSignIn,
                BaseComponentModule.DEBUG ? firstSignIn.plusMinutes(70) : firstSignIn.plusDays(7),
                visible ? 1 : 0,
                0,
                tips,
                gap);
    }

    /**
     * Types 0–3 map to stand with text, cry, smile and walk; any other type is ignored.
     */
    private void handleBubbleEvent(ChickenBubbleEvent event) {
        if (event.getType() == 0) {
            playStandWithText(event.getMessage());
        } else if (event.getType() == 1) {
            playCry(event.getMessage());
        } else if (event.getType() == 2) {
            playSmile(event.getMessage());
        } else if (event.getType() == 3) {
            playWalk(event.getMessage());
        }
    }

    public void showEgg(ChickenEggLayout chickenEggLayout, @Nullable ChickenEgg egg) {
        bindEgg(chickenEggLayout, egg);
    }

    /**
     * Only the slots named by the eggs' numbers are rebound; the other slots keep their previous
     * state.
     */
    public void bindEggList(UiChickenEggLayoutBinding binding, List<ChickenEgg> eggList) {
        for (ChickenEgg egg : eggList) {
            ChickenEggLayout layout = findEggLayout(binding, egg.number());
            showEgg(layout, egg);
        }
    }

    /**
     * Numbers 2–5 pick their own slot; any other value, 1 included, falls back to egg1, so number
     * 7 rebinds egg1.
     */
    private ChickenEggLayout findEggLayout(UiChickenEggLayoutBinding binding, int number) {
        ChickenEggLayout result = binding.egg1;
        switch (number) {
            case 2:
                result = binding.egg2;
                break;
            case 3:
                result = binding.egg3;
                break;
            case 4:
                result = binding.egg4;
                break;
            case 5:
                result = binding.egg5;
                break;
        }

        return result;
    }

    /**
     * Clears the egg and its countdown text but not the tags, which bindEgg handles.
     */
    private void resetEgg(ChickenEggLayout chickenEggLayout) {
        chickenEggLayout.clearEgg();
        chickenEggLayout.setEggTime("");
    }

    /**
     * Drops the event unless a bubble is bound and the controller is resumed.
     */
    @UiThread
    public void onBubbleEvent(ChickenBubbleEvent event) {
        if (resumed && bubbleLayout != null) {
            handleBubbleEvent(event);
        }
    }

    /**
     * Unlike the other hide paths, this one animates to invisible; it does nothing when the bubble
     * is already hidden.
     */
    public void hideBubble() {
        if (bubbleLayout != null && bubbleLayout.getVisibility() == View.VISIBLE) {
            cancelHideTimer();
            bubbleLayout.clearAnimation();
            ViewAnimationUtils.animateToVisibility(bubbleLayout, View.INVISIBLE);
        }
    }

    /**
     * Needs bind first. The composition listener added in bind starts the stand loop once loading
     * succeeds.
     */
    public void setAnimationUrl(String animationUrl) {
        animationView.setAnimationFromUrl(animationUrl);
    }

    /**
     * Records which frame range is set; only Stand is ever compared against.
     */
    private enum AnimState {
        Stand,
        Cry,
        Smile,
        Walk
    }
}
