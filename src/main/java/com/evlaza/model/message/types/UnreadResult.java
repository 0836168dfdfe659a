package com.evlaza.model.message.types;

/**
 * Holds two unread counts, one for messages and one for rewards, from the unread call.
 */
public class UnreadResult {
    private int unread_message;
    private int unread_reward;

    public int unread_message() {
        return unread_message;
    }

    public int unread_reward() {
        return unread_reward;
    }
}
