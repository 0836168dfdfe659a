/*
 * A callback that receives one result of type T.
 */
package com.evlaza.common.utils.function;

public interface ResultCallback<T> {

    void onResult(T result);
}
