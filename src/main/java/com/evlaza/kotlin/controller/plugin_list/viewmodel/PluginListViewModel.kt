/*
 * Fetches the unified game list from the repository, forcing a refresh when asked, and returns it
 * as an Observable that delivers on the Android main thread.
 */
package com.evlaza.kotlin.controller.plugin_list.viewmodel

import com.evlaza.common.base.BaseViewModel
import com.evlaza.model.db.game.UnifiedGame
import com.evlaza.model.game.GameRepository
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

class PluginListViewModel @Inject constructor(private val mGameRepository: GameRepository) : BaseViewModel() {

    fun getPlatformAllSupportGames(forceRefresh: Boolean): Observable<List<UnifiedGame>> {
        return mGameRepository.loadUnifiedGames(forceRefresh)
                .toObservable()
                .observeOn(AndroidSchedulers.mainThread())
    }
}
