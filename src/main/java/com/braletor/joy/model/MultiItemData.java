package com.braletor.joy.model;

/**
 * An item of a list with several item layouts: its layout type and the columns it spans.
 */
public abstract class MultiItemData {

    public abstract int item_type();

    public abstract int span_size();
}
