/*
 * Screen where the user types a friend's invite code and sends it through InviteViewModel. The
 * activity closes on success, on the toolbar's back arrow, or on skip. The skip button shows only
 * when the can_skip argument is true; a missing key reads as false, so skip stays hidden.
 */
package com.braletor.joy.controller.invite.fragment;

import android.view.View;

import com.braletor.joy.controller.invite.viewmodel.InviteViewModel;
import com.braletor.joy.databinding.FragmentInviteCodeBinding;
import com.evlaza.base.activity.BaseViewModelFragment;
import com.evlaza.common.support.callback.ErrorConsumer;
import com.evlaza.lucky.R;

/**
 * Takes a friend's invite code; "can_skip" offers to leave without one.
 */
public class InviteCodeFragment extends BaseViewModelFragment<InviteViewModel, FragmentInviteCodeBinding> {

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_invite_code;
    }

    @Override
    protected void bindViewModel() {
        mDataBinding.setViewmodel(mViewModel);
    }

    @Override
    protected void bindViews(View root) {
        mDataBinding.skip.setVisibility(requireArguments().getBoolean("can_skip") ? View.VISIBLE : View.GONE);
        mDataBinding.toolbar.setNavigationOnClickListener(click -> mActivity.finish());
        listenOnClick(mDataBinding.skip, click -> mActivity.finish());
        // The text is trimmed, so spaces around the code never reach the server, but an empty
        // field is still sent. On error the screen stays open and ErrorConsumer.DEFAULT handles
        // the error.
        listenOnClick(mDataBinding.floatButton, click -> addDisposable(mViewModel.useInviteCode(mDataBinding.inviteCode.getText().toString().trim())
                .subscribe(result -> mActivity.finish(), ErrorConsumer.DEFAULT)));
    }
}
