package com.braletor.joy.controller.quiz.fragment;

import androidx.fragment.app.Fragment;

import com.evlaza.base.utils.eventbus.RefreshQuizMatchEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The quiz page. No call gives its data yet, so it holds only its bus handler: a refreshed quiz
 * match marks the shown one as outdated.
 */
public class QuizFragment extends Fragment {

    private boolean mMatchOutdated;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshQuizMatchEvent(RefreshQuizMatchEvent event) {
        mMatchOutdated = true;
    }
}
