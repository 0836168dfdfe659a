/*
 * Shows one plugin, chosen by the package id argument. It loads the plugin into live data whose
 * observer fills in the name, and offers play once that plugin is loaded. It also claims the
 * first-install reward and lists the plugin's activities. Each subscription goes through
 * addDisposable, and claiming an activity's reward reloads the list so its row shows the new
 * state.
 */
package com.evlaza.kotlin.controller.plugin_details.fragment

import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.evlaza.base.activity.BaseViewModelFragment
import com.evlaza.common.support.callback.ErrorConsumer
import com.evlaza.common.support.ui.ToastHelper
import com.evlaza.kotlin.R
import com.evlaza.kotlin.controller.plugin_details.adapter.PluginDetailBonusAdapter
import com.evlaza.kotlin.controller.plugin_details.viewmodel.PluginDetailsViewModel
import com.evlaza.kotlin.databinding.FragmentPluginDetailsBinding
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

/**
 * A plugin's details: its name and play action, the first-install reward and its activities,
 * whose finished ones are claimed here.
 */
@Route(path = "/plugin_details/fragment")
class PluginDetailsFragment : BaseViewModelFragment<PluginDetailsViewModel, FragmentPluginDetailsBinding>() {

    /**
     * bindViews asserts this is not null, so opening the fragment without package_id throws there.
     */
    @Autowired(name = "package_id", required = true)
    @JvmField
    var mPackageId: String? = null

    @Inject
    lateinit var mBus: EventBus

    private val mBonusAdapter = PluginDetailBonusAdapter()

    override fun getBus(): EventBus? {
        return mBus
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_plugin_details
    }

    override fun bindViews(view: View?) {
        val packageId = mPackageId!!
        mViewModel.mPluginLiveData.observe(viewLifecycleOwner) { mDataBinding.pluginName.text = it.name }
        addDisposable(mViewModel.getPluginByPackageId(packageId)
                .subscribe({ mViewModel.mPluginLiveData.value = it }, ErrorConsumer.DEFAULT))
        // Tapping play before the plugin has loaded does nothing, since the live data is still
        // empty.
        listenOnClick(mDataBinding.play) {
            mViewModel.mPluginLiveData.value?.let {
                ARouter.getInstance().build("/play_game/activity")
                        .withParcelable("plugin", it)
                        .withString("play_type", "plugin_details")
                        .navigation()
            }
        }
        listenOnClick(mDataBinding.installReward) {
            addDisposable(mViewModel.getInstallFirstReward(packageId)
                    .subscribe({ ToastHelper.showSuccess(R.string.reward_obtained) }, ErrorConsumer.DEFAULT))
        }
        mDataBinding.recyclerView.adapter = mBonusAdapter
        mBonusAdapter.setOnItemChildClickListener { _, _, position ->
            val record = mBonusAdapter.data[position]
            // Only a finished, unclaimed record can be claimed: status 1 with rewardStatus 0,
            // which the adapter shows as state index 1. A claimed record (rewardStatus 1, index 2)
            // or an unfinished one (index 0) is ignored.
            if (record.status() == 1 && record.rewardStatus() == 0) {
                addDisposable(mViewModel.getPluginActivityReward(packageId, record.rewardAmount().toInt())
                        .subscribe({ loadActivities(packageId) }, ErrorConsumer.DEFAULT))
            }
        }
        loadActivities(packageId)
    }

    /**
     * Replaces the whole list with each result, so the reload after a claim shows fresh states.
     */
    private fun loadActivities(packageId: String) {
        addDisposable(mViewModel.pluginGameActivities(packageId)
                .subscribe({ mBonusAdapter.replaceData(it) }, ErrorConsumer.DEFAULT))
    }
}
