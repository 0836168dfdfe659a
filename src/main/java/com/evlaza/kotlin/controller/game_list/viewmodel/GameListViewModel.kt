/*
 * Passes the refresh flag to the game repository, turns its result into an Observable and delivers
 * it on the Android main thread, where subscribers can update views.
 */
package com.evlaza.kotlin.controller.game_list.viewmodel

import com.evlaza.common.base.BaseViewModel
import com.evlaza.model.db.game.UnifiedGame
import com.evlaza.model.game.GameRepository
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

class GameListViewModel @Inject constructor(private val mGameRepository: GameRepository) : BaseViewModel() {

    fun getPlatformAllSupportGames(isRefresh: Boolean): Observable<List<UnifiedGame>> {
        // observeOn moves only the delivery of results; it sets no scheduler for the loading work
        // itself.
        return mGameRepository.loadUnifiedGames(isRefresh)
                .toObservable()
                .observeOn(AndroidSchedulers.mainThread())
    }
}
