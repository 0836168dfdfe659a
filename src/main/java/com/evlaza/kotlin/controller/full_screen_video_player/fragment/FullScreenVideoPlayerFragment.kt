/*
 * Plays one YouTube video. videoId comes from the fragment's arguments and the player view
 * initializes lazily; on success the player is kept and given a ReadyVideoLoader, which loads
 * videoId once the player is ready. Visibility changes pause and resume the kept player, but until
 * initialization succeeds videoPlayer is null and they do nothing. Unbinding the views releases
 * the player view.
 */
package com.evlaza.kotlin.controller.full_screen_video_player.fragment

import android.os.Bundle
import android.view.View

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.evlaza.base.activity.BaseViewModelFragment
import com.evlaza.kotlin.R
import com.evlaza.kotlin.controller.full_screen_video_player.viewmodel.FullScreenVideoPlayerViewModel
import com.evlaza.kotlin.databinding.FragmentFullScreenVideoPlayerBinding
import com.pierfrancescosoffritti.androidyoutubeplayer.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.player.listeners.YouTubePlayerInitListener

import javax.inject.Inject

import kotlin.jvm.JvmField

import org.greenrobot.eventbus.EventBus

@Route(path = "/full_screen_video_player/fragment")
class FullScreenVideoPlayerFragment : BaseViewModelFragment<FullScreenVideoPlayerViewModel, FragmentFullScreenVideoPlayerBinding>() {

    @Autowired(name = "video_id", required = true)
    @JvmField
    var videoId: String? = null

    @Inject
    lateinit var mBus: EventBus

    /**
     * YouTube player instance.
     */
    private var videoPlayer: YouTubePlayer? = null

    override fun bindViewModel() {
        super.bindViewModel()
        // The layout's viewmodel variable is set only after the base binding step, which gives
        // data-bound views this fragment's view model.
        mDataBinding.viewmodel = mViewModel
    }

    override fun bindViews(view: View) {
        // The full-screen, YouTube and menu buttons are hidden as soon as the views are bound.
        mDataBinding.youtubeVideoPlayer.run {
            playerUIController.showFullscreenButton(false)
            playerUIController.showYouTubeButton(false)
            playerUIController.showMenuButton(false)
        }
    }

    override fun getBus(): EventBus? {
        return mBus
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_full_screen_video_player
    }

    override fun onLazyInitView(savedInstanceState: Bundle?) {
        super.onLazyInitView(savedInstanceState)
        mDataBinding.youtubeVideoPlayer.initialize(object : YouTubePlayerInitListener {
            override fun onInitSuccess(youTubePlayer: YouTubePlayer) {
                videoPlayer = youTubePlayer
                // The loader keeps this fragment and reads videoId when its onReady() runs, not
                // when it is constructed.
                youTubePlayer.addListener(ReadyVideoLoader(this@FullScreenVideoPlayerFragment, youTubePlayer))
            }
        }, true)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Pausing when hidden stops playback behind another screen; the ?. skips the call if the
     * player has not initialized yet.
     */
    override fun onSupportInvisible() {
        super.onSupportInvisible()
        videoPlayer?.pause()
    }

    /**
     * This calls play every time the fragment becomes visible once the player exists, even if the
     * user had paused the video before leaving.
     */
    override fun onSupportVisible() {
        super.onSupportVisible()
        videoPlayer?.play()
    }

    override fun unbindViews() {
        super.unbindViews()
        // Releasing here ties the player view's lifetime to the bound views.
        mDataBinding.youtubeVideoPlayer.release()
    }
}
