/*
 * Data binding base for the activity_splash layout: it holds the FrameLayout with id start and a
 * SplashViewModel variable, and its static inflate and bind entry points let the library build the
 * concrete ActivitySplashBindingImpl.
 */
package com.braletor.joy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.braletor.joy.controller.splash.SplashViewModel;
import com.evlaza.lucky.R;

public abstract class ActivitySplashBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout start;

  /**
   * Written only by the subclass's setViewmodel and returned by getViewmodel; no view reads it.
   */
  @Bindable
  protected SplashViewModel mViewmodel;

  protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout start) {
    super(_bindingComponent, _root, _localFieldCount);
    this.start = start;
  }

  public abstract void setViewmodel(@Nullable SplashViewModel viewmodel);

  @Nullable
  public SplashViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Inflates activity_splash with the default binding component; the result is cast, so the layout
   * must resolve to this binding type.
   */
  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ((ActivitySplashBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, DataBindingUtil.getDefaultComponent()));
  }

  public static ActivitySplashBinding bind(@NonNull View view) {
    return (ActivitySplashBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_splash);
  }
}
