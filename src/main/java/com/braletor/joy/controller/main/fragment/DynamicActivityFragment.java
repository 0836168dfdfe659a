/*
 * Full-height dialog, routed at /dynamic_activity/fragment, that lists a banner's activities.
 * bindViews reads the ActivityBanner argument and joins its activities with newlines into one
 * TextView created in code. It appends that TextView to the layout root. showAllowingStateLoss
 * adds the dialog with a commit that is permitted even after the state has been saved.
 */
package com.braletor.joy.controller.main.fragment;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.braletor.joy.databinding.DialogDynamicActivityFragmentBinding;
import com.evlaza.common.base.BaseDialogFragment;
import com.evlaza.common.base.NoViewModel;
import com.evlaza.lucky.R;
import com.evlaza.model.common.types.ActivityBanner;

/**
 * The activities of a banner (argument "activity_banner"), one a line; a tap closes it.
 */
@Route(path = "/dynamic_activity/fragment")
public class DynamicActivityFragment extends BaseDialogFragment<NoViewModel, DialogDynamicActivityFragmentBinding> {

    @Override
    protected int getLayoutRes() {
        return R.layout.dialog_dynamic_activity_fragment;
    }

    @Override
    protected int getHeight() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected void bindViews(View root) {
        // The caller must supply the activity_banner argument, because the join below reads it
        // with no null check.
        ActivityBanner banner = requireArguments().getParcelable("activity_banner");
        // The cast below requires the layout's root view to be a ViewGroup.
        TextView activities = new TextView(requireContext());
        activities.setText(TextUtils.join("\n", banner.activities()));
        ((ViewGroup) root).addView(activities);
        listenOnClick(root, click -> safeDismiss());
    }

    /**
     * commitAllowingStateLoss does not throw after onSaveInstanceState, but the dialog may then be
     * missing when that state is restored.
     */
    public void showAllowingStateLoss(FragmentManager fragmentManager, String tag) {
        fragmentManager.beginTransaction().add(this, tag).commitAllowingStateLoss();
    }
}
