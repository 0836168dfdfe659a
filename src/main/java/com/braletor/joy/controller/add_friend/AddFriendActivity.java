/*
 * Hosts the add-friend screen by placing the search fragment as the activity's root content.
 */
package com.braletor.joy.controller.add_friend;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.braletor.joy.controller.add_friend.fragment.AddFriendFragment;
import com.evlaza.base.activity.BaseActivity;

@Route(path = "/add_friend/activity")
public class AddFriendActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only on first creation; on re-creation the fragment manager restores the fragment
        // already placed, and adding another would stack a duplicate.
        if (savedInstanceState == null) {
            loadRootFragment(android.R.id.content, new AddFriendFragment());
        }
    }
}
