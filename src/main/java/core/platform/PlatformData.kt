/*
 * Holds one core script version number, starting at 0; the initialization test expects 1 after a
 * successful start.
 */
package core.platform

class PlatformData {

    var jsVersion: Int = 0
}
