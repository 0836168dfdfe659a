/*
 * Bundles the required-info screen's inputs: the listener told of completion or cancel, the
 * context, platform data, an executor, the look and the fields to ask for.
 */
package app.ui.webview.tasks

import android.content.Context
import app.model.RequiredInfo
import app.model.UiComponents
import app.presentation.PresentationJsInterface
import core.platform.PlatformData
import java.util.concurrent.Executor

class RequiredInfoTask(
    val presentationController: PresentationJsInterface.Listener,
    val platformTools: Context,
    val platformData: PlatformData,
    val executors: Executor,
    val uiComponents: UiComponents,
    val requiredInfo: RequiredInfo
)
