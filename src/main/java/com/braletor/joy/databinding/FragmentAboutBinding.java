/*
 * Abstract binding for the fragment_about layout: it holds the version menu item, logo and title
 * bar views, keeps a SettingsViewModel variable that the subclass sets, and offers static
 * factories to inflate the layout or bind an already inflated view.
 */
package com.braletor.joy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.braletor.joy.controller.settings.viewmodel.SettingsViewModel;
import com.evlaza.base.widget.MenuItemLayout;
import com.evlaza.base.widget.TitleBar;
import com.evlaza.lucky.R;

public abstract class FragmentAboutBinding extends ViewDataBinding {
  @NonNull
  public final MenuItemLayout checkVersion;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TitleBar toolbar;

  /**
   * Written by the subclass's setViewmodel and returned by getViewmodel; null until a view model
   * is set.
   */
  @Bindable
  protected SettingsViewModel mViewmodel;

  protected FragmentAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MenuItemLayout checkVersion,
      ImageView logo,
      TitleBar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkVersion = checkVersion;
    this.logo = logo;
    this.toolbar = toolbar;
  }

  public abstract void setViewmodel(@Nullable SettingsViewModel viewmodel);

  @Nullable
  public SettingsViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflation goes through the default DataBindingComponent; attachToRoot controls whether the
    // new view is added to root.
    return ((FragmentAboutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_about, root, attachToRoot, DataBindingUtil.getDefaultComponent()));
  }

  public static FragmentAboutBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component and the fragment_about layout id.
    return (FragmentAboutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_about);
  }
}
