package com.evlaza.kotlin.controller.piggy_bank

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.evlaza.base.activity.BaseActivity
import com.evlaza.kotlin.controller.piggy_bank.fragment.InviteDetailsFragment

/**
 * Hosts the invite details, which close this screen when done; its extras (uid, assisted_source)
 * are the fragment's arguments.
 */
@Route(path = "/piggy_bank/invite_details_activity")
class InviteDetailsActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (findFragment(InviteDetailsFragment::class.java) == null) {
            loadRootFragment(android.R.id.content, ARouter.getInstance()
                    .build("/piggy_bank/invite_details_fragment")
                    .with(intent.extras)
                    .navigation() as InviteDetailsFragment)
        }
    }
}
