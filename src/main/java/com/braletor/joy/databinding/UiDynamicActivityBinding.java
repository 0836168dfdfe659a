/*
 * Declares the binding for the ui_dynamic_activity layout. It exposes the root FlexboxLayout as
 * activities and holds a bindable WidgetNavigator action. setAction is left to the subclass, and
 * getAction returns the stored field. The static bind and inflate overloads resolve
 * R.layout.ui_dynamic_activity through the data binding library. Those without a component pass
 * DataBindingUtil's default component to the overloads that take one.
 */
package com.braletor.joy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.braletor.joy.widget.WidgetNavigator;
import com.evlaza.lucky.R;

public abstract class UiDynamicActivityBinding extends ViewDataBinding {
  @Bindable
  protected WidgetNavigator mAction;

  @NonNull
  public final FlexboxLayout activities;

  protected UiDynamicActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FlexboxLayout activities) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activities = activities;
  }

  public static UiDynamicActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UiDynamicActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * An implementation stores the value in mAction and schedules a rebind.
   */
  public abstract void setAction(@Nullable WidgetNavigator action);

  @Nullable
  public WidgetNavigator getAction() {
    return mAction;
  }

  @Deprecated
  public static UiDynamicActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (UiDynamicActivityBinding)bind(component, view, R.layout.ui_dynamic_activity);
  }

  @Deprecated
  @NonNull
  public static UiDynamicActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates the layout and builds its binding; the cast expects this binding type
    // for that layout id.
    return (UiDynamicActivityBinding)inflateInternal(inflater, R.layout.ui_dynamic_activity, root, attachToRoot, component);
  }

  @NonNull
  public static UiDynamicActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UiDynamicActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (UiDynamicActivityBinding)inflateInternal(inflater, R.layout.ui_dynamic_activity, null, false, component);
  }
}
