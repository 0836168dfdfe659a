/*
 * Exposes the check-in TextView of ui_home_task_header together with static helpers that inflate
 * or bind that layout through the default binding component.
 */
package com.braletor.joy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.evlaza.lucky.R;

public abstract class UiHomeTaskHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView checkIn;

  protected UiHomeTaskHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView checkIn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkIn = checkIn;
  }

  @NonNull
  public static UiHomeTaskHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Relies on the binding built for this layout id being a UiHomeTaskHeaderBinding; attachToRoot
    // controls whether the inflated view joins root.
    return ((UiHomeTaskHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.ui_home_task_header, root, attachToRoot, DataBindingUtil.getDefaultComponent()));
  }

  public static UiHomeTaskHeaderBinding bind(@NonNull View view) {
    // Wraps a view already inflated from the same layout rather than inflating a new one.
    return (UiHomeTaskHeaderBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.ui_home_task_header);
  }
}
