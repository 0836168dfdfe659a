/*
 * Gives typed, non-null handles to the seven views of fragment_select_language (a TitleBar, three
 * RelativeLayouts and three CheckBoxes) and holds a SettingsViewModel for it. Instances are made
 * by the inflate or bind methods through ViewDataBinding, which builds the concrete subclass. That
 * subclass passes every view to the constructor, which stores each in a final field once.
 * setViewmodel is left to the subclass, and getViewmodel returns whatever it stored.
 */
package com.braletor.joy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.braletor.joy.controller.settings.viewmodel.SettingsViewModel;
import com.evlaza.base.widget.TitleBar;
import com.evlaza.lucky.R;

public abstract class FragmentSelectLanguageBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout english;

  @NonNull
  public final CheckBox englishCheck;

  @NonNull
  public final RelativeLayout indonesian;

  @NonNull
  public final CheckBox indonesianCheck;

  @NonNull
  public final RelativeLayout portuguese;

  @NonNull
  public final CheckBox portugueseCheck;

  @NonNull
  public final TitleBar toolbar;

  /**
   * Null until the subclass's setViewmodel runs.
   */
  @Bindable
  protected SettingsViewModel mViewmodel;

  protected FragmentSelectLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout english, CheckBox englishCheck, RelativeLayout indonesian,
      CheckBox indonesianCheck, RelativeLayout portuguese, CheckBox portugueseCheck,
      TitleBar toolbar) {
    // The view arguments are stored as given; _localFieldCount goes to ViewDataBinding to size its
    // observable-field tracking.
    super(_bindingComponent, _root, _localFieldCount);
    this.english = english;
    this.englishCheck = englishCheck;
    this.indonesian = indonesian;
    this.indonesianCheck = indonesianCheck;
    this.portuguese = portuguese;
    this.portugueseCheck = portugueseCheck;
    this.toolbar = toolbar;
  }

  public abstract void setViewmodel(@Nullable SettingsViewModel viewmodel);

  @Nullable
  public SettingsViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentSelectLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which may be null; root and attachToRoot behave as
    // in LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSelectLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root has no parent layout params until
    // the caller adds it to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectLanguageBinding>inflateInternal(inflater, R.layout.fragment_select_language, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSelectLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectLanguageBinding>inflateInternal(inflater, R.layout.fragment_select_language, null, false, component);
  }

  public static FragmentSelectLanguageBinding bind(@NonNull View view) {
    // Wraps an already inflated fragment_select_language tree; the view given should be that
    // tree's root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelectLanguageBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSelectLanguageBinding)bind(component, view, R.layout.fragment_select_language);
  }
}
