/*
 * Holds one long amount, read through amount(); it is 0 until set.
 */
package com.evlaza.model.base.types;

public class AmountResult {
    private long amount;

    public long amount() {
        return amount;
    }
}
