/*
 * Binds each FusionGame to a ui_single_game row: the name text, and a played mark shown or hidden.
 */
package com.braletor.joy.controller.training;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evlaza.lucky.R;
import com.evlaza.model.db.game.Game;
import com.evlaza.model.game.types.FusionGame;

/**
 * The training games: each one's name, and a mark on the ones played.
 */
public class SingleGameAdapter extends BaseQuickAdapter<FusionGame, BaseViewHolder> {

    public SingleGameAdapter() {
        super(R.layout.ui_single_game);
    }

    @Override
    protected void convert(BaseViewHolder helper, FusionGame item) {
        // The double game wins when there is one; otherwise the single game's tag decides the
        // mark.
        Game shown = item.double_game() != null ? item.double_game() : item.single_game();
        ((TextView) helper.itemView.findViewById(R.id.name)).setText(item.getName());
        // Visible only when the tag is exactly "played"; a null or other tag hides the mark.
        helper.itemView.findViewById(R.id.played).setVisibility(TextUtils.equals("played", shown.getTag()) ? View.VISIBLE : View.GONE);
    }
}
