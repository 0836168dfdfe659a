package com.evlaza.kotlin.controller.plugin_details.adapter

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseViewHolder
import com.evlaza.common.widget.recyclerview.BaseRecyclerAdapter
import com.evlaza.kotlin.R
import com.evlaza.kotlin.databinding.UiPluginDetailBonusItemBinding
import com.evlaza.model.plugin_game.types.ActivityRecord

/**
 * A plugin's activities: the time to play, the reward, and whether it is still to play, to claim
 * or received; the state is the row's claim.
 */
class PluginDetailBonusAdapter : BaseRecyclerAdapter<ActivityRecord>(R.layout.ui_plugin_detail_bonus_item) {

    override fun convert(helper: BaseViewHolder, item: ActivityRecord) {
        val itemBinding = DataBindingUtil.bind<UiPluginDetailBonusItemBinding>(helper.itemView)
        if (itemBinding != null) {
            itemBinding.targetTime.text = mContext.getString(R.string.plugin_details_target_time, item.targetDuration() / 60)
            itemBinding.reward.text = mContext.getString(R.string.plugin_details_reward, item.rewardAmount(), item.rewardType())
            val state = if (item.rewardStatus() == 1) 2 else if (item.status() == 1) 1 else 0
            itemBinding.state.text = mContext.resources.getStringArray(R.array.plugin_details_states)[state]
            helper.addOnClickListener(R.id.state)
            itemBinding.executePendingBindings()
        }
    }
}
