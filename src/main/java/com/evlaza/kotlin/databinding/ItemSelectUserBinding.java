/*
 * Declares the binding for R.layout.item_select_user: an icon image, an invite text view, a
 * username text view and a bindable User. Subclasses supply the views through the constructor and
 * implement setUser. The static inflate and bind methods build an instance through the default
 * binding component, either by inflating a new view or by wrapping an existing one.
 */
package com.evlaza.kotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.evlaza.base.widget.shaped.ShapeTextView;
import com.evlaza.kotlin.R;
import com.evlaza.model.db.user.User;
import com.facebook.drawee.view.SimpleDraweeView;

public abstract class ItemSelectUserBinding extends ViewDataBinding {
  @NonNull
  public final SimpleDraweeView icon;

  @NonNull
  public final ShapeTextView invite;

  @NonNull
  public final TextView username;

  /**
   * Set only through a subclass's setUser; getUser returns null until then.
   */
  @Bindable
  protected User mUser;

  /**
   * The views are passed in already looked up, in the order icon, invite, username, and the final
   * fields keep them fixed afterwards.
   */
  protected ItemSelectUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleDraweeView icon,
      ShapeTextView invite,
      TextView username) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.invite = invite;
    this.username = username;
  }

  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    return mUser;
  }

  @NonNull
  public static ItemSelectUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates item_select_user with the default component and casts the result; attachToRoot
    // controls whether the views join root.
    return ((ItemSelectUserBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_select_user, root, attachToRoot, DataBindingUtil.getDefaultComponent()));
  }

  public static ItemSelectUserBinding bind(@NonNull View view) {
    // Wraps an existing view with the default component, and the layout id chooses the binding.
    return (ItemSelectUserBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_select_user);
  }
}
