package com.braletor.joy.controller.main.fragment;

import android.view.View;

import androidx.lifecycle.ViewModelStoreOwner;

import com.braletor.joy.controller.main.viewmodel.MainViewModel;
import com.braletor.joy.databinding.FragmentMainBinding;
import com.braletor.joy.helper.event.HomeTabRepeatHandler;
import com.braletor.joy.helper.event.TournamentRefreshHandler;
import com.braletor.joy.model.main.GameItemData;
import com.braletor.joy.widget.TextItemAdapter;
import com.evlaza.base.activity.BaseViewModelFragment;
import com.evlaza.base.utils.eventbus.LoginSuccessEvent;
import com.evlaza.base.utils.eventbus.LogoutEvent;
import com.evlaza.base.utils.eventbus.PointsRefreshEvent;
import com.evlaza.common.support.callback.ErrorConsumer;
import com.evlaza.lucky.R;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The first tab: the games, most played first.
 */
public class MainFragment extends BaseViewModelFragment<MainViewModel, FragmentMainBinding> {

    @Inject
    EventBus mBus;

    private final TextItemAdapter<GameItemData> mGames = new TextItemAdapter<>(game -> game.unifiedGame().getName(), null, null);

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
        addDisposable(mViewModel.loadGame().subscribe(games -> mGames.setItems(games.first), ErrorConsumer.QUIET));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHomeTabRepeatEvent(HomeTabRepeatHandler event) {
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
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTournamentRefreshEvent(TournamentRefreshHandler event) {
        mViewModel.refreshUnifiedGame();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPointsRefreshEvent(PointsRefreshEvent event) {
        mViewModel.refresh();
    }
}
