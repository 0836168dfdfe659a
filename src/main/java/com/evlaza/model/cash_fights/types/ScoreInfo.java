/*
 * Keeps a mutable pair of counts, one for this side and one for the opponent. Callers raise them
 * one at a time or both together with plus, and clear resets both to zero.
 */
package com.evlaza.model.cash_fights.types;

public class ScoreInfo {
    private int self;
    private int opponent;

    public ScoreInfo(int self, int opponent) {
        this.self = self;
        this.opponent = opponent;
    }

    public int getSelf() {
        return self;
    }

    public int getOpponent() {
        return opponent;
    }

    public void plusSelf() {
        self++;
    }

    public void plusOpponent() {
        opponent++;
    }

    public void plus() {
        self++;
        opponent++;
    }

    public void clear() {
        self = 0;
        opponent = 0;
    }
}
