/*
 * Holds final references to the settings screen's views and its settings view model. Static
 * factories build the binding either by inflating R.layout.fragment_settings or by wrapping an
 * existing view. The short inflate and bind overloads fill in DataBindingUtil's default component
 * and forward to the overloads that take one, which call into ViewDataBinding and cast the result.
 * Storing the view model, marking it dirty and rebinding are left to the concrete subclass through
 * setViewmodel, while getViewmodel only returns the stored field.
 */
package com.braletor.joy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.braletor.joy.controller.settings.viewmodel.SettingsViewModel;
import com.evlaza.base.widget.MenuItemLayout;
import com.evlaza.base.widget.NoEventSwitch;
import com.evlaza.base.widget.TitleBar;
import com.evlaza.lucky.R;

public abstract class FragmentSettingsBinding extends ViewDataBinding {
  @NonNull
  public final MenuItemLayout about;

  @NonNull
  public final TextView calendarAttendance;

  @NonNull
  public final RelativeLayout calendarRemind;

  @NonNull
  public final TextView calendarRemindMenu;

  @NonNull
  public final NoEventSwitch calendarSwitch;

  @NonNull
  public final MenuItemLayout clearCache;

  @NonNull
  public final MenuItemLayout deleteAccount;

  @NonNull
  public final Button logout;

  @NonNull
  public final MenuItemLayout selectLanguage;

  @NonNull
  public final TitleBar toolbar;

  @NonNull
  public final MenuItemLayout userServiceProtocol;

  @Bindable
  protected SettingsViewModel mViewmodel;

  /**
   * _localFieldCount is how many observables the subclass tracks; the view arguments are stored
   * unchanged, so the subclass must pass them in exactly this order.
   */
  protected FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MenuItemLayout about, TextView calendarAttendance, RelativeLayout calendarRemind,
      TextView calendarRemindMenu, NoEventSwitch calendarSwitch, MenuItemLayout clearCache,
      MenuItemLayout deleteAccount, Button logout, MenuItemLayout selectLanguage, TitleBar toolbar,
      MenuItemLayout userServiceProtocol) {
    super(_bindingComponent, _root, _localFieldCount);
    this.about = about;
    this.calendarAttendance = calendarAttendance;
    this.calendarRemind = calendarRemind;
    this.calendarRemindMenu = calendarRemindMenu;
    this.calendarSwitch = calendarSwitch;
    this.clearCache = clearCache;
    this.deleteAccount = deleteAccount;
    this.logout = logout;
    this.selectLanguage = selectLanguage;
    this.toolbar = toolbar;
    this.userServiceProtocol = userServiceProtocol;
  }

  public abstract void setViewmodel(@Nullable SettingsViewModel viewmodel);

  @Nullable
  public SettingsViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the settings layout into root, attaching it only when attachToRoot
    // is true; the cast relies on that layout being bound to this class.
    return ((FragmentSettingsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_settings, root, attachToRoot, component));
  }

  @Deprecated
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view
    // wherever it is needed.
    return ((FragmentSettingsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_settings, null, false, component));
  }

  public static FragmentSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from the settings layout instead of inflating a new one.
    return (FragmentSettingsBinding)bind(component, view, R.layout.fragment_settings);
  }
}
