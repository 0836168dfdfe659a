/*
 * Shows a ranking of chicken-pet users as either recommended users (pagePosition 0) or friends
 * (pagePosition 2), with TreasureRankingAdapter rows wrapped in a MoPub adapter that inserts
 * native ads between them. bindViews builds the adapter, the header and the empty view, and
 * onLazyInitView then loads the page's ranking if the user is logged in. The loaded list fills the
 * header from the current user's own entry, and the list itself goes to the adapter. Login, logout
 * and profile events rewrite the header and the list. A steal-status event only records a uid,
 * which onSupportVisible later re-queries to patch that row's can-steal flag, while the header's
 * steal counter reads counts kept in the view model that a rewarded ad can raise.
 */
package com.evlaza.kotlin.controller.chicken_pet.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.braletor.joy.app.App
import com.chad.library.adapter.base.BaseQuickAdapter
import com.evlaza.base.activity.BaseViewModelFragment
import com.evlaza.base.repository.AdRewardRepository
import com.evlaza.base.utils.analytics.Analytics
import com.evlaza.base.utils.eventbus.LoginSuccessEvent
import com.evlaza.base.utils.eventbus.LogoutEvent
import com.evlaza.base.utils.eventbus.UpdateSelfInfoEvent
import com.evlaza.base.utils.eventbus.UpdateStealStatusEvent
import com.evlaza.base.widget.ad.AdLifecycleObserver
import com.evlaza.base.widget.ad.NativeAdRegistrar
import com.evlaza.base.widget.EmptyStateView
import com.evlaza.base.widget.shaped.ShapeTextView
import com.evlaza.base.widget.TopScrollable
import com.evlaza.common.utils.AmountFormatter
import com.evlaza.common.utils.ImageUrlHelper
import com.evlaza.common.support.callback.ErrorConsumer
import com.evlaza.common.support.callback.Action
import com.evlaza.common.widget.recyclerview.listener.OnItemChildClickListener
import com.evlaza.common.widget.recyclerview.listener.OnItemClickListener
import com.evlaza.kotlin.R
import com.evlaza.kotlin.controller.chicken_pet.adapter.TreasureRankingAdapter
import com.evlaza.kotlin.controller.chicken_pet.viewmodel.ChickenPetViewModel
import com.evlaza.kotlin.databinding.FragmentChickenRankPageBinding
import com.evlaza.kotlin.databinding.UiTreasureRankHeaderBinding
import com.evlaza.model.ad.types.AdRewardInfo
import com.evlaza.model.gold_chicken.types.GoldChicken
import com.evlaza.model.gold_chicken.types.TreasureRankingItem
import com.mopub.nativeads.MoPubRecyclerAdapter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import javax.inject.Inject
import kotlin.jvm.JvmField
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber

/**
 * ARouter's generated injector fills pagePosition from the required "position" argument.
 */
@Route(path = "/chicken_rank_page/fragment")
class ChickenRankPageFragment : BaseViewModelFragment<ChickenPetViewModel, FragmentChickenRankPageBinding>(), TopScrollable {

    // 0: recommended users page, 2: friends page
    @Autowired(name =  "position", required = true)
    @JvmField var pagePosition: Int = 0

    @Inject lateinit var mBus: EventBus
    @Inject lateinit var mAdRewardRepo: AdRewardRepository
    private lateinit var mAdapter: TreasureRankingAdapter
    private lateinit var mEmptyView: EmptyStateView
    /**
     * Wraps mAdapter and inserts native ads, so RecyclerView positions differ from mAdapter
     * positions, and the click handlers translate them with getOriginalPosition.
     */
    private lateinit var mMoPubRecyclerAdapter: MoPubRecyclerAdapter
    /**
     * Nullable so unbindViews can drop it, and showAdAddCanStealTimes does nothing while it is
     * null.
     */
    private var mAdLifecycleObserver: AdLifecycleObserver? = null
    private lateinit var mHeaderBinding: UiTreasureRankHeaderBinding
    /**
     * -1 means no steal-state refresh is pending. onUpdateStealStatusEvent sets a uid, and
     * onSupportVisible uses it and resets it.
     */
    private var mStealUid: Long = -1

