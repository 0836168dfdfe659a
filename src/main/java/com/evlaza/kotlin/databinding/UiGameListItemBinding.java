/*
 * Declares the binding for R.layout.ui_game_list_item, with a game icon image and two text views
 * for the name and an extra title. It has no variables, so callers fill the views through the
 * public fields. Static inflate and bind create an instance through the default component.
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

public abstract class UiGameListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView gameExtraTitle;

  @NonNull
  public final SimpleDraweeView gameIcon;

  @NonNull
  public final TextView gameName;

  /**
   * The views come in as gameExtraTitle, gameIcon, gameName, and a subclass must pass them in that
   * order.
   */
  protected UiGameListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView gameExtraTitle,
      SimpleDraweeView gameIcon,
      TextView gameName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gameExtraTitle = gameExtraTitle;
    this.gameIcon = gameIcon;
    this.gameName = gameName;
  }

  @NonNull
  public static UiGameListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates the game list item layout with the default component and casts the result;
    // attachToRoot controls whether the views are attached to root.
    return ((UiGameListItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.ui_game_list_item, root, attachToRoot, DataBindingUtil.getDefaultComponent()));
  }

  public static UiGameListItemBinding bind(@NonNull View view) {
    // Wraps an existing view with the default component, and the layout id selects the binding.
    return (UiGameListItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.ui_game_list_item);
  }
}
