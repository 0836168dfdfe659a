/*
 * Shows two pages in a ViewPager2, each page a fragment that ARouter resolves by path.
 */
package com.evlaza.kotlin.controller.chicken_pet

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.evlaza.base.activity.BaseActivity

/**
 * The chicken pet screen's ranking pages: people you may know (position 0) and friends (position 2).
 */
@Route(path = "/chicken_pet/activity")
class ChickenPetActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ViewPager2(this).apply {
            // A ViewPager2 built in code has no id, so one is generated; saving and restoring the
            // view state needs it.
            id = View.generateViewId()
            adapter = object : FragmentStateAdapter(this@ChickenPetActivity) {
                override fun getItemCount() = 2

                // Pager positions 0 and 1 become fragment positions 0 and 2. The navigation result
                // is cast to a non-null Fragment, so a route that does not resolve to a fragment
                // throws here.
                override fun createFragment(position: Int) = ARouter.getInstance()
                        .build("/chicken_rank_page/fragment")
                        .withInt("position", position * 2)
                        .navigation() as Fragment
            }
        })
    }
}
