/*
 * Has no fields or methods, so an instance carries nothing but its type.
 */
package com.braletor.joy.helper.event;

public class StealRecordEvent {
}
