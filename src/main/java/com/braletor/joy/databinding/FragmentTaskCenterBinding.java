/*
 * Holds final references to the task center screen's views, among them its app bar, balances,
 * chicken level and energy widgets, refresh layout, tab indicator and pager, along with a main
 * view model and static factories for R.layout.fragment_task_center. Unlike the plain views,
 * header is itself a binding for an included layout, and the constructor links it to this binding
 * as a contained one. The overloads without a component pass DataBindingUtil's default component
 * on to those that take one, which inflate or wrap the view through ViewDataBinding and cast the
 * result. The concrete subclass implements setViewmodel.
 */
package com.braletor.joy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.appbar.AppBarLayout;
import com.braletor.joy.controller.main.viewmodel.MainViewModel;
import com.evlaza.base.widget.chicken.ChickenEnergyCollectLayout;
import com.evlaza.base.widget.shaped.ShapeRelativeLayout;
import com.evlaza.base.widget.shaped.ShapeTextView;
import com.evlaza.lucky.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentTaskCenterBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final SimpleDraweeView avatarView;

  @NonNull
  public final ShapeTextView cashBalance;

  @NonNull
  public final ImageView chickenEnergy;

  @NonNull
  public final ChickenEnergyCollectLayout chickenEnergyRewardLayout;

  @NonNull
  public final SimpleDraweeView chickenImg;

  @NonNull
  public final TextView chickenLevel;

  @NonNull
  public final TextView chickenName;

  @NonNull
  public final ShapeRelativeLayout chickenPowerNotify;

  @NonNull
  public final ProgressBar chickenPowerProgress;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final TextView energyRewardAmount;

  /**
   * A nested binding rather than a view; the constructor links it to this one.
   */
  @NonNull
  public final UiHomeTaskHeaderBinding header;

  @NonNull
  public final ShapeTextView joyBalance;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final FrameLayout topBar;

  @NonNull
  public final ViewPager viewPager;

  @Bindable
  protected MainViewModel mViewmodel;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the views are stored as given, so the
   * subclass must match this argument order exactly.
   */
  protected FragmentTaskCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, SimpleDraweeView avatarView, ShapeTextView cashBalance,
      ImageView chickenEnergy, ChickenEnergyCollectLayout chickenEnergyRewardLayout,
      SimpleDraweeView chickenImg, TextView chickenLevel, TextView chickenName,
      ShapeRelativeLayout chickenPowerNotify, ProgressBar chickenPowerProgress,
      CoordinatorLayout coordinator, TextView energyRewardAmount, UiHomeTaskHeaderBinding header,
      ShapeTextView joyBalance, MagicIndicator magicIndicator, TextView nickname,
      SmartRefreshLayout refresh, FrameLayout topBar, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.avatarView = avatarView;
    this.cashBalance = cashBalance;
    this.chickenEnergy = chickenEnergy;
    this.chickenEnergyRewardLayout = chickenEnergyRewardLayout;
    this.chickenImg = chickenImg;
    this.chickenLevel = chickenLevel;
    this.chickenName = chickenName;
    this.chickenPowerNotify = chickenPowerNotify;
    this.chickenPowerProgress = chickenPowerProgress;
    this.coordinator = coordinator;
    this.energyRewardAmount = energyRewardAmount;
    this.header = header;
    // Must follow the assignment above; links header to this binding so rebind requests from
    // header are routed through this one.
    setContainedBinding(this.header);
    this.joyBalance = joyBalance;
    this.magicIndicator = magicIndicator;
    this.nickname = nickname;
    this.refresh = refresh;
    this.topBar = topBar;
    this.viewPager = viewPager;
  }

  /**
   * Implemented by the concrete subclass.
   */
  public abstract void setViewmodel(@Nullable MainViewModel viewmodel);

  @Nullable
  public MainViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentTaskCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTaskCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTaskCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the task center layout into root, attaching only if attachToRoot is true; the cast
    // holds only if that layout binds to this class.
    return ((FragmentTaskCenterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_task_center, root, attachToRoot, component));
  }

  @Deprecated
  @NonNull
  public static FragmentTaskCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller places the returned root view itself.
    return ((FragmentTaskCenterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_task_center, null, false, component));
  }

  public static FragmentTaskCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTaskCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from the task center layout rather than inflating a new one.
    return (FragmentTaskCenterBinding)bind(component, view, R.layout.fragment_task_center);
  }
}
