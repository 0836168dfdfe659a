package com.evlaza.base.utils.eventbus;

/**
 * Asks the open web page screen to close.
 */
public class CloseReportEvent {
}
