/*
 * First tab of the main screen, working with the activity-scoped MainViewModel. It fills a game
 * list from loadGame and drives the gold chicken's animation, bubbles and eggs through one
 * ChickenAnimationController. It also caches the activity banner for the activities row. The
 * chicken pauses and resumes with the fragment's visibility and is released with the views.
 * Tab-repeat, login, logout and tournament events reload the unified games, and points changes
 * refresh the view model.
 */
package com.braletor.joy.controller.main.fragment;

import android.util.SparseArray;
import android.view.View;

import androidx.lifecycle.ViewModelStoreOwner;

import com.braletor.joy.app.App;
import com.braletor.joy.controller.main.viewmodel.MainViewModel;
import com.braletor.joy.databinding.FragmentMainBinding;
import com.braletor.joy.helper.event.HomeTabRepeatEvent;
import com.braletor.joy.helper.event.TournamentRefreshEvent;
import com.braletor.joy.model.main.GameItemData;
import com.braletor.joy.widget.TextItemAdapter;
import com.braletor.joy.widget.WidgetNavigator;
import com.evlaza.base.activity.BaseViewModelFragment;
import com.evlaza.base.widget.ChickenAnimationController;
import com.evlaza.base.widget.chicken.ChickenBubbleEvent;
import com.evlaza.base.utils.eventbus.LoginSuccessEvent;
import com.evlaza.base.utils.eventbus.LogoutEvent;
import com.evlaza.base.utils.eventbus.PointsRefreshEvent;
import com.evlaza.common.core.rx.EventDispatcher;
import com.evlaza.common.support.callback.ErrorConsumer;
import com.evlaza.kotlin.controller.game_list.fragment.GameListFragment;
import com.evlaza.lucky.R;
import com.evlaza.model.common.types.ActivityBanner;
import com.evlaza.model.gold_chicken.types.ChickenEgg;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The first tab: the gold chicken with its eggs and bubble, the activities row, and the games, most
 * played first.
 */
public class MainFragment extends BaseViewModelFragment<MainViewModel, FragmentMainBinding> {

    @Inject
    EventBus mBus;

    /**
     * Each row shows its unified game's name, and a tap opens that game through GameListFragment
     * with the source home. The lambda reads mBus only when tapped, by which time injection has
     * set it, although the adapter is built before injection.
     */
    private final TextItemAdapter<GameItemData> mGames = new TextItemAdapter<>(game -> game.unifiedGame().getName(), null,
            game -> GameListFragment.openGame(game.unifiedGame(), mBus, "home"));

    private final ChickenAnimationController mChicken = new ChickenAnimationController();

    /**
     * Null until loadBanner emits. Until then the activities row does nothing when it fires.
     */
    private ActivityBanner mBanner;

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_main;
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
        mDataBinding.recyclerView.setAdapter(mGames);
        // games is a pair, and the list takes its first value.
        addDisposable(mViewModel.loadGame().subscribe(games -> mGames.setItems(games.first), ErrorConsumer.QUIET));
        mChicken.bind(mDataBinding.chickenAnimation, mDataBinding.chickenBubble);
        mDataBinding.chickenAnimation.setAnimation("gold_chicken.json");
        // Bubble events come through EventDispatcher, not the EventBus, and are moved to the main
        // thread before the chicken handles them.
        addDisposable(EventDispatcher.getInstance().toObservable(ChickenBubbleEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mChicken::onBubbleEvent, ErrorConsumer.QUIET));
        // Eggs are loaded only for a signed-in user.
        if (App.getInstance().isLogin()) {
            addDisposable(mViewModel.chickenEgg().subscribe(this::showEggs, ErrorConsumer.QUIET));
        }
        mDataBinding.dynamicActivities.setAction(new ActivitiesNavigator());
        // The banner is only cached here. It is shown when the activities row fires.
        addDisposable(mViewModel.loadBanner(false).subscribe(banner -> mBanner = banner, ErrorConsumer.QUIET));
    }

    private void showEggs(List<ChickenEgg> eggs) {
        // The eggs from the view model are bound first. When createNewUserEgg returns an egg for
        // the current Self, the list is bound again with that single egg.
        mChicken.bindEggList(mDataBinding.chickenEggs, eggs);
        ChickenEgg newUserEgg = mChicken.createNewUserEgg(App.getInstance().getSelf());
        if (newUserEgg != null) {
            mChicken.bindEggList(mDataBinding.chickenEggs, Collections.singletonList(newUserEgg));
        }
    }

    @Override
    protected void onSupportVisible() {
        // Paired with pause below, so the animation runs only while this tab is visible.
        mChicken.resume();
    }

    @Override
    protected void onSupportInvisible() {
        mChicken.pause();
    }

    @Override
    protected void unbindViews() {
        // Pairs with bind in bindViews, so each new view gets a fresh bind and release.
        mChicken.release();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHomeTabRepeatEvent(HomeTabRepeatEvent event) {
        // Answers a repeated tap on the main tab by jumping to the top before reloading.
        mDataBinding.recyclerView.scrollToPosition(0);
        mViewModel.refreshUnifiedGame();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginSuccessEvent(LoginSuccessEvent event) {
        mViewModel.refreshUnifiedGame();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogoutEvent(LogoutEvent event) {
        mViewModel.refreshUnifiedGame();
        // An empty SparseArray clears the eggs that were shown for the user who signed out.
        mChicken.bindEggs(mDataBinding.chickenEggs, new SparseArray<>());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTournamentRefreshEvent(TournamentRefreshEvent event) {
        mViewModel.refreshUnifiedGame();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPointsRefreshEvent(PointsRefreshEvent event) {
        mViewModel.refresh();
    }

    /**
     * The activities row: the banner shows the banner's activities, the wheel opens the spin wheel.
     */
    private final class ActivitiesNavigator extends WidgetNavigator {

        /**
         * Activation and deactivation do the same thing: both show the cached banner.
         */
        @Override
        public void onActivated() {
            onDeactivated();
        }

        @Override
        public void onDeactivated() {
            // Before the banner has loaded, the row does nothing.
            if (mBanner != null) {
                showActivityBanner(getChildFragmentManager(), mBanner);
            }
        }
    }
}
