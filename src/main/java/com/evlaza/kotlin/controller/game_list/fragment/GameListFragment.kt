/*
 * Shows the supported games in a pull-to-refresh list wrapped by a MoPub ad adapter, and opens a
 * tapped game by its type. bindViews builds the empty view, the GameListAdapter and the ad adapter
 * around it, then starts the first load. loadGameListData fetches games from the view model and
 * fills either the list or the empty view. Item clicks map the ad-wrapped position back to the
 * game data before calling openGame, which navigates by route or posts an event on the injected
 * bus.
 */
package com.evlaza.kotlin.controller.game_list.fragment

import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.evlaza.base.activity.BaseViewModelFragment
import com.evlaza.base.utils.eventbus.RTGameEvent
import com.evlaza.base.utils.eventbus.RunGameEvent
import com.evlaza.base.widget.EmptyStateView
import com.evlaza.base.widget.ad.NativeAdRegistrar
import com.evlaza.base.widget.item_decoration.CustomItemDecoration
import com.evlaza.common.support.callback.ErrorConsumer
import com.evlaza.common.widget.recyclerview.listener.SimpleItemClickListener
import com.evlaza.kotlin.R
import com.evlaza.kotlin.controller.game_list.adapter.GameListAdapter
import com.evlaza.kotlin.controller.game_list.viewmodel.GameListViewModel
import com.evlaza.kotlin.databinding.FragmentGameListBinding
import com.evlaza.model.db.game.UnifiedGame
import com.mopub.nativeads.MoPubRecyclerAdapter
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import io.reactivex.functions.Consumer
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

/**
 * 游戏列表
 */
@Route(path = "/game_list/fragment")
class GameListFragment : BaseViewModelFragment<GameListViewModel, FragmentGameListBinding>() {

    @Inject
    lateinit var mBus: EventBus
    /**
     * Holds the game rows; because the ad adapter wraps it, list positions differ from positions
     * in its data.
     */
    private lateinit var mGameListAdapter: GameListAdapter
    private var mEmptyView: EmptyStateView? = null
    /**
     * Wraps mGameListAdapter and is the adapter set on the recycler view; it is destroyed in
     * unbindViews.
     */
    private lateinit var mMoPubRecyclerAdapter: MoPubRecyclerAdapter


    override fun getLayoutRes(): Int {
        return R.layout.fragment_game_list
    }

    override fun getBus(): EventBus? {
        return mBus
    }

    override fun bindViewModel() {
        mDataBinding.viewmodel = mViewModel
    }

    override fun bindViews(view: View?) {
        val recyclerView = mDataBinding.recyclerView
        recyclerView.addItemDecoration(CustomItemDecoration(mActivity, 1))
        mDataBinding.titleBar.setNavigationOnClickListener { mActivity.finish() }
        mDataBinding.titleBar.setEndViewOnClickListener(ShareClickListener.instance)
        // A pull-to-refresh reloads with isRefresh true, while the first load at the end of this
        // method passes false.
        mDataBinding.refreshLayout.setOnRefreshListener { loadGameListData(true) }
        mEmptyView = EmptyStateView(mActivity)
        mEmptyView?.apply {
            setEmptyIcon(R.drawable.ic_task_offer_wall_empty)
            setErrorRetryCallback(GameListRetryCallback(this, this@GameListFragment))
        }

        mGameListAdapter = GameListAdapter()
        mGameListAdapter.setEmptyView(mEmptyView)
        mGameListAdapter.onItemClickListener = object : SimpleItemClickListener() {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                // map the position in the ad-wrapped list back to the game list
                val originalPosition = mMoPubRecyclerAdapter.getOriginalPosition(position)
                // The range check drops any mapped position that does not index the game data, so
                // a click there opens nothing.
                if (originalPosition in 0 until mGameListAdapter.data.size) {
                    openGame(mGameListAdapter.data[originalPosition], mBus, "game_list")
                }
            }
        }
        // The click listener reads this field, which is assigned here before the adapter reaches
        // the recycler view and so before any click; renderers are registered before the adapter
        // is attached and ads are loaded.
        mMoPubRecyclerAdapter = MoPubRecyclerAdapter(mActivity, mGameListAdapter)
        NativeAdRegistrar.getInstance().registerStandardRenderers(mMoPubRecyclerAdapter)
        recyclerView.adapter = mMoPubRecyclerAdapter
        NativeAdRegistrar.getInstance().loadNativeAds(mMoPubRecyclerAdapter)
        // The first load starts only after the adapter chain is attached, so its result has a list
        // to fill.
        loadGameListData(false)
    }


    /**
     * Passes isRefresh unchanged to the view model, and hands the subscription to addDisposable.
     */
    internal fun loadGameListData(isRefresh: Boolean) {
        mViewModel.getPlatformAllSupportGames(isRefresh)
                .subscribe(object : Consumer<List<UnifiedGame>?> {
                    override fun accept(list: List<UnifiedGame>?) {
                        // On success the indicator stops as successful and the rows are replaced
                        // wholesale; an empty result switches the empty view to its empty state.
                        mDataBinding.refreshLayout.finishRefresh(true)
                        mGameListAdapter.replaceData(list)
                        if (mGameListAdapter.data.size == 0) {
                            if (mEmptyView != null) {
                                mEmptyView?.showEmpty()
                            }
                        }
                    }
                }, object : Consumer<Throwable> {
                    override fun accept(e: Throwable) {
                        ErrorConsumer.DEFAULT.accept(e)
                        mDataBinding.refreshLayout.finishRefresh(false)
                        // On failure the existing rows stay; the error state shows only when
                        // nothing is loaded, as after a failed first load, while a failed refresh
                        // of a filled list just stops the indicator as failed.
                        if (mGameListAdapter.data.size == 0) {
                            if (mEmptyView != null) {
                                mEmptyView?.showError()
                            }
                        }
                    }
                })
                .let(::addDisposable)
    }

    override fun unbindViews() {
        super.unbindViews()
        mEmptyView?.apply {
            reset()
            mEmptyView = null

        }
        // After the base class unbinds, the empty view is reset and its reference dropped, then
        // the ad adapter is destroyed.
        mMoPubRecyclerAdapter.destroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * Opens a game as its type says: training games on their page, a multiplayer game as a
         * run-game event, and plugins in real time or on their details.
         */
        @JvmStatic
        fun openGame(game: UnifiedGame, bus: EventBus, source: String) {
            //训练
            if (intArrayOf(11, 12, 13).contains(game.type)) {
                // A type 11, 12 or 13 game goes to the training page with the whole game passed as
                // the "unified_game" parcelable.
                ARouter.getInstance().build("/training/activity")
                        .withParcelable("unified_game", game)
                        .greenChannel()
                        .navigation()
            }
            // Each type check is separate, so a type other than 11 to 14, 21 or 22 opens nothing.
            if (game.type == 14) {
                bus.post(RunGameEvent(game.gameId))
            }
            if (intArrayOf(21, 22).contains(game.type)) {
                //实时赚钱
                if(game.gameId.startsWith("h5.evlaza.real_time_money.")){
                    bus.post(RTGameEvent(game.gameId, source))
                } else {
                    ARouter.getInstance().build("/plugin_details/activity")
                            .withString("package_id", game.gameId)
                            .withString("type", "custom")
                            .navigation()
                }
            }
        }
    }
}
