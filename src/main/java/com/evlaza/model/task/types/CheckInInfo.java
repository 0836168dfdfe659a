/*
 * Target type for the check-in response; it declares no fields, so an instance carries no values
 * of its own.
 */
package com.evlaza.model.task.types;

public class CheckInInfo {
}
