/*
 * Holds the plugin list item layout's views as public final fields: two TextViews and a Fresco
 * SimpleDraweeView. It offers two ways to get a binding, either by inflating the layout or by
 * wrapping an existing view. Callers then set text and images on these fields directly.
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
import com.facebook.drawee.view.SimpleDraweeView;

public abstract class UiPluginListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView gameBonus;

  @NonNull
  public final SimpleDraweeView gameIcon;

  @NonNull
  public final TextView gameName;

  /**
   * Subclasses find the views first and pass them in, and each one is stored unchanged.
   * _localFieldCount tells the base class how many observable fields it must track.
   */
  protected UiPluginListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView gameBonus,
      SimpleDraweeView gameIcon,
      TextView gameName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gameBonus = gameBonus;
    this.gameIcon = gameIcon;
    this.gameName = gameName;
  }

  /**
   * Inflates R.layout.ui_plugin_list_item with the default binding component and returns the
   * binding made for it. The new view is attached to root only when attachToRoot is true.
   */
  @NonNull
  public static UiPluginListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ((UiPluginListItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.ui_plugin_list_item, root, attachToRoot, DataBindingUtil.getDefaultComponent()));
  }

  /**
   * Wraps a view that was already inflated from ui_plugin_list_item, looked up by that layout id
   * with the default component.
   */
  public static UiPluginListItemBinding bind(@NonNull View view) {
    return (UiPluginListItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.ui_plugin_list_item);
  }
}
