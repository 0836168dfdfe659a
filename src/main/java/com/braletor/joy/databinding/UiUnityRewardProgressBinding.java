/*
 * Holds typed references to the views of the reward progress layout: an avatar, an indicator, five
 * level labels, a progress bar and five reward slots. Each slot is made of an image, a bubble tip
 * and the tip's text. Callers get an instance from inflate, which builds the layout, or from bind,
 * which wraps a view already built from it; both pass the default binding component. The fields
 * are final and set once by the constructor, so code reads them directly instead of looking views
 * up by id.
 */
package com.braletor.joy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.evlaza.base.widget.shaped.ShapeTextView;
import com.evlaza.common.widget.bubble.BubbleLayout;
import com.evlaza.lucky.R;
import com.facebook.drawee.view.SimpleDraweeView;

public abstract class UiUnityRewardProgressBinding extends ViewDataBinding {
  /**
   * A Fresco drawee view, so its image goes through Fresco's loading pipeline rather than being
   * set as a plain drawable.
   */
  @NonNull
  public final SimpleDraweeView avatar;

  @NonNull
  public final ImageView indicator;

  @NonNull
  public final TextView levelLabel1;

  @NonNull
  public final TextView levelLabel2;

  @NonNull
  public final TextView levelLabel3;

  @NonNull
  public final TextView levelLabel4;

  @NonNull
  public final TextView levelLabel5;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Reward slots 1 to 5 each have three fields: the image, a BubbleLayout tip and a ShapeTextView
   * for the tip text. Because the bubble and its text are separate fields, code can show or hide
   * one and change the other independently.
   */
  @NonNull
  public final ImageView reward1;

  @NonNull
  public final BubbleLayout reward1Tip;

  @NonNull
  public final ShapeTextView reward1TipText;

  @NonNull
  public final ImageView reward2;

  @NonNull
  public final BubbleLayout reward2Tip;

  @NonNull
  public final ShapeTextView reward2TipText;

  @NonNull
  public final ImageView reward3;

  @NonNull
  public final BubbleLayout reward3Tip;

  @NonNull
  public final ShapeTextView reward3TipText;

  @NonNull
  public final ImageView reward4;

  @NonNull
  public final BubbleLayout reward4Tip;

  @NonNull
  public final ShapeTextView reward4TipText;

  @NonNull
  public final ImageView reward5;

  @NonNull
  public final BubbleLayout reward5Tip;

  @NonNull
  public final ShapeTextView reward5TipText;

  protected UiUnityRewardProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleDraweeView avatar,
      ImageView indicator,
      TextView levelLabel1,
      TextView levelLabel2,
      TextView levelLabel3,
      TextView levelLabel4,
      TextView levelLabel5,
      ProgressBar progressBar,
      ImageView reward1,
      BubbleLayout reward1Tip,
      ShapeTextView reward1TipText,
      ImageView reward2,
      BubbleLayout reward2Tip,
      ShapeTextView reward2TipText,
      ImageView reward3,
      BubbleLayout reward3Tip,
      ShapeTextView reward3TipText,
      ImageView reward4,
      BubbleLayout reward4Tip,
      ShapeTextView reward4TipText,
      ImageView reward5,
      BubbleLayout reward5Tip,
      ShapeTextView reward5TipText) {
    // _localFieldCount is the number of observable fields ViewDataBinding tracks;
    // UiUnityRewardProgressBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.indicator = indicator;
    this.levelLabel1 = levelLabel1;
    this.levelLabel2 = levelLabel2;
    this.levelLabel3 = levelLabel3;
    this.levelLabel4 = levelLabel4;
    this.levelLabel5 = levelLabel5;
    this.progressBar = progressBar;
    this.reward1 = reward1;
    this.reward1Tip = reward1Tip;
    this.reward1TipText = reward1TipText;
    this.reward2 = reward2;
    this.reward2Tip = reward2Tip;
    this.reward2TipText = reward2TipText;
    this.reward3 = reward3;
    this.reward3Tip = reward3Tip;
    this.reward3TipText = reward3TipText;
    this.reward4 = reward4;
    this.reward4Tip = reward4Tip;
    this.reward4TipText = reward4TipText;
    this.reward5 = reward5;
    this.reward5Tip = reward5Tip;
    this.reward5TipText = reward5TipText;
  }

  @NonNull
  public static UiUnityRewardProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // inflateInternal inflates R.layout.ui_unity_reward_progress and returns the binding for that
    // layout. With attachToRoot false, root only supplies layout params and the new view is not
    // added to it.
    return ((UiUnityRewardProgressBinding)ViewDataBinding.inflateInternal(inflater, R.layout.ui_unity_reward_progress, root, attachToRoot, DataBindingUtil.getDefaultComponent()));
  }

  public static UiUnityRewardProgressBinding bind(@NonNull View view) {
    // Wraps an already inflated view from the same layout instead of building a new one, using the
    // same default component as inflate.
    return (UiUnityRewardProgressBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.ui_unity_reward_progress);
  }
}
