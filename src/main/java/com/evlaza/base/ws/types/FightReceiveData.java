package com.evlaza.base.ws.types;

/**
 * The game server a fight is played on.
 */
public class FightReceiveData {

    private String server_url;

    public String server_url() {
        return server_url;
    }
}
