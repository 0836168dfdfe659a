package com.evlaza.common.event;

/**
 * The phone's state was read, through the web page's phone-state service.
 */
public class PhoneStateEvent {
}
