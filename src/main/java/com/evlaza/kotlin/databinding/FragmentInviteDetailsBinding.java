/*
 * Abstract binding for the invite-details layout, exposing two TextViews, two ImageViews and a
 * BannerAdContainer, plus two nullable variables, a User and a PiggyBankViewModel. The subclass
 * passes the views through the protected constructor and implements both setters, while the
 * getters only return the stored references. inflate and bind resolve
 * R.layout.fragment_invite_details through the default binding component and cast to this type.
 */
package com.evlaza.kotlin.databinding;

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
import com.evlaza.base.widget.BannerAdContainer;
import com.evlaza.kotlin.R;
import com.evlaza.kotlin.controller.piggy_bank.viewmodel.PiggyBankViewModel;
import com.evlaza.model.db.user.User;

public abstract class FragmentInviteDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView button;

  @NonNull
  public final ImageView close;

  @NonNull
  public final BannerAdContainer container;

  @NonNull
  public final TextView helpAssist;

  @NonNull
  public final ImageView paypal;

  /**
   * Set through setUser in the subclass, which also marks the username text for a refresh.
   */
  @Bindable
  protected User mUser;

  /**
   * Only stored by the subclass; no displayed value depends on it.
   */
  @Bindable
  protected PiggyBankViewModel mViewmodel;

  protected FragmentInviteDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView button,
      ImageView close,
      BannerAdContainer container,
      TextView helpAssist,
      ImageView paypal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.close = close;
    this.container = container;
    this.helpAssist = helpAssist;
    this.paypal = paypal;
  }

  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    return mUser;
  }

  public abstract void setViewmodel(@Nullable PiggyBankViewModel viewmodel);

  @Nullable
  public PiggyBankViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentInviteDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // A null root with attachToRoot true leaves the new view detached; otherwise the usual
    // LayoutInflater rules apply.
    return ((FragmentInviteDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_invite_details, root, attachToRoot, DataBindingUtil.getDefaultComponent()));
  }

  public static FragmentInviteDetailsBinding bind(@NonNull View view) {
    // Binds an already-inflated tree from this layout instead of inflating one.
    return (FragmentInviteDetailsBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_invite_details);
  }
}
