/*
 * Hosts the contacts screen by placing the contacts fragment as the activity's root content.
 */
package com.braletor.joy.controller.contacts;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.braletor.joy.controller.contacts.fragment.ContactsFragment;
import com.evlaza.base.activity.BaseActivity;

@Route(path = "/contacts/activity")
public class ContactsActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only on first creation; on re-creation the fragment manager restores the fragment
        // already placed, and adding another would stack a duplicate.
        if (savedInstanceState == null) {
            loadRootFragment(android.R.id.content, new ContactsFragment());
        }
    }
}
