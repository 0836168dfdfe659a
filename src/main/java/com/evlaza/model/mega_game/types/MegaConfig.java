/*
 * Declares MegaConfig, a public type with no fields, methods or constructor.
 */
package com.evlaza.model.mega_game.types;

public class MegaConfig {
}
