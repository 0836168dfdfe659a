/*
 * Abstract binding that exposes a shaped text view, a plain text view and a title bar as final
 * fields set once in the constructor. Its two static entry points either inflate the
 * fragment_delete_account layout or attach to a view already inflated from it, and both use the
 * default binding component.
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
import com.evlaza.base.widget.TitleBar;
import com.evlaza.base.widget.shaped.ShapeTextView;
import com.evlaza.lucky.R;

public abstract class FragmentDeleteAccountBinding extends ViewDataBinding {
  @NonNull
  public final ShapeTextView cancelAction;

  @NonNull
  public final TextView cancelTip;

  @NonNull
  public final TitleBar titleBar;

  protected FragmentDeleteAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeTextView cancelAction,
      TextView cancelTip,
      TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelAction = cancelAction;
    this.cancelTip = cancelTip;
    this.titleBar = titleBar;
  }

  @NonNull
  public static FragmentDeleteAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // inflateInternal inflates the layout and builds its binding, which is cast to this type; root
    // and attachToRoot keep their usual LayoutInflater meaning.
    return ((FragmentDeleteAccountBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_delete_account, root, attachToRoot, DataBindingUtil.getDefaultComponent()));
  }

  public static FragmentDeleteAccountBinding bind(@NonNull View view) {
    // The view must come from this same layout, since the lookup is keyed by that layout id.
    return (FragmentDeleteAccountBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_delete_account);
  }
}
