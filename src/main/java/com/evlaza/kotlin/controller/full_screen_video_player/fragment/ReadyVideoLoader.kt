package com.evlaza.kotlin.controller.full_screen_video_player.fragment

import com.pierfrancescosoffritti.androidyoutubeplayer.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.player.listeners.AbstractYouTubePlayerListener

class ReadyVideoLoader(
    private val fragment: FullScreenVideoPlayerFragment,
    private val youTubePlayer: YouTubePlayer
) : AbstractYouTubePlayerListener() {
    override fun onReady() {
        // The !! throws if videoId is still null when onReady() runs. The video plays from its
        // start.
        youTubePlayer.loadVideo(fragment.videoId!!, 0f)
    }
}
