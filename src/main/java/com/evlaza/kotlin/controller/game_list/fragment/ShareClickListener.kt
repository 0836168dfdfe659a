/*
 * One shared click listener, reached only through instance, that passes the system-share URI to
 * ShareUtils on each click.
 */
package com.evlaza.kotlin.controller.game_list.fragment

import android.view.View
import com.evlaza.base.utils.ShareUtils

internal class ShareClickListener private constructor() : View.OnClickListener {

    override fun onClick(v: View) {
        ShareUtils.share("evlaza://system_share")
    }

    companion object {

        val instance = ShareClickListener()
    }
}
