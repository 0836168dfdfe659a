/*
 * Holds a fight's result type and winner uid, with getters named after the fields.
 */
package com.evlaza.model.cash_fights.types;

public class FightResult {
    private String result_type;
    private long result_winner_uid;

    public String result_type() {
        return result_type;
    }

    public long result_winner_uid() {
        return result_winner_uid;
    }
}
