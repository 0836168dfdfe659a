/*
 * Dialog with close and go buttons; both dismiss it, and go first runs the action the host set.
 */
package com.braletor.joy.controller.contacts.fragment;

import android.view.View;

import com.braletor.joy.databinding.DialogInviteContactsBinding;
import com.evlaza.common.base.BaseDialogFragment;
import com.evlaza.common.base.NoViewModel;
import com.evlaza.common.support.callback.Action;
import com.evlaza.lucky.R;

/**
 * The steps of inviting contacts; go sends the invite.
 */
public class InviteContactsDialog extends BaseDialogFragment<NoViewModel, DialogInviteContactsBinding> {

    private Action mGoAction;

    @Override
    protected int getLayoutRes() {
        return R.layout.dialog_invite_contacts;
    }

    @Override
    protected void bindViews(View root) {
        listenOnClick(mDataBinding.close, click -> safeDismiss());
        listenOnClick(mDataBinding.goButton, click -> {
            // The action may be unset, for example if the host never set it; go then only
            // dismisses.
            if (mGoAction != null) {
                mGoAction.call();
            }
            safeDismiss();
        });
    }

    /**
     * Must be called before go is clicked; the field is not saved with the dialog's state.
     */
    void setGoAction(Action goAction) {
        mGoAction = goAction;
    }
}