    /**
     * Must run after mAdapter is created, because the header is added to it. Page 0 shows the
     * steal block and hides the rank number, and page 2 does the reverse.
     */
    private fun initHeader() {
        mHeaderBinding = DataBindingUtil.inflate(layoutInflater, R.layout.ui_treasure_rank_header, null, false)

        mHeaderBinding.apply {
            rankNum.visibility = if (pagePosition == 0) View.GONE else View.VISIBLE
            selfStealBlock.visibility = if (pagePosition == 0) View.VISIBLE else View.GONE

            avatar.setImageURI(ImageUrlHelper.toUri(App.getInstance().currentUser.avatar_url))
            nickname.setText(App.getInstance().currentUser.username)
        }

        // With false, the adapter shows only the empty view and not the header while there are no
        // rows.
        mAdapter.setHeaderAndEmpty(false)
        mAdapter.addHeaderView(mHeaderBinding.root)
        // The add-chances button opens a dialog whose ad action plays a rewarded video, and a
        // granted reward raises the steal maximum.
        listenOnClick(mHeaderBinding.adAddChances, Consumer<ShapeTextView> {
            val dialog = ARouter.getInstance()
                .build("/chicken_pet/add_steal_times_dialog")
                .navigation() as AddStealTimesDialog
            dialog.setShowAdAction(object : Action {
                override fun call() {
                    showAdAddCanStealTimes()
                }
            })
            showDialog(dialog)
        })
    }

    private fun loadData() {
        // Any pagePosition other than 0 or 2 loads nothing.
        when (pagePosition) {
            2 -> loadFriendsRanking()
            0 -> loadPersonRecommend()
        }

    }

    /**
     * Finds the current user's row to fill the header with income, chicken name and a 1-based
     * rank. For example, the fourth row shows "4" with no badge, because only ranks 1 to 3 get a
     * badge drawable.
     */
    private fun loadFriendsRanking() {
        addDisposable(
            mViewModel.loadChickenFriendsRanking()
                .subscribe(Consumer {
                    for (item in it) {
                        if (item.uid() == App.getInstance().uid) {
                            val index = it.indexOf(item) + 1

                            mHeaderBinding.incomeAmount.text = getString(R.string.cash_string_formatter, AmountFormatter.format(item.treasure()))
                            mHeaderBinding.chickName.text = App.getInstance().formatChickenName(item.chicken_name())

                            mHeaderBinding.rankNum.text = index.toString()
                            mHeaderBinding.rankNum.background = when(index) {
                                1 -> mActivity.getDrawable(R.drawable.ic_treasure_rank_num_one)
                                2 -> mActivity.getDrawable(R.drawable.ic_treasure_rank_num_two)
                                3 -> mActivity.getDrawable(R.drawable.ic_treasure_rank_num_three)
                                else -> null
                            }
                            break
                        }
                    }

                    // The user's own row stays in the friends list unless it is the only row, so a
                    // user with no friends sees the empty view instead of a lone self entry.
                    if (it.size == 1 && it[0].uid() == App.getInstance().uid) {
                        it.removeAt(0)
                    }
                    replaceData(it)
                    // The empty check runs after replaceData, so it sees the new list.
                    if (mAdapter.data.isEmpty()) mEmptyView.showEmpty()
                }, Consumer {
                    ErrorConsumer.QUIET.accept(it)
                    // On failure the error view shows only when nothing has been loaded yet, and
                    // any existing rows stay.
                    if (mAdapter.data.isEmpty()) mEmptyView.showError()
                })
        )
    }

    /**
     * Unlike the friends page, the user's own row is removed from the recommendations after its
     * income and chicken name are copied into the header, and no rank is shown.
     */
    private fun loadPersonRecommend() {
        addDisposable(
            mViewModel.loadChickenPersonRecommend()
                .subscribe(Consumer {
                    for (item in it) {
                        if (item.uid() == App.getInstance().uid) {
                            mHeaderBinding.incomeAmount.text = getString(R.string.cash_string_formatter, AmountFormatter.format(item.treasure()))
                            mHeaderBinding.chickName.text = App.getInstance().formatChickenName(item.chicken_name())

                            it.remove(item)
                            // Leaving the loop right after remove stops the iteration from
                            // continuing over the list it just changed.
                            break
                        }
                    }

                    replaceData(it)
                    if (mAdapter.data.isEmpty()) mEmptyView.showEmpty()
                }, Consumer {
                    ErrorConsumer.QUIET.accept(it)
                    if (mAdapter.data.isEmpty()) mEmptyView.showError()
                })
        )
    }

