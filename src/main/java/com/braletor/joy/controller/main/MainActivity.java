package com.braletor.joy.controller.main;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.braletor.joy.controller.main.viewmodel.MainViewModel;
import com.braletor.joy.databinding.ContentViewBinding;
import com.evlaza.base.activity.BaseViewModelActivity;
import com.evlaza.lucky.R;

@Route(path = "/main/activity")
public class MainActivity extends BaseViewModelActivity<MainViewModel, ContentViewBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.content_view;
    }

    @Override
    protected void bindViewModel() {
        mViewModel.doOnCreate();
    }
}
