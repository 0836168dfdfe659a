/*
 * Gives typed access to the five child views of the ui_contact_item row layout, and creates or
 * attaches that layout through the data binding library. The overloads without a component pass
 * DataBindingUtil's default component on to the overloads that take one. Those call the library's
 * inflateInternal or bind with R.layout.ui_contact_item and cast the result to this type. The
 * layout declares no variables, so callers only read the view fields.
 */
package com.braletor.joy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.evlaza.lucky.R;

public abstract class UiContactItemBinding extends ViewDataBinding {
  @NonNull
  public final SimpleDraweeView avatar;

  @NonNull
  public final CheckBox checked;

  @NonNull
  public final TextView option;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView username;

  /**
   * Receives views the subclass has already resolved from the layout and keeps them in final
   * fields. _localFieldCount is the number of observable fields the subclass tracks.
   */
  protected UiContactItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleDraweeView avatar, CheckBox checked, TextView option, TextView phone, TextView username) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.checked = checked;
    this.option = option;
    this.phone = phone;
    this.username = username;
  }

  public static UiContactItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UiContactItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UiContactItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which layout this view must be the root of, so it can build
    // the matching binding. The cast relies on that binding being of this type.
    return (UiContactItemBinding)bind(component, view, R.layout.ui_contact_item);
  }

  @Deprecated
  @NonNull
  public static UiContactItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (UiContactItemBinding)inflateInternal(inflater, R.layout.ui_contact_item, root, attachToRoot, component);
  }

  @NonNull
  public static UiContactItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UiContactItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the row is inflated detached, so it gets no layout
    // params from a parent.
    return (UiContactItemBinding)inflateInternal(inflater, R.layout.ui_contact_item, null, false, component);
  }
}