    /**
     * When all allowed steals are used and the maximum can still rise, the counter is replaced by
     * the add-chances ad button. Otherwise the counter shows remaining and maximum. For example,
     * stealTimes 3, maxStealTimes 3 and finalMaxStealTimes 5 show the ad button, while stealTimes
     * 5 with both maximums at 5 shows "0" of "5".
     */
    @SuppressLint("StringFormatMatches")
    private fun refreshCanStealTimes() {
        val steals = mViewModel.stealTimes
        val canSteals = mViewModel.maxStealTimes
        if (steals >= canSteals && canSteals != mViewModel.finalMaxStealTimes) {
            mHeaderBinding.canStealChances.visibility = View.GONE
            mHeaderBinding.adAddChances.visibility = View.VISIBLE
        } else {
            mHeaderBinding.canStealChances.text =
                mActivity.getString(R.string.treasure_steal_chances, (canSteals - steals).toString(), canSteals.toString())
            mHeaderBinding.canStealChances.visibility = View.VISIBLE
            mHeaderBinding.adAddChances.visibility = View.GONE
        }
    }

    /**
     * Replaces the first row with this uid by a copy whose can-steal value is 1 or 0. It does
     * nothing if the uid is no longer listed.
     */
    private fun refreshItem(uid: Long, canSteal: Boolean) {
        val data = mAdapter.data
        val item = data.firstOrNull { it.uid() == uid }
        if (item != null) {
            mAdapter.setData(data.indexOf(item), item.patchCanSteal(if (canSteal) 1 else 0))
        }
    }

    /**
     * The official account on the recommend page is checked through officialGoldsCanSteal. Any
     * other uid fetches its chicken data and reduces it to a flag with CanStealFilter, and the
     * result patches that row through refreshItem.
     */
    private fun refreshStealState(uid: Long) {
        addDisposable(
            if (uid == ChickenPetViewModel.OFFICIAL_UID && pagePosition == 0) {
                mViewModel.officialGoldsCanSteal()
            } else {
                mViewModel.getChickenData(longArrayOf(uid))
                    .map(CanStealFilter)
                    .observeOn(AndroidSchedulers.mainThread())
            }.subscribe(Consumer { refreshItem(uid, it) }, ErrorConsumer.QUIET))
    }

    private fun replaceData(treasureItems: List<TreasureRankingItem>) {
        mAdapter.replaceData(treasureItems)
        mAdapter.notifyDataSetChanged()
    }

    /**
     * Writes the user's own chicken name into the header. The second value of the pair may be null
     * and is passed to formatChickenName as it is.
     */
    private fun setChickenName() {
        addDisposable(
            mViewModel.loadChicken(App.getInstance().uid, false)
                .subscribe(Consumer {
                    mHeaderBinding.chickName.text = App.getInstance().formatChickenName(it.second?.name())
                }, ErrorConsumer.QUIET)
        )
    }

