/*
 * Gives typed access to the thirteen views with ids in the dialog_custom_dialog layout. These are
 * a title, content, sub-content and image; a reward layout and four reward texts; two shaped
 * buttons, a close text and a banner ad container. inflate builds the layout and bind wraps a view
 * already inflated from it, both through the default binding component. The final fields are set
 * once in the constructor.
 */
package com.evlaza.kotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.evlaza.base.widget.BannerAdContainer;
import com.evlaza.base.widget.shaped.ShapeTextView;
import com.evlaza.kotlin.R;

public abstract class DialogCustomDialogBinding extends ViewDataBinding {
  @NonNull
  public final BannerAdContainer adContainer;

  @NonNull
  public final TextView btClose;

  @NonNull
  public final TextView cashReward;

  @NonNull
  public final TextView dialogContent;

  @NonNull
  public final ImageView dialogDescImg;

  @NonNull
  public final TextView dialogSubContent;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final TextView energyReward;

  @NonNull
  public final TextView joyReward;

  @NonNull
  public final ShapeTextView negativeButton;

  @NonNull
  public final TextView pointsReward;

  @NonNull
  public final ShapeTextView positiveButton;

  @NonNull
  public final LinearLayout rewardLayout;

  /**
   * The parameters follow the alphabetical order of the field names, which is also the slot order
   * 1 to 13 that the implementing class passes.
   */
  protected DialogCustomDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BannerAdContainer adContainer,
      TextView btClose,
      TextView cashReward,
      TextView dialogContent,
      ImageView dialogDescImg,
      TextView dialogSubContent,
      TextView dialogTitle,
      TextView energyReward,
      TextView joyReward,
      ShapeTextView negativeButton,
      TextView pointsReward,
      ShapeTextView positiveButton,
      LinearLayout rewardLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.btClose = btClose;
    this.cashReward = cashReward;
    this.dialogContent = dialogContent;
    this.dialogDescImg = dialogDescImg;
    this.dialogSubContent = dialogSubContent;
    this.dialogTitle = dialogTitle;
    this.energyReward = energyReward;
    this.joyReward = joyReward;
    this.negativeButton = negativeButton;
    this.pointsReward = pointsReward;
    this.positiveButton = positiveButton;
    this.rewardLayout = rewardLayout;
  }

  @NonNull
  public static DialogCustomDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ((DialogCustomDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_custom_dialog, root, attachToRoot, DataBindingUtil.getDefaultComponent()));
  }

  /**
   * The view must be the root of a dialog_custom_dialog layout; the result is cast to this type.
   */
  public static DialogCustomDialogBinding bind(@NonNull View view) {
    return (DialogCustomDialogBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_custom_dialog);
  }
}
