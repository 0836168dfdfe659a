/*
 * Phone-and-code login form. The login button checks both fields locally, then calls the view
 * model while a progress indicator shows. On success it forwards to a route when the launching
 * intent named one in its path extra, passing the bundle_extras bundle along. In every success
 * case it then closes the login activity.
 */
package com.braletor.joy.controller.login.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.braletor.joy.controller.login.viewmodel.LoginViewModel;
import com.braletor.joy.databinding.FragmentLoginPhoneBinding;
import com.evlaza.base.activity.BaseViewModelFragment;
import com.evlaza.common.support.callback.ErrorConsumer;
import com.evlaza.common.support.ui.ToastHelper;
import com.evlaza.lucky.R;

@Route(path = "/login/phone_fragment")
public class LoginPhoneFragment extends BaseViewModelFragment<LoginViewModel, FragmentLoginPhoneBinding> {
    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_login_phone;
    }

    @Override
    protected void bindViews(View fragmentRoot) {
        listenOnClick(mDataBinding.login, click -> login());
    }

    private void login() {
        String phone = mDataBinding.phone.getText().toString();
        String code = mDataBinding.code.getText().toString();
        // Both fields must be non-empty. Nothing is trimmed, so a field holding only spaces passes
        // this check.
        if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(code)) {
            ToastHelper.showError(R.string.login_phone_code_empty);
            return;
        }
        showProgress();
        addDisposable(mViewModel.phoneLogin(phone, code).subscribe(self -> {
            hideProgress();
            // The launching intent carries the target path when login interrupted a trip to
            // another screen; without it the activity simply closes.
            Intent intent = mActivity.getIntent();
            String path = intent.getStringExtra("path");
            if (path != null) {
                ARouter.getInstance().build(path).with(intent.getBundleExtra("bundle_extras")).navigation(mActivity);
            }
            mActivity.finish();
        }, error -> {
            ErrorConsumer.DEFAULT.accept(error);
            hideProgress();
        }));
    }
}
