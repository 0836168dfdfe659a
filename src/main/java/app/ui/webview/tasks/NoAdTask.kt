/*
 * Carries the presentation listener and the UiComponents that the no-ad screen reads.
 */
package app.ui.webview.tasks

import app.model.UiComponents
import app.presentation.PresentationJsInterface

class NoAdTask(
    val presentationController: PresentationJsInterface.Listener,
    val uiComponents: UiComponents
)
