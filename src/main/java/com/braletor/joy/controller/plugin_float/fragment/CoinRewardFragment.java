/*
 * Shows one reward from the "reward_info" argument and, on close, returns that same RewardInfo to
 * the caller as an OK result before finishing the activity.
 */
package com.braletor.joy.controller.plugin_float.fragment;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.braletor.joy.controller.plugin_float.viewmodel.PluginFloatViewModel;
import com.braletor.joy.databinding.FragmentCoinRewardBinding;
import com.evlaza.base.activity.BaseViewModelFragment;
import com.evlaza.common.utils.AmountFormatter;
import com.evlaza.lucky.R;
import com.evlaza.model.ad.types.RewardInfo;

/**
 * The reward a plugin game gave ("reward_info") under its "title"; closing hands the reward back
 * to the game's page.
 */
public class CoinRewardFragment extends BaseViewModelFragment<PluginFloatViewModel, FragmentCoinRewardBinding> {

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_coin_reward;
    }

    @Override
    protected void bindViews(View root) {
        RewardInfo info = requireArguments().getParcelable("reward_info");
        mDataBinding.title.setText(requireArguments().getString("title"));
        // Only one kind is shown, checked in this order: cash, then joy, then points. For example
        // cash 0 and joy 5 shows the joy line; with cash and joy both 0 the points line is shown
        // even when points is 0 too.
        if (info.rewardCash() > 0) {
            mDataBinding.reward.setText(getString(R.string.cash_string_formatter, AmountFormatter.formatCash(info.rewardCash())));
        } else if (info.rewardJoy() > 0) {
            mDataBinding.reward.setText(getString(R.string.match_reward_joy, info.rewardJoy()));
        } else {
            mDataBinding.reward.setText(getString(R.string.coin_reward_points, info.rewardPoints()));
        }
        listenOnClick(mDataBinding.close, click -> {
            // The result is set before finish so the caller receives it.
            mActivity.setResult(Activity.RESULT_OK, new Intent().putExtra("reward_info", info));
            mActivity.finish();
        });
    }
}
