/*
 * Any click passes one fixed share URI string to ShareUtils.share.
 */
package com.evlaza.kotlin.controller.plugin_list.fragment

import android.view.View

import com.evlaza.base.utils.ShareUtils

object ShareClickListener : View.OnClickListener {
    override fun onClick(view: View?) {
        ShareUtils.share("evlaza://system_share")
    }
}
