package com.evlaza.base.ws.types;

import com.evlaza.model.db.user.User;

/**
 * The opponent a match found.
 */
public class MatchSuccessData {

    private User user;

    public User user() {
        return user;
    }
}
