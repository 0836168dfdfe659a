/*
 * Declares GoldCoinChange, a public type with no fields, methods or constructor.
 */
package com.evlaza.model.gold_chicken.types;

public class GoldCoinChange {
}
