/*
 * Abstract binding that exposes two text inputs and a button as final fields, each assigned once
 * in the constructor.
 */
package com.braletor.joy.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentLoginPhoneBinding extends ViewDataBinding {
  @NonNull
  public final EditText code;

  @NonNull
  public final Button login;

  @NonNull
  public final EditText phone;

  /**
   * The arguments are assigned by position, so callers must pass the views in this order.
   */
  protected FragmentLoginPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText code, Button login, EditText phone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.code = code;
    this.login = login;
    this.phone = phone;
  }
}
