/*
 * Abstract ViewDataBinding holding no view references; the constructor simply passes component,
 * root view and local field count on.
 */
package com.evlaza.base.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DialogChickenRewardBinding extends ViewDataBinding {
  protected DialogChickenRewardBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
