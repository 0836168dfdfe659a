/*
 * Shows five reward milestones along a progress bar, with an indicator and avatar that move
 * between them. setRewards stores the list and the score, then refreshAll walks indices 0 to 4.
 * For each index it redraws the reward icon, tip bubble and score label, and it moves the bar and
 * indicator only if the score equals that milestone's needScore. The flag from setMissOrRewardNone
 * is read only during that refresh, so it must be set before setRewards. When the flag is set, or
 * at the first milestone, the bar and indicator jump straight to the milestone; otherwise they
 * slide there from the previous one over 1.5 s.
 */
package com.braletor.joy.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.braletor.joy.databinding.UiUnityRewardProgressBinding;
import com.evlaza.base.widget.shaped.ShapeTextView;
import com.evlaza.common.utils.AmountFormatter;
import com.evlaza.common.utils.RandomUtils;
import com.evlaza.common.helper.screen.DpConverter;
import com.evlaza.common.widget.bubble.BubbleLayout;
import com.evlaza.lucky.R;
import com.evlaza.model.plugin_game.types.GameLevelReward;

import java.util.List;

public class UnityRewardProgressLayout extends FrameLayout {
    /**
     * Inflated and attached in the three-argument constructor; refreshAll does nothing while it is
     * null.
     */
    private UiUnityRewardProgressBinding binding;
    /**
     * Must hold at least five entries whenever setRewards runs, because indices 0 to 4 are read
     * without a size check.
     */
    private List<GameLevelReward> rewards;
    private int score;
    /**
     * When true, the milestone just reached is shown without animation.
     */
    private boolean missOrRewardNone;

    public UnityRewardProgressLayout(Context context) {
        this(context, null);
    }

    private void refreshAll() {
        if (binding != null) {
            for (int i = 0; i < 5; i++) {
                updateRewardView(binding, i);
                updateProgressBar(binding, i);
                updateIndicator(binding, i);
            }
        }
    }

    /**
     * Each milestone spans 20 of the bar's progress units, so milestone i sits at i * 20. For i =
     * 3 the bar either jumps to 60 or animates linearly from 40 to 60. If the score matches no
     * needScore, the bar keeps whatever progress it already had.
     */
    private void updateProgressBar(UiUnityRewardProgressBinding binding, int i) {
        if (score == rewards.get(i).needScore()) {
            if (missOrRewardNone || i == 0) {
                binding.progressBar.setProgress(i * 20);
            } else {
                int start = (i - 1) * 20;
                binding.progressBar.setProgress(start);
                ValueAnimator progressAnimator = ValueAnimator.ofInt(start, start + 20);
                progressAnimator.addUpdateListener(animation -> {
                    int value = (int) animation.getAnimatedValue();
                    binding.progressBar.setProgress(value);
                });
                progressAnimator.setDuration(1500);
                progressAnimator.setInterpolator(new LinearInterpolator());
                progressAnimator.start();
            }
        }
    }

    /**
     * Index 0 is bound inline rather than through bindRewardView because a non-chest first
     * milestone with needScore 0 gets the default level image instead of the normal reward icon.
     */
    private void updateRewardView(UiUnityRewardProgressBinding binding, int i) {
        switch (i) {
            case 0:
                ColorMatrix cm = new ColorMatrix();
                // Saturation 1 keeps full colour and 0 renders the icon in grayscale, so
                // milestones the score has not reached appear greyed out.
                cm.setSaturation(isReached(i) ? 1 : 0);
                binding.reward1.setColorFilter(new ColorMatrixColorFilter(cm));
                binding.levelLabel1.setText(String.valueOf(rewards.get(i).needScore()));
                if (rewards.get(i).isChest()) {
                    if (!isReached(i)) {
                        binding.reward1Tip.setVisibility(View.VISIBLE);
                        // The cash amount is drawn afresh on every refresh, so the tip text
                        // changes each time setRewards is called.
                        binding.reward1TipText.setText(getContext().getString(R.string.cash_string_formatter,
                                AmountFormatter.format(RandomUtils.nextInt(500, 2001))));
                    } else {
                        binding.reward1Tip.setVisibility(View.INVISIBLE);
                        binding.reward1TipText.setText(null);
                    }
                    binding.reward1.setImageResource(R.drawable.ic_unity_reward_box);
                } else {
                    if (rewards.get(i).needScore() == 0) {
                        binding.reward1.setImageResource(R.drawable.unity_level_img_default);
                    } else {
                        binding.reward1.setImageResource(R.drawable.ic_unity_reward_normal);
                    }
                    binding.reward1Tip.setVisibility(View.INVISIBLE);
                    binding.reward1TipText.setText(null);
                }
                break;
            case 1:
                bindRewardView(i, binding.reward2Tip, binding.reward2TipText, binding.reward2, binding.levelLabel2);
                break;
            case 2:
                bindRewardView(i, binding.reward3Tip, binding.reward3TipText, binding.reward3, binding.levelLabel3);
                break;
            case 3:
                bindRewardView(i, binding.reward4Tip, binding.reward4TipText, binding.reward4, binding.levelLabel4);
                break;
            case 4:
                bindRewardView(i, binding.reward5Tip, binding.reward5TipText, binding.reward5, binding.levelLabel5);
                break;
        }
    }

