/*
 * Extends User with a token and builds instances from existing users. fake wraps User.fake, so a
 * sample Self comes from a sample User.
 */
package com.evlaza.model.user_info.types;

import com.evlaza.model.db.user.User;
import com.google.gson.Gson;

public class Self extends User {
    private String token;

    public static Self fake() {
        return createWithUser(User.fake());
    }

    public static Self createWithUser(User user) {
        Gson gson = new Gson();
        // Copies by serializing the user to a Gson tree and reading the tree back as Self. Every
        // User field therefore carries over, and token is set only if the tree holds a token
        // member.
        return gson.fromJson(gson.toJsonTree(user), Self.class);
    }

    public String getToken() {
        return token;
    }
}
