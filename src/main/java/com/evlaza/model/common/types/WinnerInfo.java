/*
 * A type with no fields that names the element of the winners list.
 */
package com.evlaza.model.common.types;

public class WinnerInfo {
}
