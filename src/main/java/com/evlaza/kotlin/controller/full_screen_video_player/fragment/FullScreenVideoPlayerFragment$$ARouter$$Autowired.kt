/*
 * Fills FullScreenVideoPlayerFragment.videoId from the fragment's arguments bundle.
 */
package com.evlaza.kotlin.controller.full_screen_video_player.fragment

import android.util.Log

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `FullScreenVideoPlayerFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as FullScreenVideoPlayerFragment
        // The !! throws NullPointerException when the fragment has no arguments bundle. A bundle
        // without "video_id" only triggers the logged error below and leaves videoId null.
        substitute.videoId = substitute.arguments!!.getString("video_id")
        if (null == substitute.videoId) {
            Log.e("ARouter::", "The field 'videoId' is null, in class '" + FullScreenVideoPlayerFragment::class.java.name + "!")
        }
    }
}
