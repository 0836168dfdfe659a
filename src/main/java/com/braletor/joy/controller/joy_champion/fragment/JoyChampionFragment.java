/*
 * Championship screen with no view setup of its own. It listens on the injected EventBus, and for
 * each GameResultEvent it shows a result dialog built from that event's score.
 */
package com.braletor.joy.controller.joy_champion.fragment;

import android.view.View;

import com.braletor.joy.databinding.FragmentJoyChampionBinding;
import com.evlaza.base.activity.BaseViewModelFragment;
import com.evlaza.base.utils.eventbus.GameResultEvent;
import com.evlaza.common.base.NoViewModel;
import com.evlaza.lucky.R;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The Joy championship: each game result is shown in the result dialog.
 */
public class JoyChampionFragment extends BaseViewModelFragment<NoViewModel, FragmentJoyChampionBinding> {

    @Inject
    EventBus mBus;

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_joy_champion;
    }

    @Override
    protected EventBus getBus() {
        return mBus;
    }

    @Override
    protected void bindViews(View root) {
    }

    /**
     * Delivered on the main thread, because showing a dialog touches the UI.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGameResultEvent(GameResultEvent event) {
        showDialog(JoyChampionResultDialog.newInstance(event.getScore()));
    }
}
