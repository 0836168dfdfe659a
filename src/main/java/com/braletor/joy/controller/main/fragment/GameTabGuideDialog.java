/*
 * Guide dialog that names a plugin game. newInstance puts the Plugin into the arguments as a
 * Parcelable, and bindViews reads it back to show the game's name. The skip button dismisses the
 * dialog.
 */
package com.braletor.joy.controller.main.fragment;

import android.os.Bundle;
import android.view.View;

import com.braletor.joy.databinding.DialogGameTabGuideBinding;
import com.evlaza.common.base.BaseDialogFragment;
import com.evlaza.common.base.NoViewModel;
import com.evlaza.lucky.R;
import com.evlaza.model.db.plugin.Plugin;

/**
 * Points the user at a plugin game on the games tab; skip closes the guide.
 */
public class GameTabGuideDialog extends BaseDialogFragment<NoViewModel, DialogGameTabGuideBinding> {

    /**
     * Callers must go through this factory, because bindViews reads the plugin argument with no
     * null check.
     */
    public static GameTabGuideDialog newInstance(Plugin plugin) {
        GameTabGuideDialog dialog = new GameTabGuideDialog();
        Bundle arguments = new Bundle();
        arguments.putParcelable("plugin", plugin);
        dialog.setArguments(arguments);
        return dialog;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.dialog_game_tab_guide;
    }

    @Override
    protected void bindViews(View root) {
        // Reading from the arguments keeps the plugin available after the system recreates the
        // dialog.
        Plugin plugin = requireArguments().getParcelable("plugin");
        mDataBinding.pluginGameName.setText(plugin.getName());
        listenOnClick(mDataBinding.skip, click -> safeDismiss());
    }
}
