/*
 * A marker interface with no methods; MraidWebView takes one in its constructor.
 */
package app.power

interface PowerSaveModeListener
