/*
 * Holds one success flag, read through isSuccess(); it is false until set.
 */
package com.evlaza.model.base.types;

public class BooleanResult {
    private boolean success;

    public boolean isSuccess() {
        return success;
    }
}
