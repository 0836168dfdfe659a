package com.evlaza.model.gold_chicken.types;

/**
 * A user's gold as the caller sees it: whether it can be stolen now.
 */
public class GoldChicken {
    private long uid;
    private int can_steal;

    public long uid() {
        return uid;
    }

    public int can_steal() {
        return can_steal;
    }
}
