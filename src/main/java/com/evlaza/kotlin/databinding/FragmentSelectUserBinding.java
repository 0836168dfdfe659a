/*
 * Declares the binding for R.layout.fragment_select_user: a close ImageView, a RecyclerView and a
 * bindable SelectUserViewModel. Subclasses fill the view fields through the constructor and
 * implement setViewmodel. The static inflate and bind methods create an instance from a
 * LayoutInflater or from an existing view, using the default binding component.
 */
package com.evlaza.kotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.evlaza.kotlin.R;
import com.evlaza.kotlin.controller.select_user.viewmodel.SelectUserViewModel;

public abstract class FragmentSelectUserBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Written only by subclasses in setViewmodel; getViewmodel returns it as it stands, which is
   * null until something is set.
   */
  @Bindable
  protected SelectUserViewModel mViewmodel;

  /**
   * The two views come from a subclass that looks them up by id, and they are fixed for the life
   * of the binding.
   */
  protected FragmentSelectUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView close,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewmodel(@Nullable SelectUserViewModel viewmodel);

  @Nullable
  public SelectUserViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentSelectUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates the layout with the default component and casts the result; attachToRoot decides
    // whether the new views are added to root.
    return ((FragmentSelectUserBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_select_user, root, attachToRoot, DataBindingUtil.getDefaultComponent()));
  }

  public static FragmentSelectUserBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component, and the layout id selects the
    // binding.
    return (FragmentSelectUserBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_select_user);
  }
}
