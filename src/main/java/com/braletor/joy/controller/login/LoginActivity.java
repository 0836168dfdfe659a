/*
 * Login route that, on a fresh start, asks ARouter for the fragment registered at
 * /login/phone_fragment and loads it into the content view.
 */
package com.braletor.joy.controller.login;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.evlaza.base.activity.BaseActivity;

@Route(path = "/login/activity")
public class LoginActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            // The cast relies on that route resolving to a Fragment; LoginPhoneFragment is the
            // class registered at that path.
            loadRootFragment(android.R.id.content, (Fragment) ARouter.getInstance().build("/login/phone_fragment").navigation());
        }
    }
}
