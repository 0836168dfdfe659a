/*
 * Pairs a single-play and a double-play version of one game, either of which may be null, as a
 * Parcelable. The factories set the pair, and the is-checks report which sides are present. The
 * name and background come from the single game when there is one, otherwise from the double game.
 * A parcel holds both games in order, and null sides stay null.
 */
package com.evlaza.model.game.types;

import android.os.Parcel;
import android.os.Parcelable;

import com.evlaza.model.db.game.Game;

public class FusionGame implements Parcelable {
    public static final Creator<FusionGame> CREATOR = new Creator<FusionGame>() {
        @Override
        public FusionGame createFromParcel(Parcel in) {
            // Both games are read with Game's class loader in the order writeToParcel writes them,
            // single then double.
            return new FusionGame(in.readParcelable(Game.class.getClassLoader()), in.readParcelable(Game.class.getClassLoader()));
        }

        @Override
        public FusionGame[] newArray(int size) {
            return new FusionGame[size];
        }
    };

    private final Game single_game;
    private final Game double_game;

    private FusionGame(Game singleGame, Game doubleGame) {
        single_game = singleGame;
        double_game = doubleGame;
    }

    public static FusionGame create(Game singleGame, Game doubleGame) {
        return new FusionGame(singleGame, doubleGame);
    }

    public static FusionGame createSingle(Game singleGame) {
        // The double side is left null, so isDoubleGame returns false and the shown game is always
        // the single one.
        return new FusionGame(singleGame, null);
    }

    public Game single_game() {
        return single_game;
    }

    public Game double_game() {
        return double_game;
    }

    public boolean isSingleGame() {
        return single_game != null;
    }

    public boolean isDoubleGame() {
        return double_game != null;
    }

    private Game shownGame() {
        // The single game wins whenever both are present; the double game is shown only when there
        // is no single game.
        return single_game != null ? single_game : double_game;
    }

    public String getName() {
        return shownGame().getName();
    }

    public String getBackgroundUrl() {
        return shownGame().getBackground_url();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable accepts null, and readParcelable then gives null back, so a missing side
        // survives the parcel.
        dest.writeParcelable(single_game, flags);
        dest.writeParcelable(double_game, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
