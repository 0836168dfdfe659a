/*
 * Gives typed access to the seven views of the fragment_game_play layout and holds a
 * MatchViewModel as its bound variable. The views include a back image, a holder image and its
 * container, a loading area with a Lottie animation and a progress text, and a FrameLayout. Each
 * view is fixed once in the constructor. The inflate overloads inflate the layout and bind wraps
 * an existing view; both end in ViewDataBinding with the same layout id. Setting the view model is
 * left to a concrete subclass, and the getter returns whatever it stored.
 */
package com.braletor.joy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.braletor.joy.controller.match.viewmodel.MatchViewModel;
import com.evlaza.lucky.R;

public abstract class FragmentGamePlayBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView holder;

  @NonNull
  public final ConstraintLayout holderLayout;

  @NonNull
  public final ConstraintLayout loadProgressAnim;

  @NonNull
  public final LottieAnimationView loadingLottie;

  @NonNull
  public final TextView progress;

  @NonNull
  public final FrameLayout webViewController;

  @Bindable
  protected MatchViewModel mViewmodel;

  /**
   * Arguments are assigned in order. holderLayout and loadProgressAnim are both ConstraintLayout,
   * and back and holder are both ImageView, so a swapped call still compiles but wires the wrong
   * views.
   */
  protected FragmentGamePlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, ImageView holder, ConstraintLayout holderLayout,
      ConstraintLayout loadProgressAnim, LottieAnimationView loadingLottie, TextView progress,
      FrameLayout webViewController) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.holder = holder;
    this.holderLayout = holderLayout;
    this.loadProgressAnim = loadProgressAnim;
    this.loadingLottie = loadingLottie;
    this.progress = progress;
    this.webViewController = webViewController;
  }

  /**
   * Null is accepted and is stored as given.
   */
  public abstract void setViewmodel(@Nullable MatchViewModel viewmodel);

  @Nullable
  public MatchViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentGamePlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGamePlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // A non-null root supplies layout params, and attachToRoot true also adds the inflated view to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGamePlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGamePlayBinding>inflateInternal(inflater, R.layout.fragment_game_play, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentGamePlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentGamePlayBinding>inflateInternal(inflater, R.layout.fragment_game_play, null, false, component);
  }

  /**
   * The view must have been inflated from fragment_game_play, since the binding is looked up by
   * that layout id.
   */
  public static FragmentGamePlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGamePlayBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by the fragment_game_play layout id and casts the result to this type.
    return (FragmentGamePlayBinding)bind(component, view, R.layout.fragment_game_play);
  }
}
