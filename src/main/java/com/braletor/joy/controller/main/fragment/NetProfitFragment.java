/*
 * Shows the signed-in user's piggy banks in a list fed by MainViewModel, whose store owner is the
 * activity, so sibling tabs get the same view model. loadPiggyBanks keeps one current subscription
 * in mPiggyBankPoll and disposes the previous one before subscribing again. Login, an accepted
 * invite, a received chicken and a successful obtain all reload through it. Logout only empties
 * the list, and a repeated home tab tap scrolls it back to the top.
 */
package com.braletor.joy.controller.main.fragment;

import android.view.View;

import androidx.lifecycle.ViewModelStoreOwner;

import com.braletor.joy.controller.main.viewmodel.MainViewModel;
import com.braletor.joy.databinding.FragmentNetProfitBinding;
import com.braletor.joy.helper.event.ChickenReceiveEvent;
import com.braletor.joy.helper.event.HomeTabRepeatEvent;
import com.braletor.joy.widget.TextItemAdapter;
import com.evlaza.base.activity.BaseViewModelFragment;
import com.evlaza.base.utils.eventbus.LoginSuccessEvent;
import com.evlaza.base.utils.eventbus.LogoutEvent;
import com.evlaza.base.utils.eventbus.PiggyBankInviteAcceptEvent;
import com.evlaza.common.support.callback.ErrorConsumer;
import com.evlaza.common.utils.AmountFormatter;
import com.evlaza.lucky.R;
import com.evlaza.model.piggy_bank.types.PiggyBank;

import io.reactivex.disposables.Disposable;

import java.util.Collections;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The piggy bank tab: the signed-in user's piggy banks, polled while the page is shown; a tap
 * obtains an unlocked one.
 */
public class NetProfitFragment extends BaseViewModelFragment<MainViewModel, FragmentNetProfitBinding> {

    @Inject
    EventBus mBus;

    /**
     * Rows are labelled by text() and a row tap goes to obtain(); the adapter is built with the
     * fragment, before bindViews attaches it to the list.
     */
    private final TextItemAdapter<PiggyBank> mPiggyBanks = new TextItemAdapter<>(this::text, null, this::obtain);

    /**
     * Latest load subscription, kept so that a reload can end the earlier stream before starting
     * another.
     */
    private Disposable mPiggyBankPoll;

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_net_profit;
    }

    @Override
    protected EventBus getBus() {
        return mBus;
    }

    @Override
    protected ViewModelStoreOwner getViewModelStoreOwner() {
        return requireActivity();
    }

    @Override
    protected void bindViews(View root) {
        mDataBinding.recyclerView.setAdapter(mPiggyBanks);
        loadPiggyBanks();
    }

    private void loadPiggyBanks() {
        // Null only before the first load.
        if (mPiggyBankPoll != null) {
            // Disposing a subscription that has already completed or been disposed is harmless in
            // RxJava, so no state check is needed.
            mPiggyBankPoll.dispose();
        }
        // Each emission replaces the adapter's whole list; load errors go to ErrorConsumer.QUIET.
        mPiggyBankPoll = mViewModel.getMoneyBoxesAll().subscribe(mPiggyBanks::setItems, ErrorConsumer.QUIET);
        addDisposable(mPiggyBankPoll);
    }

    private CharSequence text(PiggyBank bank) {
        // The amount passes through AmountFormatter.formatCash before filling piggy_bank_item; the
        // status is inserted as it is.
        return getString(R.string.piggy_bank_item, AmountFormatter.formatCash(bank.amount()), bank.status());
    }

    private void obtain(PiggyBank bank) {
        // A successful obtain ignores the returned value and reloads, which also replaces the
        // running poll; errors here go to ErrorConsumer.DEFAULT, not the quiet consumer used for
        // loads.
        addDisposable(mViewModel.obtainPiggyBank(bank.id()).subscribe(obtained -> loadPiggyBanks(), ErrorConsumer.DEFAULT));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHomeTabRepeatEvent(HomeTabRepeatEvent event) {
        // Jumps to the first row without a scroll animation.
        mDataBinding.recyclerView.scrollToPosition(0);
    }

    /**
     * Login, invite acceptance and chicken receipt all restart the load on the main thread through
     * loadPiggyBanks.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginSuccessEvent(LoginSuccessEvent event) {
        loadPiggyBanks();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogoutEvent(LogoutEvent event) {
        // Only the rows are cleared; the list stays empty until a later event reloads it.
        mPiggyBanks.setItems(Collections.emptyList());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPiggyBankInviteAcceptEvent(PiggyBankInviteAcceptEvent event) {
        loadPiggyBanks();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveChickenEvent(ChickenReceiveEvent event) {
        loadPiggyBanks();
    }
}
