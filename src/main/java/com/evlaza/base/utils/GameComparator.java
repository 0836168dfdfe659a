/*
 * Orders games by whether the game each one shows carries the tag "played", so sorting moves
 * unplayed games ahead.
 */
package com.evlaza.base.utils;

import android.text.TextUtils;

import com.evlaza.model.db.game.Game;
import com.evlaza.model.game.types.FusionGame;

import java.util.Comparator;

/**
 * Games not played yet come before played ones; the order is kept otherwise.
 */
public class GameComparator {

    /**
     * Boolean.compare ranks false below true; ties compare equal, so a stable sort keeps their
     * order.
     */
    private static final Comparator<FusionGame> COMPARATOR = (game1, game2) -> Boolean.compare(isPlayed(game1), isPlayed(game2));

    public static Comparator<FusionGame> comparator() {
        return COMPARATOR;
    }

    private static boolean isPlayed(FusionGame game) {
        // When a double game is present its tag decides, otherwise the single game's.
        Game shown = game.double_game() != null ? game.double_game() : game.single_game();
        return TextUtils.equals("played", shown.getTag());
    }
}
