package core.js

/**
 * Hears the errors of the scripts that the engine runs.
 */
interface JsEventListener {

    fun fail(error: String)
}
