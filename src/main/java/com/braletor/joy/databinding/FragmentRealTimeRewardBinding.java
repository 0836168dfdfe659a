/*
 * Gives typed, non-null handles to the eight views of the fragment_real_time_reward layout and
 * holds a PlayGameViewModel for it. Instances come from the inflate methods, which inflate the
 * layout first, or from the bind methods, which wrap a tree that is already inflated. Both routes
 * end in ViewDataBinding, which builds the concrete subclass and passes each view to the
 * constructor. The view fields are final, so a binding stays tied to the one tree it was made for.
 * The view model is written only through the subclass's setViewmodel and read back through
 * getViewmodel.
 */
package com.braletor.joy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.braletor.joy.controller.play_game.viewmodel.PlayGameViewModel;
import com.evlaza.base.widget.shaped.ShapeLinearLayout;
import com.evlaza.base.widget.shaped.ShapeView;
import com.evlaza.common.widget.progress_bar.NumberProgressBar;
import com.evlaza.common.widget.recyclerview.NoTouchRecyclerView;
import com.evlaza.lucky.R;

public abstract class FragmentRealTimeRewardBinding extends ViewDataBinding {
  @NonNull
  public final TextView balance;

  @NonNull
  public final ShapeLinearLayout balanceLayout;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final NumberProgressBar levelProgress;

  @NonNull
  public final LottieAnimationView lottie;

  @NonNull
  public final ShapeView maskView;

  @NonNull
  public final NoTouchRecyclerView recyclerView;

  @NonNull
  public final TextView rewardAmount;

  /**
   * Null until setViewmodel is called; only the subclass writes it.
   */
  @Bindable
  protected PlayGameViewModel mViewmodel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track; the views arrive
   * already found in the tree.
   */
  protected FragmentRealTimeRewardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView balance, ShapeLinearLayout balanceLayout, ImageView icon,
      NumberProgressBar levelProgress, LottieAnimationView lottie, ShapeView maskView,
      NoTouchRecyclerView recyclerView, TextView rewardAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.balance = balance;
    this.balanceLayout = balanceLayout;
    this.icon = icon;
    this.levelProgress = levelProgress;
    this.lottie = lottie;
    this.maskView = maskView;
    this.recyclerView = recyclerView;
    this.rewardAmount = rewardAmount;
  }

  public abstract void setViewmodel(@Nullable PlayGameViewModel viewmodel);

  @Nullable
  public PlayGameViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentRealTimeRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil and may be null. With attachToRoot true and
    // a non-null root, the new tree is added to root; otherwise root, if given, only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRealTimeRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used and nothing is attached, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRealTimeRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRealTimeRewardBinding>inflateInternal(inflater, R.layout.fragment_real_time_reward, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentRealTimeRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRealTimeRewardBinding>inflateInternal(inflater, R.layout.fragment_real_time_reward, null, false, component);
  }

  public static FragmentRealTimeRewardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRealTimeRewardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for this view by the fragment_real_time_reward layout id and casts it
    // to this type.
    return (FragmentRealTimeRewardBinding)bind(component, view, R.layout.fragment_real_time_reward);
  }
}
