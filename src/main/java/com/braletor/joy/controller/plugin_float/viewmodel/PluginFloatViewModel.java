/*
 * Calls the joy API for the gift bag and the time reward and hands results over on the main
 * thread. The two calls that grant joy post a RefreshJoyEvent on each result, so screens showing
 * the joy balance reload it; the plain time reward query posts nothing.
 */
package com.braletor.joy.controller.plugin_float.viewmodel;

import com.evlaza.base.utils.eventbus.RefreshJoyEvent;
import com.evlaza.common.base.BaseViewModel;
import com.evlaza.model.common.types.RewardBean;
import com.evlaza.model.joy.JoyApi;
import com.evlaza.model.joy.types.TimeReward;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class PluginFloatViewModel extends BaseViewModel {

    private final EventBus mBus;

    private final JoyApi mJoyApi;

    @Inject
    public PluginFloatViewModel(EventBus eventBus, JoyApi joyApi) {
        mBus = eventBus;
        mJoyApi = joyApi;
    }

    public Observable<RewardBean> giftBagOpen() {
        // doOnNext runs before the subscriber's onNext, so the refresh is posted before the caller
        // updates its own view.
        return mJoyApi.giftBagOpen()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(reward -> mBus.post(new RefreshJoyEvent()));
    }

    public Observable<TimeReward> timeReward() {
        return mJoyApi.timeReward().observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<RewardBean> timeRewardReceive() {
        return mJoyApi.timeRewardReceive()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(reward -> mBus.post(new RefreshJoyEvent()));
    }
}
