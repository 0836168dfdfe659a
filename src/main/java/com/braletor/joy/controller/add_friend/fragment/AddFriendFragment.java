/*
 * Binds the search screen to its view model. The search button trims the typed text and asks the
 * view model to search, the found user fills the info row, and the request status picks the action
 * button's label. Clicking the action sends a request only in the none or received states. Friend
 * events from the event bus are passed to the view model with the status they imply, so the label
 * updates while the screen is open.
 */
package com.braletor.joy.controller.add_friend.fragment;

import android.view.View;

import com.braletor.joy.controller.add_friend.viewmodel.AddFriendViewModel;
import com.braletor.joy.databinding.FragmentSearchUserBinding;
import com.evlaza.base.activity.BaseViewModelFragment;
import com.evlaza.base.utils.eventbus.NewFriendEvent;
import com.evlaza.base.utils.eventbus.NewFriendRequestEvent;
import com.evlaza.lucky.R;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Finds a user by id or phone number and sends them a friend request.
 */
public class AddFriendFragment extends BaseViewModelFragment<AddFriendViewModel, FragmentSearchUserBinding> {

    /**
     * Indexed by the request status, so each status 0 to 3 maps to its label; status 2 shows the
     * accept text.
     */
    private static final int[] ACTIONS = {R.string.add_friend_add, R.string.add_friend_sent, R.string.add_friend_accept, R.string.add_friend_friends};

    @Inject
    EventBus mBus;

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_search_user;
    }

    @Override
    protected EventBus getBus() {
        return mBus;
    }

    @Override
    protected void bindViewModel() {
        mDataBinding.setViewmodel(mViewModel);
        mViewModel.mUser.observe(getViewLifecycleOwner(), user -> {
            mDataBinding.userInfo.setVisibility(View.VISIBLE);
            mDataBinding.avatar.setImageURI(user.getAvatar_url());
            mDataBinding.username.setText(user.getUsername());
        });
        mViewModel.mRequestStatus.observe(getViewLifecycleOwner(), status -> mDataBinding.action.setText(ACTIONS[status]));
    }

    @Override
    protected void bindViews(View root) {
        listenOnClick(mDataBinding.cancel, click -> mActivity.finish());
        listenOnClick(mDataBinding.clearEdit, click -> mDataBinding.editText.setText(null));
        listenOnClick(mDataBinding.searchId, click -> search());
        listenOnClick(mDataBinding.action, click -> {
            // Sending is allowed in state 0 (no relation) and state 2 (they asked first, so this
            // request answers theirs); in states 1 and 3 the click does nothing.
            int status = mViewModel.mRequestStatus.getValue();
            if (status == 0 || status == 2) {
                mViewModel.addFriend();
            }
        });
    }

    private void search() {
        mViewModel.search(mDataBinding.editText.getText().toString().trim());
    }

    @Subscribe
    public void onNewFriendRequestEvent(NewFriendRequestEvent event) {
        mViewModel.onFriendEvent(event.getUid(), 2);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewFriendEvent(NewFriendEvent event) {
        mViewModel.onFriendEvent(event.getUid(), 3);
    }
}
