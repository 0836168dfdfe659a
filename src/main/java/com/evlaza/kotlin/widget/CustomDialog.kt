/*
 * Shows a routed dialog fragment whose title, body text or image, extra text, buttons, reward
 * amounts and optional banner ad are driven by fields filled from its arguments. bindViews reads
 * those fields once, shows or hides each view, and reshapes the positive button when no negative
 * text is given. It also wires click handlers that run the stored action and then dismiss. Callers
 * set the positive and negative actions through plain setters, and unbindViews clears them and
 * frees the banner loader. With delay_close set, an Rx countdown keeps the negative button
 * disabled and makes the close control ignore taps while it shows digits.
 */
package com.evlaza.kotlin.widget

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.evlaza.base.utils.analytics.Analytics
import com.evlaza.base.widget.ad.BannerAdLoader
import com.evlaza.base.widget.shaped.ShapeTextView
import com.evlaza.common.utils.AmountFormatter
import com.evlaza.common.helper.screen.DpConverter
import com.evlaza.common.support.callback.ErrorConsumer
import com.evlaza.common.support.callback.Action
import com.evlaza.common.base.BaseDialogFragment
import com.evlaza.common.base.NoViewModel
import com.evlaza.kotlin.R
import com.evlaza.kotlin.databinding.DialogCustomDialogBinding
import com.evlaza.model.ad.types.RewardInfo
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import java.util.concurrent.TimeUnit
import kotlin.jvm.JvmField

@Route(path = "/custom/dialog")
class CustomDialog : BaseDialogFragment<NoViewModel, DialogCustomDialogBinding>() {

    @JvmField
    @Autowired(name = "canceled_on_touch_outside", required = false)
    var mCanceledOnTouchOutside: Boolean = true

    @JvmField
    @Autowired(name = "canceled_on_back_pressed", required = false)
    var mCanceledOnBackPressed: Boolean = true

    @JvmField
    @Autowired(name = "dialog_title", required = false)
    var mDialogTitle: String? = null

    @JvmField
    @Autowired(name = "dialog_content", required = false)
    var mDialogContent: String? = null

    /**
     * Although marked required, a missing key reaches this field as 0 from getInt rather than
     * null, and bindViews then shows mDialogContent.
     */
    @JvmField
    @Autowired(name = "dialog_content_img", required = true)
    var mDialogContentImg: Int? = null

    @JvmField
    @Autowired(name = "dialog_sub_content", required = false)
    var mDialogSubContent: String? = null

    @JvmField
    @Autowired(name = "positive_text", required = false)
    var mPositiveText: String? = null

    @JvmField
    @Autowired(name = "negative_text", required = false)
    var mNegativeText: String? = null

    /**
     * Colours arrive as 0 when absent from the arguments, and 0 means leave the layout's colour
     * alone.
     */
    @JvmField
    @Autowired(name = "positive_text_color", required = false)
    var mPositiveTextColor: Int? = null

    @JvmField
    @Autowired(name = "negative_text_color", required = false)
    var mNegativeTextColor: Int? = null

    @JvmField
    @Autowired(name = "positive_bg_color", required = false)
    var mPositiveBgColor: Int? = null

    @JvmField
    @Autowired(name = "negative_bg_color", required = false)
    var mNegativeBgColor: Int? = null

    @JvmField
    @Autowired(name = "positive_start_icon", required = false)
    var mPositiveStartIcon: Int? = null

    @JvmField
    @Autowired(name = "ad_source", required = false)
    var mAdSource: String? = null

    /**
     * Only true starts the countdown; false and null both skip it.
     */
    @JvmField
    @Autowired(name = "delay_close", required = false)
    var mDelayClose: Boolean? = null

    @JvmField
    @Autowired(name = "reward_info", required = false)
    var mRewardInfo: RewardInfo? = null

    /**
     * Created only when mAdSource is non-empty and an activity is attached; destroyed and cleared
     * in unbindViews.
     */
    private var mBannerAdLoader: BannerAdLoader? = null

    /**
     * Read at click time, so an action set after bindViews is still run; both are dropped in
     * unbindViews.
     */
    private var positiveAction: Action? = null
    private var negativeAction: Action? = null

    override fun getHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    override fun getWidth(): Int {
        // A fixed 320dp width converted to pixels; the height wraps the content.
        return DpConverter.dpToPx(320)
    }

    override fun isCanceledOnTouchOutside(): Boolean {
        return mCanceledOnTouchOutside
    }

    override fun isCanceledOnBackPressed(): Boolean {
        return mCanceledOnBackPressed
    }

    override fun getLayoutRes(): Int {
        return R.layout.dialog_custom_dialog
    }

