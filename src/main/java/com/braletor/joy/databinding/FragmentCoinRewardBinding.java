/*
 * Abstract binding that holds the close, reward and title text views of its layout as final
 * fields.
 */
package com.braletor.joy.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentCoinRewardBinding extends ViewDataBinding {
  @NonNull
  public final TextView close;

  @NonNull
  public final TextView reward;

  @NonNull
  public final TextView title;

  /**
   * The subclass must pass the views in the order close, reward, title.
   */
  protected FragmentCoinRewardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView close, TextView reward, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.reward = reward;
    this.title = title;
  }
}
