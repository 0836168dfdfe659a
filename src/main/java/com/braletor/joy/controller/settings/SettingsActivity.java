/*
 * Shows the fragment registered at "/settings/fragment", found through the router, as the window's
 * content.
 */
package com.braletor.joy.controller.settings;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.evlaza.base.activity.BaseActivity;

@Route(path = "/settings/activity")
public class SettingsActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only on first creation; after recreation the restored fragment is kept.
        if (savedInstanceState == null) {
            loadRootFragment(android.R.id.content, (Fragment) ARouter.getInstance().build("/settings/fragment").navigation());
        }
    }
}
