/*
 * Abstract binding for the ui_training_header layout that holds one bindable TrainingViewModel and
 * obtains instances through the DataBindingUtil default component. The inflate method builds the
 * view tree and its binding in one step, while bind attaches a binding to a view already inflated
 * from that same layout. Subclasses supply setViewmodel.
 */
package com.braletor.joy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.braletor.joy.controller.training.viewmodel.TrainingViewModel;
import com.evlaza.lucky.R;

public abstract class UiTrainingHeaderBinding extends ViewDataBinding {
  /**
   * Written by setViewmodel and returned by getViewmodel; it stays null until a model is set.
   */
  @Bindable
  protected TrainingViewModel mViewmodel;

  protected UiTrainingHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewmodel(@Nullable TrainingViewModel viewmodel);

  @Nullable
  public TrainingViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static UiTrainingHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ((UiTrainingHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.ui_training_header, root, attachToRoot, DataBindingUtil.getDefaultComponent()));
  }

  public static UiTrainingHeaderBinding bind(@NonNull View view) {
    return (UiTrainingHeaderBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.ui_training_header);
  }
}
