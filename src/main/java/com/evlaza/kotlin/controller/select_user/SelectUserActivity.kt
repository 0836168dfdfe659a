/*
 * Hosts the user-picker screen at route /select_user/activity. It makes the status bar
 * translucent, then places a SelectUserFragment into the content view and hands it the invite_info
 * it received. The fragment ends the screen through close, which finishes the activity with a
 * fade. mBus comes from injection and is exposed through getBus.
 */
package com.evlaza.kotlin.controller.select_user

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.evlaza.base.activity.BaseActivity
import com.evlaza.common.utils.statusbar.StatusBarUtils
import com.evlaza.kotlin.R
import com.evlaza.kotlin.controller.select_user.fragment.SelectUserFragment
import com.evlaza.model.base.types.InviteUserInfo
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

@Route(path = "/select_user/activity")
class SelectUserActivity : BaseActivity() {

    @Inject
    lateinit var mBus: EventBus

    override fun getBus(): EventBus {
        return mBus
    }

    @Autowired(name = "invite_info", required = true)
    @JvmField
    var mInviteUserInfo: InviteUserInfo? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        StatusBarUtils.setTranslucent(this, 0, null)
        StatusBarUtils.applyStatusBarStyle(this)

        // If a SelectUserFragment is already present (for example restored after recreation), it
        // is kept. A new one is built only when none is found, so fragments are not stacked twice.
        val fragment: SelectUserFragment? = findFragment(SelectUserFragment::class.java)

        if (fragment == null) {
            // The router puts invite_info into the new fragment's arguments, where the fragment's
            // own injector reads it back.
            val navigation = ARouter.getInstance().build("/select_user/fragment").withParcelable("invite_info", mInviteUserInfo).navigation() as SelectUserFragment
            loadRootFragment(android.R.id.content, navigation)
        }
    }

    fun close() {
        finish()
        // The fade is applied right after finish, so it replaces the default exit animation for
        // this close.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }
}
