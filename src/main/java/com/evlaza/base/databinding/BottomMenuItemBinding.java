/*
 * Abstract ViewDataBinding with no view fields; its constructor only forwards component, root and
 * observed-field count upward.
 */
package com.evlaza.base.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BottomMenuItemBinding extends ViewDataBinding {
  protected BottomMenuItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
