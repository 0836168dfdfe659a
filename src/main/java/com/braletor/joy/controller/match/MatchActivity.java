/*
 * Routed activity that hosts MatchingFragment in the content view and hands it the intent extras
 * as its arguments.
 */
package com.braletor.joy.controller.match;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.braletor.joy.controller.match.fragment.MatchingFragment;
import com.evlaza.base.activity.BaseActivity;

/**
 * Opened with the game to match for ("target_game_id") and the kind of match ("match_config").
 */
@Route(path = "/match/activity")
public class MatchActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs only on first creation; after recreation the fragment manager restores the fragment
        // it already holds, and adding a second one would stack a duplicate.
        if (savedInstanceState == null) {
            MatchingFragment fragment = new MatchingFragment();
            fragment.setArguments(getIntent().getExtras());
            loadRootFragment(android.R.id.content, fragment);
        }
    }
}
