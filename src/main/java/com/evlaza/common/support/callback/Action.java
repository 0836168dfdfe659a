/*
 * A callback that takes no arguments and returns nothing, run through call.
 */
package com.evlaza.common.support.callback;

public interface Action {
    void call();
}
