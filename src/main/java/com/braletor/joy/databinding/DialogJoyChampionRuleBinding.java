/*
 * Holds the two views of the dialog_joy_champion_rule layout, a close frame and a title text, in
 * final fields. Instances are created either by inflating that layout or by wrapping a view
 * already inflated from it. The methods without a component argument fill in DataBindingUtil's
 * default component and forward to the deprecated forms.
 */
package com.braletor.joy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evlaza.lucky.R;

public abstract class DialogJoyChampionRuleBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout close;

  @NonNull
  public final TextView title;

  /**
   * Both views are stored once here and cannot be replaced afterwards.
   */
  protected DialogJoyChampionRuleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout close, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.title = title;
  }

  @NonNull
  public static DialogJoyChampionRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's root and attach flag and adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogJoyChampionRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogJoyChampionRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogJoyChampionRuleBinding>inflateInternal(inflater, R.layout.dialog_joy_champion_rule, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogJoyChampionRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is not attached anywhere.
    return ViewDataBinding.<DialogJoyChampionRuleBinding>inflateInternal(inflater, R.layout.dialog_joy_champion_rule, null, false, component);
  }

  public static DialogJoyChampionRuleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogJoyChampionRuleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from dialog_joy_champion_rule.
    return (DialogJoyChampionRuleBinding)bind(component, view, R.layout.dialog_joy_champion_rule);
  }
}
