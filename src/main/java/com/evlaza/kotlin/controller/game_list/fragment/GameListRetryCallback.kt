package com.evlaza.kotlin.controller.game_list.fragment

import com.evlaza.base.widget.EmptyStateView
import com.evlaza.common.support.callback.Action

/**
 * Retrying shows the loading state and loads the games from the server again.
 */
internal class GameListRetryCallback(
        private val mEmptyView: EmptyStateView,
        private val mFragment: GameListFragment
) : Action {

    override fun call() {
        mEmptyView.showLoading()
        mFragment.loadGameListData(true)
    }
}
