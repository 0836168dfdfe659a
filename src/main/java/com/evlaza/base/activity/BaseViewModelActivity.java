/*
 * Adds data binding and a view model to BaseActivity. onCreate sets the content view from
 * getLayoutId and gets the view model from the injected factory. It then calls bindViewModel and
 * bindView, in that order.
 */
package com.evlaza.base.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.evlaza.common.base.BaseViewModel;

import java.lang.reflect.ParameterizedType;

import javax.inject.Inject;

/**
 * Inflates the layout through data binding and gets its view model from the injected factory.
 */
public abstract class BaseViewModelActivity<VM extends BaseViewModel, B extends ViewDataBinding> extends BaseActivity {

    @Inject
    ViewModelProvider.Factory mViewModelFactory;

    protected VM mViewModel;

    protected B mDataBinding;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // super.onCreate performs the injection, so mViewModelFactory is ready when it is used
        // below.
        super.onCreate(savedInstanceState);
        mDataBinding = DataBindingUtil.setContentView(this, getLayoutId());
        mDataBinding.setLifecycleOwner(this);
        // The view model class is read from the first type argument of the direct superclass. A
        // subclass must extend this class directly with concrete types, as in X extends
        // BaseViewModelActivity<MyVm, MyBinding>. If it extends another subclass instead, this
        // cast fails.
        Class<VM> viewModelClass = (Class<VM>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        mViewModel = new ViewModelProvider(this, mViewModelFactory).get(viewModelClass);
        bindViewModel();
        bindView();
    }

    protected abstract int getLayoutId();

    protected void bindViewModel() {
    }

    protected void bindView() {
    }
}
