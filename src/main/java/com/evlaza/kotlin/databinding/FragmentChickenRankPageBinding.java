/*
 * Exposes the recycler view of the fragment_chicken_rank_page layout and one bindable variable, a
 * ChickenPetViewModel. Subclasses store it through setViewmodel, and getViewmodel reads it back.
 * inflate and bind go through the default binding component and cast the result to this type.
 */
package com.evlaza.kotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.evlaza.kotlin.R;
import com.evlaza.kotlin.controller.chicken_pet.viewmodel.ChickenPetViewModel;

public abstract class FragmentChickenRankPageBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Written by the subclass's setViewmodel; getViewmodel returns it as it is, so it is null before
   * the first set.
   */
  @Bindable
  protected ChickenPetViewModel mViewmodel;

  protected FragmentChickenRankPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setViewmodel(@Nullable ChickenPetViewModel viewmodel);

  @Nullable
  public ChickenPetViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentChickenRankPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ((FragmentChickenRankPageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_chicken_rank_page, root, attachToRoot, DataBindingUtil.getDefaultComponent()));
  }

  public static FragmentChickenRankPageBinding bind(@NonNull View view) {
    return (FragmentChickenRankPageBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_chicken_rank_page);
  }
}
