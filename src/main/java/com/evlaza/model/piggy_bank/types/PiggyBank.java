package com.evlaza.model.piggy_bank.types;

/**
 * Holds a money box's integer id, its amount as a long and its status as a string.
 */
public class PiggyBank {
    private int id;
    private long amount;
    private String status;

    public int id() {
        return id;
    }

    public long amount() {
        return amount;
    }

    public String status() {
        return status;
    }
}
