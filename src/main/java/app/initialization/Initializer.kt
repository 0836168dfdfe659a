/*
 * Both suspend functions return an InitializationResult. initialize takes a delegator and a
 * parameter collector, and notifyUpgradeFailed takes an error string.
 */
package app.initialization

import com.hyprmx.android.sdk.model.ParameterCollectorIf

internal interface Initializer {

    suspend fun initialize(
        initializationDelegator: InitializationDelegator,
        parameterCollector: ParameterCollectorIf
    ): InitializationResult

    suspend fun notifyUpgradeFailed(error: String): InitializationResult

    interface Listener
}
