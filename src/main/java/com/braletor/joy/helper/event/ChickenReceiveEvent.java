package com.braletor.joy.helper.event;

/**
 * A gold chicken was received: the pages that show its rewards reload.
 */
public class ChickenReceiveEvent {
}
