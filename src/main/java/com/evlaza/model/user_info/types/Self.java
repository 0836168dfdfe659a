package com.evlaza.model.user_info.types;

import com.evlaza.model.db.user.User;

public class Self extends User {
    private String token;

    public String getToken() {
        return token;
    }
}
