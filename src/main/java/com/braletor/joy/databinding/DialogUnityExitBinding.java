/*
 * Abstract binding for the dialog_unity_exit layout that exposes its cancel and ok views as final
 * fields, set once by the subclass constructor, and offers static factories that either inflate
 * the layout or bind a view already inflated from it.
 */
package com.braletor.joy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.evlaza.base.widget.shaped.ShapeTextView;
import com.evlaza.lucky.R;

public abstract class DialogUnityExitBinding extends ViewDataBinding {
  @NonNull
  public final ShapeTextView cancel;

  @NonNull
  public final ShapeTextView ok;

  protected DialogUnityExitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeTextView cancel,
      ShapeTextView ok) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.ok = ok;
  }

  @NonNull
  public static DialogUnityExitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default DataBindingComponent; attachToRoot decides whether the inflated view is
    // added to root.
    return ((DialogUnityExitBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_unity_exit, root, attachToRoot, DataBindingUtil.getDefaultComponent()));
  }

  public static DialogUnityExitBinding bind(@NonNull View view) {
    // Binds an existing view using the default component and the dialog_unity_exit layout id.
    return (DialogUnityExitBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_unity_exit);
  }
}
