/*
 * Abstract binding that gives direct access to four views of the ui_offer_wall_mrec_ad layout:
 * body text, call-to-action button, title text and media icon. inflate creates the layout with its
 * binding and bind attaches to an inflated view, both via the default DataBindingComponent and a
 * cast to this type.
 */
package com.evlaza.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.evlaza.base.R;
import com.evlaza.base.widget.shaped.ShapeTextView;
import com.facebook.drawee.view.SimpleDraweeView;

public abstract class UiOfferWallMrecAdBinding extends ViewDataBinding {
  @NonNull
  public final TextView adBody;

  @NonNull
  public final ShapeTextView adCallToAction;

  @NonNull
  public final TextView adTitle;

  @NonNull
  public final SimpleDraweeView mediaIcon;

  /**
   * Argument order must match the slots the subclass reads, 1 through 4.
   */
  protected UiOfferWallMrecAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView adBody,
      ShapeTextView adCallToAction,
      TextView adTitle,
      SimpleDraweeView mediaIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adTitle = adTitle;
    this.mediaIcon = mediaIcon;
  }

  @NonNull
  public static UiOfferWallMrecAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only provides layout params and may be null.
    return ((UiOfferWallMrecAdBinding)ViewDataBinding.inflateInternal(inflater, R.layout.ui_offer_wall_mrec_ad, root, attachToRoot, DataBindingUtil.getDefaultComponent()));
  }

  public static UiOfferWallMrecAdBinding bind(@NonNull View view) {
    return (UiOfferWallMrecAdBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.ui_offer_wall_mrec_ad);
  }
}
