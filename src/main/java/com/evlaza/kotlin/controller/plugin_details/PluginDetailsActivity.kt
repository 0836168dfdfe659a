/*
 * Hosts the plugin details fragment as the whole content view, passes its own intent extras on as
 * that fragment's arguments, and offers the injected event bus through getBus.
 */
package com.evlaza.kotlin.controller.plugin_details

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.evlaza.base.activity.BaseActivity
import com.evlaza.kotlin.controller.plugin_details.fragment.PluginDetailsFragment
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

@Route(path = "/plugin_details/activity")
class PluginDetailsActivity : BaseActivity() {

    @Inject
    lateinit var mBus: EventBus

    override fun getBus(): EventBus? {
        return mBus
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After a re-creation the fragment manager restores the old fragment, so a new one is
        // loaded only when none is found.
        if (findFragment(PluginDetailsFragment::class.java) == null) {
            loadRootFragment(android.R.id.content, ARouter.getInstance()
                    .build("/plugin_details/fragment")
                    .with(intent.extras)
                    .navigation() as PluginDetailsFragment)
        }
    }
}
