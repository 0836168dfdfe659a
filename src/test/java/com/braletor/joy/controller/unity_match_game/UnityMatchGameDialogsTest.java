/*
 * Opens the match-game dialogs through their ARouter routes inside a bare FragmentActivity host
 * and checks what each one shows or does. The bonus dialog is checked for its red "$30" link and
 * for a tip built from a stored preference, and the exit dialog for its cancel and ok buttons. The
 * reward progress layout is checked once detached for its bar, labels and chest tip, and once
 * attached so its indicator can animate. show() builds the fragment, commits it and drains the
 * main looper, so its view exists before any lookup.
 */
package com.braletor.joy.controller.unity_match_game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.os.Looper;
import android.text.Spanned;
import android.text.TextPaint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.braletor.joy.controller.unity_match_game.fragment.UnityExitDialog;
import com.braletor.joy.widget.UnityRewardProgressLayout;
import com.evlaza.common.helper.screen.DpConverter;
import com.evlaza.common.utils.model.PrefUtils;
import com.evlaza.lucky.R;
import com.evlaza.model.plugin_game.types.GameLevelReward;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.klinker.android.link_builder.TouchableSpan;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UnityMatchGameDialogsTest {

    /**
     * Created per test instance; its fragment manager hosts every dialog shown below.
     */
    private final FragmentActivity mHost = Robolectric.setupActivity(FragmentActivity.class);

    private View show(String route) {
        // For a fragment route, navigation() returns a new fragment instance rather than starting
        // anything.
        DialogFragment dialog = (DialogFragment) ARouter.getInstance().build(route).navigation();
        dialog.show(mHost.getSupportFragmentManager(), route);
        // show() commits the transaction asynchronously; without draining the looper,
        // requireView() would throw because the view is not yet created.
        shadowOf(Looper.getMainLooper()).idle();
        return dialog.requireView();
    }

    @Test
    public void dialogsAndRewardProgress() {
        // Written before the dialog is built, so its tip reads 7, as the assertion below expects.
        PrefUtils.putInt("match_3_finished_max_level", 7);
        View bonus = show("/unity_match_game/big_bonus_dialog");
        Spanned desc = (Spanned) ((TextView) bonus.findViewById(R.id.desc)).getText();
        // The first clickable span of the description is expected to cover exactly the "$30" text.
        TouchableSpan[] spans = desc.getSpans(0, desc.length(), TouchableSpan.class);
        assertEquals("$30", desc.subSequence(desc.getSpanStart(spans[0]), desc.getSpanEnd(spans[0])).toString());
        TextPaint paint = new TextPaint();
        // The span's color is read by letting it style a fresh paint, since a span has no color
        // getter.
        spans[0].updateDrawState(paint);
        assertEquals(Color.RED, paint.getColor());
        assertEquals("Highest level finished: 7", ((TextView) bonus.findViewById(R.id.tip)).getText().toString());

        // A one-slot array, so the lambdas below can count calls on a captured final reference.
        int[] exits = {0};
        UnityExitDialog exit = (UnityExitDialog) ARouter.getInstance().build("/unity_match_game/exit_dialog").navigation();
        exit.setExitAction(() -> exits[0]++);
        exit.show(mHost.getSupportFragmentManager(), "exit");
        shadowOf(Looper.getMainLooper()).idle();
        exit.requireView().findViewById(R.id.cancel).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Cancel must dismiss the dialog without running the exit action, so the count stays 0.
        assertFalse(exit.isAdded());
        assertEquals(0, exits[0]);
        // A fresh instance is needed because the first was dismissed; the tag "exit" can be reused
        // once the old fragment is removed.
        exit = (UnityExitDialog) ARouter.getInstance().build("/unity_match_game/exit_dialog").navigation();
        exit.setExitAction(() -> exits[0]++);
        exit.show(mHost.getSupportFragmentManager(), "exit");
        shadowOf(Looper.getMainLooper()).idle();
        exit.requireView().findViewById(R.id.ok).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Ok runs the action once and also dismisses the dialog.
        assertEquals(1, exits[0]);
        assertFalse(exit.isAdded());

        // Not attached to any window, so only values set directly by setRewards are checked here.
        UnityRewardProgressLayout progress = new UnityRewardProgressLayout(mHost);
        progress.setMissOrRewardNone(true);
        // Five thresholds at 0, 10, 20, 30 and 40, with only the last flagged as a chest.
        List<GameLevelReward> rewards = new Gson().fromJson("[{need_score:0},{need_score:10},{need_score:20},"
                + "{need_score:30},{need_score:40,chest:true}]", new TypeToken<List<GameLevelReward>>() {
        }.getType());
        // With these thresholds and a score of 20, the bar is expected at 40 and the fourth label
        // shows the fourth threshold, 30.
        progress.setRewards(rewards, 20);
        assertEquals(40, ((ProgressBar) progress.findViewById(R.id.progress_bar)).getProgress());
        assertEquals("30", ((TextView) progress.findViewById(R.id.level_label_4)).getText().toString());
        // The chest on the fifth reward makes its tip visible, and the tip text is a money amount
        // starting with "$".
        assertEquals(View.VISIBLE, progress.findViewById(R.id.reward_5_tip).getVisibility());
        assertTrue(((TextView) progress.findViewById(R.id.reward_5_tip_text)).getText().toString().startsWith("$"));

        UnityRewardProgressLayout sliding = new UnityRewardProgressLayout(mHost);
        // Attached to the content view so it is measured and laid out, which the indicator's slide
        // needs.
        mHost.addContentView(sliding, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        View indicator = sliding.findViewById(R.id.indicator);
        for (int score : new int[]{10, 30}) {
            sliding.setRewards(rewards, score);
            // Two seconds of looper time lets the indicator animation finish before its position
            // is read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            // Both scores 10 and 30 are expected to leave the indicator 65dp from its anchor,
            // within half a pixel.
            assertEquals(DpConverter.dpToPx(mHost, 65), indicator.getTranslationX(), 0.5f);
        }
        // After the last score, 30, the indicator is constrained to the start of reward_3.
        assertEquals(R.id.reward_3, ((ConstraintLayout.LayoutParams) indicator.getLayoutParams()).startToStart);
    }
}
