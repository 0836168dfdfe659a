/*
 * Gives typed access to the two child views of the ui_free_joy_header layout, the ImageView slotBg
 * and the LottieAnimationView slotLottie. It creates or binds that layout through the data binding
 * library. The layout has no variables, so the class only exposes views. The overloads without a
 * component pass DataBindingUtil's default component to the ones that take it, which call
 * inflateInternal or bind with the layout id and cast the result.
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

import com.airbnb.lottie.LottieAnimationView;
import com.evlaza.lucky.R;

public abstract class UiFreeJoyHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView slotBg;

  @NonNull
  public final LottieAnimationView slotLottie;

  /**
   * Stores views the subclass has already resolved from the layout. _localFieldCount is passed
   * straight on to ViewDataBinding.
   */
  protected UiFreeJoyHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView slotBg, LottieAnimationView slotLottie) {
    super(_bindingComponent, _root, _localFieldCount);
    this.slotBg = slotBg;
    this.slotLottie = slotLottie;
  }

  public static UiFreeJoyHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UiFreeJoyHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UiFreeJoyHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which layout the view must root, so it can build the
    // matching binding that the cast expects.
    return (UiFreeJoyHeaderBinding)bind(component, view, R.layout.ui_free_joy_header);
  }

  @Deprecated
  @NonNull
  public static UiFreeJoyHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (UiFreeJoyHeaderBinding)inflateInternal(inflater, R.layout.ui_free_joy_header, root, attachToRoot, component);
  }

  @NonNull
  public static UiFreeJoyHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UiFreeJoyHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the header is inflated detached and gets no layout
    // params from a parent.
    return (UiFreeJoyHeaderBinding)inflateInternal(inflater, R.layout.ui_free_joy_header, null, false, component);
  }
}
