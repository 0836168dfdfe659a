package com.braletor.joy.helper.event;

/**
 * Asks the main screen for Fyber's offer wall.
 */
public class FyberOfferWallEvent {
}
