/*
 * Abstract binding that exposes a frame container, two buttons and five text views as final fields
 * assigned once in the constructor.
 */
package com.braletor.joy.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentMatchingBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout gamePlay;

  @NonNull
  public final Button giveUp;

  @NonNull
  public final TextView opponentName;

  @NonNull
  public final TextView reward;

  @NonNull
  public final TextView score;

  @NonNull
  public final TextView selfName;

  @NonNull
  public final TextView status;

  @NonNull
  public final Button useCard;

  /**
   * Views are assigned by position, so the subclass must pass them in exactly this order; swapping
   * two TextViews would still compile but bind the wrong views.
   */
  protected FragmentMatchingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout gamePlay, Button giveUp, TextView opponentName, TextView reward, TextView score,
      TextView selfName, TextView status, Button useCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gamePlay = gamePlay;
    this.giveUp = giveUp;
    this.opponentName = opponentName;
    this.reward = reward;
    this.score = score;
    this.selfName = selfName;
    this.status = status;
    this.useCard = useCard;
  }
}
