/*
 * Holds the single leftTime count returned by the period-treasure query.
 */
package com.evlaza.model.common.types;

public class LeftTimeResult {
    private int leftTime;

    public int leftTime() {
        return leftTime;
    }
}
