/*
 * Gives typed, non-null handles to the ten views of the fragment_search_user layout and holds an
 * AddFriendViewModel for it. Instances come from the inflate or bind methods, which go through
 * ViewDataBinding. ViewDataBinding builds the concrete subclass, and that subclass supplies every
 * view to the constructor once. The view fields are final, so they always refer to the tree the
 * binding was made for. The view model is written only through the subclass's setViewmodel and
 * read back through getViewmodel.
 */
package com.braletor.joy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.braletor.joy.controller.add_friend.viewmodel.AddFriendViewModel;
import com.evlaza.lucky.R;

public abstract class FragmentSearchUserBinding extends ViewDataBinding {
  @NonNull
  public final TextView action;

  @NonNull
  public final SimpleDraweeView avatar;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final ImageView clearEdit;

  @NonNull
  public final EditText editText;

  @NonNull
  public final RelativeLayout searchBar;

  @NonNull
  public final TextView searchId;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final RelativeLayout userInfo;

  @NonNull
  public final TextView username;

  /**
   * Stays null until the subclass's setViewmodel stores a value.
   */
  @Bindable
  protected AddFriendViewModel mViewmodel;

  protected FragmentSearchUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView action, SimpleDraweeView avatar, TextView cancel, ImageView clearEdit,
      EditText editText, RelativeLayout searchBar, TextView searchId, LinearLayout searchLayout,
      RelativeLayout userInfo, TextView username) {
    // Passes ViewDataBinding the count of observable fields to watch; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.action = action;
    this.avatar = avatar;
    this.cancel = cancel;
    this.clearEdit = clearEdit;
    this.editText = editText;
    this.searchBar = searchBar;
    this.searchId = searchId;
    this.searchLayout = searchLayout;
    this.userInfo = userInfo;
    this.username = username;
  }

  public abstract void setViewmodel(@Nullable AddFriendViewModel viewmodel);

  @Nullable
  public AddFriendViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentSearchUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component. With attachToRoot false, root only lends
    // layout params, and the caller must attach getRoot() itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSearchUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchUserBinding>inflateInternal(inflater, R.layout.fragment_search_user, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSearchUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates fragment_search_user with no parent and attachToRoot false, so the returned root is
    // not yet in any hierarchy.
    return ViewDataBinding.<FragmentSearchUserBinding>inflateInternal(inflater, R.layout.fragment_search_user, null, false, component);
  }

  public static FragmentSearchUserBinding bind(@NonNull View view) {
    // For a tree already inflated from fragment_search_user; the view given should be that tree's
    // root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchUserBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSearchUserBinding)bind(component, view, R.layout.fragment_search_user);
  }
}
