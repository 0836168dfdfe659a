/*
 * Holds typed references to the free-joy screen's views: the back arrow, the two amount labels,
 * the list, the refresh container, the spin animation and the top bar. It also holds the bindable
 * FreeJoyViewModel. The static inflate and bind methods all resolve to R.layout.fragment_free_joy
 * through ViewDataBinding, and the overloads without a component use DataBindingUtil's default
 * component. setViewmodel is abstract and is implemented by the concrete binding, which also
 * reacts to balance changes.
 */
package com.braletor.joy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.braletor.joy.controller.free_joy.viewmodel.FreeJoyViewModel;
import com.evlaza.base.widget.shaped.ShapeTextView;
import com.evlaza.lucky.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentFreeJoyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final ShapeTextView cashAmount;

  @NonNull
  public final ShapeTextView joyAmount;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final LottieAnimationView spinLottie;

  @NonNull
  public final ConstraintLayout topBar;

  /**
   * Set only through the subclass's setViewmodel; the click handlers read it at click time.
   */
  @Bindable
  protected FreeJoyViewModel mViewmodel;

  /**
   * _localFieldCount is how many observable objects the subclass registers; the free-joy
   * implementation passes 2.
   */
  protected FragmentFreeJoyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, ShapeTextView cashAmount, ShapeTextView joyAmount, RecyclerView recyclerView,
      SmartRefreshLayout smartRefresh, LottieAnimationView spinLottie,
      ConstraintLayout topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.cashAmount = cashAmount;
    this.joyAmount = joyAmount;
    this.recyclerView = recyclerView;
    this.smartRefresh = smartRefresh;
    this.spinLottie = spinLottie;
    this.topBar = topBar;
  }

  public abstract void setViewmodel(@Nullable FreeJoyViewModel viewmodel);

  @Nullable
  public FreeJoyViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentFreeJoyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFreeJoyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFreeJoyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_free_joy into root when attachToRoot is true and returns the binding for
    // the new tree.
    return ViewDataBinding.<FragmentFreeJoyBinding>inflateInternal(inflater, R.layout.fragment_free_joy, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentFreeJoyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout's top view gets no layout params from a container and is not
    // attached.
    return ViewDataBinding.<FragmentFreeJoyBinding>inflateInternal(inflater, R.layout.fragment_free_joy, null, false, component);
  }

  public static FragmentFreeJoyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFreeJoyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_free_joy; the result of the base bind is cast to this type.
    return (FragmentFreeJoyBinding)bind(component, view, R.layout.fragment_free_joy);
  }
}
