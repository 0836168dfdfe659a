/*
 * Holds final references to the fifteen views of the dialog_invite_contacts layout. These are a
 * close image, a shaped title text, a shaped go button, and three steps. Each step has a shaped
 * linear container plus a number text, an image and a description text. The static inflate methods
 * hand the layout id to ViewDataBinding, which builds the concrete subclass, and the bind methods
 * wrap a view already inflated from the layout. The overloads without a component argument add
 * DataBindingUtil's default component and forward to the deprecated ones.
 */
package com.braletor.joy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evlaza.base.widget.shaped.ShapeLinearLayout;
import com.evlaza.base.widget.shaped.ShapeTextView;
import com.evlaza.lucky.R;

public abstract class DialogInviteContactsBinding extends ViewDataBinding {

  @NonNull
  public final ImageView close;

  @NonNull
  public final ShapeTextView dialogTitle;

  @NonNull
  public final ShapeTextView goButton;

  @NonNull
  public final ShapeLinearLayout step1;

  @NonNull
  public final TextView step1Desc;

  @NonNull
  public final ImageView step1Img;

  @NonNull
  public final TextView step1Num;

  @NonNull
  public final ShapeLinearLayout step2;

  @NonNull
  public final TextView step2Desc;

  @NonNull
  public final ImageView step2Img;

  @NonNull
  public final TextView step2Num;

  @NonNull
  public final ShapeLinearLayout step3;

  @NonNull
  public final TextView step3Desc;

  @NonNull
  public final ImageView step3Img;

  @NonNull
  public final TextView step3Num;

  /**
   * After the close, title and go button, arguments arrive grouped per step as container,
   * description, image, number. A subclass must pass them in exactly this order, since each is
   * assigned once to its final field below.
   */
  protected DialogInviteContactsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView close, ShapeTextView dialogTitle, ShapeTextView goButton,
      ShapeLinearLayout step1, TextView step1Desc, ImageView step1Img, TextView step1Num,
      ShapeLinearLayout step2, TextView step2Desc, ImageView step2Img, TextView step2Num,
      ShapeLinearLayout step3, TextView step3Desc, ImageView step3Img, TextView step3Num) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.dialogTitle = dialogTitle;
    this.goButton = goButton;
    this.step1 = step1;
    this.step1Desc = step1Desc;
    this.step1Img = step1Img;
    this.step1Num = step1Num;
    this.step2 = step2;
    this.step2Desc = step2Desc;
    this.step2Img = step2Img;
    this.step2Num = step2Num;
    this.step3 = step3;
    this.step3Desc = step3Desc;
    this.step3Img = step3Img;
    this.step3Num = step3Num;
  }

  @NonNull
  public static DialogInviteContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogInviteContactsBinding inflate(@NonNull LayoutInflater inflater) {
    // Root-less form: the dialog content is inflated with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogInviteContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogInviteContactsBinding>inflateInternal(inflater, R.layout.dialog_invite_contacts, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogInviteContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is detached.
    return ViewDataBinding.<DialogInviteContactsBinding>inflateInternal(inflater, R.layout.dialog_invite_contacts, null, false, component);
  }

  public static DialogInviteContactsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogInviteContactsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from dialog_invite_contacts.
    return (DialogInviteContactsBinding)bind(component, view, R.layout.dialog_invite_contacts);
  }
}
