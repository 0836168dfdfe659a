/*
 * Binding base for the dialog_big_bonus layout, exposing its close image and its desc and tip text
 * views, with static helpers that inflate the layout or wrap an already inflated view.
 */
package com.braletor.joy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.evlaza.lucky.R;

public abstract class DialogBigBonusBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView tip;

  protected DialogBigBonusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView close,
      TextView desc,
      TextView tip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.desc = desc;
    this.tip = tip;
  }

  /**
   * Uses the default binding component; with attachToRoot true the inflated view is added to root,
   * otherwise root only supplies layout parameters.
   */
  @NonNull
  public static DialogBigBonusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ((DialogBigBonusBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_big_bonus, root, attachToRoot, DataBindingUtil.getDefaultComponent()));
  }

  /**
   * Expects a view inflated from dialog_big_bonus.
   */
  public static DialogBigBonusBinding bind(@NonNull View view) {
    return (DialogBigBonusBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_big_bonus);
  }
}
