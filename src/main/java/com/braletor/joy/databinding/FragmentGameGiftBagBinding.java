/*
 * Gives typed access to the four views of the fragment_game_gift_bag layout and holds a
 * PluginFloatViewModel as its one bound variable. Instances come from the inflate overloads, which
 * inflate the layout, or from bind, which wraps a view already inflated from it. Every overload
 * ends in ViewDataBinding with that layout id. The concrete subclass supplies setViewmodel, and
 * the getter here returns the stored field.
 */
package com.braletor.joy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.braletor.joy.controller.plugin_float.viewmodel.PluginFloatViewModel;
import com.evlaza.base.widget.shaped.ShapeTextView;
import com.evlaza.lucky.R;

public abstract class FragmentGameGiftBagBinding extends ViewDataBinding {
  @NonNull
  public final TextView close;

  @NonNull
  public final LottieAnimationView giftBag;

  @NonNull
  public final ShapeTextView open;

  @NonNull
  public final ShapeTextView openLeft;

  @Bindable
  protected PluginFloatViewModel mViewmodel;

  /**
   * Views must be passed in the order close, giftBag, open, openLeft. Because open and openLeft
   * share a type, swapping them compiles but wires the wrong view.
   */
  protected FragmentGameGiftBagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView close, LottieAnimationView giftBag, ShapeTextView open, ShapeTextView openLeft) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.giftBag = giftBag;
    this.open = open;
    this.openLeft = openLeft;
  }

  public abstract void setViewmodel(@Nullable PluginFloatViewModel viewmodel);

  @Nullable
  public PluginFloatViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentGameGiftBagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGameGiftBagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGameGiftBagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGameGiftBagBinding>inflateInternal(inflater, R.layout.fragment_game_gift_bag, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentGameGiftBagBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentGameGiftBagBinding>inflateInternal(inflater, R.layout.fragment_game_gift_bag, null, false, component);
  }

  /**
   * The view must have been inflated from fragment_game_gift_bag, since the binding is looked up
   * by that layout id.
   */
  public static FragmentGameGiftBagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGameGiftBagBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentGameGiftBagBinding)bind(component, view, R.layout.fragment_game_gift_bag);
  }
}
