package com.braletor.joy.controller.tournament.fragment;

import androidx.fragment.app.Fragment;

import com.evlaza.base.utils.eventbus.GameResultEvent;
import com.evlaza.base.utils.eventbus.TournamentUploadScoreEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * One tournament's page. No call gives its data yet, so it holds only its bus handlers: the
 * result of the tournament's game, and whether its score was uploaded.
 */
public class TournamentDetailFragment extends Fragment {

    private GameResultEvent mGameResult;

    private boolean mScoreUploaded;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGameResultEvent(GameResultEvent event) {
        mGameResult = event;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTournamentUploadScoreEvent(TournamentUploadScoreEvent event) {
        mScoreUploaded = true;
    }
}
