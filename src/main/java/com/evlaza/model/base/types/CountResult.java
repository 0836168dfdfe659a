/*
 * Holds one int count, read through count(); it is 0 until set.
 */
package com.evlaza.model.base.types;

public class CountResult {
    private int count;

    public int count() {
        return count;
    }
}
