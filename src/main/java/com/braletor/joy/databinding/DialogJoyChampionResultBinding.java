/*
 * Exposes the five views of the dialog_joy_champion_result layout: an again text, an avatar drawee
 * view, a close frame, a hint text and a rule image. The inflate overloads create the binding from
 * the layout id, and the bind overloads wrap a view already inflated from it. Both paths end in
 * the same ViewDataBinding helpers, with either an explicit component or DataBindingUtil's default
 * one.
 */
package com.braletor.joy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.evlaza.lucky.R;

public abstract class DialogJoyChampionResultBinding extends ViewDataBinding {

  @NonNull
  public final TextView again;

  @NonNull
  public final SimpleDraweeView avatar;

  @NonNull
  public final FrameLayout close;

  @NonNull
  public final TextView hint;

  @NonNull
  public final ImageView rule;

  /**
   * Each view is stored in a final field, so a subclass must resolve every view before calling
   * this.
   */
  protected DialogJoyChampionResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView again, SimpleDraweeView avatar, FrameLayout close,
      TextView hint, ImageView rule) {
    super(_bindingComponent, _root, _localFieldCount);
    this.again = again;
    this.avatar = avatar;
    this.close = close;
    this.hint = hint;
    this.rule = rule;
  }

  @NonNull
  public static DialogJoyChampionResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds DataBindingUtil's default component and keeps the caller's root and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogJoyChampionResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Root-less form: the result is inflated without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogJoyChampionResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogJoyChampionResultBinding>inflateInternal(inflater, R.layout.dialog_joy_champion_result, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogJoyChampionResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogJoyChampionResultBinding>inflateInternal(inflater, R.layout.dialog_joy_champion_result, null, false, component);
  }

  public static DialogJoyChampionResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogJoyChampionResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to come from dialog_joy_champion_result.
    return (DialogJoyChampionResultBinding)bind(component, view, R.layout.dialog_joy_champion_result);
  }
}
