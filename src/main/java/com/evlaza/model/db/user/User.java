/*
 * Describes a user as a Serializable with uid, id, name, avatar, gender, birthday, friend flag,
 * phone and creation time. fake makes a placeholder marked by uid -1, with every other field
 * unset. The creation time is kept as text and parsed only when getCreated_at is called.
 */
package com.evlaza.model.db.user;

import java.io.Serializable;

import org.threeten.bp.ZonedDateTime;

public class User implements Serializable {
    private long uid;
    private String id;
    private String username;
    private String avatar_url;
    private int gender;
    private String birthday;
    private boolean is_friend;
    private String phone;
    private String created_at;

    public static User fake() {
        User user = new User();
        // A uid of -1 marks the placeholder; id, username and the other fields stay null, 0 or
        // false.
        user.uid = -1L;
        return user;
    }

    public long getUid() {
        return uid;
    }

    public String getId() {
        return id;
    }

    public String getUsername() {
        return username;
    }

    public String getAvatar_url() {
        return avatar_url;
    }

    public int getGender() {
        return gender;
    }

    public String getBirthday() {
        return birthday;
    }

    public boolean isFriend() {
        return is_friend;
    }

    public String getPhone() {
        return phone;
    }

    public ZonedDateTime getCreated_at() {
        // Each call parses the stored text again. Null stays null, and text that
        // ZonedDateTime.parse rejects throws DateTimeParseException.
        return created_at == null ? null : ZonedDateTime.parse(created_at);
    }
}
