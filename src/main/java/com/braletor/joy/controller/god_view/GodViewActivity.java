/*
 * Debug activity that shows its layout with the view model bound to it; the toolbar's navigation
 * button closes it.
 */
package com.braletor.joy.controller.god_view;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.braletor.joy.controller.god_view.viewmodel.GodViewViewModel;
import com.braletor.joy.databinding.FragmentGodViewBinding;
import com.evlaza.base.activity.BaseViewModelActivity;
import com.evlaza.lucky.R;

/**
 * The debug page: the uid and the web test pages.
 */
@Route(path = "/god_view/activity")
public class GodViewActivity extends BaseViewModelActivity<GodViewViewModel, FragmentGodViewBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_god_view;
    }

    @Override
    protected void bindViewModel() {
        // Gives the layout the view model whose methods open the test pages.
        mDataBinding.setViewmodel(mViewModel);
    }

    @Override
    protected void bindView() {
        mDataBinding.toolbar.setNavigationOnClickListener(click -> finish());
    }
}
