/*
 * Abstract ViewDataBinding base that only forwards the binding component, root view and
 * observed-field count upward.
 */
package com.evlaza.base.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class UiNativeAdBinding extends ViewDataBinding {
  protected UiNativeAdBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
