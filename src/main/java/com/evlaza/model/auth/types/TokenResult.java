/*
 * Empty type with no fields or methods of its own.
 */
package com.evlaza.model.auth.types;

public class TokenResult {
}
