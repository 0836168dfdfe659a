package com.evlaza.model.contact.types;

import androidx.annotation.Nullable;

import com.evlaza.model.db.user.User;

/**
 * A contact whose phone number belongs to a user of the app.
 */
public class ContactUser {
    private final String name;
    private final String phone;
    private final User user;

    public ContactUser(String name, String phone, User user) {
        this.name = name;
        this.phone = phone;
        this.user = user;
    }

    public String name() {
        return name;
    }

    public String phone() {
        return phone;
    }

    @Nullable
    public User user() {
        return user;
    }
}
