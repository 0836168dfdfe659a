/*
 * Runs the ad SDK flow end to end under Robolectric and prints a numbered line for each stage. It
 * initializes, preloads an MRAID ad for a placement, shows that placement, opens the started
 * screen, then stores a picture through the page's bridge and prints what was logged. The engine,
 * core, platform data and coroutine scope are created once and passed to every controller, so
 * later stages see what earlier ones set up. The ad's placement id 1 links the preload stage to
 * the bridge lookup at the end.
 */
package app

import android.app.Activity
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.core.ApplicationModule
import app.core.SdkCore
import app.initialization.InitializationController
import app.initialization.InitializationResult
import app.mraid.preload.CacheController
import app.mraid.preload.MraidPreloadManager
import app.mraid.preload.PreloadController
import app.mraid.storage.ImageCache
import app.mraid.storage.MraidJsBridge
import app.power.PowerSaveModeListener
import app.presentation.PresentationController
import com.hyprmx.android.sdk.assert_.ThreadAssert
import com.hyprmx.android.sdk.utility.HyprMXLog
import com.hyprmx.android.sdk.utility.HyprMXProperties
import core.js.JsEngine
import core.platform.PlatformData
import java.io.ByteArrayOutputStream
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.runBlocking
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

/**
 * Does the ad SDK's part for the app.* classes on the stand-in core and engine, printing each step. Inputs
 * (README): example.placement, example.picture_url (by default a picture written in the app's cache).
 */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class AdSdkExample {

    @Test
    fun example() {
        val app = RuntimeEnvironment.getApplication()
        // Reads the placement name from a system property, falling back to "rewarded".
        val placement = System.getProperty("example.placement", "rewarded")
        val engine = JsEngine()
        val core = SdkCore(app)
        val platformData = PlatformData()
        // The Unconfined dispatcher runs coroutines on the calling thread until they suspend, so
        // most controller work happens inline with each call.
        val scope = CoroutineScope(Dispatchers.Unconfined)
        // The anonymous object overrides nothing and keeps every default of the interface.
        val power = object : PowerSaveModeListener {}

        val result = runBlocking {
            // core is passed in both parameter roles. runBlocking waits until initialize returns a
            // result.
            InitializationController(engine, platformData, core, app, scope, ThreadAssert()).initialize(core, core)
        }
        // Prints the placements JSON and the core script version on success, the error on failure,
        // or the class name of any other result.
        println("1. initialized: " + when (result) {
            is InitializationResult.PlacementsReceived -> "placements ${result.placementJSON}, core script ${platformData.jsVersion}"
            is InitializationResult.InitializationFailure -> "failed, ${result.error}"
            else -> result.javaClass.simpleName
        })

        val manager = MraidPreloadManager(app, null, core, core, power, ThreadAssert(), 2)
        // Builds an MRAID ad with one asset under the base URL plus "/mraid/". The preload test
        // shows that page_ready_timeout 5 reports an error after 5 seconds and that timeout 60
        // drops the view after 60.
        val ad = JSONObject().put("type", "mraid").put("assets", JSONArray().put("ad.js"))
            .put("base_url", HyprMXProperties.baseUrl + "/mraid/").put("reward_token", "example")
            .put("timeout", 60).put("page_ready_timeout", 5)
        // initPreloadController runs before the offer is passed in, and the offer uses placement
        // id 1.
        PreloadController(engine, core, CacheController(), manager, ImageCache(), app, coroutineScope = scope).apply {
            initPreloadController()
            onMraidOfferToPreload(ad.toString(), placement, 1, "{}")
        }
        // Lists every preloaded view with its placement name, id and reward token.
        manager.mraidWebViews.forEach {
            println("2. preloaded: ${it.placementName} (id ${it.placementId}), reward token ${it.rewardToken}")
        }

        PresentationController(
            ApplicationModule(app, "{}"), "example", core, app, engine, core, platformData, power, ThreadAssert(), scope
        ).apply {
            initialize()
            // showAd starts an activity rather than returning a screen. Robolectric records its
            // intent, and the next lines read it.
            showAd(core.getPlacement(placement))
        }
        // Takes the recorded intent and builds whatever activity class it names. setup drives that
        // activity through create, start and resume, so its views exist.
        val opened = shadowOf(app).nextStartedActivity
        val screen = Robolectric.buildActivity(
            Class.forName(opened.component!!.className).asSubclass(Activity::class.java), opened
        ).setup().get()
        // Prints the screen's class and all texts in its view tree.
        println("3. shown $placement: ${screen.javaClass.simpleName} ${texts(screen.window.decorView)}")

        // Writes a 4 by 4 PNG into the cache directory, so the default picture URL points at a
        // real file.
        val file = File(app.cacheDir, "picture.png").apply {
            outputStream().use { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        val picture = System.getProperty("example.picture_url", Uri.fromFile(file).toString())
        // Gives Robolectric a stream for the MediaStore row URI that storePicture writes to on
        // newer API levels. Without it, that write would have no target.
        shadowOf(app.contentResolver)
            .registerOutputStream(Uri.parse("content://media/external_primary/images/media/1"), ByteArrayOutputStream())
        // Enables all SDK logging, then clears ShadowLog, so only the logs from storePicture are
        // printed below.
        HyprMXLog.setAllLoggingEnabled(app, true)
        ShadowLog.clear()
        (shadowOf(manager.findByPlacementId(1)).getJavascriptInterface("MraidJsBridge") as MraidJsBridge).storePicture(picture)
        // Prints each log message, with its throwable appended when there is one.
        ShadowLog.getLogsForTag("HyprMX").forEach { println("4. ${it.msg}" + (it.throwable?.let { e -> " ($e)" } ?: "")) }
    }

    /**
     * Walks the view tree depth first in child order. It collects the text of every TextView,
     * EditText included; other leaves add nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
