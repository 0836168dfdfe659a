/*
 * Shows a dismissible bonus dialog. Its description names a fixed cash amount of 30, styled red
 * and bold, and its tip shows the level stored under "match_3_finished_max_level". bindViews fills
 * both texts and wires the close button. The width is 320 dp, the height wraps content, and
 * pressing back or touching outside cancels it.
 */
package com.braletor.joy.controller.unity_match_game.fragment;

import android.app.ActionBar;
import android.graphics.Color;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.klinker.android.link_builder.Link;
import com.klinker.android.link_builder.LinkBuilder;
import com.braletor.joy.databinding.DialogBigBonusBinding;
import com.evlaza.base.utils.analytics.Analytics;
import com.evlaza.common.base.BaseDialogFragment;
import com.evlaza.common.base.NoViewModel;
import com.evlaza.common.helper.screen.DpConverter;
import com.evlaza.common.utils.model.PrefUtils;
import com.evlaza.lucky.R;

@Route(path = "/unity_match_game/big_bonus_dialog")
public class BigBonusDialog extends BaseDialogFragment<NoViewModel, DialogBigBonusBinding> {

    private int getFinishedMaxLevel() {
        // Falls back to 0 when the key was never stored, so the tip then shows level 0.
        return PrefUtils.getInt("match_3_finished_max_level", 0);
    }


    @Override
    protected void bindViews(View view) {
        listenOnClick(mDataBinding.close,  click -> safeDismiss());


        mDataBinding.desc.setText(getString(R.string.big_bonus_desc,
                getString(R.string.cash_string_formatter, String.valueOf(30))));

        // 描述中的金额部分用红色显示
        Link link = new Link(getString(R.string.cash_string_formatter, String.valueOf(30)));
        link.setTextColor(Color.parseColor("#FF0000"));
        link.setUnderlined(false);
        link.setBold(true);
        LinkBuilder linkBuilder = LinkBuilder.on(mDataBinding.desc);
        linkBuilder.addLink(link);
        linkBuilder.build();

        mDataBinding.tip.setText(getString(R.string.big_bonus_tip, String.valueOf(getFinishedMaxLevel())));
    }

    @Override
    protected void firebaseStatisticImpression() {
        Analytics.logEvent("custom_dialog_impressions", "match_3_big_bonus_dialog");
    }

    @Override
    protected int getWidth() {
        // dpToPx converts the 320 dp width into pixels for the current device.
        return DpConverter.dpToPx( 320);
    }

    @Override
    protected int getHeight() {
        return ActionBar.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.dialog_big_bonus;
    }

    @Override
    protected void unbindViews() {

    }

    @Override
    protected boolean isCanceledOnBackPressed() {
        return true;
    }

    @Override
    protected boolean isCanceledOnTouchOutside() {
        return true;
    }
}
