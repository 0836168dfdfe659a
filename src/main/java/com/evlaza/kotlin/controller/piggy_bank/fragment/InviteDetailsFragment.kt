/*
 * Shows a user's assist status and lets the viewer help them, with the user id and source taken
 * from route arguments. bindViews logs an impression, loads a banner ad, and wires the close and
 * action buttons. It then fetches the user and the assist details through PiggyBankViewModel. When
 * no wait remains, the button offers to assist and shows a highlighted random amount. Otherwise a
 * per-second countdown runs and fetches the details again when it ends. The button's label also
 * records which mode is active, and assistFriend reads it; every subscription is registered
 * through addDisposable.
 */
package com.evlaza.kotlin.controller.piggy_bank.fragment

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.braletor.joy.app.App
import com.klinker.android.link_builder.Link
import com.klinker.android.link_builder.LinkBuilder
import com.evlaza.base.activity.BaseViewModelFragment
import com.evlaza.base.core.di.BaseComponentModule
import com.evlaza.base.utils.analytics.Analytics
import com.evlaza.base.widget.ad.BannerAdLoader
import com.evlaza.common.utils.TimeConstants
import com.evlaza.common.support.callback.ErrorConsumer
import com.evlaza.common.support.time.DateUtils
import com.evlaza.common.support.ui.ToastHelper
import com.evlaza.common.utils.RandomUtils
import com.evlaza.common.utils.net.NetErrors
import com.evlaza.kotlin.R
import com.evlaza.kotlin.controller.piggy_bank.viewmodel.PiggyBankViewModel
import com.evlaza.kotlin.databinding.FragmentInviteDetailsBinding
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import org.greenrobot.eventbus.EventBus
import org.threeten.bp.ZonedDateTime
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@Route(path = "/piggy_bank/invite_details_fragment")
class InviteDetailsFragment : BaseViewModelFragment<PiggyBankViewModel, FragmentInviteDetailsBinding>() {
    /**
     * Must be set before bindViews, because loadUser and obtainAssistDetails read it with !!.
     */
    @Autowired(name = "uid", required = true)
    @JvmField
    var mUid: Long? = 0L
    /**
     * Read with !! only when assistOthers is called from the button.
     */
    @Autowired(name = "assisted_source", required = true)
    @JvmField
    var assistedSource: String? = null

    @Inject
    lateinit var mBus: EventBus

    private var mBannerAdLoader: BannerAdLoader? = null

    override fun getBus(): EventBus? {
        return mBus
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_invite_details
    }

    override fun bindViewModel() {
        super.bindViewModel()
        mDataBinding.viewmodel = mViewModel
    }

    override fun bindViews(view: View) {
        firebaseStatisticImpression()
        initAdBanner()
        listenOnClick(mDataBinding.close) { mActivity.finish() }

        listenOnClick(mDataBinding.button) {
            assistFriend()
        }

        loadUser()
        obtainAssistDetails()
    }

    override fun unbindViews() {
        super.unbindViews()
        // Destroying and clearing the loader lets a later bindViews create a fresh one.
        mBannerAdLoader?.destroy()
        mBannerAdLoader = null
    }

    private fun obtainAssistDetails() {
        addDisposable(
            mViewModel.obtainAssistDetails(mUid!!)
                .subscribe(Consumer {
                    // A wait of zero or less means the user can be assisted now, so the screen
                    // switches to assist mode.
                    if (it.secondsToAssist() <= 0) {
                        mDataBinding.button.setText(R.string.assist_dialog_button)
                        mDataBinding.paypal.visibility = View.VISIBLE
                        // Locale.US keeps a dot as the decimal separator, so the string matches
                        // the text that the link searches for.
                        val amount = String.format(Locale.US, "%.1f", RandomUtils.nextInt(5) + 5 + RandomUtils.nextDouble())
                        mDataBinding.helpAssist.text = mActivity.getString(R.string.assist_dialog_desc, amount)

                        // The Link matches the same amount string inside helpAssist and styles it
                        // bold without an underline.
                        val link = Link(amount)
                        link.setTextColor(Color.parseColor("#B70808"))
                        link.setUnderlined(false)
                        link.setBold(true)

                        val linkBuilder = LinkBuilder.on(mDataBinding.helpAssist)
                        linkBuilder.addLink(link)
                        linkBuilder.build()
                    } else {
                        // assistFriend compares the button text with this label to decide whether
                        // to close the screen instead of assisting.
                        mDataBinding.button.setText(R.string.text_confirm)
                        mDataBinding.paypal.visibility = View.GONE

                        showCountdown(it.secondsToAssist())
                    }
                }, ErrorConsumer.DEFAULT)
        )
    }

