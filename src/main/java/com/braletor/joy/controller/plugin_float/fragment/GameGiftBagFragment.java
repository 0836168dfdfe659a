/*
 * Offers today's gift bag with a close and an open button, with the view model bound to the
 * layout. A successful open puts the joy amount on the button, disables it and marks the activity
 * result OK, but the screen stays until close is tapped.
 */
package com.braletor.joy.controller.plugin_float.fragment;

import android.app.Activity;
import android.view.View;

import com.braletor.joy.controller.plugin_float.viewmodel.PluginFloatViewModel;
import com.braletor.joy.databinding.FragmentGameGiftBagBinding;
import com.evlaza.base.activity.BaseViewModelFragment;
import com.evlaza.common.support.callback.ErrorConsumer;
import com.evlaza.lucky.R;

/**
 * Today's gift bag: open claims its joy and shows it.
 */
public class GameGiftBagFragment extends BaseViewModelFragment<PluginFloatViewModel, FragmentGameGiftBagBinding> {

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_game_gift_bag;
    }

    @Override
    protected void bindViewModel() {
        mDataBinding.setViewmodel(mViewModel);
    }

    @Override
    protected void bindViews(View root) {
        listenOnClick(mDataBinding.close, click -> mActivity.finish());
        // On error the button stays enabled for another try and the result stays unset.
        listenOnClick(mDataBinding.open, click -> addDisposable(mViewModel.giftBagOpen().subscribe(reward -> {
            mDataBinding.open.setText(getString(R.string.match_reward_joy, reward.rewardAmount()));
            mDataBinding.open.setEnabled(false);
            mActivity.setResult(Activity.RESULT_OK);
        }, ErrorConsumer.DEFAULT)));
    }
}
