package app.initialization

/**
 * Sealed, so a when over it is checked for exhaustiveness.
 */
internal sealed class CoreJsUpdateResult {

    /**
     * Core JS updated successfully.
     *
     * @property newCoreJS Contents of the core JS
     */
    class CoreJsUpdateSuccess(val newCoreJS: String) : CoreJsUpdateResult()

    /**
     * Core JS update failed.
     */
    class CoreJsUpdateFailure(error: String) : CoreJsUpdateResult()
}
