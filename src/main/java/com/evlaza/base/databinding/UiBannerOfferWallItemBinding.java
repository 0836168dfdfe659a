/*
 * Abstract binding that exposes seven child views of the ui_banner_offer_wall_item layout as final
 * fields and offers two static entry points: inflate builds the layout together with its binding,
 * while bind wraps a view that is already inflated. Both use the default DataBindingComponent and
 * cast the result to this type, and the concrete subclass supplies the view references to the
 * constructor.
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
import com.evlaza.base.widget.shaped.ShapeView;
import com.facebook.drawee.view.SimpleDraweeView;

public abstract class UiBannerOfferWallItemBinding extends ViewDataBinding {
  @NonNull
  public final ShapeTextView actionButton;

  @NonNull
  public final SimpleDraweeView appIcon;

  @NonNull
  public final TextView appName;

  @NonNull
  public final TextView completedCount;

  @NonNull
  public final View divider2;

  @NonNull
  public final TextView labelStatus;

  @NonNull
  public final ShapeView statusIndicator;

  /**
   * Each field is assigned once here; the argument order must match the slot order the subclass
   * passes from its bindings array.
   */
  protected UiBannerOfferWallItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeTextView actionButton,
      SimpleDraweeView appIcon,
      TextView appName,
      TextView completedCount,
      View divider2,
      TextView labelStatus,
      ShapeView statusIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.appIcon = appIcon;
    this.appName = appName;
    this.completedCount = completedCount;
    this.divider2 = divider2;
    this.labelStatus = labelStatus;
    this.statusIndicator = statusIndicator;
  }

  @NonNull
  public static UiBannerOfferWallItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // params and may be null.
    return ((UiBannerOfferWallItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.ui_banner_offer_wall_item, root, attachToRoot, DataBindingUtil.getDefaultComponent()));
  }

  /**
   * The cast assumes the view's tagged or created binding is of this type.
   */
  public static UiBannerOfferWallItemBinding bind(@NonNull View view) {
    return (UiBannerOfferWallItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.ui_banner_offer_wall_item);
  }
}
