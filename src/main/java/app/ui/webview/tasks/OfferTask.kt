/*
 * Bundles the offer screen's inputs: the module, the parsed ad, the listener, the delay and
 * params, the trampoline channel and the offer script. TaskHolder's cleanup cancels the channel.
 */
package app.ui.webview.tasks

import app.core.ApplicationModule
import app.model.AdStore
import app.network.trampoline.TrampolineEvent
import app.presentation.PresentationJsInterface
import kotlinx.coroutines.channels.ReceiveChannel

class OfferTask(
    val applicationModule: ApplicationModule,
    val adStore: AdStore,
    val presentationController: PresentationJsInterface.Listener,
    val omCustomData: String?,
    val delay: Long,
    val params: String,
    val trampolineChannel: ReceiveChannel<TrampolineEvent>,
    val offerScript: String
)
