/*
 * Defines the typed view handles and the static factories for the fragment_god_view layout, on top
 * of the data-binding base class ViewDataBinding. Callers get an instance in one of two ways:
 * inflate builds the layout, and bind wraps a view already inflated from it. Each overload passes
 * to the base class's inflateInternal or bind, using the default binding component when the caller
 * gives none. The concrete subclass fills every view field through the protected constructor and
 * implements setViewmodel, and getViewmodel reads back the GodViewViewModel that subclass stores
 * in mViewmodel.
 */
package com.braletor.joy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.braletor.joy.controller.god_view.viewmodel.GodViewViewModel;
import com.evlaza.base.widget.BannerAdContainer;
import com.evlaza.base.widget.MenuItemLayout;
import com.evlaza.base.widget.TitleBar;
import com.evlaza.base.widget.shaped.ShapeTextView;
import com.evlaza.lucky.R;

/**
 * Abstract, so the layout-specific wiring such as click listeners and rebind logic lives in a
 * subclass. Every view field is public final, so it is fixed once the constructor has run.
 */
public abstract class FragmentGodViewBinding extends ViewDataBinding {
  @NonNull
  public final MenuItemLayout aaid;

  @NonNull
  public final BannerAdContainer adContainer;

  @NonNull
  public final ShapeTextView bannerTest;

  @NonNull
  public final MenuItemLayout cpu;

  @NonNull
  public final MenuItemLayout dokit;

  @NonNull
  public final MenuItemLayout instanceId;

  @NonNull
  public final ShapeTextView interstitialTest;

  @NonNull
  public final MenuItemLayout localGame;

  @NonNull
  public final ShapeTextView mrecTest;

  @NonNull
  public final ShapeTextView nativeBannerTest;

  @NonNull
  public final ShapeTextView nativeMrecTest;

  @NonNull
  public final MenuItemLayout pushToken;

  @NonNull
  public final ShapeTextView rewardedVideoTest;

  @NonNull
  public final MenuItemLayout schemeTest;

  @NonNull
  public final MenuItemLayout shareAppLog;

  @NonNull
  public final TitleBar toolbar;

  @NonNull
  public final MenuItemLayout uid;

  @NonNull
  public final MenuItemLayout umengDevice;

  @NonNull
  public final MenuItemLayout versionInfo;

  @NonNull
  public final MenuItemLayout webTest;

  @Bindable
  protected GodViewViewModel mViewmodel;

  /**
   * The view arguments arrive in the same order as the fields. Several share a type, for example
   * the many MenuItemLayout rows, so a caller that swaps two of them still compiles but wires the
   * wrong views. _localFieldCount goes to the base class for observable-field tracking.
   */
  protected FragmentGodViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MenuItemLayout aaid, BannerAdContainer adContainer, ShapeTextView bannerTest,
      MenuItemLayout cpu, MenuItemLayout dokit, MenuItemLayout instanceId,
      ShapeTextView interstitialTest, MenuItemLayout localGame, ShapeTextView mrecTest,
      ShapeTextView nativeBannerTest, ShapeTextView nativeMrecTest, MenuItemLayout pushToken,
      ShapeTextView rewardedVideoTest, MenuItemLayout schemeTest, MenuItemLayout shareAppLog,
      TitleBar toolbar, MenuItemLayout uid, MenuItemLayout umengDevice, MenuItemLayout versionInfo,
      MenuItemLayout webTest) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aaid = aaid;
    this.adContainer = adContainer;
    this.bannerTest = bannerTest;
    this.cpu = cpu;
    this.dokit = dokit;
    this.instanceId = instanceId;
    this.interstitialTest = interstitialTest;
    this.localGame = localGame;
    this.mrecTest = mrecTest;
    this.nativeBannerTest = nativeBannerTest;
    this.nativeMrecTest = nativeMrecTest;
    this.pushToken = pushToken;
    this.rewardedVideoTest = rewardedVideoTest;
    this.schemeTest = schemeTest;
    this.shareAppLog = shareAppLog;
    this.toolbar = toolbar;
    this.uid = uid;
    this.umengDevice = umengDevice;
    this.versionInfo = versionInfo;
    this.webTest = webTest;
  }

  /**
   * The implementation decides whether storing a new view model also schedules a rebind or
   * notifies observers.
   */
  public abstract void setViewmodel(@Nullable GodViewViewModel viewmodel);

  @Nullable
  public GodViewViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * The view must be the root of an inflated fragment_god_view layout, because the lookup below is
   * keyed by that layout id.
   */
  public static FragmentGodViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGodViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the lookup is tied to R.layout.fragment_god_view, which this class's
    // subclass binds.
    return (FragmentGodViewBinding)bind(component, view, R.layout.fragment_god_view);
  }

  /**
   * With attachToRoot true, the inflated layout is added to root. With false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static FragmentGodViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGodViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the returned root view is neither attached nor given parent layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGodViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentGodViewBinding)inflateInternal(inflater, R.layout.fragment_god_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentGodViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean the caller must add binding's root view to a container itself.
    return (FragmentGodViewBinding)inflateInternal(inflater, R.layout.fragment_god_view, null, false, component);
  }
}
