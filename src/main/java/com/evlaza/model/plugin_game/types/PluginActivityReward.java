package com.evlaza.model.plugin_game.types;

/**
 * A received activity reward: its type (joy or cash) and amount.
 */
public class PluginActivityReward {
    private String reward_type;
    private long reward_amount;

    public String rewardType() {
        return reward_type;
    }
}
