/*
 * Gives typed access to the seven views of the dialog_game_tab_guide layout: two Lottie animation
 * views, one drawee view, three text views and one shaped text view. A caller gets an instance
 * either by inflating the layout through an inflate overload or by wrapping a view already
 * inflated from it with bind. The concrete subclass fills the final fields once in the
 * constructor, so they stay fixed for the binding's lifetime. The overloads without a component
 * argument only add DataBindingUtil's default component and forward to the deprecated ones that
 * take it explicitly.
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

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.evlaza.base.widget.shaped.ShapeTextView;
import com.evlaza.lucky.R;

public abstract class DialogGameTabGuideBinding extends ViewDataBinding {

  @NonNull
  public final LottieAnimationView cashLottie;

  @NonNull
  public final SimpleDraweeView gameIcon;

  @NonNull
  public final LottieAnimationView guideHand;

  @NonNull
  public final TextView guideTip;

  @NonNull
  public final TextView pluginGameName;

  @NonNull
  public final ShapeTextView pluginGameTag;

  @NonNull
  public final TextView skip;

  /**
   * Every view argument must already be resolved from the inflated tree, because each is stored
   * once in a final field and never reassigned.
   */
  protected DialogGameTabGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView cashLottie, SimpleDraweeView gameIcon, LottieAnimationView guideHand,
      TextView guideTip, TextView pluginGameName, ShapeTextView pluginGameTag, TextView skip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cashLottie = cashLottie;
    this.gameIcon = gameIcon;
    this.guideHand = guideHand;
    this.guideTip = guideTip;
    this.pluginGameName = pluginGameName;
    this.pluginGameTag = pluginGameTag;
    this.skip = skip;
  }

  @NonNull
  public static DialogGameTabGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
       boolean attachToRoot) {
    // Keeps the caller's root and attach choice. With attachToRoot false, root only supplies
    // layout params and the result is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogGameTabGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGameTabGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogGameTabGuideBinding>inflateInternal(inflater, R.layout.dialog_game_tab_guide, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogGameTabGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root comes back detached.
    return ViewDataBinding.<DialogGameTabGuideBinding>inflateInternal(inflater, R.layout.dialog_game_tab_guide, null, false, component);
  }

  public static DialogGameTabGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGameTabGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to this type relies on view having been inflated from dialog_game_tab_guide.
    return (DialogGameTabGuideBinding)bind(component, view, R.layout.dialog_game_tab_guide);
  }
}
