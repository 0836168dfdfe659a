/*
 * Holds the treasure rank header layout's eight views as public final fields: six TextViews, a
 * ShapeTextView, a Fresco SimpleDraweeView and a LinearLayout. It offers inflate and bind as entry
 * points, and both use the default binding component. Callers work on the views through these
 * fields, since the layout binds no variables.
 */
package com.evlaza.kotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.evlaza.base.widget.shaped.ShapeTextView;
import com.evlaza.kotlin.R;
import com.facebook.drawee.view.SimpleDraweeView;

public abstract class UiTreasureRankHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ShapeTextView adAddChances;

  @NonNull
  public final SimpleDraweeView avatar;

  @NonNull
  public final TextView canStealChances;

  @NonNull
  public final TextView chickName;

  @NonNull
  public final TextView incomeAmount;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final TextView rankNum;

  @NonNull
  public final LinearLayout selfStealBlock;

  /**
   * Each view argument is stored in the field of the same name. A subclass must pass them in this
   * order, because several share the TextView type and a swap would still compile.
   */
  protected UiTreasureRankHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeTextView adAddChances,
      SimpleDraweeView avatar,
      TextView canStealChances,
      TextView chickName,
      TextView incomeAmount,
      TextView nickname,
      TextView rankNum,
      LinearLayout selfStealBlock) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adAddChances = adAddChances;
    this.avatar = avatar;
    this.canStealChances = canStealChances;
    this.chickName = chickName;
    this.incomeAmount = incomeAmount;
    this.nickname = nickname;
    this.rankNum = rankNum;
    this.selfStealBlock = selfStealBlock;
  }

  /**
   * Inflates R.layout.ui_treasure_rank_header and returns the binding made for it. The new view is
   * attached to root only when attachToRoot is true.
   */
  @NonNull
  public static UiTreasureRankHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ((UiTreasureRankHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.ui_treasure_rank_header, root, attachToRoot, DataBindingUtil.getDefaultComponent()));
  }

  /**
   * Wraps a view already inflated from ui_treasure_rank_header, looked up by that layout id.
   */
  public static UiTreasureRankHeaderBinding bind(@NonNull View view) {
    return (UiTreasureRankHeaderBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.ui_treasure_rank_header);
  }
}
