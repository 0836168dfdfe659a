/*
 * Holds a cash balance as a long; create builds one with the given value.
 */
package com.evlaza.model.cash.types;

public class BalanceResult {
    private long balance;

    public static BalanceResult create(long balance) {
        BalanceResult result = new BalanceResult();
        result.balance = balance;
        return result;
    }

    public long balance() {
        return balance;
    }
}
