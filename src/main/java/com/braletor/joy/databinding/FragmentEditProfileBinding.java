/*
 * Holds typed references to the edit-profile views: the avatar, its edit container and arrow, the
 * menu rows for nickname, gender, birthday, phone and Facebook, and the title bar. It also holds
 * the bindable view model. The static inflate and bind entry points all resolve to
 * R.layout.fragment_edit_profile through ViewDataBinding. Overloads without a component argument
 * fill in DataBindingUtil's default component and delegate to the component overloads.
 * setViewmodel is abstract, so the concrete binding decides how a new view model marks views for
 * refresh.
 */
package com.braletor.joy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.braletor.joy.controller.edit_profile.viewmodel.EditProfileViewModel;
import com.evlaza.base.widget.MenuItemLayout;
import com.evlaza.base.widget.TitleBar;
import com.evlaza.lucky.R;

public abstract class FragmentEditProfileBinding extends ViewDataBinding {
  @NonNull
  public final SimpleDraweeView avatar;

  @NonNull
  public final MenuItemLayout bindFacebook;

  @NonNull
  public final MenuItemLayout bindPhone;

  @NonNull
  public final RelativeLayout editAvatar;

  @NonNull
  public final MenuItemLayout editBirthday;

  @NonNull
  public final MenuItemLayout editGender;

  @NonNull
  public final MenuItemLayout editNickname;

  @NonNull
  public final ImageView enter;

  @NonNull
  public final TitleBar toolbar;

  @Bindable
  protected EditProfileViewModel mViewmodel;

  /**
   * _localFieldCount is how many observable objects the subclass registers; the edit-profile
   * implementation passes 3. The view arguments are taken from the subclass's bindings array and
   * stay fixed for the life of the binding.
   */
  protected FragmentEditProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleDraweeView avatar, MenuItemLayout bindFacebook, MenuItemLayout bindPhone,
      RelativeLayout editAvatar, MenuItemLayout editBirthday, MenuItemLayout editGender,
      MenuItemLayout editNickname, ImageView enter, TitleBar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.bindFacebook = bindFacebook;
    this.bindPhone = bindPhone;
    this.editAvatar = editAvatar;
    this.editBirthday = editBirthday;
    this.editGender = editGender;
    this.editNickname = editNickname;
    this.enter = enter;
    this.toolbar = toolbar;
  }

  public abstract void setViewmodel(@Nullable EditProfileViewModel viewmodel);

  @Nullable
  public EditProfileViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, but it uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_edit_profile into root when attachToRoot is true and
    // returns the binding attached to the new view tree.
    return ViewDataBinding.<FragmentEditProfileBinding>inflateInternal(inflater, R.layout.fragment_edit_profile, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root, the inflater has no parent to supply layout params for the layout's top
    // view, and the result is not attached anywhere.
    return ViewDataBinding.<FragmentEditProfileBinding>inflateInternal(inflater, R.layout.fragment_edit_profile, null, false, component);
  }

  public static FragmentEditProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view that was already inflated from fragment_edit_profile; the base bind looks up
    // the binding for that layout id, and the result is cast to this type.
    return (FragmentEditProfileBinding)bind(component, view, R.layout.fragment_edit_profile);
  }
}
