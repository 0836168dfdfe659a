/*
 * Holds the injected EventBus, returns it from getBus, and calls registerEventBus once while the
 * view model is constructed.
 */
package com.evlaza.kotlin.controller.full_screen_video_player.viewmodel

import com.evlaza.common.base.BaseViewModel

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus

class FullScreenVideoPlayerViewModel @Inject constructor(private val mBus: EventBus) : BaseViewModel() {

    init {
        registerEventBus()
    }

    override fun getBus(): EventBus? {
        return mBus
    }
}
