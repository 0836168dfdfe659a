/*
 * Route target that loads JoyChampionFragment into the content view.
 */
package com.braletor.joy.controller.joy_champion;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.braletor.joy.controller.joy_champion.fragment.JoyChampionFragment;
import com.evlaza.base.activity.BaseActivity;

@Route(path = "/championship/activity")
public class ChampionshipActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs only on a fresh start, because after recreation the fragment manager restores the
        // earlier fragment, and loading again would add a second copy.
        if (savedInstanceState == null) {
            loadRootFragment(android.R.id.content, new JoyChampionFragment());
        }
    }
}
