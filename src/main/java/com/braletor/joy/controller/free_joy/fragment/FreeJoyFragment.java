/*
 * Shows the free Joy tab: balances bound through the view model, and one list made of a single
 * video tile followed by five game field tiles. Each tile shows its text and icon and, when
 * clicked, routes its URL through SchemeRouter. Event bus messages scroll the list to the top on a
 * home tab repeat event, and reload the balance from the app's user property on login and logout.
 */
package com.braletor.joy.controller.free_joy.fragment;

import android.view.View;

import androidx.recyclerview.widget.ConcatAdapter;

import com.braletor.joy.app.App;
import com.braletor.joy.controller.free_joy.viewmodel.FreeJoyViewModel;
import com.braletor.joy.databinding.FragmentFreeJoyBinding;
import com.braletor.joy.helper.event.HomeTabRepeatEvent;
import com.braletor.joy.model.free_joy.GameFieldItemData;
import com.braletor.joy.model.free_joy.WatchVideoItemData;
import com.braletor.joy.widget.TextItemAdapter;
import com.evlaza.base.activity.BaseViewModelFragment;
import com.evlaza.base.utils.SchemeRouter;
import com.evlaza.base.utils.eventbus.LoginSuccessEvent;
import com.evlaza.base.utils.eventbus.LogoutEvent;
import com.evlaza.lucky.R;

import java.util.Arrays;
import java.util.Collections;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The free Joy tab: the balances, the video tile and the game field tiles, each opening its link.
 */
public class FreeJoyFragment extends BaseViewModelFragment<FreeJoyViewModel, FragmentFreeJoyBinding> {

    @Inject
    EventBus mBus;

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_free_joy;
    }

    @Override
    protected EventBus getBus() {
        return mBus;
    }

    @Override
    protected void bindViewModel() {
        mDataBinding.setViewmodel(mViewModel);
    }

    @Override
    protected void bindViews(View root) {
        // Each adapter gets three functions: the tile text, the icon resource and the click
        // action; the video text is its name and description on two lines.
        TextItemAdapter<WatchVideoItemData> videos = new TextItemAdapter<>(video -> video.name() + "\n" + video.desc(),
                WatchVideoItemData::iconResourceId, video -> SchemeRouter.route(video.toUrl()));
        videos.setItems(Collections.singletonList(WatchVideoItemData.createVideoItem(getString(R.string.free_joy_watch_videos),
                getString(R.string.free_joy_watch_videos_desc))));
        TextItemAdapter<GameFieldItemData> fields = new TextItemAdapter<>(GameFieldItemData::fieldName,
                GameFieldItemData::iconResourceId, field -> SchemeRouter.route(field.toUrl()));
        fields.setItems(Arrays.asList(
                GameFieldItemData.createTournament(getString(R.string.free_joy_tournament)),
                GameFieldItemData.createQuiz(getString(R.string.free_joy_quiz)),
                GameFieldItemData.createLotto(getString(R.string.free_joy_lotto)),
                GameFieldItemData.createMiniGames(getString(R.string.free_joy_mini_games)),
                GameFieldItemData.createSnake(getString(R.string.free_joy_snake))));
        // ConcatAdapter shows the adapters one after the other, so position 0 is the video tile
        // and positions 1 to 5 are the fields in the order listed.
        mDataBinding.recyclerView.setAdapter(new ConcatAdapter(videos, fields));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHomeTabRepeatEvent(HomeTabRepeatEvent event) {
        mDataBinding.recyclerView.scrollToPosition(0);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogoutEvent(LogoutEvent event) {
        // Both events read the property from the app rather than from the event.
        mViewModel.setBalance(App.getInstance().getUserProperty());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginSuccessEvent(LoginSuccessEvent event) {
        mViewModel.setBalance(App.getInstance().getUserProperty());
    }
}