    /**
     * Moves the indicator and avatar only for a milestone whose needScore equals the score
     * exactly; a score between two milestones leaves them where they were.
     */
    private void updateIndicator(UiUnityRewardProgressBinding binding, int i) {
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.indicator.getLayoutParams();
        if (score == rewards.get(i).needScore()) {
            // Translation left by an earlier slide is cleared, as the new constraints do not
            // reset it.
            binding.indicator.setTranslationX(0);
            binding.avatar.setTranslationX(0);
            if (missOrRewardNone || i == 0) {
                positionIndicator(binding, params, i);
            } else {
                // Anchors to the previous milestone, then slides 65dp over 1.5 s.
                positionIndicator(binding, params, i - 1);
                binding.indicator.animate()
                        .translationXBy(DpConverter.dpToPx(getContext(), 65))
                        .setDuration(1500)
                        .setInterpolator(new AccelerateDecelerateInterpolator())
                        .start();
                // The avatar gets the same distance, duration and interpolator as the indicator,
                // so the two move as one.
                binding.avatar.animate()
                        .translationXBy(DpConverter.dpToPx(getContext(), 65))
                        .setDuration(1500)
                        .setInterpolator(new AccelerateDecelerateInterpolator())
                        .start();
            }
        }
    }


    /**
     * Pins the indicator's start and end to the same reward icon, which centres it horizontally on
     * that icon. An index outside 0 to 4 leaves the constraints unchanged, but the params are
     * still reapplied.
     */
    private void positionIndicator(UiUnityRewardProgressBinding binding, ConstraintLayout.LayoutParams params, int i) {
        switch (i) {
            case 0:
                params.startToStart = R.id.reward_1;
                params.endToEnd = R.id.reward_1;
                break;
            case 1:
                params.startToStart = R.id.reward_2;
                params.endToEnd = R.id.reward_2;
                break;
            case 2:
                params.startToStart = R.id.reward_3;
                params.endToEnd = R.id.reward_3;
                break;
            case 3:
                params.startToStart = R.id.reward_4;
                params.endToEnd = R.id.reward_4;
                break;
            case 4:
                params.startToStart = R.id.reward_5;
                params.endToEnd = R.id.reward_5;
                break;
        }
        binding.indicator.setLayoutParams(params);
    }

    /**
     * Binds milestones 1 to 4 the same way as index 0, except that a non-chest milestone always
     * gets the normal reward icon, whatever its needScore.
     */
    private void bindRewardView(int i, BubbleLayout rewardTip, ShapeTextView rewardTipText, ImageView reward, TextView levelLabel) {
        ColorMatrix cm = new ColorMatrix();
        cm.setSaturation(isReached(i) ? 1 : 0);
        reward.setColorFilter(new ColorMatrixColorFilter(cm));
        levelLabel.setText(String.valueOf(rewards.get(i).needScore()));
        if (rewards.get(i).isChest()) {
            if (!isReached(i)) {
                rewardTip.setVisibility(View.VISIBLE);
                rewardTipText.setText(getContext().getString(R.string.cash_string_formatter,
                        AmountFormatter.format(RandomUtils.nextInt(500, 2001))));
            } else {
                // INVISIBLE rather than GONE keeps the bubble's space, so the row does not shift
                // as chests are reached.
                rewardTip.setVisibility(View.INVISIBLE);
                rewardTipText.setText(null);
            }
            reward.setImageResource(R.drawable.ic_unity_reward_box);
        } else {
            reward.setImageResource(R.drawable.ic_unity_reward_normal);
            rewardTip.setVisibility(View.INVISIBLE);
            rewardTipText.setText(null);
        }
    }

    /**
     * A milestone counts as reached once the score meets or passes its needScore: for needScore
     * 300, scores of 300 and 450 qualify and 299 does not.
     */
    private boolean isReached(int i) {
        return score >= rewards.get(i).needScore();
    }

    public void setMissOrRewardNone(boolean missOrRewardNone) {
        this.missOrRewardNone = missOrRewardNone;
    }

    public UnityRewardProgressLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The styled-attribute block runs only when XML attributes are given, and it always recycles
     * the TypedArray. Any exception inside it is printed and inflation continues.
     */
    public UnityRewardProgressLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            TypedArray typedArray = null;
            try {
                typedArray = context.obtainStyledAttributes(attrs, R.styleable.UnityRewardProgressLayout);

                typedArray.getResourceId(R.styleable.UnityRewardProgressLayout_reward_normal_icon, R.drawable.ic_unity_reward_normal);
                typedArray.getResourceId(R.styleable.UnityRewardProgressLayout_reward_box_icon, R.drawable.ic_unity_reward_box);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (typedArray != null) {
                    typedArray.recycle();
                }
            }
        }
        // attachToRoot true adds the inflated layout as this FrameLayout's child.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.ui_unity_reward_progress, this, true);
    }

    /**
     * Each call redraws everything from scratch, including re-running the bar and indicator
     * animations for the matching milestone.
     */
    public void setRewards(List<GameLevelReward> rewards, int score) {
        this.score = score;
        this.rewards = rewards;
        refreshAll();
    }
}
