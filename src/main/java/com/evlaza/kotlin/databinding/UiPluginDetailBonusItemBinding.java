/*
 * Declares the binding for R.layout.ui_plugin_detail_bonus_item, with three text views for reward,
 * state and target time. It has no variables, so callers write to the views directly. Static
 * inflate and bind build an instance through the default binding component.
 */
package com.evlaza.kotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.evlaza.kotlin.R;

public abstract class UiPluginDetailBonusItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView reward;

  @NonNull
  public final TextView state;

  @NonNull
  public final TextView targetTime;

  /**
   * The text views arrive in the order reward, state, targetTime, and a subclass must keep that
   * order.
   */
  protected UiPluginDetailBonusItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView reward,
      TextView state,
      TextView targetTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reward = reward;
    this.state = state;
    this.targetTime = targetTime;
  }

  @NonNull
  public static UiPluginDetailBonusItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates the bonus item layout with the default component and casts the result; attachToRoot
    // decides whether the views join root.
    return ((UiPluginDetailBonusItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.ui_plugin_detail_bonus_item, root, attachToRoot, DataBindingUtil.getDefaultComponent()));
  }

  public static UiPluginDetailBonusItemBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component, and the layout id picks the
    // binding.
    return (UiPluginDetailBonusItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.ui_plugin_detail_bonus_item);
  }
}
