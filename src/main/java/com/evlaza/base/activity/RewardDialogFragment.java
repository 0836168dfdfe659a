/*
 * Reward dialog whose contents all come from its arguments bundle. The keys are icon (a URI),
 * content, description, button_text, button_drawable_start and source. setButtonClickListener may
 * be called before or after the dialog is shown, because the click handler reads the field when
 * the tap happens.
 */
package com.evlaza.base.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evlaza.base.R;
import com.evlaza.base.databinding.DialogRewardBinding;
import com.evlaza.base.utils.analytics.Analytics;
import com.evlaza.common.base.BaseDialogFragment;
import com.evlaza.common.base.NoViewModel;

/**
 * A reward: its icon, amount and description, and a button (when it has a text) that closes the
 * dialog and runs the button click listener.
 */
@Route(path = "/reward/fragment")
public class RewardDialogFragment extends BaseDialogFragment<NoViewModel, DialogRewardBinding> {

    /**
     * Held only in this object, not in the arguments, so it is not restored when the dialog is
     * recreated.
     */
    private View.OnClickListener mButtonClickListener;

    public void setButtonClickListener(View.OnClickListener listener) {
        mButtonClickListener = listener;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.dialog_reward;
    }

    @Override
    protected void bindViews(View root) {
        // requireArguments throws IllegalStateException if the dialog was shown without arguments.
        Bundle arguments = requireArguments();
        ((ImageView) root.findViewById(R.id.icon)).setImageURI(arguments.getParcelable("icon"));
        ((TextView) root.findViewById(R.id.content)).setText(arguments.getCharSequence("content"));
        ((TextView) root.findViewById(R.id.description)).setText(arguments.getString("description"));
        TextView button = root.findViewById(R.id.button);
        button.setText(arguments.getString("button_text"));
        // A missing button_drawable_start reads as 0, which sets no start drawable.
        button.setCompoundDrawablesRelativeWithIntrinsicBounds(arguments.getInt("button_drawable_start"), 0, 0, 0);
        // Visibility depends on button_text alone, whatever drawable was set.
        button.setVisibility(arguments.getString("button_text") == null ? View.GONE : View.VISIBLE);
        listenOnClick(button, v -> {
            // Dismisses first, so the listener runs with the dialog already closing.
            safeDismiss();
            if (mButtonClickListener != null) {
                mButtonClickListener.onClick(v);
            }
        });
    }

    @Override
    protected void firebaseStatisticImpression() {
        // Logs under a fixed event name. The source argument is passed as read and may be null if
        // it was not given.
        Analytics.logEvent("custom_dialog_impressions", requireArguments().getString("source"));
    }
}
