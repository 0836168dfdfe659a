/*
 * Fills FullScreenVideoPlayerActivity's videoId and screenOrientation from the launching intent's
 * "video_id" and "screen_orientation" string extras.
 */
package com.evlaza.kotlin.controller.full_screen_video_player

import android.util.Log

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `FullScreenVideoPlayerActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        // The cast throws ClassCastException for any other object type. A missing video_id is only
        // logged, so the activity still starts with videoId null, and an absent screen_orientation
        // simply stays null.
        val substitute = `object` as FullScreenVideoPlayerActivity
        substitute.videoId = substitute.intent.getStringExtra("video_id")
        if (null == substitute.videoId) {
            Log.e("ARouter::", "The field 'videoId' is null, in class '" + FullScreenVideoPlayerActivity::class.java.name + "!")
        }
        substitute.screenOrientation = substitute.intent.getStringExtra("screen_orientation")
    }
}
