/*
 * Binds one ranking row from a TreasureRankingItem into a data-bound layout, choosing between two
 * presentations by the pageNum fixed at construction. convert hands each row to
 * convertTreasureRanking. For page 0 it builds a friend-suggestion row with an add-friend button
 * whose look follows the item's status. For page 2 it builds a numbered leaderboard row with
 * badges for the top three. Any other pageNum sets no fields and only flushes the binding.
 */
package com.evlaza.kotlin.controller.chicken_pet.adapter

import android.graphics.Color
import android.text.TextUtils
import android.view.View

import androidx.databinding.DataBindingUtil

import com.braletor.joy.app.App
import com.chad.library.adapter.base.BaseViewHolder
import com.evlaza.common.utils.AmountFormatter
import com.evlaza.common.utils.ImageUrlHelper
import com.evlaza.common.widget.recyclerview.BaseRecyclerAdapter
import com.evlaza.kotlin.R
import com.evlaza.kotlin.controller.chicken_pet.viewmodel.ChickenPetViewModel
import com.evlaza.kotlin.databinding.UiChickTreasureRankingItemBinding
import com.evlaza.model.gold_chicken.types.TreasureRankingItem

class TreasureRankingAdapter(private var pageNum: Int) :
    BaseRecyclerAdapter<TreasureRankingItem>(R.layout.ui_chick_treasure_ranking_item) {

    override fun convert(helper: BaseViewHolder, item: TreasureRankingItem) {
        convertTreasureRanking(helper, item)
    }

    private fun convertTreasureRanking(helper: BaseViewHolder, item: TreasureRankingItem) {
        // The binding is nullable, so when no binding is returned the whole row is left untouched.
        val binding: UiChickTreasureRankingItemBinding? =
            DataBindingUtil.bind(helper.itemView)
        binding?.run {
            // Only 0 and 2 are handled; other page numbers fall through with no field set.
            when (pageNum) {
                0 -> {
                    rankBlock.visibility = View.GONE
                    // this uid is shown with the app logo and has no add-friend button
                    if (item.uid() == ChickenPetViewModel.OFFICIAL_UID) {
                        avatar.setActualImageResource(
                            R.drawable.ic_logo
                        )
                    } else {
                        avatar.setImageURI(ImageUrlHelper.toUri(item.avatar_url()))
                    }
                    nickname.text = item.username()
                    // The two known type codes map to localized labels, and any other type string
                    // is shown as it is.
                    chickName.text = when {
                        TextUtils.equals(item.type(), "possible") -> mContext.getString(R.string.treasure_you_maybe_know)
                        TextUtils.equals(item.type(), "play_game") -> mContext.getString(R.string.treasure_play_just_now)
                        else -> item.type()
                    }
                    // The treasure value is first run through AmountFormatter and then placed into
                    // the cash format string.
                    incomeAmount.text =
                        mContext.getString(
                            R.string.cash_string_formatter,
                            AmountFormatter.format(item.treasure()).toString()
                        )
                    addFriend.visibility = when {
                        item.uid() == ChickenPetViewModel.OFFICIAL_UID -> View.GONE
                        else -> View.VISIBLE
                    }
                    // A nonzero can_steal counts as stealable.
                    canSteal.visibility =
                        when {
                            item.can_steal() != 0 -> View.VISIBLE
                            else -> View.GONE
                        }
                    // The add_friend view is registered on the holder for child-click handling, so
                    // taps on it can be handled outside this adapter.
                    helper.addOnClickListener(R.id.add_friend)
                    when {
                        // Status 0 means no request yet, so the row shows the outlined add button.
                        // Any other status shows the grey pending style.
                        item.status() == 0 -> {
                            addFriend.text = mContext.getString(R.string.treasure_add)
                            addFriend.setTextColor(mContext.resources.getColor(R.color.textColorPrimary))
                            addFriend.setBackgroundResource(R.drawable.bg_black_border_corner_24)
                        }
                        else -> {
                            addFriend.setTextColor(Color.WHITE)
                            addFriend.text =
                                mContext.getString(R.string.add_add_pending)
                            addFriend.setBackgroundResource(R.drawable.bg_grey_corner_25)
                        }
                    }
                }
                2 -> {
                    // The rank is the 1-based position in data found by indexOf, which is a linear
                    // search on each bind. Equal items would all get the rank of the first match.
                    val index = data.indexOf(item) + 1

                    // Only ranks 1 to 3 get a badge. For example, the third item gives index 3 and
                    // the num_three drawable, while rank 4 clears the background to null.
                    rankBg.background = when (index) {
                        1 -> mContext.getDrawable(R.drawable.ic_treasure_rank_num_one)
                        2 -> mContext.getDrawable(R.drawable.ic_treasure_rank_num_two)
                        3 -> mContext.getDrawable(R.drawable.ic_treasure_rank_num_three)
                        else -> null
                    }
                    // Ranks above 999 show no number, so the 1000th row has a blank rank.
                    rankNum.text = if (index > 999) "" else index.toString()

                    avatar.setImageURI(ImageUrlHelper.toUri(item.avatar_url()))
                    nickname.text = item.username()
                    chickName.text = App.getInstance().formatChickenName(item.chicken_name())
                    incomeAmount.text =
                        mContext.getString(
                            R.string.cash_string_formatter,
                            AmountFormatter.format(item.treasure()).toString()
                        )
                    addFriend.visibility = View.GONE
                    canSteal.visibility = when {
                        // The steal marker is also hidden on the current user's own row.
                        item.can_steal() == 0 || item.uid() == App.getInstance().uid -> View.GONE
                        else -> View.VISIBLE
                    }
                }
            }

            // Flushes the binding at once so a recycled row does not briefly show the previous
            // item's values.
            executePendingBindings()
        }
    }
}
