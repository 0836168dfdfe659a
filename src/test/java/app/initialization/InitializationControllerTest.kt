/*
 * Checks how InitializationController turns its callbacks into the one result that initialize
 * returns. It covers success, a core script upgrade, a version mismatch, an explicit fail, and a
 * failed upgrade. Most cases use an engine that only records scripts, so initialize suspends until
 * the test calls the callback the page would call. scope.async with the Unconfined dispatcher runs
 * initialize up to that suspension before the next line. A second callback after completion goes
 * to the core's client errors instead of a new result.
 */
package app.initialization

import app.core.SdkCore
import app.mraid.storage.ErrorType
import com.hyprmx.android.sdk.assert_.ThreadAssert
import com.hyprmx.android.sdk.utility.HyprMXProperties
import core.js.JsEngine
import core.platform.PlatformData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class InitializationControllerTest {

    private val app = RuntimeEnvironment.getApplication()

    /**
     * Collects the message of every sendClientError call, so the tests can assert exactly which
     * errors were reported.
     */
    private val errors = mutableListOf<String>()

    private val core = object : SdkCore(app) {
        override fun sendClientError(type: ErrorType, message: String, severity: Int) {
            errors += message
        }
    }

    private val scope = CoroutineScope(Dispatchers.Unconfined)

    /** An engine whose page says nothing by itself: the tests answer as the page would. */
    private val scripts = mutableListOf<String>()

    /**
     * evaluate records the script and runs nothing, so no callback comes back by itself.
     */
    private val page = object : JsEngine() {
        override fun evaluate(script: String) {
            scripts += script
        }
    }

    private fun controller(engine: JsEngine, platformData: PlatformData = PlatformData()) =
        InitializationController(engine, platformData, core, app, scope, ThreadAssert())

    @Test
    fun initializeCompletesWithTheResultTheCoreReports() {
        val platformData = PlatformData()
        // With a real JsEngine, initialize completes with an empty placements array and sets the
        // script version to 1.
        val ready = runBlocking { controller(JsEngine(), platformData).initialize(core, core) }
        assertEquals("[]", (ready as InitializationResult.PlacementsReceived).placementJSON)
        assertEquals(1, platformData.jsVersion)

        // Only the host and port of the base URL reach the script; scheme and path are dropped.
        // This test does not restore the base URL afterwards.
        HyprMXProperties.baseUrl = "https://ads.example:8443/v2"
        val upgrading = controller(page)
        val upgrade = scope.async { upgrading.initialize(core, core) }
        assertTrue(scripts.single().contains("new InitializationController(\"ads.example:8443\")"))
        // The callback completes the pending initialize with CoreJsUpdated, which carries the
        // script URL and the api timeout of 30.
        upgrading.updateJavascript("https://ads.example/core.js", 7, 30)
        val updated = upgrade.getCompleted() as InitializationResult.CoreJsUpdated
        assertEquals("https://ads.example/core.js", updated.coreJSURL)
        assertEquals(30, updated.apiTimeout)

        // This callback comes after the result was already delivered, so it is reported as an
        // error whose text starts with the checked phrase.
        upgrading.initializationSuccessWithPlacements("[]", 7)
        assertTrue(errors.single().startsWith("Initialization received complete already"))

        val outdated = controller(page)
        val mismatch = scope.async { outdated.initialize(core, core) }
        // A failure text carrying HTTP 406 completes initialize with the IncompatibleVersion
        // object, not with InitializationFailure.
        outdated.initializationFailed("HTTP 406 Not Acceptable")
        assertSame(InitializationResult.IncompatibleVersion, mismatch.getCompleted())
    }

    @Test
    fun failAndAFailedUpgradeEndItWithTheError() {
        val failing = controller(page)
        val failed = scope.async { failing.initialize(core, core) }
        // fail completes the pending initialize with InitializationFailure carrying the same text.
        failing.fail("ReferenceError: InitializationController is not defined")
        assertEquals(
            "ReferenceError: InitializationController is not defined",
            (failed.getCompleted() as InitializationResult.InitializationFailure).error
        )

        val upgrading = controller(JsEngine())
        runBlocking { upgrading.initialize(core, core) }
        // notifyUpgradeFailed returns a failure with the given text and also reports it once. The
        // errors list holds only that message, so the test's earlier initialize reported nothing.
        val result = runBlocking { upgrading.notifyUpgradeFailed("core.js download timed out") }
        assertEquals("core.js download timed out", (result as InitializationResult.InitializationFailure).error)
        assertEquals(listOf("core.js download timed out"), errors)
    }
}
