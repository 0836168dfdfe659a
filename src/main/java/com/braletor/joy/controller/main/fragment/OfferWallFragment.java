package com.braletor.joy.controller.main.fragment;

import android.view.View;

import androidx.lifecycle.ViewModelStoreOwner;

import com.braletor.joy.controller.main.viewmodel.MainViewModel;
import com.braletor.joy.databinding.FragmentOfferWallBinding;
import com.evlaza.base.activity.BaseViewModelFragment;
import com.evlaza.lucky.R;

/**
 * The offers page of the task centre.
 */
public class OfferWallFragment extends BaseViewModelFragment<MainViewModel, FragmentOfferWallBinding> {

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_offer_wall;
    }

    @Override
    protected ViewModelStoreOwner getViewModelStoreOwner() {
        return requireActivity();
    }

    @Override
    protected void bindViews(View root) {
    }
}
