/*
 * Abstract binding exposing five ChickenEggLayout children of ui_chicken_egg_layout as final
 * fields, egg1 through egg5. The static inflate creates the layout and binding in one step, while
 * bind attaches to an existing view; both go through the default DataBindingComponent and cast the
 * result to this type.
 */
package com.evlaza.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.evlaza.base.R;
import com.evlaza.base.widget.chicken.ChickenEggLayout;

public abstract class UiChickenEggLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ChickenEggLayout egg1;

  @NonNull
  public final ChickenEggLayout egg2;

  @NonNull
  public final ChickenEggLayout egg3;

  @NonNull
  public final ChickenEggLayout egg4;

  @NonNull
  public final ChickenEggLayout egg5;

  /**
   * The five views arrive in slot order 1 to 5 and are stored once, never reassigned.
   */
  protected UiChickenEggLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ChickenEggLayout egg1,
      ChickenEggLayout egg2,
      ChickenEggLayout egg3,
      ChickenEggLayout egg4,
      ChickenEggLayout egg5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.egg1 = egg1;
    this.egg2 = egg2;
    this.egg3 = egg3;
    this.egg4 = egg4;
    this.egg5 = egg5;
  }

  @NonNull
  public static UiChickenEggLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is false, root serves only for layout params and the view is returned
    // unattached.
    return ((UiChickenEggLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.ui_chicken_egg_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent()));
  }

  public static UiChickenEggLayoutBinding bind(@NonNull View view) {
    return (UiChickenEggLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.ui_chicken_egg_layout);
  }
}