    /**
     * Logs the impression with the ad source as its parameter, which may be null.
     */
    override fun firebaseStatisticImpression() {
        Analytics.logEvent("custom_dialog_impressions", mAdSource)
    }

    override fun bindViews(view: View) {
        // 标题
        if (TextUtils.isEmpty(mDialogTitle)) {
            mDataBinding.dialogTitle.visibility = View.GONE
        } else {
            mDataBinding.dialogTitle.visibility = View.VISIBLE
            mDataBinding.dialogTitle.text = mDialogTitle
        }
        // 内容文本或内容图片
        val dialogContentImg = mDialogContentImg
        // Null and 0 both mean no image, since 0 is what getInt gives for a missing key. Example:
        // with dialog_content_img absent the field is 0, so the image is hidden and mDialogContent
        // is shown.
        if (dialogContentImg == null || dialogContentImg == 0) {
            mDataBinding.dialogDescImg.visibility = View.GONE
            mDataBinding.dialogContent.visibility = View.VISIBLE
            mDataBinding.dialogContent.text = mDialogContent
        } else {
            mDataBinding.dialogDescImg.visibility = View.VISIBLE
            mDataBinding.dialogDescImg.setImageResource(dialogContentImg)
            mDataBinding.dialogContent.visibility = View.GONE
        }
        // 附加内容文本
        if (TextUtils.isEmpty(mDialogSubContent)) {
            mDataBinding.dialogSubContent.visibility = View.GONE
        } else {
            mDataBinding.dialogSubContent.visibility = View.VISIBLE
            mDataBinding.dialogSubContent.text = mDialogSubContent
        }
        // 正按钮文本
        if (mPositiveText != null) {
            mDataBinding.positiveButton.text = mPositiveText
        }
        // 奖励信息
        if (mRewardInfo != null) {
            mDataBinding.rewardLayout.visibility = View.VISIBLE
            // Each reward amount shows only when above zero; for example, an energy value of 0
            // hides the energy view while the other amounts still show.
            if (mRewardInfo!!.rewardEnergy() > 0) {
                mDataBinding.energyReward.text = mRewardInfo!!.rewardEnergy().toString()
                mDataBinding.energyReward.visibility = View.VISIBLE
            } else {
                mDataBinding.energyReward.visibility = View.GONE
            }

            if (mRewardInfo!!.rewardPoints() > 0) {
                mDataBinding.pointsReward.text = mRewardInfo!!.rewardPoints().toString()
                mDataBinding.pointsReward.visibility = View.VISIBLE
            } else {
                mDataBinding.pointsReward.visibility = View.GONE
            }

            if (mRewardInfo!!.rewardJoy() > 0) {
                // Joy and cash pass through AmountFormatter, while energy and points show as raw
                // numbers.
                mDataBinding.joyReward.text = AmountFormatter.formatJoy(mRewardInfo!!.rewardJoy())
                mDataBinding.joyReward.visibility = View.VISIBLE
            } else {
                mDataBinding.joyReward.visibility = View.GONE
            }

            if (mRewardInfo!!.rewardCash() > 0) {
                mDataBinding.cashReward.text = AmountFormatter.formatCash(mRewardInfo!!.rewardCash())
                mDataBinding.cashReward.visibility = View.VISIBLE
            } else {
                mDataBinding.cashReward.visibility = View.GONE
            }
        } else {
            mDataBinding.rewardLayout.visibility = View.GONE
        }
        // 负按钮文本
        if (TextUtils.isEmpty(mNegativeText)) {
            mDataBinding.negativeButton.visibility = View.GONE
            // With no negative button, the positive button drops its weight and takes a fixed
            // 180dp width; the cast requires its parent to be a LinearLayout.
            val layoutParams = mDataBinding.positiveButton.layoutParams as LinearLayout.LayoutParams
            layoutParams.weight = 0f
            layoutParams.width = DpConverter.dpToPx(180)
            mDataBinding.positiveButton.layoutParams = layoutParams
        } else {
            mDataBinding.negativeButton.text = mNegativeText
            val layoutParams = mDataBinding.positiveButton.layoutParams as LinearLayout.LayoutParams
            // With both buttons and no start icon, the positive button gets weight 1 and 8dp side
            // padding; with an icon its layout params stay as inflated.
            if (mPositiveStartIcon == null || mPositiveStartIcon == 0){
                layoutParams.weight = 1f
                mDataBinding.positiveButton.layoutParams = layoutParams

                mDataBinding.positiveButton.setPadding(DpConverter.dpToPx(8), 0, DpConverter.dpToPx(8), 0)
            }
        }
        // 正按钮文本颜色
        if (mPositiveTextColor == null || mPositiveTextColor != 0) {
            mDataBinding.positiveButton.setTextColor(mPositiveTextColor!!)
        }
        // 负按钮文本颜色
        if (mNegativeTextColor == null || mNegativeTextColor != 0) {
            mDataBinding.negativeButton.setTextColor(mNegativeTextColor!!)
        }
        // 正按钮背景色
        if (mPositiveBgColor == null || mPositiveBgColor != 0) {
            // Same rule for the background fill, applied through ShapeTextView.setColor.
            mDataBinding.positiveButton.setColor(mPositiveBgColor!!)
        }
        // 负按钮背景色
        if (mNegativeBgColor == null || mNegativeBgColor != 0) {
            mDataBinding.negativeButton.setColor(mNegativeBgColor!!)
        }
        // start icon
        if (mPositiveStartIcon != null && mPositiveStartIcon != 0) {
            mDataBinding.positiveButton.setCompoundDrawablesWithIntrinsicBounds(mPositiveStartIcon!!, 0, 0, 0)
        }

        // The banner loads only when an ad source was passed in.
        if (!TextUtils.isEmpty(mAdSource)) {
            loadBannerAd()
        }

        listenOnClick(mDataBinding.positiveButton, Consumer<ShapeTextView> {
            // The extra event fires only for the "tournament_game_quit" source; TextUtils.equals
            // also copes with a null source.
            if (TextUtils.equals("tournament_game_quit", mAdSource)) {
                Analytics.logEvent("custom_new_exit_dialog_continue", mAdSource)
            }
            if (positiveAction != null) {
                positiveAction!!.call()
            }
            // The action runs before the dismissal, so it still sees the dialog attached.
            safeDismiss()
        })

        listenOnClick(mDataBinding.negativeButton, Consumer<ShapeTextView> {
            if (negativeAction != null) {
                negativeAction!!.call()
            }
            safeDismiss()
        })

        listenOnClick(mDataBinding.btClose, Consumer<TextView> {
            // A tap dismisses only while the label is empty, which the countdown reaches at its
            // last tick.
            if (TextUtils.isEmpty(mDataBinding.btClose.text)) {
                safeDismiss()
            }
        })

        // Compared with true because the field is a nullable Boolean.
        if (mDelayClose == true) {
            setDelayCloseDialog()
        }
    }

