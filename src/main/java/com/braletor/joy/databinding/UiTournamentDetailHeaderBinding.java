/*
 * Abstract data binding with no bound variables; its constructor only passes its arguments to
 * ViewDataBinding unchanged.
 */
package com.braletor.joy.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class UiTournamentDetailHeaderBinding extends ViewDataBinding {
  protected UiTournamentDetailHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
