/*
 * Dialog that shows the score of a championship round. newInstance stores the score in the
 * arguments, and bindViews reads it back into the hint text through a format string.
 */
package com.braletor.joy.controller.joy_champion.fragment;

import android.os.Bundle;
import android.view.View;

import com.braletor.joy.databinding.DialogJoyChampionResultBinding;
import com.evlaza.common.base.BaseDialogFragment;
import com.evlaza.common.base.NoViewModel;
import com.evlaza.lucky.R;

/**
 * A championship round's score: again plays on, rule explains the championship, close leaves it.
 */
public class JoyChampionResultDialog extends BaseDialogFragment<NoViewModel, DialogJoyChampionResultBinding> {

    /**
     * The score goes into the arguments rather than a field, so it is still there when the system
     * recreates the dialog from its saved arguments.
     */
    static JoyChampionResultDialog newInstance(String score) {
        JoyChampionResultDialog dialog = new JoyChampionResultDialog();
        Bundle arguments = new Bundle();
        arguments.putString("score", score);
        dialog.setArguments(arguments);
        return dialog;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.dialog_joy_champion_result;
    }

    @Override
    protected void bindViews(View root) {
        mDataBinding.hint.setText(getString(R.string.joy_champion_score, requireArguments().getString("score")));
        listenOnClick(mDataBinding.again, click -> safeDismiss());
        // The rule dialog is added to the parent fragment manager, so it opens on top while this
        // result dialog stays open.
        listenOnClick(mDataBinding.rule, click -> new JoyChampionRuleDialog().show(getParentFragmentManager(), JoyChampionRuleDialog.class.getName()));
        // Dismisses first, then finishes the hosting activity, which ends the whole championship
        // screen rather than only the dialog.
        listenOnClick(mDataBinding.close, click -> {
            safeDismiss();
            requireActivity().finish();
        });
    }
}
