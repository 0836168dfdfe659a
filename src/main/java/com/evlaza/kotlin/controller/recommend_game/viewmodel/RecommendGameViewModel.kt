/*
 * Holds the view model for the recommend-game screen. It gets an EventBus and a UserRepository by
 * injection and registers itself on that bus as soon as it is built.
 */
package com.evlaza.kotlin.controller.recommend_game.viewmodel

import com.evlaza.common.base.BaseViewModel
import com.evlaza.model.user_info.UserRepository
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

class RecommendGameViewModel @Inject
constructor(private val mBus: EventBus, private val mUserRepository: UserRepository) : BaseViewModel() {

    // Constructor properties are set before init blocks run, so getBus already returns mBus when
    // registration happens.
    init {
        registerEventBus()
    }

    override fun getBus(): EventBus? {
        return mBus
    }
}
