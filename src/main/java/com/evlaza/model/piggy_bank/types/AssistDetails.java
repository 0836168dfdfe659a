package com.evlaza.model.piggy_bank.types;

/**
 * Whether the caller can assist a user now: the seconds until they can, 0 when they can.
 */
public class AssistDetails {
    private long seconds_to_assist;

    public long secondsToAssist() {
        return seconds_to_assist;
    }
}
