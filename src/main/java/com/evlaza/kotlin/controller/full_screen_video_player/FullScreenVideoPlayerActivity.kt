/*
 * Shows one video full screen. The screen_orientation extra picks a sensor-driven landscape or
 * portrait lock, and the video_id extra is passed on to a FullScreenVideoPlayerFragment that is
 * built through ARouter and placed in the window's content root. The companion Autowired class
 * fills videoId and screenOrientation from the intent, and onCreate reads both, so they must be
 * set before it runs.
 */
package com.evlaza.kotlin.controller.full_screen_video_player

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.WindowManager

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.evlaza.base.activity.BaseActivity
import com.evlaza.kotlin.R
import com.evlaza.kotlin.controller.full_screen_video_player.fragment.FullScreenVideoPlayerFragment

import javax.inject.Inject

import kotlin.jvm.JvmField

import org.greenrobot.eventbus.EventBus
import com.alibaba.android.arouter.launcher.ARouter

@Route(path = "/full_screen_video_player/activity")
class FullScreenVideoPlayerActivity : BaseActivity() {

    /**
     * Although this is marked required, the injector only logs an error when the extra is absent
     * and leaves the field null.
     */
    @Autowired(name = "video_id", required = true)
    @JvmField
    var videoId: String? = null

    @Autowired(name = "screen_orientation")
    @JvmField
    var screenOrientation: String? = null

    @Inject
    lateinit var mBus: EventBus

    override fun adaptFullScreen(): Boolean {
        return true
    }

    override fun getBus(): EventBus? {
        return mBus
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        window.addFlags(
            WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON or
                WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON or
                WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED
        )

        // Without the extra, the screen locks to landscape.
        if (screenOrientation == null) {
            screenOrientation = "landscape"
        }

        // The match is exact and case-sensitive: "landscape" gives sensor landscape, while
        // "portrait", "Landscape" or any other string falls through to sensor portrait.
        if (TextUtils.equals(screenOrientation, "landscape")) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        } else {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
        }

        // If a FullScreenVideoPlayerFragment is already present, for instance restored with the
        // activity, nothing new is built or loaded, so the player is never stacked twice.
        var fragment = findFragment(FullScreenVideoPlayerFragment::class.java)
        if (fragment == null) {
            setDefaultFragmentBackground(R.color.transparent)
            fragment = ARouter.getInstance().build(
                "/full_screen_video_player/fragment"
            )
                .withString("video_id", videoId)
                .navigation() as FullScreenVideoPlayerFragment
            loadRootFragment(android.R.id.content, fragment)
        }

    }

    private fun hideVirtualButton() {
        // The whole visibility value is compared with the exact five-flag set, so any extra or
        // missing flag causes a rewrite to that set.
        if (window.decorView.systemUiVisibility != (
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_FULLSCREEN
            )
        ) {
            window.decorView.systemUiVisibility = (
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_FULLSCREEN
                )
        }
    }
}
