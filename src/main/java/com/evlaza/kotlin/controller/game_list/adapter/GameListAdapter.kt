/*
 * Binds each UnifiedGame to a ui_game_list_item row through data binding, filling in the played
 * count text, the icon URI built by ImageUrlHelper, and the name.
 */
package com.evlaza.kotlin.controller.game_list.adapter

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseViewHolder
import com.evlaza.common.utils.ImageUrlHelper
import com.evlaza.common.widget.recyclerview.BaseRecyclerAdapter
import com.evlaza.kotlin.R
import com.evlaza.kotlin.databinding.UiGameListItemBinding
import com.evlaza.model.db.game.UnifiedGame

class GameListAdapter : BaseRecyclerAdapter<UnifiedGame>(R.layout.ui_game_list_item) {

    override fun convert(helper: BaseViewHolder, item: UnifiedGame) {
        convertUnifiedGame(helper, item)
    }

    private fun convertUnifiedGame(helper: BaseViewHolder, unifiedGame: UnifiedGame) {
        // If the item view cannot be bound, nothing is set and the row keeps whatever it showed
        // before.
        val itemBinding = DataBindingUtil.bind<UiGameListItemBinding>(helper.itemView)
        if (itemBinding != null) {
            // The played count is turned into a string and put into the main_tab_people_played
            // format string.
            itemBinding.gameExtraTitle.text = mContext.getString(R.string.main_tab_people_played
                    , unifiedGame.playedCount.toString())
            itemBinding.gameIcon.setImageURI(ImageUrlHelper.toUri(unifiedGame.iconUrl))
            itemBinding.gameName.text = unifiedGame.name
            // Runs the bindings now, so a recycled row does not show the old game's values until
            // the next frame.
            itemBinding.executePendingBindings()
        }
    }


}
