/*
 * Abstract base for a layout binding with no view fields or variables; it forwards its arguments
 * to ViewDataBinding unchanged.
 */
package com.evlaza.kotlin.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class UiPluginDetailBonusFooterBinding extends ViewDataBinding {
  protected UiPluginDetailBonusFooterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
