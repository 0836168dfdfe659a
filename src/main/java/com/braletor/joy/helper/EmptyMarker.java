/*
 * Declares an interface with no members, so implementing it adds no methods.
 */
package com.braletor.joy.helper;

public interface EmptyMarker {
}
