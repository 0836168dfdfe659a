/*
 * Declares the binding for the ui_dynamic_activities layout. It has public fields for the root
 * FlexLayout and the more container, and a bindable WidgetNavigator action. setAction is abstract,
 * so the subclass decides how a new action reaches the views, while getAction just returns the
 * stored field. The static bind and inflate overloads resolve the layout through the data binding
 * library, filling in DataBindingUtil's default component when none is given.
 */
package com.braletor.joy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mmin18.widget.FlexLayout;
import com.braletor.joy.widget.WidgetNavigator;
import com.evlaza.lucky.R;

public abstract class UiDynamicActivitiesBinding extends ViewDataBinding {
  @Bindable
  protected WidgetNavigator mAction;

  @NonNull
  public final FlexLayout activityLayout;

  @NonNull
  public final LinearLayout more;

  protected UiDynamicActivitiesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FlexLayout activityLayout, LinearLayout more) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityLayout = activityLayout;
    this.more = more;
  }

  public static UiDynamicActivitiesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UiDynamicActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * An implementation stores the value in mAction and asks for a rebind.
   */
  public abstract void setAction(@Nullable WidgetNavigator action);

  @Nullable
  public WidgetNavigator getAction() {
    return mAction;
  }

  @Deprecated
  public static UiDynamicActivitiesBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (UiDynamicActivitiesBinding)bind(component, view, R.layout.ui_dynamic_activities);
  }

  @Deprecated
  @NonNull
  public static UiDynamicActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast depends on the library building this binding type for
    // R.layout.ui_dynamic_activities.
    return (UiDynamicActivitiesBinding)inflateInternal(inflater, R.layout.ui_dynamic_activities, root, attachToRoot, component);
  }

  @NonNull
  public static UiDynamicActivitiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UiDynamicActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (UiDynamicActivitiesBinding)inflateInternal(inflater, R.layout.ui_dynamic_activities, null, false, component);
  }
}
