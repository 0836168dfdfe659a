/*
 * Second confirmation dialog for account deletion. It is 320 dp wide, wraps its height, and can be
 * dismissed by an outside touch or back. Cancel and close only dismiss. Confirm runs the action
 * given to setConfirmAction, if any, and then dismisses. The action is dropped in unbindViews.
 */
package com.braletor.joy.controller.settings.fragment;

import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.braletor.joy.databinding.DialogDeleteConfirmBinding;
import com.evlaza.common.base.BaseDialogFragment;
import com.evlaza.common.base.NoViewModel;
import com.evlaza.common.support.callback.Action;
import com.evlaza.common.helper.screen.DpConverter;
import com.evlaza.lucky.R;

/**
 * @对应布局 dialog_delete_confirm.xml
 * @描述 二次确认删除账号的对话框
 */
@Route(path = "/settings/delete_confirm_dialog")
public class DeleteConfirmDialog extends BaseDialogFragment<NoViewModel, DialogDeleteConfirmBinding> {
    @Override
    protected int getLayoutRes() {
        return R.layout.dialog_delete_confirm;
    }

    @Override
    protected int getWidth() {
        // dpToPx converts using the current screen density, so the pixel width differs between
        // devices.
        return DpConverter.dpToPx(320);// 固定宽度
    }

    @Override
    protected int getHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected boolean isCanceledOnTouchOutside() {
        return true;
    }

    @Override
    protected boolean isCanceledOnBackPressed() {
        return true;
    }

    /**
     * Null until setConfirmAction is called and again after unbindViews, which is why the confirm
     * handler checks for null.
     */
    private Action mConfirmAction;

    @Override
    protected void bindViews(View root) {
        listenOnClick(mDataBinding.cancel, click -> safeDismiss());
        listenOnClick(mDataBinding.close, click -> safeDismiss());
        // The action runs before the dialog dismisses, and confirming with no action set just
        // dismisses.
        listenOnClick(mDataBinding.confirm, click -> {
            if (mConfirmAction != null) {
                mConfirmAction.call();
            }
            safeDismiss();
        });
    }

    @Override
    protected void unbindViews() {
        mConfirmAction = null;
    }

    /** 设置确认删除操作回调 */
    void setConfirmAction(Action confirmAction) {
        mConfirmAction = confirmAction;
    }
}
