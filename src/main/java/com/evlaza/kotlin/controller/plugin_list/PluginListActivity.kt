/*
 * Hosts the plugin list screen by getting PluginListFragment from its ARouter route and loading it
 * as the root fragment of the content view.
 */
package com.evlaza.kotlin.controller.plugin_list

import android.os.Bundle

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.evlaza.base.activity.BaseActivity
import com.evlaza.kotlin.controller.plugin_list.fragment.PluginListFragment

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus

@Route(path = "/plugin_list/activity")
class PluginListActivity : BaseActivity() {
    @Inject
    lateinit var mBus: EventBus

    override fun getBus(): EventBus? {
        return mBus
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A fragment is created only when none of this class is found, so an existing one is not
        // joined by a second copy.
        if (findFragment(PluginListFragment::class.java) == null) {
            // The cast holds because PluginListFragment declares this route.
            val fragment = (ARouter.getInstance()
                    .build("/plugin_list/fragment")
                    .navigation() as PluginListFragment)

            loadRootFragment(android.R.id.content, fragment)
        }
    }
}
