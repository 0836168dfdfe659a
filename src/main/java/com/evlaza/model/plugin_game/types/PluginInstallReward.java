package com.evlaza.model.plugin_game.types;

/**
 * The joy received for a plugin's first install.
 */
public class PluginInstallReward {
    private long reward_amount;
}