    // Ticks once per second until the wait is over, then reloads the assist details.
    private fun showCountdown(seconds: Long) {
        // interval starts at 0 and take(seconds + 1) emits 0 through seconds. For seconds = 3, the
        // ticks 0, 1, 2 and 3 display 3, 2, 1 and 0 remaining.
        addDisposable(
            Observable
                .interval(0, 1, TimeUnit.SECONDS)
                .take(seconds + 1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer {
                    // The remaining time is formatted twice, once for the message and once for the
                    // link, and both must match for the styling to apply.
                    val link = Link(DateUtils.formatCountdown(seconds - it))
                    link.setTextColor(Color.parseColor("#B70808"))
                    link.setUnderlined(false)
                    link.setBold(false)

                    mDataBinding.helpAssist.text =
                        mActivity.getString(R.string.assist_dialog_has_done, DateUtils.formatCountdown(seconds - it))
                    LinkBuilder.on(mDataBinding.helpAssist).addLink(link).build()

                    // On the last tick the wait is over, so the details are fetched again and the
                    // screen can switch to assist mode.
                    if (seconds == it) {
                        obtainAssistDetails()
                    }
                }, ErrorConsumer.QUIET)
        )
    }

    private fun loadUser() {
        addDisposable(
            mViewModel.getUser(mUid!!)
                .subscribe(Consumer {
                    mDataBinding.user = it
                }, ErrorConsumer.DEFAULT)
        )
    }

    private fun assistFriend() {
        // The confirm label is only set while a wait is pending, so in that case the button just
        // closes the screen.
        if (TextUtils.equals(mDataBinding.button.text, mActivity.getString(R.string.text_confirm))) {
            mActivity.finish()
        } else {
            addDisposable(
                mViewModel.assistOthers(mUid!!, assistedSource!!, isNew())
                    .subscribe(Consumer {
                        // The screen closes whether or not the result reports success. The toast
                        // appears only on success.
                        if (it.isSuccess) {
                            ToastHelper.showInfo(R.string.assist_dialog_toast)
                        }
                        mActivity.finish()
                    }, Consumer {
                        // The error is always shown. The screen closes only when a positive error
                        // code is extracted, so other failures leave it open for another try.
                        val errorCode = NetErrors.errorCode(it)
                        ErrorConsumer.DEFAULT.accept(it)
                        if (errorCode > 0) {
                            mActivity.finish()
                        }
                    })
            )
        }
    }

    /**
     * Returns 1 when DateUtils.isOver reports false against the account creation time, else 0.
     * The window is 10 minutes in debug builds and 7 days otherwise.
     */
    private fun isNew(): Int {
        val amountToCompare: Int
        val unit: TimeUnit
        if (BaseComponentModule.DEBUG) {
            amountToCompare = 10
            unit = TimeUnit.MINUTES
        } else {
            amountToCompare = 7
            unit = TimeUnit.DAYS
        }

        val now = ZonedDateTime.now(TimeConstants.ZONE)
        // The account creation time is compared with the current time, both read in the zone from
        // TimeConstants.
        val compareFrom = App.getInstance().currentUser.created_at

        return if (!DateUtils.isOver(
                now,
                compareFrom, unit, amountToCompare)
        ) 1 else 0
    }

    private fun firebaseStatisticImpression() {
        Analytics.logEvent("custom_dialog_impressions", "invite_assist_details_dialog")
    }

    private fun initAdBanner() {
        mBannerAdLoader = BannerAdLoader(mActivity)
        // The banner goes into the binding's container under the placement name "assist_dialog".
        mBannerAdLoader?.loadBanner(mDataBinding.container, "assist_dialog")
    }

}
