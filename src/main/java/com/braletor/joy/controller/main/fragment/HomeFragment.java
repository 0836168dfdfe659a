/*
 * Hosts the five bottom tabs of the main screen and swaps a new page fragment into R.id.controller
 * on each selection. getViewModelStoreOwner names the activity, the same store MainActivity takes
 * its MainViewModel from, and the task and self badges are observed from that view model. Bus
 * events drive the rest: login reloads the badges, logout returns to the first tab, and other
 * events refresh data or open game, pet and piggy-bank screens. A repeated tap on a tab is
 * rebroadcast as HomeTabRepeatEvent.
 */
package com.braletor.joy.controller.main.fragment;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStoreOwner;

import com.alibaba.android.arouter.launcher.ARouter;

import com.braletor.joy.app.App;
import com.braletor.joy.controller.free_joy.fragment.FreeJoyFragment;
import com.braletor.joy.controller.main.viewmodel.MainViewModel;
import com.braletor.joy.databinding.FragmentHomeBinding;
import com.braletor.joy.helper.event.HomeTabRepeatEvent;
import com.braletor.joy.helper.event.OfflineRewardEvent;
import com.braletor.joy.helper.event.StealRecordEvent;
import com.braletor.joy.widget.RewardLauncher;
import com.evlaza.base.activity.BaseViewModelFragment;
import com.evlaza.base.utils.eventbus.LoginSuccessEvent;
import com.evlaza.base.utils.eventbus.LogoutEvent;
import com.evlaza.base.utils.eventbus.PiggyBankAssistEvent;
import com.evlaza.base.utils.eventbus.RTGameEvent;
import com.evlaza.base.utils.eventbus.RunGameEvent;
import com.evlaza.base.utils.eventbus.ShareEvent;
import com.evlaza.common.support.callback.ErrorConsumer;
import com.evlaza.lucky.R;

import javax.inject.Inject;

import me.majiajie.pagerbottomtabstrip.NavigationController;
import me.majiajie.pagerbottomtabstrip.listener.OnTabItemSelectedListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The tab host of the main screen: the bottom tabs switch the page in the controller, and the
 * task and self tabs show their unread badges.
 */
public class HomeFragment extends BaseViewModelFragment<MainViewModel, FragmentHomeBinding> {

    @Inject
    EventBus mBus;

    /**
     * Set in bindViews and used afterwards by the tab listener, the badge observers and
     * onLogoutEvent.
     */
    private NavigationController mNavigationController;

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_home;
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
    protected void bindViewModel() {
        mDataBinding.setViewmodel(mViewModel);
    }

    @Override
    protected void bindViews(View root) {
        // The order of the addItem calls fixes the tab indexes used below: 0 main, 1 free joy, 2
        // task center, 3 net profit, 4 self info.
        mNavigationController = mDataBinding.bottomTab.material()
                .addItem(R.drawable.ic_tab_main, getString(R.string.tab_main))
                .addItem(R.drawable.ic_tab_free_joy, getString(R.string.tab_free_joy))
                .addItem(R.drawable.ic_tab_task_center, getString(R.string.tab_task_center))
                .addItem(R.drawable.ic_tab_net_profit, getString(R.string.tab_net_profit))
                .addItem(R.drawable.ic_tab_self_info, getString(R.string.tab_self_info))
                .build();
        mNavigationController.addTabItemSelectedListener(new OnTabItemSelectedListener() {
            @Override
            public void onSelected(int index, int old) {
                showPage(index);
            }

            @Override
            public void onRepeat(int index) {
                mBus.post(new HomeTabRepeatEvent());
            }
        });
        // Badge indexes 2 and 4 must match the tab order above, that is the task center and self
        // info tabs.
        mViewModel.mTaskBadge.observe(getViewLifecycleOwner(), badge -> mNavigationController.setHasMessage(2, badge));
        mViewModel.mSelfTabBadge.observe(getViewLifecycleOwner(), badge -> mNavigationController.setHasMessage(4, badge));
        // An empty container means a fresh view, so only then is page 0 shown; after recreation
        // the restored child page is kept.
        boolean first = getChildFragmentManager().findFragmentById(R.id.controller) == null;
        if (first) {
            showPage(0);
        }
        if (App.getInstance().isLogin()) {
            loadBadges();
            // The splash treasure is offered only on a fresh view, not again when the view is
            // rebuilt.
            if (first) {
                RewardLauncher.getInstance().openSplashTreasureOncePerDay(mActivity);
            }
        }
    }

    private void showPage(int index) {
        // Any index other than 0 to 3 falls through to SelfInfoFragment; for example, index 4
        // gives SelfInfoFragment. Each selection builds a new page, so a page's state is not kept
        // across tab switches.
        Fragment page = index == 0 ? new MainFragment() : index == 1 ? new FreeJoyFragment() : index == 2 ? new TaskCenterFragment()
                : index == 3 ? new NetProfitFragment() : new SelfInfoFragment();
        getChildFragmentManager().beginTransaction().replace(R.id.controller, page).commit();
    }

    private void loadBadges() {
        mViewModel.taskUnread();
        mViewModel.notificationUnread();
    }

    /**
     * Priority 2 delivers this before lower-priority subscribers to the same event on the same
     * thread mode.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, priority = 2)
    public void onLoginSuccessEvent(LoginSuccessEvent event) {
        loadBadges();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogoutEvent(LogoutEvent event) {
        // After logout the user is sent back to the first tab.
        mNavigationController.setSelect(0);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOfflineRewardEvent(OfflineRewardEvent event) {
        mViewModel.refresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShareEvent(ShareEvent event) {
        mViewModel.shareSuccess();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStealRecordEvent(StealRecordEvent event) {
        // Opens the pet screen only when at least one recent stolen record comes back. Errors are
        // ignored quietly.
        addDisposable(mViewModel.getRecentStolenRecords().subscribe(records -> {
            if (!records.isEmpty()) {
                ARouter.getInstance().build("/chicken_pet/activity").navigation();
            }
        }, ErrorConsumer.QUIET));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRunGameEvent(RunGameEvent event) {
        ARouter.getInstance().build("/match/activity").withString("target_game_id", event.getGameId()).navigation();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRunRTGameEvent(RTGameEvent event) {
        // firstElement takes one plugin and then ends the subscription, so the game opens at most
        // once per event, and not at all if the stream completes empty.
        addDisposable(mViewModel.getPluginByPackageId(event.getGameId()).firstElement().subscribe(plugin -> ARouter.getInstance()
                .build("/play_game/activity")
                .withParcelable("plugin", plugin)
                .withString("play_type", event.getSource())
                .navigation(), ErrorConsumer.QUIET));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPiggyBankAssistEvent(PiggyBankAssistEvent event) {
        // For this route the assisted source is always recorded as push.
        ARouter.getInstance().build("/piggy_bank/invite_details_activity")
                .withLong("uid", event.getUid())
                .withString("assisted_source", "push")
                .navigation();
    }
}
