package com.braletor.joy.controller.multiplayer_contest.fragment;

import androidx.fragment.app.Fragment;

import com.evlaza.base.utils.eventbus.GameResultEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The multiplayer contest page. No call gives its data yet, so it holds only its bus handler: the
 * result of the contest's game.
 */
public class MultiplayerContestFragment extends Fragment {

    private GameResultEvent mGameResult;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGameResultEvent(GameResultEvent event) {
        mGameResult = event;
    }
}
