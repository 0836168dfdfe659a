/*
 * Asks the user to confirm leaving. OK runs the exit action, if one was set, and then dismisses;
 * Cancel only dismisses. The caller supplies the action through setExitAction, and unbindViews
 * clears it, so it must be set again if the views are bound anew.
 */
package com.braletor.joy.controller.unity_match_game.fragment;

import android.app.ActionBar;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.braletor.joy.databinding.DialogUnityExitBinding;
import com.evlaza.base.utils.analytics.Analytics;
import com.evlaza.common.base.BaseDialogFragment;
import com.evlaza.common.base.NoViewModel;
import com.evlaza.common.support.callback.Action;
import com.evlaza.common.helper.screen.DpConverter;
import com.evlaza.lucky.R;

@Route(path = "/unity_match_game/exit_dialog")
public class UnityExitDialog extends BaseDialogFragment<NoViewModel, DialogUnityExitBinding> {

    private Action mExitAction;

    @Override
    protected void bindViews(View view) {
        listenOnClick(mDataBinding.ok, click -> {
            // With no action set, OK behaves like Cancel.
            if (mExitAction != null) {
                mExitAction.call();
            }
            safeDismiss();
        });

        listenOnClick(mDataBinding.cancel, click -> safeDismiss());
    }

    @Override
    protected void firebaseStatisticImpression() {
        Analytics.logEvent("custom_dialog_impressions", "unity_exit_dialog");
    }

    @Override
    protected int getWidth() {
        return DpConverter.dpToPx( 320);
    }

    @Override
    protected int getHeight() {
        return ActionBar.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.dialog_unity_exit;
    }

    public void setExitAction(Action exitAction) {
        mExitAction = exitAction;
    }

    @Override
    protected void unbindViews() {
        // Dropping the reference stops the dialog from holding the caller's callback after its
        // views are gone.
        mExitAction = null;
    }

}
