package com.evlaza.model.plugin_game.types;

/**
 * A level of a game: the score that reaches it, and whether its reward is a chest.
 */
public class GameLevelReward {
    private int need_score;
    private boolean chest;

    public int needScore() {
        return need_score;
    }

    public boolean isChest() {
        return chest;
    }
}
