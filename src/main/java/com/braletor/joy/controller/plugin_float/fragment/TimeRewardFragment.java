/*
 * Loads the time reward, shows the saved count against the maximum and runs a per-second countdown
 * to the next save; when the countdown ends the data loads again. Tapping the coin claims what is
 * saved and then reloads as well. mCountdown holds the one running countdown, so each new load
 * replaces it.
 */
package com.braletor.joy.controller.plugin_float.fragment;

import android.view.View;

import com.braletor.joy.controller.plugin_float.viewmodel.PluginFloatViewModel;
import com.braletor.joy.databinding.FragmentTimeRewardBinding;
import com.evlaza.base.activity.BaseViewModelFragment;
import com.evlaza.common.support.callback.ErrorConsumer;
import com.evlaza.lucky.R;
import com.evlaza.model.joy.types.TimeReward;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

/**
 * The joy saved while playing: the saved count, a countdown to the next, and the coin that
 * receives what is saved.
 */
public class TimeRewardFragment extends BaseViewModelFragment<PluginFloatViewModel, FragmentTimeRewardBinding> {

    /**
     * Countdown of the latest load; null until the first countdown starts.
     */
    private Disposable mCountdown;

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_time_reward;
    }

    @Override
    protected void bindViewModel() {
        mDataBinding.setViewmodel(mViewModel);
        mDataBinding.executePendingBindings();
    }

    @Override
    protected void bindViews(View root) {
        listenOnClick(mDataBinding.close, click -> mActivity.finish());
        listenOnClick(mDataBinding.coin, click -> addDisposable(mViewModel.timeRewardReceive()
                .subscribe(reward -> load(), ErrorConsumer.DEFAULT)));
        load();
    }

    private void load() {
        addDisposable(mViewModel.timeReward().subscribe(this::show, ErrorConsumer.DEFAULT));
    }

    private void show(TimeReward reward) {
        mDataBinding.saveNum.setText(getString(R.string.progress_formatter, String.valueOf(reward.saved()), String.valueOf(reward.max())));
        mDataBinding.directions1.setText(getString(R.string.time_reward_each, reward.reward_amount()));
        // The old countdown is disposed so two timers never write the title after a reload.
        if (mCountdown != null) {
            mCountdown.dispose();
        }
        if (reward.saved() < reward.max()) {
            // intervalRange emits 0 through next_seconds, one per second starting at once, so left
            // counts down to 0. With next_seconds 125 the title first shows 2 minutes 5 seconds,
            // last 0 and 0, then completion calls load.
            mCountdown = Observable.intervalRange(0, reward.next_seconds() + 1, 0, 1, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(second -> {
                        long left = reward.next_seconds() - second;
                        mDataBinding.title.setText(getString(R.string.time_reward_next, left / 60, left % 60));
                    }, ErrorConsumer.QUIET, this::load);
            addDisposable(mCountdown);
        } else {
            mDataBinding.title.setText(R.string.time_reward_full);
        }
    }
}
