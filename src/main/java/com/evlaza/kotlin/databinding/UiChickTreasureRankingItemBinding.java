/*
 * Declares the binding for R.layout.ui_chick_treasure_ranking_item, which exposes nine views: text
 * views, images, an avatar image and a FrameLayout. It has no bindable variables, so callers set
 * view contents directly through the public fields. A subclass looks the views up and passes them
 * to the constructor, and the static inflate and bind methods create an instance through the
 * default binding component.
 */
package com.evlaza.kotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.evlaza.kotlin.R;
import com.facebook.drawee.view.SimpleDraweeView;

public abstract class UiChickTreasureRankingItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView addFriend;

  @NonNull
  public final SimpleDraweeView avatar;

  @NonNull
  public final ImageView canSteal;

  @NonNull
  public final TextView chickName;

  @NonNull
  public final TextView incomeAmount;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final ImageView rankBg;

  @NonNull
  public final FrameLayout rankBlock;

  @NonNull
  public final TextView rankNum;

  /**
   * The parameters follow the field order, addFriend first and rankNum last, and a subclass must
   * pass its looked-up views in that same order.
   */
  protected UiChickTreasureRankingItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addFriend,
      SimpleDraweeView avatar,
      ImageView canSteal,
      TextView chickName,
      TextView incomeAmount,
      TextView nickname,
      ImageView rankBg,
      FrameLayout rankBlock,
      TextView rankNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addFriend = addFriend;
    this.avatar = avatar;
    this.canSteal = canSteal;
    this.chickName = chickName;
    this.incomeAmount = incomeAmount;
    this.nickname = nickname;
    this.rankBg = rankBg;
    this.rankBlock = rankBlock;
    this.rankNum = rankNum;
  }

  @NonNull
  public static UiChickTreasureRankingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates the ranking item layout with the default component and casts the result;
    // attachToRoot decides whether the views are added to root.
    return ((UiChickTreasureRankingItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.ui_chick_treasure_ranking_item, root, attachToRoot, DataBindingUtil.getDefaultComponent()));
  }

  public static UiChickTreasureRankingItemBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component, and the layout id selects the
    // concrete binding.
    return (UiChickTreasureRankingItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.ui_chick_treasure_ranking_item);
  }
}
