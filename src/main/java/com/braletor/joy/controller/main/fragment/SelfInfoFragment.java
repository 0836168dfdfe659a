/*
 * Hands the activity-scoped MainViewModel to the self-info layout, which reads and acts on it
 * through data binding, and asks for the current period's data once the view is bound.
 */
package com.braletor.joy.controller.main.fragment;

import android.view.View;

import androidx.lifecycle.ViewModelStoreOwner;

import com.braletor.joy.app.App;
import com.braletor.joy.controller.main.viewmodel.MainViewModel;
import com.braletor.joy.databinding.FragmentSelfInfoBinding;
import com.evlaza.base.activity.BaseViewModelFragment;
import com.evlaza.lucky.R;

/**
 * The self tab: the user, balances, today's Joy and invite code, with the actions its binding wires.
 */
public class SelfInfoFragment extends BaseViewModelFragment<MainViewModel, FragmentSelfInfoBinding> {

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_self_info;
    }

    @Override
    protected ViewModelStoreOwner getViewModelStoreOwner() {
        return requireActivity();
    }

    @Override
    protected void bindViewModel() {
        mDataBinding.setViewmodel(mViewModel);
    }

    @Override
    protected void bindViews(View root) {
        // Only a signed-in user triggers currentPeriodObtain; a signed-out user sees whatever the
        // view model already holds.
        if (App.getInstance().isLogin()) {
            mViewModel.currentPeriodObtain();
        }
    }
}
