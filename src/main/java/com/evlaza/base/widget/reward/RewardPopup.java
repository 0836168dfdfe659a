/*
 * Builds a text view when show is called, shows it in a focusable popup centred on the activity's
 * window, and dismisses that popup itself after two seconds.
 */
package com.evlaza.base.widget.reward;

import android.app.Activity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.evlaza.base.R;
import com.evlaza.common.utils.AmountFormatter;
import com.evlaza.model.ad.types.RewardInfo;

/**
 * A short popup of a reward received and the points balance.
 */
public class RewardPopup {

    private final Activity mActivity;
    private final RewardInfo mRewardInfo;
    private final int mPointsBalance;

    public RewardPopup(Activity activity, RewardInfo rewardInfo, int pointsBalance) {
        mActivity = activity;
        mRewardInfo = rewardInfo;
        mPointsBalance = pointsBalance;
    }

    public void show() {
        // Only one reward kind is named: points if positive, else joy if positive, else cash even
        // when it is zero; 5 points with 3 joy shows only the points.
        String reward = mRewardInfo.rewardPoints() > 0 ? mActivity.getString(R.string.points_formatter, mRewardInfo.rewardPoints())
                : mRewardInfo.rewardJoy() > 0 ? mActivity.getString(R.string.joy_formatter, mRewardInfo.rewardJoy())
                : mActivity.getString(R.string.cash_string_formatter, AmountFormatter.formatCash(mRewardInfo.rewardCash()));
        TextView text = new TextView(mActivity);
        text.setBackgroundResource(R.color.reward_popup);
        // Raw pixels, not dp, so the padding takes less room on denser screens.
        text.setPadding(32, 32, 32, 32);
        text.setText(mActivity.getString(R.string.reward_popup, reward, mPointsBalance));
        PopupWindow popup = new PopupWindow(text, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popup.showAtLocation(mActivity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        // Posted on the text view, so the dismiss runs on the UI thread about 2000 ms after
        // showing.
        text.postDelayed(popup::dismiss, 2000);
    }
}
