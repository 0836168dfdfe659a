/*
 * Abstract ViewDataBinding with no view fields; the constructor only relays component, root view
 * and local field count upward.
 */
package com.evlaza.base.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentBottomMenuBinding extends ViewDataBinding {
  protected FragmentBottomMenuBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
