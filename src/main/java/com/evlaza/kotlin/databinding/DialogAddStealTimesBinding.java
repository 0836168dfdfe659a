/*
 * Gives typed access to the four views with ids in the dialog_add_steal_times layout: a banner ad
 * container, a close text and two shaped buttons. inflate builds the layout, and bind wraps a view
 * already inflated from it, both through the default binding component. The final fields are set
 * once in the constructor and never change.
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
import com.evlaza.base.widget.BannerAdContainer;
import com.evlaza.base.widget.shaped.ShapeTextView;
import com.evlaza.kotlin.R;

public abstract class DialogAddStealTimesBinding extends ViewDataBinding {
  @NonNull
  public final BannerAdContainer adContainer;

  @NonNull
  public final TextView btClose;

  @NonNull
  public final ShapeTextView negativeButton;

  @NonNull
  public final ShapeTextView positiveButton;

  /**
   * The view arguments come in the same order as the layout's view slots, 1 to 4 in the
   * implementing class.
   */
  protected DialogAddStealTimesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BannerAdContainer adContainer,
      TextView btClose,
      ShapeTextView negativeButton,
      ShapeTextView positiveButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.btClose = btClose;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
  }

  @NonNull
  public static DialogAddStealTimesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ((DialogAddStealTimesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_add_steal_times, root, attachToRoot, DataBindingUtil.getDefaultComponent()));
  }

  public static DialogAddStealTimesBinding bind(@NonNull View view) {
    return (DialogAddStealTimesBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_add_steal_times);
  }
}
