/*
 * Updates the app's joy amount when a joy reward reports a balance, then builds the reward dialog
 * through the router and shows it.
 */
package com.evlaza.base.utils;

import android.app.Activity;

import androidx.fragment.app.FragmentManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.braletor.joy.app.App;
import com.evlaza.base.R;
import com.evlaza.base.activity.RewardDialogFragment;
import com.evlaza.model.ad.types.AdRewardInfo;

/**
 * Shows what a watched video earned, and keeps the joy balance it reports.
 */
public class RewardHelper {

    public static void showRewardDialog(Activity activity, FragmentManager manager, AdRewardInfo info) {
        // A points reward, or a joy reward without a balance, leaves the stored amount unchanged.
        if (info.joyReward() && info.joy_balance() != null) {
            App.getInstance().setJoyAmount(info.joy_balance());
        }
        // The route /reward/fragment has to yield a RewardDialogFragment for this cast; content is
        // the joy or points amount formatted by its string.
        RewardDialogFragment dialog = (RewardDialogFragment) ARouter.getInstance().build("/reward/fragment")
                .withString("source", "ad_reward_dialog")
                .withCharSequence("content", info.joyReward() ? activity.getString(R.string.joy_formatter, info.joy_amount())
                        : activity.getString(R.string.points_formatter, info.points_amount()))
                .withString("description", activity.getString(R.string.reward_obtained))
                .navigation();
        // The class name serves as the fragment tag.
        dialog.show(manager, RewardDialogFragment.class.getName());
    }
}
