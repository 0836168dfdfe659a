package com.braletor.joy.helper.event;

/**
 * The current home tab was selected again: its page scrolls to the top or refreshes.
 */
public class HomeTabRepeatEvent {
}
