/*
 * Defines the typed handles for the fragment_home layout and a MainViewModel variable. The handles
 * are the root RelativeLayout, a FrameLayout named controller and a bottom PageNavigationView. The
 * static bind and inflate overloads pass to the base class, using the default binding component
 * when none is given, and the subclass fills the fields through the protected constructor.
 */
package com.braletor.joy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.braletor.joy.controller.main.viewmodel.MainViewModel;
import com.evlaza.lucky.R;

import me.majiajie.pagerbottomtabstrip.PageNavigationView;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final PageNavigationView bottomTab;

  @NonNull
  public final FrameLayout controller;

  @NonNull
  public final RelativeLayout homeRoot;

  /**
   * Stays null until setViewmodel stores a value, and getViewmodel then returns null.
   */
  @Bindable
  protected MainViewModel mViewmodel;

  /**
   * The arguments must come in the order bottomTab, controller, homeRoot, which the subclass
   * follows when casting its slots.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PageNavigationView bottomTab, FrameLayout controller, RelativeLayout homeRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomTab = bottomTab;
    this.controller = controller;
    this.homeRoot = homeRoot;
  }

  public abstract void setViewmodel(@Nullable MainViewModel viewmodel);

  @Nullable
  public MainViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * The view must be the root of an inflated fragment_home layout, since the lookup is keyed by
   * that layout id.
   */
  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the layout is added to root. With false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller attaches the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentHomeBinding)inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean the result is detached and has no parent layout parameters.
    return (FragmentHomeBinding)inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }
}