    /**
     * Registered only on the recommend page. The click position is shifted by the header count
     * into the ad adapter's space, mapped back past any inserted ads, and shifted back. For
     * example, with one header and an ad above, position 3 becomes 4, maps to original 3, and
     * gives index 2.
     */
    private fun setItemChildClickEvent() {
        mAdapter.setOnItemChildClickListener(object : OnItemChildClickListener() {
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                val index = mMoPubRecyclerAdapter.getOriginalPosition(position + mAdapter.headerLayoutCount) - mAdapter.headerLayoutCount
                Timber.d("onItemChildThrottleClick %s, %s", position, index)
                // Positions that map outside the data, such as ads or the header, are ignored.
                if (index < 0 || index >= mAdapter.data.size) {
                    return
                }
                val item = mAdapter.data[index]
                // The request is sent for the tapped row's uid, and its returned status decides
                // how that row is patched.
                addDisposable(
                    mViewModel.sendUserRequest(item.uid(), "game")
                        .subscribe(Consumer {
                            val patchedItem = item.patchTreasureItemStatus(it.status())
                            // Status 3 drops the row. Any other status rewrites the row in place.
                            // The row is looked up again, as the list may have changed meanwhile.
                            val row = mAdapter.data.indexOf(item)
                            if (row < 0) {
                                return@Consumer
                            }
                            if (it.status() == 3) {
                                mAdapter.remove(row)
                            } else {
                                mAdapter.setData(row, patchedItem)
                            }
                        }, ErrorConsumer.QUIET)
                )
            }
        })
    }

    /**
     * The parameter carries the same value as the field. The check lets page 0 and the official
     * uid always open the chicken page, while on page 2 the user's own row is skipped.
     */
    private fun setItemClickEvent(pagePosition: Int) {
        mAdapter.setOnItemClickListener(object : OnItemClickListener() {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                val index = mMoPubRecyclerAdapter.getOriginalPosition(position + mAdapter.headerLayoutCount) - mAdapter.headerLayoutCount
                Timber.d("onItemThrottleClick %s, %s", position, index)
                if (index < 0 || index >= mAdapter.data.size) return
                val item = mAdapter.data[index]
                if (pagePosition == 2 && item.uid() != App.getInstance().uid
                    || pagePosition == 0
                    || item.uid() == ChickenPetViewModel.OFFICIAL_UID) {
                    when (pagePosition) {
                        0 -> Analytics.logEvent("custom_chicken_friend_enter_others", "recommend")
                        2 -> Analytics.logEvent("custom_chicken_friend_enter_others", "friend")
                    }

                    // Opens the chicken page with the tapped uid and this page's position, using
                    // GUIDE_EARN_JOY as the request code.
                    ARouter.getInstance()
                        .build("/chicken_pet/activity")
                        .withLong("friend_uid", item.uid())
                        .withInt("page_position", pagePosition)
                        .navigation(mActivity, GUIDE_EARN_JOY)
                }
            }
        })
    }

    private fun showAdAddCanStealTimes() {
        mAdLifecycleObserver?.showRewardVideoAd("extra_game_chances", "chicken_add_can_steal_times", Consumer<AdRewardInfo> {
            // Only a reward without an error raises the maximum, and the header is redrawn at once
            // so the counter can replace the ad button.
            if (!it.isError) {
                mViewModel.addMaxStealTimes()

                refreshCanStealTimes()
            }
        })
    }

    override fun bindViewModel() {
        mDataBinding.viewmodel = mViewModel
    }

    /**
     * Order matters here. mAdapter is built before initHeader adds the header, and the ad wrapper
     * is built after the empty view and listeners are set, then attached to the RecyclerView
     * before native ads load.
     */
    override fun bindViews(view: View?) {
        mAdLifecycleObserver = AdLifecycleObserver(mActivity, mAdRewardRepo)
        addLifecycleObserver(mAdLifecycleObserver)
        // The adapter receives the page so it can lay out rows for recommended users or for
        // friends.
        mAdapter = TreasureRankingAdapter(pagePosition)
        mEmptyView = EmptyStateView(mActivity)
        initHeader()

        when (pagePosition) {
            0 -> {
                mEmptyView.setEmptyText(R.string.treasure_ranking_empty_maybe_know)
                mEmptyView.setEmptyIcon(R.drawable.ic_task_offer_wall_empty)
                mEmptyView.setErrorRetryCallback(object : Action{
                    override fun call() {
                        loadPersonRecommend()
                    }
                })
                mAdapter.setEmptyView(mEmptyView)
                setItemClickEvent(pagePosition)
                // Row child clicks, which send user requests, exist only on the recommend page.
                setItemChildClickEvent()
            }
            2 -> {
                mEmptyView.setEmptyText(R.string.treasure_ranking_empty_friend)
                mEmptyView.setEmptyIcon(R.drawable.ic_task_offer_wall_empty)
                // The friends empty view gets a button whose action opens the add-friend screen.
                mEmptyView.setEmptyButton(R.string.add_add)
                mEmptyView.setEmptyButtonTextColor(resources.getColor(R.color.textColorPrimary))
                mEmptyView.setEmptyButtonBg(R.drawable.bt_yellow_background)
                mEmptyView.setErrorRetryCallback(object : Action{
                    override fun call() {
                        loadFriendsRanking()
                    }
                })
                mEmptyView.setCompleteGoCallback(AddFriendClickListener)
                mAdapter.setEmptyView(mEmptyView)
                setItemClickEvent(pagePosition)
            }
        }
        mMoPubRecyclerAdapter = MoPubRecyclerAdapter(mActivity, mAdapter)
        NativeAdRegistrar.getInstance().registerCompactRenderers(mMoPubRecyclerAdapter)
        mDataBinding.recyclerView.adapter = mMoPubRecyclerAdapter
        NativeAdRegistrar.getInstance().loadNativeAds(mMoPubRecyclerAdapter)
    }

    override fun getBus(): EventBus {
        return mBus
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_chicken_rank_page
    }

    /**
     * Returns the laid-out view at RecyclerView position 1, the first slot after the header. It
     * returns null if there are no rows or that position is not currently laid out.
     */
    fun getOfficialChickenItemView(): View? {
        var view: View? = null
        if (mAdapter.data.size > 0) {
            val manager = mDataBinding.recyclerView.layoutManager
            view = manager?.findViewByPosition(1)
        }

        return view
    }

    override fun onLazyInitView(savedInstanceState: Bundle?) {
        super.onLazyInitView(savedInstanceState)
        // Logged-out users get the empty state without any request.
        if (App.getInstance().isLogin) {
            setChickenName()
            loadData()
        } else {
            mEmptyView.showEmpty()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginSuccessEvent(event: LoginSuccessEvent) {
        // After login the header is refilled and the page's ranking reloaded. refreshCanStealTimes
        // runs here on either page, whereas onSupportVisible limits it to page 0.
        setChickenName()
        loadData()
        refreshCanStealTimes()
        mHeaderBinding.nickname.text = App.getInstance().currentUser.username
        mHeaderBinding.avatar.setImageURI(ImageUrlHelper.toUri(App.getInstance().currentUser.avatar_url))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLogoutEvent(event: LogoutEvent) {
        // Clears the rows and header text and hides both steal controls, so nothing of the
        // previous user stays on screen.
        mAdapter.data.clear()
        mAdapter.notifyDataSetChanged()
        mEmptyView.showEmpty()
        mHeaderBinding.apply {
            avatar.setImageURI("")
            rankNum.background = null
            rankNum.text = ""
            nickname.text = ""
            chickName.text = ""
            incomeAmount.text = ""

            adAddChances.visibility = View.GONE
            canStealChances.visibility = View.GONE
        }
    }

    override fun onSupportVisible() {
        super.onSupportVisible()
        // Each time the page becomes visible while logged in, page 0 redraws its steal counter,
        // and a uid recorded by onUpdateStealStatusEvent is refreshed once and then cleared.
        if (App.getInstance().isLogin) {
            if (pagePosition == 0) {
                refreshCanStealTimes()
            }
            if (mStealUid != -1L) {
                refreshStealState(mStealUid)
                mStealUid = -1
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateSelfInfoEvent(event: UpdateSelfInfoEvent) {
        mHeaderBinding.nickname.text = App.getInstance().currentUser.username
        mHeaderBinding.avatar.setImageURI(ImageUrlHelper.toUri(App.getInstance().currentUser.avatar_url))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateStealStatusEvent(event: UpdateStealStatusEvent) {
        // Only events for this page are kept. A newer uid overwrites an earlier one that has not
        // been handled yet, and the refresh waits for onSupportVisible.
        if (event.pagePosition == pagePosition) {
            mStealUid = event.uid
        }
    }

    override fun scrollTop() {
        if (mDataBinding.recyclerView.layoutManager is LinearLayoutManager) {
            // Stopping any ongoing scroll first keeps it from carrying the list away after the
            // jump to the top.
            mDataBinding.recyclerView.stopScroll()
            val layoutManager = mDataBinding.recyclerView.layoutManager as LinearLayoutManager
            layoutManager.scrollToPositionWithOffset(0, 0)
        }
    }

    override fun unbindViews() {
        super.unbindViews()
        // Resets the empty view, drops the ad observer and destroys the MoPub adapter.
        mEmptyView.reset()
        mAdLifecycleObserver = null
        mMoPubRecyclerAdapter.destroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Expects a non-empty list and reads only the first chicken, since refreshStealState asks for
     * a single uid.
     */
    private object CanStealFilter : Function<List<GoldChicken>, Boolean> {
        override fun apply(t: List<GoldChicken>): Boolean {
            return t[0].can_steal() == 1
        }


    }

    /**
     * Action for the friends empty-view button, which opens the add-friend screen with a fade
     * transition.
     */
    private object AddFriendClickListener : Action {
        override fun call() {
            ARouter.getInstance()
                .build("/add_friend/activity")
                .withTransition(R.anim.fade_in, R.anim.fade_out)
                .navigation()
        }

    }

    companion object {
        /**
         * Request code used when a row click starts the chicken page.
         */
        const val GUIDE_EARN_JOY = 1234
    }
}