    /**
     * 加载横幅广告
     */
    private fun loadBannerAd() {
        // activity?.let skips the ad entirely when the fragment has no activity, leaving the
        // container as inflated.
        activity?.let { activity ->
            val adContainer = mDataBinding.adContainer
            adContainer.visibility = View.VISIBLE
            mBannerAdLoader = BannerAdLoader(activity)
            mBannerAdLoader?.loadBanner(adContainer, mAdSource)
        }
    }

    /**
     * 释放广告Banner
     */
    private fun releaseAdBanner() {
        // Nulling the loader after destroy makes a second call do nothing.
        mBannerAdLoader?.destroy()
        mBannerAdLoader = null
    }

    /**
     * 设置延时可关闭弹窗
     */
    private fun setDelayCloseDialog() {
        mDataBinding.btClose.setBackgroundResource(R.drawable.bg_oval_grey)
        // The positive button stays usable throughout; the subscription is registered through
        // addDisposable, and its errors go to ErrorConsumer.DEFAULT.
        mDataBinding.negativeButton.isEnabled = false

        // 倒计时 3 秒，结束后恢复关闭按钮和负按钮
        addDisposable(
            Observable.interval(0L, 1L, TimeUnit.SECONDS)
                .take(4)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Consumer<Long> {
                    override fun accept(tick: Long?) {
                        // take(4) gives tick = 0..3 at 0, 1, 2 and 3 seconds, delivered on the main
                        // thread. The text reads 3, 2, 1. At tick == 3 the "0" is replaced at once
                        // by the close icon, and the negative button is enabled again.
                        mDataBinding.btClose.text = (3 - tick!!).toString()
                        if (tick == 3L) {
                            mDataBinding.btClose.text = ""
                            mDataBinding.btClose.setBackgroundResource(R.drawable.ic_dialog_close)
                            mDataBinding.negativeButton.isEnabled = true
                        }
                    }
                }, ErrorConsumer.DEFAULT))
    }

    /**
     * Drops both actions and destroys the banner loader when the views are unbound.
     */
    override fun unbindViews() {
        positiveAction = null
        negativeAction = null
        releaseAdBanner()
    }

    /**
     * Plain accessors; because the click handlers read these fields when tapped, an action set
     * after the dialog is shown still takes effect.
     */
    fun getPositiveAction(): Action? {
        return positiveAction
    }

    fun getNegativeAction(): Action? {
        return negativeAction
    }

    fun setPositiveAction(positiveAction: Action?) {
        this.positiveAction = positiveAction
    }

    fun setNegativeAction(negativeAction: Action?) {
        this.negativeAction = negativeAction
    }
}
