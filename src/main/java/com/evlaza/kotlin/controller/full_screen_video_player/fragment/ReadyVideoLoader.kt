package com.evlaza.kotlin.controller.full_screen_video_player.fragment

import com.pierfrancescosoffritti.androidyoutubeplayer.player.g_2
import com.pierfrancescosoffritti.androidyoutubeplayer.player.h.a_2

class ReadyVideoLoader(
    private val fragment: FullScreenVideoPlayerFragment,
    private val youTubePlayer: g_2
) : a_2() {
    override fun b() {
        // The !! throws if videoId is still null when b() runs. 0f is passed as the second
        // argument.
        youTubePlayer.b(fragment.videoId!!, 0f)
    }
}
