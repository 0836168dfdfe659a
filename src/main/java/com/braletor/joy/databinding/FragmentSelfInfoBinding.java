/*
 * Holds typed references to the views of the fragment_self_info layout, plus the MainViewModel
 * bound to it. The static inflate overloads build the view tree from that layout through
 * ViewDataBinding.inflateInternal. The bind overloads wrap a view tree that is already inflated.
 * Both paths end in a concrete subclass whose constructor stores each view in a final field.
 * setViewmodel is abstract, so storing the model and refreshing the bound views is up to the
 * subclass.
 */
package com.braletor.joy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.braletor.joy.controller.main.viewmodel.MainViewModel;
import com.evlaza.base.widget.RatioBanner;
import com.evlaza.base.widget.shaped.ShapedConstraintLayout;
import com.evlaza.lucky.R;

public abstract class FragmentSelfInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView actionNotification;

  @NonNull
  public final SimpleDraweeView avatar;

  @NonNull
  public final TextView balance;

  @NonNull
  public final RatioBanner banner;

  @NonNull
  public final LinearLayout cashLayout;

  @NonNull
  public final View divider1;

  @NonNull
  public final View dividerHorizontal;

  @NonNull
  public final ImageView editProfile;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final TextView help;

  @NonNull
  public final TextView invite;

  @NonNull
  public final TextView inviteCode;

  @NonNull
  public final TextView joyShop;

  @NonNull
  public final TextView joySpin;

  @NonNull
  public final LinearLayout myJoyLayout;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final View notificationBadge;

  @NonNull
  public final TextView rateUs;

  @NonNull
  public final TextView share;

  @NonNull
  public final TextView strategy;

  @NonNull
  public final TextView userId;

  @NonNull
  public final ShapedConstraintLayout walletLayout;

  @Bindable
  protected MainViewModel mViewmodel;

  protected FragmentSelfInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView actionNotification, SimpleDraweeView avatar, TextView balance, RatioBanner banner,
      LinearLayout cashLayout, View divider1, View dividerHorizontal, ImageView editProfile,
      RelativeLayout header, TextView help, TextView invite, TextView inviteCode, TextView joyShop,
      TextView joySpin, LinearLayout myJoyLayout, TextView nickname, View notificationBadge,
      TextView rateUs, TextView share, TextView strategy, TextView userId,
      ShapedConstraintLayout walletLayout) {
    // The binding component, root view and count of locally observed fields go to ViewDataBinding
    // first, so the base class is set up before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionNotification = actionNotification;
    this.avatar = avatar;
    this.balance = balance;
    this.banner = banner;
    this.cashLayout = cashLayout;
    this.divider1 = divider1;
    this.dividerHorizontal = dividerHorizontal;
    this.editProfile = editProfile;
    this.header = header;
    this.help = help;
    this.invite = invite;
    this.inviteCode = inviteCode;
    this.joyShop = joyShop;
    this.joySpin = joySpin;
    this.myJoyLayout = myJoyLayout;
    this.nickname = nickname;
    this.notificationBadge = notificationBadge;
    this.rateUs = rateUs;
    this.share = share;
    this.strategy = strategy;
    this.userId = userId;
    this.walletLayout = walletLayout;
  }

  /**
   * Each subclass decides how the model is stored and which views update when it changes.
   */
  public abstract void setViewmodel(@Nullable MainViewModel viewmodel);

  @Nullable
  public MainViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentSelfInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component. With attachToRoot true the inflated view is
    // added to root; with false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSelfInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root view's layout parameters are not resolved against a container,
    // and the view comes back unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelfInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed layout resource and returns its binding already typed as this class, so
    // callers need no cast.
    return ViewDataBinding.<FragmentSelfInfoBinding>inflateInternal(inflater, R.layout.fragment_self_info, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSelfInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Fixes root to null and attachToRoot to false, matching the parentless overload above.
    return ViewDataBinding.<FragmentSelfInfoBinding>inflateInternal(inflater, R.layout.fragment_self_info, null, false, component);
  }

  public static FragmentSelfInfoBinding bind(@NonNull View view) {
    // The view must be the root of a fragment_self_info layout that is already inflated. This
    // overload adds only the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelfInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind call returns the general ViewDataBinding type.
    return (FragmentSelfInfoBinding)bind(component, view, R.layout.fragment_self_info);
  }
}
