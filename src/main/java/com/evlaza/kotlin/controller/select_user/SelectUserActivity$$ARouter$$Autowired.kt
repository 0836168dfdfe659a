/*
 * When inject is called, copies the "invite_info" parcelable from the SelectUserActivity's
 * launching intent into its mInviteUserInfo field, and logs an error when the extra is absent.
 */
package com.evlaza.kotlin.controller.select_user

import android.util.Log
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Fills the @Autowired fields of [SelectUserActivity] from its launching intent.
 */
class `SelectUserActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException if anything other than a SelectUserActivity is passed
        // in.
        val substitute = `object` as SelectUserActivity
        substitute.mInviteUserInfo = substitute.intent.getParcelableExtra("invite_info")
        // A missing extra only produces a log line. The field stays null and no exception is
        // thrown.
        if (null == substitute.mInviteUserInfo) {
            Log.e("ARouter::", "The field 'mInviteUserInfo' is null, in class '" + SelectUserActivity::class.java.name + "!")
        }
    }
}
