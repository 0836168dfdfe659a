package com.braletor.joy.helper.event;

/**
 * A tournament changed: the pages that list tournaments reload.
 */
public class TournamentRefreshEvent {
}
