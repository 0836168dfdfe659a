/*
 * Dialog that offers extra steal times in exchange for watching an ad. The close and negative
 * buttons only dismiss it. The positive button runs the action supplied through setShowAdAction
 * and then dismisses. bindViews wires the buttons and starts a banner load into the ad container.
 * unbindViews drops both the action and the loader, so the action must be set while the dialog is
 * showing.
 */
package com.evlaza.kotlin.controller.chicken_pet.fragment

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.alibaba.android.arouter.facade.annotation.Route
import com.evlaza.base.utils.analytics.Analytics
import com.evlaza.base.widget.ad.BannerAdLoader
import com.evlaza.base.widget.shaped.ShapeTextView
import com.evlaza.common.support.callback.Action
import com.evlaza.common.helper.screen.DpConverter
import com.evlaza.common.base.BaseDialogFragment
import com.evlaza.common.base.NoViewModel
import com.evlaza.kotlin.R
import com.evlaza.kotlin.databinding.DialogAddStealTimesBinding

import io.reactivex.functions.Consumer

@Route(path = "/chicken_pet/add_steal_times_dialog")
class AddStealTimesDialog : BaseDialogFragment<NoViewModel, DialogAddStealTimesBinding>() {

    /**
     * Stays null until setShowAdAction is called; a positive tap then only dismisses the dialog.
     */
    private var mShowAdAction: Action? = null

    private var bannerAdLoader: BannerAdLoader? = null

    override fun getLayoutRes() = R.layout.dialog_add_steal_times

    override fun firebaseStatisticImpression() {
        Analytics.logEvent(
            "custom_dialog_impressions",
            "add_steal_times_dialog"
        )
    }

    override fun bindViews(view: View) {
        listenOnClick(mDataBinding.btClose, Consumer<TextView> {
            safeDismiss()
        })

        listenOnClick(mDataBinding.negativeButton, Consumer<ShapeTextView> {
            safeDismiss()
        })

        listenOnClick(mDataBinding.positiveButton, Consumer<ShapeTextView> {
            // The action runs before dismissal.
            mShowAdAction?.call()
            safeDismiss()
        })
        loadBannerAd()
    }

    override fun unbindViews() {
        // Clearing these references means a later positive tap cannot reach the old action.
        mShowAdAction = null
        bannerAdLoader = null
    }

    /**
     * The width is fixed at 320dp converted to pixels, while the height wraps its content.
     */
    override fun getWidth(): Int = DpConverter.dpToPx(320)

    override fun getHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    fun setShowAdAction(showAdAction: Action) {
        mShowAdAction = showAdAction
    }

    private fun loadBannerAd() {
        // When the fragment has no activity, no banner is loaded.
        activity?.run {
            bannerAdLoader = BannerAdLoader(this)
            bannerAdLoader?.let {
                it.loadBanner(
                    mDataBinding.adContainer,
                    "chicken_add_steal_times_dialog"
                )
            }
        }
    }
}
