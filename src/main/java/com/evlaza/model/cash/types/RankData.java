/*
 * Empty type with no fields or methods of its own.
 */
package com.evlaza.model.cash.types;

public class RankData {
}
