/*
 * Hosts the game list screen by putting the fragment from the "/game_list/fragment" route into the
 * content view, and hands the injected EventBus to the base activity through getBus.
 */
package com.evlaza.kotlin.controller.game_list

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.evlaza.base.activity.BaseActivity
import com.evlaza.kotlin.controller.game_list.fragment.GameListFragment
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

@Route(path = "/game_list/activity")
class GameListActivity : BaseActivity() {

    @Inject
    lateinit var mBus: EventBus

    override fun getBus(): EventBus? {
        return mBus
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The check stops a second fragment from stacking on a restored one when the activity is
        // recreated.
        if (findFragment(GameListFragment::class.java) == null) {
            loadRootFragment(android.R.id.content,
                    ARouter.getInstance().build("/game_list/fragment").navigation() as GameListFragment)
        }
    }
}
