/*
 * Opens the invite code fragment as the activity's root, passing it the launching intent's extras
 * as its arguments.
 */
package com.braletor.joy.controller.invite;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.braletor.joy.controller.invite.fragment.InviteCodeFragment;
import com.evlaza.base.activity.BaseActivity;

@Route(path = "/invite/activity")
public class InviteActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only on first creation; on re-creation the fragment already placed is restored with its
        // arguments.
        if (savedInstanceState == null) {
            InviteCodeFragment fragment = new InviteCodeFragment();
            fragment.setArguments(getIntent().getExtras());
            loadRootFragment(android.R.id.content, fragment);
        }
    }
}
