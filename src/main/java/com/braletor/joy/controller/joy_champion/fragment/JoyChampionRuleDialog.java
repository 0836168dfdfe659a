/*
 * Championship rules dialog whose content comes from its layout. The only wiring is the close
 * button, which dismisses it through safeDismiss.
 */
package com.braletor.joy.controller.joy_champion.fragment;

import android.view.View;

import com.braletor.joy.databinding.DialogJoyChampionRuleBinding;
import com.evlaza.common.base.BaseDialogFragment;
import com.evlaza.common.base.NoViewModel;
import com.evlaza.lucky.R;

public class JoyChampionRuleDialog extends BaseDialogFragment<NoViewModel, DialogJoyChampionRuleBinding> {

    @Override
    protected int getLayoutRes() {
        return R.layout.dialog_joy_champion_rule;
    }

    @Override
    protected void bindViews(View root) {
        listenOnClick(mDataBinding.close, click -> safeDismiss());
    }
}
