/*
 * Declares AppInfo, a public type with no fields, methods or constructor.
 */
package com.evlaza.model.plugin_game.types;

public class AppInfo {
}
