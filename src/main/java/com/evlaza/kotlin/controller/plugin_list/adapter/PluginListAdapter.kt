/*
 * Fills each plugin list row from a UnifiedGame through data binding: subName becomes the bonus
 * text, iconUrl is turned into a URI for the icon, and name becomes the title.
 */
package com.evlaza.kotlin.controller.plugin_list.adapter

import androidx.databinding.DataBindingUtil

import com.chad.library.adapter.base.BaseViewHolder
import com.evlaza.common.utils.ImageUrlHelper
import com.evlaza.common.widget.recyclerview.BaseRecyclerAdapter
import com.evlaza.kotlin.R
import com.evlaza.kotlin.databinding.UiPluginListItemBinding
import com.evlaza.model.db.game.UnifiedGame

class PluginListAdapter : BaseRecyclerAdapter<UnifiedGame>(R.layout.ui_plugin_list_item) {
    override fun convert(helper: BaseViewHolder, item: UnifiedGame) {
        convertUnifiedGame(helper, item)
    }

    private fun convertUnifiedGame(helper: BaseViewHolder, unifiedGame: UnifiedGame) {
        // bind returns null when the row view is not a data binding layout, and such a row is left
        // unchanged.
        DataBindingUtil.bind<UiPluginListItemBinding>(helper.itemView)?.let { binding ->
            binding.gameBonus.text = unifiedGame.subName
            binding.gameIcon.setImageURI(ImageUrlHelper.toUri(unifiedGame.iconUrl))
            binding.gameName.text = unifiedGame.name
            // Applies the values at once rather than on a later frame, so a recycled row does not
            // briefly show the previous game.
            binding.executePendingBindings()
        }
    }
}
