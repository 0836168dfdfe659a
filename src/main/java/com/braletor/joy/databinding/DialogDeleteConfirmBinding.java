/*
 * Binding base for the dialog_delete_confirm layout, exposing cancel and confirm ShapeTextViews
 * and a close ImageView, plus static helpers that inflate the layout with the default component or
 * bind an existing view.
 */
package com.braletor.joy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.evlaza.base.widget.shaped.ShapeTextView;
import com.evlaza.lucky.R;

public abstract class DialogDeleteConfirmBinding extends ViewDataBinding {
  @NonNull
  public final ShapeTextView cancel;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ShapeTextView confirm;

  /**
   * The order here, cancel, close, confirm, matches the slots 1 to 3 that the subclass casts.
   */
  protected DialogDeleteConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeTextView cancel,
      ImageView close,
      ShapeTextView confirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.close = close;
    this.confirm = confirm;
  }

  @NonNull
  public static DialogDeleteConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The cast assumes the data binding library maps this layout to this binding type.
    return ((DialogDeleteConfirmBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_delete_confirm, root, attachToRoot, DataBindingUtil.getDefaultComponent()));
  }

  /**
   * Wraps an existing view inflated from the same layout.
   */
  public static DialogDeleteConfirmBinding bind(@NonNull View view) {
    return (DialogDeleteConfirmBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_delete_confirm);
  }
}
