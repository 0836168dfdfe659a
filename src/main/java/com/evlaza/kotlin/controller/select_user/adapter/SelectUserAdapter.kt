/*
 * Shows each User as a list row whose item_select_user layout is filled through data binding.
 */
package com.evlaza.kotlin.controller.select_user.adapter

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseViewHolder
import com.evlaza.common.widget.recyclerview.BaseRecyclerAdapter
import com.evlaza.kotlin.R
import com.evlaza.kotlin.databinding.ItemSelectUserBinding
import com.evlaza.model.db.user.User

internal class SelectUserAdapter : BaseRecyclerAdapter<User>(R.layout.item_select_user) {
    override fun convert(helper: BaseViewHolder, item: User) {
        // bind gives null when the row view has no binding, and the row is then left unfilled.
        // executePendingBindings applies the user at once, so a reused row does not briefly show
        // its previous user.
        val binding = DataBindingUtil.bind<ItemSelectUserBinding>(helper.itemView)
        if (binding != null) {
            binding.user = item
            binding.executePendingBindings()
        }
    }
}
