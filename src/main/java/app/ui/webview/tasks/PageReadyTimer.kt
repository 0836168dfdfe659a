/*
 * Runs page-ready timeouts as coroutines on the main dispatcher, and each one calls its listener
 * after the given delay unless cancel() ran first. All timeouts are launched in this object's own
 * scope. That scope wraps a job which, by default, is a supervisor child of the caller's scope
 * job, so cancel() stops every pending timeout here without cancelling the parent.
 */
package app.ui.webview.tasks

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class PageReadyTimer(
    scope: CoroutineScope,
    parentJob: Job? = scope.coroutineContext[Job],
    job: Job = SupervisorJob(parentJob)
) : ReadyTimer, CoroutineScope {
    private val job: Job
    private val scope: CoroutineScope
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    private var timeoutActive = false

    init {
        this.job = job
        // Because of the main dispatcher, onTimeout is invoked on the UI thread.
        this.scope = CoroutineScope(job + Dispatchers.Main + CoroutineName("PageReadyTimer"))
    }

    override fun startTimeout(timeoutMillis: Long, listener: TimeoutListener) {
        launch {
            timeoutActive = true
            delay(timeoutMillis)
            if (isActive) {
                listener.onTimeout()
            }
            timeoutActive = false
        }
    }

    override fun cancel() {
        job.cancel()
    }
}
