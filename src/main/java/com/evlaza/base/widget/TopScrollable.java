/*
 * A one-method contract; implementers decide what scrollTop does.
 */
package com.evlaza.base.widget;

public interface TopScrollable {
    void scrollTop();
}
