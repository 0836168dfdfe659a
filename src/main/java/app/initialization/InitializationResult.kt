package app.initialization

/**
 * Outcome of one initialization attempt; the controller resumes its waiting call with exactly one
 * of these, and any later result is dropped.
 */
internal sealed class InitializationResult {

    /**
     * The JS Engine fired its initialization success message containing the placements
     *
     * @property placementJSON The json returned as a string by the JS engine upon successful
     * initialization
     */
    class PlacementsReceived(val placementJSON: String) : InitializationResult()

    /**
     * The JS Engine fired an initialization failure message.
     */
    class InitializationFailure(val error: String) : InitializationResult()

    /**
     * The JS engine reported that this SDK version is no longer compatible.
     */
    object IncompatibleVersion : InitializationResult()

    /**
     * We received an update for the SDK core JS.
     *
     * @property coreJSURL Url for the update.
     * @property apiTimeout Timeout for the core JS update.
     */
    class CoreJsUpdated(
        val coreJSURL: String,
        version: Int,
        val apiTimeout: Int,
    ) : InitializationResult()
}
