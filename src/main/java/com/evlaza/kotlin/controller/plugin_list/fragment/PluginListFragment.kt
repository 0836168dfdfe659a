/*
 * Shows the plugin game list. loadPluginGameList asks the view model for all supported games,
 * keeps types 21 and 22, sorts them by played count and hands them to PluginListAdapter. A
 * MoPubRecyclerAdapter wraps that adapter and inserts native ads, so RecyclerView positions differ
 * from data indices and each click is mapped back first. Pull-to-refresh and the empty view's
 * retry reload with forceRefresh set, while the first load from bindViews does not. unbindViews
 * releases the empty view and the ad adapter, so it must follow bindViews.
 */
package com.evlaza.kotlin.controller.plugin_list.fragment

import android.view.View

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.evlaza.base.activity.BaseViewModelFragment
import com.evlaza.base.utils.analytics.Analytics
import com.evlaza.base.utils.eventbus.RTGameEvent
import com.evlaza.base.widget.EmptyStateView
import com.evlaza.base.widget.ad.NativeAdRegistrar
import com.evlaza.base.widget.item_decoration.CustomItemDecoration
import com.evlaza.common.support.callback.ErrorConsumer
import com.evlaza.common.widget.recyclerview.listener.SimpleItemClickListener
import com.evlaza.kotlin.R
import com.evlaza.kotlin.controller.plugin_list.adapter.PluginListAdapter
import com.evlaza.kotlin.controller.plugin_list.viewmodel.PluginListViewModel
import com.evlaza.kotlin.databinding.FragmentPluginListBinding
import com.evlaza.model.db.game.UnifiedGame
import com.mopub.nativeads.MoPubRecyclerAdapter

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus

/**
 * 游戏列表
 *
 */
@Route(path = "/plugin_list/fragment")
class PluginListFragment : BaseViewModelFragment<PluginListViewModel, FragmentPluginListBinding>() {
    @Inject
    lateinit var mBus: EventBus
    /**
     * Nullable, so callbacks that arrive after unbindViews skip it through the safe calls.
     */
    private var mEmptyView: EmptyStateView? = null
    private lateinit var mPluginListAdapter: PluginListAdapter
    private lateinit var mMoPubRecyclerAdapter: MoPubRecyclerAdapter

    override fun bindViewModel() {
        mDataBinding.viewmodel = mViewModel
    }

    override fun bindViews(view: View?) {
        mDataBinding.refreshLayout.setOnRefreshListener {
            loadPluginGameList(true)
        }

        mEmptyView = EmptyStateView(mActivity).apply {
            setEmptyIcon(R.drawable.ic_task_offer_wall_empty)
            setErrorRetryCallback {
                loadPluginGameList(true)
            }
        }
        mPluginListAdapter = PluginListAdapter().apply {
            setEmptyView(mEmptyView)
        }

        mDataBinding.recyclerView.apply {
            addItemDecoration(CustomItemDecoration(mActivity, 1))
        }

        mDataBinding.titleBar.apply {
            setNavigationOnClickListener {
                mActivity.finish()
            }
            setEndViewOnClickListener(ShareClickListener)
        }

        mPluginListAdapter.setOnItemClickListener(object : SimpleItemClickListener() {
            override fun onItemClicked(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                // getOriginalPosition turns a list position into an index in the inner adapter's
                // data, and the range check drops any mapped position outside that data.
                if (mMoPubRecyclerAdapter.getOriginalPosition(position) in 0 until mPluginListAdapter.data.size) {
                    val game = mPluginListAdapter.data[mMoPubRecyclerAdapter.getOriginalPosition(position)]
                    Analytics.logEvent("custom_plugin_list_game", game.name)

                    // A game whose id has this prefix is announced with an RTGameEvent tagged
                    // plugin_list. Any other game opens the details screen with type custom and
                    // the game id as package_id.
                    if (game.gameId.startsWith("h5.evlaza.real_time_money.")) {
                        mBus.post(RTGameEvent(game.gameId, "plugin_list"))
                    } else {
                        ARouter.getInstance()
                                .build("/plugin_details/activity")
                                .withString("type", "custom")
                                .withString("package_id", game.gameId)
                                .navigation()
                    }
                }
            }
        })
        // The wrapper is built after the click listener is set on the inner adapter. Renderers are
        // registered before it is attached and before ads are requested, since MoPub needs a
        // registered renderer to show a loaded ad.
        mMoPubRecyclerAdapter = MoPubRecyclerAdapter(mActivity, mPluginListAdapter)
        NativeAdRegistrar.getInstance().registerStandardRenderers(mMoPubRecyclerAdapter)
        mDataBinding.recyclerView.adapter = mMoPubRecyclerAdapter
        NativeAdRegistrar.getInstance().loadNativeAds(mMoPubRecyclerAdapter)

        loadPluginGameList()
    }

    override fun unbindViews() {
        super.unbindViews()

        mEmptyView?.reset()
        mEmptyView = null
        mMoPubRecyclerAdapter.destroy()
    }

    /**
     * Example: incoming types 21, 5 and 22 with played counts 3, 9 and 7 become the list 22 (7),
     * 21 (3). The empty state shows only when the new data is empty. On error the old rows stay,
     * and the error state shows only if there were none. Either way the refresh indicator stops,
     * marked as success or failure.
     */
    internal fun loadPluginGameList(forceRefresh: Boolean = false) {
        addDisposable(
                mViewModel.getPlatformAllSupportGames(forceRefresh)
                        .subscribe({
                            val list = mutableListOf<UnifiedGame>()
                            it.forEach { item ->
                                if (intArrayOf(21, 22).contains(item.type)) {
                                    list.add(item)
                                }
                            }

                            list.sortWith(PlayedCountComparator)
                            mPluginListAdapter.replaceData(list)
                            if (mPluginListAdapter.data.size == 0) {
                                mEmptyView?.showEmpty()
                            }

                            mDataBinding.refreshLayout.finishRefresh(true)
                        }, {
                            ErrorConsumer.DEFAULT.accept(it)
                            if (mPluginListAdapter.data.size == 0) {
                                mEmptyView?.showError()
                            }

                            mDataBinding.refreshLayout.finishRefresh(false)
                        })
        )
    }

    override fun getBus(): EventBus? {
        return mBus
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_plugin_list
    }
}
