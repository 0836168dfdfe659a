/*
 * Event that carries a refreshed FCM token from the messaging service to event-bus subscribers.
 */
package com.braletor.joy.push;

public class NewTokenEvent {

    private String token;

    public NewTokenEvent(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
