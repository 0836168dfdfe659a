package com.evlaza.common.event;

/**
 * The phone's call state changed: a call is coming in.
 */
public class PhoneStateHandler {
}
