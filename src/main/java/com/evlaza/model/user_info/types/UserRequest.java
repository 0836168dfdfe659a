package com.evlaza.model.user_info.types;

/**
 * A friend request's state: 0 none, 1 sent, 3 accepted (both sides asked).
 */
public class UserRequest {
    private int status;

    public int status() {
        return status;
    }
}
