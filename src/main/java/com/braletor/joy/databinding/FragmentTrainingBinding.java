/*
 * Abstract binding for the training layout, exposing its back button, balance text, list and
 * toolbar as final fields and holding a TrainingViewModel variable. Callers get an instance
 * through inflate or bind, both of which resolve the layout through the default binding component;
 * the subclass decides what setting the view model does.
 */
package com.braletor.joy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.braletor.joy.controller.training.viewmodel.TrainingViewModel;
import com.evlaza.lucky.R;

public abstract class FragmentTrainingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView joyBalance;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout toolbar;

  /**
   * Bindable slot written by the subclass's setViewmodel; getViewmodel returns it as stored, and
   * it stays null until something sets it.
   */
  @Bindable
  protected TrainingViewModel mViewmodel;

  protected FragmentTrainingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back,
      TextView joyBalance,
      RecyclerView recyclerView,
      RelativeLayout toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.joyBalance = joyBalance;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  public abstract void setViewmodel(@Nullable TrainingViewModel viewmodel);

  @Nullable
  public TrainingViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentTrainingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passing attachToRoot as true adds the inflated view to root, so root must then be non-null;
    // with false, root only supplies layout parameters.
    return ((FragmentTrainingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_training, root, attachToRoot, DataBindingUtil.getDefaultComponent()));
  }

  public static FragmentTrainingBinding bind(@NonNull View view) {
    return (FragmentTrainingBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_training);
  }
}
