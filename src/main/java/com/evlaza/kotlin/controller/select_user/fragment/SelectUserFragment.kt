/*
 * Lists the user's friends and returns the one tapped to the hosting SelectUserActivity as an
 * activity result. bindViews builds the adapter, empty view and close button, then subscribes to
 * the view model's friend list. onLazyInitView asks the view model to refresh, and any list it
 * emits reaches the adapter through that subscription. Back, the close button and a row tap all
 * end the activity via close; only a tap with invite info sets RESULT_OK.
 */
package com.evlaza.kotlin.controller.select_user.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.evlaza.base.activity.BaseViewModelFragment
import com.evlaza.base.utils.analytics.Analytics
import com.evlaza.base.widget.EmptyStateView
import com.evlaza.common.support.callback.ErrorConsumer
import com.evlaza.common.widget.recyclerview.listener.SimpleItemClickListener
import com.evlaza.kotlin.R
import com.evlaza.kotlin.controller.select_user.InviteType
import com.evlaza.kotlin.controller.select_user.SelectUserActivity
import com.evlaza.kotlin.controller.select_user.adapter.SelectUserAdapter
import com.evlaza.kotlin.controller.select_user.viewmodel.SelectUserViewModel
import com.evlaza.kotlin.databinding.FragmentSelectUserBinding
import com.evlaza.model.base.types.InviteUserInfo
import com.evlaza.model.db.user.User
import io.reactivex.functions.Consumer

@Route(path = "/select_user/fragment")
class SelectUserFragment : BaseViewModelFragment<SelectUserViewModel, FragmentSelectUserBinding>() {

    @Autowired(name = "invite_info", required = true)
    @JvmField
    var mInviteUserInfo: InviteUserInfo? = null

    /**
     * Both fields are assigned only in bindViews, so loadFriends and the row click handler depend
     * on bindViews having run first.
     */
    private lateinit var mAdapter: SelectUserAdapter
    private lateinit var mEmptyView: EmptyStateView

    private fun firebaseStatisticImpression() {
        Analytics.logEvent("custom_dialog_impressions", "select_user_dialog")
    }

    override fun bindViewModel() {
        super.bindViewModel()
        // Makes the view model available to the layout's data-binding variable.
        mDataBinding.viewmodel = mViewModel
    }

    /**
     * Returning true marks back as handled, so nothing else processes it. The caller sees
     * RESULT_CANCELED with no data.
     */
    override fun onBackPressedSupport(): Boolean {
        mActivity.setResult(Activity.RESULT_CANCELED)
        (mActivity as SelectUserActivity).close()

        return true
    }

    override fun getLayoutRes(): Int = R.layout.fragment_select_user

    override fun bindViews(view: View?) {
        firebaseStatisticImpression()

        mAdapter = SelectUserAdapter()
        mEmptyView = EmptyStateView(mActivity)
        mEmptyView.setEmptyText(R.string.friends_friend_empty)
        mAdapter.setEmptyView(mEmptyView)

        mAdapter.setOnItemClickListener(object : SimpleItemClickListener() {
            override fun onItemClicked(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                // position indexes the adapter's current data, so the user passed on is the one
                // shown in the tapped row.
                onItemUserClick(mAdapter.data[position])
            }
        })
        mAdapter.openLoadAnimation()
        mAdapter.bindToRecyclerView(mDataBinding.recyclerView)

        listenOnClick(mDataBinding.close, Consumer<ImageView> {
            mActivity.setResult(Activity.RESULT_CANCELED)
            (mActivity as SelectUserActivity).close()
        })

        loadFriends()
    }

    /**
     * This only triggers the refresh. The resulting list arrives through the subscription made in
     * loadFriends, not here.
     */
    override fun onLazyInitView(savedInstanceState: Bundle?) {
        super.onLazyInitView(savedInstanceState)

        mViewModel.refreshFriends()
    }

    private fun loadFriends() {
        // The subscription is passed to addDisposable, and errors go to ErrorConsumer.DEFAULT
        // instead of reaching the list.
        addDisposable(mViewModel.loadFriends()
                .subscribe(Consumer<List<User>> {
                    // Each emission replaces the whole list. For example, a refresh returning 3
                    // friends where 5 were shown leaves 3 rows.
                    mAdapter.replaceData(it)

                    // An emission with zero users shows the friends-empty text set in bindViews.
                    if (mAdapter.data.size == 0) {
                        mEmptyView.showEmpty()
                    }
                }, ErrorConsumer.DEFAULT)
        )
    }

    private fun onItemUserClick(user: User) {
        // With no invite info, a tap does nothing and the screen stays open.
        mInviteUserInfo?.let {
            // valueOf throws IllegalArgumentException when type() is not the name of an InviteType
            // constant.
            val inviteType =InviteType.valueOf(it.type())

            when(inviteType) {
                // Both invites return RESULT_OK with the chosen user as the "user" extra.
                InviteType.MULTI_GAME_INVITE, InviteType.PIGGY_BANK_INVITE -> {
                    val data = Intent()
                    data.putExtra("user", user)
                    mActivity.setResult(Activity.RESULT_OK, data)
                    (mActivity as SelectUserActivity).close()
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
