/*
 * Holds the joy and cash balances as observable longs for the layout, both 0 until their first
 * load. The view model registers on the injected bus in its constructor. A RefreshJoyEvent reloads
 * the joy balance and a CashAutoRefreshEvent the cash balance, each through its API with the value
 * set on the main thread.
 */
package com.braletor.joy.controller.unity_match_game.viewmodel;

import androidx.databinding.ObservableLong;

import com.evlaza.base.utils.eventbus.CashAutoRefreshEvent;
import com.evlaza.base.utils.eventbus.RefreshJoyEvent;
import com.evlaza.common.base.BaseViewModel;
import com.evlaza.common.support.callback.ErrorConsumer;
import com.evlaza.model.cash.CashApi;
import com.evlaza.model.joy.JoyApi;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The joy and cash balances shown beside the match-3 game, reloaded when the bus says they changed.
 */
public class UnityMatchGameViewModel extends BaseViewModel {

    private final EventBus mBus;
    private final JoyApi mJoyApi;
    private final CashApi mCashApi;

    public final ObservableLong mJoyBalance = new ObservableLong(0);
    public final ObservableLong mCashBalance = new ObservableLong(0);

    @Inject
    public UnityMatchGameViewModel(EventBus bus, JoyApi joyApi, CashApi cashApi) {
        mBus = bus;
        mJoyApi = joyApi;
        mCashApi = cashApi;
        registerEventBus();
    }

    /**
     * The bus this view model registers on.
     */
    @Override
    protected EventBus getBus() {
        return mBus;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshJoyEvent(RefreshJoyEvent event) {
        // Errors are quiet; the last shown joy balance stays.
        addDisposable(mJoyApi.joyBalance()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> mJoyBalance.set(result.balance()), ErrorConsumer.QUIET));
    }

    /**
     * With no thread mode this handler runs on the posting thread; observeOn still sets the value
     * on the main thread.
     */
    @Subscribe
    public void onCashAutoRefreshEvent(CashAutoRefreshEvent event) {
        addDisposable(mCashApi.balance()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> mCashBalance.set(result.balance()), ErrorConsumer.QUIET));
    }
}
