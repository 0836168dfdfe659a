/*
 * A BaseQuickAdapter that inflates ui_real_time_reward_item for each ProgressConfig. In convert it
 * sets the row's icon from the mega-game flag, the reward amount through increase_formatter and
 * the needed score as plain text.
 */
package com.braletor.joy.controller.play_game;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evlaza.lucky.R;
import com.evlaza.model.mega_game.types.ProgressConfig;

/**
 * The reward stages: each stage's reward (points in a mega game, joy otherwise) and the score that
 * reaches it.
 */
public class RealTimeRewardAdapter extends BaseQuickAdapter<ProgressConfig, BaseViewHolder> {

    /**
     * Set at construction and used for every row: true shows the points icon, false the joy icon.
     */
    private final boolean mMegaGame;

    public RealTimeRewardAdapter(boolean isMegaGame) {
        super(R.layout.ui_real_time_reward_item);
        mMegaGame = isMegaGame;
    }

    /**
     * Rows are looked up by view id; for example needScore 500 shows "500", and rewardAmount is
     * the single argument of increase_formatter.
     */
    @Override
    protected void convert(BaseViewHolder helper, ProgressConfig item) {
        ((ImageView) helper.itemView.findViewById(R.id.icon)).setImageResource(mMegaGame ? R.drawable.ic_points_icon : R.drawable.ic_icon_joy_96_96);
        ((TextView) helper.itemView.findViewById(R.id.reward_amount)).setText(mContext.getString(R.string.increase_formatter, item.rewardAmount()));
        ((TextView) helper.itemView.findViewById(R.id.need_score)).setText(String.valueOf(item.needScore()));
    }
}
