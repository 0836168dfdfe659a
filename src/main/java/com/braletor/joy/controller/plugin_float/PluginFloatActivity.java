/*
 * Picks one fragment by the intent's "type" extra and shows it as the root of the window's content
 * view; any type other than the two named ones, null included, gets the time reward. The whole
 * extras bundle becomes the fragment's arguments, so every extra the caller set reaches it.
 */
package com.braletor.joy.controller.plugin_float;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.braletor.joy.controller.plugin_float.fragment.CoinRewardFragment;
import com.braletor.joy.controller.plugin_float.fragment.GameGiftBagFragment;
import com.braletor.joy.controller.plugin_float.fragment.TimeRewardFragment;
import com.evlaza.base.activity.BaseActivity;

/**
 * A page over a game, by "type": the splash gift bag, a plugin game's coin reward or the time
 * reward.
 */
@Route(path = "/plugin_float/activity")
public class PluginFloatActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the fragment manager restores the fragment, so a new one is added only on
        // first creation.
        if (savedInstanceState == null) {
            String type = getIntent().getStringExtra("type");
            Fragment fragment = "splash_gift_bag".equals(type) ? new GameGiftBagFragment()
                    : "plugin_coin_reward".equals(type) ? new CoinRewardFragment() : new TimeRewardFragment();
            fragment.setArguments(getIntent().getExtras());
            loadRootFragment(android.R.id.content, fragment);
        }
    }
}
