package com.evlaza.model.user_info.types;

public class UserProperty {
    private long joy_amount;

    public long joy_amount() {
        return joy_amount;
    }
}
