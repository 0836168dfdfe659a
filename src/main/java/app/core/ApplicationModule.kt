/*
 * Holds a Context and an SDK config string, and builds the task objects that the screens read.
 * Each create method only passes its arguments to the task's constructor and keeps no reference to
 * the task. getExecutors wraps the main thread, so work handed to it runs on the UI thread.
 */
package app.core

import android.content.Context
import androidx.core.content.ContextCompat
import app.model.AdStore
import app.model.RequiredInfo
import app.model.UiComponents
import app.network.trampoline.TrampolineEvent
import app.presentation.PresentationJsInterface
import app.ui.webview.tasks.NoAdTask
import app.ui.webview.tasks.OfferTask
import app.ui.webview.tasks.RequiredInfoTask
import core.platform.PlatformData
import java.util.concurrent.Executor
import kotlinx.coroutines.channels.ReceiveChannel

/**
 * Makes the tasks of the screens, with what they run on.
 */
class ApplicationModule(private val context: Context, private val sdkConfig: String) {

    fun getPlatformTools(): Context = context

    /**
     * ContextCompat gives a main-thread executor on every API level, so runnables submitted to it
     * run on the main thread below API 28 as well.
     */
    fun getExecutors(): Executor = ContextCompat.getMainExecutor(context)

    fun getSdkConfig(): String = sdkConfig

    fun createNoAdTask(
        presentationController: PresentationJsInterface.Listener,
        uiComponents: UiComponents
    ) = NoAdTask(presentationController, uiComponents)

    fun createRequiredInfoTask(
        presentationController: PresentationJsInterface.Listener,
        platformTools: Context,
        platformData: PlatformData,
        executors: Executor,
        uiComponents: UiComponents,
        requiredInfo: RequiredInfo
    ) = RequiredInfoTask(presentationController, platformTools, platformData, executors, uiComponents, requiredInfo)

    /**
     * Takes a module as its first argument, which lets the offer task reach getPlatformTools,
     * getExecutors and getSdkConfig. trampolineChannel is the receiving end that TaskHolder's
     * cleanup cancels.
     */
    fun createOfferTask(
        applicationModule: ApplicationModule,
        adStore: AdStore,
        presentationController: PresentationJsInterface.Listener,
        omCustomData: String?,
        delay: Long,
        params: String,
        trampolineChannel: ReceiveChannel<TrampolineEvent>,
        offerScript: String
    ) = OfferTask(applicationModule, adStore, presentationController, omCustomData, delay, params, trampolineChannel, offerScript)
}
