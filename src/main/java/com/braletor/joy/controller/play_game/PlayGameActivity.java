/*
 * Routed activity that hosts PluginGameFragment when the intent has a "plugin" extra and
 * PlayGameFragment otherwise, and hands either one all the intent extras as its arguments.
 */
package com.braletor.joy.controller.play_game;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.braletor.joy.controller.play_game.fragment.PlayGameFragment;
import com.braletor.joy.controller.play_game.fragment.PluginGameFragment;
import com.evlaza.base.activity.BaseActivity;

/**
 * Plays a downloaded game ("game") or a plugin's game ("plugin"), as "play_type" says.
 */
@Route(path = "/play_game/activity")
public class PlayGameActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Skipped on recreation, when the restored fragment is already attached.
        if (savedInstanceState == null) {
            // Only the presence of a "plugin" extra decides, whatever its value; "play_type" is
            // not read here.
            Fragment fragment = getIntent().hasExtra("plugin") ? new PluginGameFragment() : new PlayGameFragment();
            fragment.setArguments(getIntent().getExtras());
            loadRootFragment(android.R.id.content, fragment);
        }
    }
}
