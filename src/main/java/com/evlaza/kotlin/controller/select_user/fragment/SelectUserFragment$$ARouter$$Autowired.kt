/*
 * When inject is called, reads "invite_info" from the SelectUserFragment's arguments bundle into
 * its mInviteUserInfo field and logs an error when the value is absent.
 */
package com.evlaza.kotlin.controller.select_user.fragment

import android.util.Log
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Fills the @Autowired fields of [SelectUserFragment] from its arguments.
 */
class `SelectUserFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as SelectUserFragment
        // The !! throws NullPointerException if the fragment has no arguments bundle. A bundle
        // without the key only yields null, which is logged below.
        substitute.mInviteUserInfo = substitute.arguments!!.getParcelable("invite_info")
        if (null == substitute.mInviteUserInfo) {
            Log.e("ARouter::", "The field 'mInviteUserInfo' is null, in class '" + SelectUserFragment::class.java.name + "!")
        }
    }
}
