/*
 * Adds a TournamentFragment as the root of the content view.
 */
package com.braletor.joy.controller.tournament;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.braletor.joy.controller.tournament.fragment.TournamentFragment;
import com.evlaza.base.activity.BaseActivity;

/**
 * Hosts the tournament list that the free Joy tab's tournament tile opens.
 */
@Route(path = "/tournament/activity")
public class TournamentActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Checks for an existing TournamentFragment, not the saved state, so a restored one is
        // reused and never doubled.
        if (findFragment(TournamentFragment.class) == null) {
            loadRootFragment(android.R.id.content, new TournamentFragment());
        }
    }
}
