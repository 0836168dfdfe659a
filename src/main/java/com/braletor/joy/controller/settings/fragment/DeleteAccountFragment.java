/*
 * Account deletion screen: a button opens the confirm dialog through its route, and confirming
 * runs deleteAccount. Deletion and the follow-up logout run in sequence through the view model
 * while a progress indicator is shown. The activity finishes only after both succeed. Any failure
 * hides the progress and reports an error, leaving the user on this screen.
 */
package com.braletor.joy.controller.settings.fragment;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.braletor.joy.controller.settings.viewmodel.SettingsViewModel;
import com.braletor.joy.databinding.FragmentDeleteAccountBinding;
import com.evlaza.base.activity.BaseViewModelFragment;
import com.evlaza.common.support.callback.ErrorConsumer;
import com.evlaza.common.support.ui.ToastHelper;
import com.evlaza.lucky.R;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * @对应布局 fragment_delete_account.xml
 */
@Route(path = "/settings/delete_account_fragment")
public class DeleteAccountFragment extends BaseViewModelFragment<SettingsViewModel, FragmentDeleteAccountBinding> {
    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_delete_account;
    }

    @Inject
    EventBus mBus;

    @Override
    protected EventBus getBus() {
        return mBus;
    }

    @Override
    protected void bindViews(View fragmentRoot) {
        mDataBinding.titleBar.setNavigationOnClickListener(click -> pop());
        listenOnClick(mDataBinding.cancelAction, click -> {
            // The route must resolve to a DeleteConfirmDialog or the cast throws. The confirm
            // callback is attached before the dialog is shown.
            DeleteConfirmDialog dialog = (DeleteConfirmDialog) ARouter.getInstance().build("/settings/delete_confirm_dialog").navigation();
            dialog.setConfirmAction(() -> deleteAccount());
            showDialog(dialog);
        });
    }

    private void deleteAccount() {
        showProgress();
        // A non-success result shows the generic error toast, while a thrown error goes through
        // ErrorConsumer.DEFAULT. Both hide the progress.
        addDisposable(mViewModel.deleteAccount()
                .subscribe(result -> {
                    if (result.isSuccess()) {
                        // Progress stays visible into logout, which hides it when it completes or
                        // fails.
                        logout();
                    } else {
                        hideProgress();
                        ToastHelper.showError(R.string.error_default);
                    }
                }, error -> {
                    ErrorConsumer.DEFAULT.accept(error);
                    hideProgress();
                }));
    }

    private void logout() {
        // The activity is finished only on successful logout, after the progress is hidden.
        addDisposable(mViewModel.logout().subscribe(() -> {
            hideProgress();
            mActivity.finish();
        }, error -> {
            ErrorConsumer.DEFAULT.accept(error);
            hideProgress();
        }));
    }
}
