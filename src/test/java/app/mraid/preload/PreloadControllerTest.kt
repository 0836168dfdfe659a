/*
 * Checks PreloadController's VAST caching and MRAID preloading against a real MraidPreloadManager.
 * The engine only records scripts, so the calls the controller sends back to the page can be read
 * from the list. The main looper clock is advanced to drive the MRAID timeouts.
 */
package app.mraid.preload

import android.os.Looper
import app.core.SdkCore
import app.mraid.storage.ErrorType
import app.mraid.storage.ImageCache
import app.power.PowerSaveModeListener
import com.hyprmx.android.sdk.assert_.ThreadAssert
import core.js.JsEngine
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PreloadControllerTest {

    private val app = RuntimeEnvironment.getApplication()

    private val scripts = mutableListOf<String>()

    private val errors = mutableListOf<String>()

    /**
     * Records each script and runs none, so the last entry is the controller's latest call into
     * the page.
     */
    private val engine = object : JsEngine() {
        override fun evaluate(script: String) {
            scripts += script
        }
    }

    private val core = object : SdkCore(app) {
        override fun sendClientError(type: ErrorType, message: String, severity: Int) {
            errors += message
        }
    }

    private val manager = MraidPreloadManager(app, null, core, core, object : PowerSaveModeListener {}, ThreadAssert(), 2)

    private val preload = PreloadController(
        engine, core, CacheController(), manager, ImageCache(), app,
        coroutineScope = CoroutineScope(Dispatchers.Unconfined)
    )

    @Test
    fun vastOfferIsCachedAndHandedBackAsTheCoreAsks() {
        // The asset is cached, then committed with its state, then retrieved; the answer combines
        // data from all three calls.
        preload.cacheVastAssetForOffer("ad1", "https://cdn.example/v.mp4", false)
        preload.commitVastOffer("{\"media_asset_url\":\"https://cdn.example/v.mp4\",\"state\":\"ready\"}", "ad1")
        preload.retrieveVastOffer("{\"id\":\"ad1\",\"vast_tag_url\":\"https://tags.example/1\"}")

        val call = scripts.last()
        assertTrue(call.startsWith("HYPRPreloadController.cachedVastOfferWithDirective({\"id\":\"ad1\""))
        // Takes the second argument of the recorded call, from after the first "}, " up to the
        // closing parenthesis. It works because the directive JSON has no nested object.
        val cached = JSONObject(call.substring(call.indexOf("}, ") + 3, call.length - 1))
        // The cached answer lists the media URL under assets, keeps "ready" from the commit, and
        // carries vast_tag_url from the retrieve directive.
        assertEquals("https://cdn.example/v.mp4", cached.getJSONArray("assets").getString(0))
        assertEquals("ready", cached.getString("state"))
        assertEquals("https://tags.example/1", cached.getString("vast_tag_url"))
        assertTrue(preload.resetVastCache())
    }

    @Test
    fun mraidPreloadKeepsOneWebViewPerPlacement() {
        // %s is filled with the reward token, so each call below can offer the same ad or a
        // changed one.
        val ad = "{\"type\":\"mraid\",\"assets\":[\"ad.js\"],\"base_url\":\"https://ads.example/mraid/\"," +
            "\"reward_token\":\"%s\",\"timeout\":60,\"page_ready_timeout\":5}"
        preload.onMraidOfferToPreload(ad.format("t1"), "interstitial", 7, "{}")
        val first = manager.findByPlacementId(7)!!
        // The same offer for placement 7 keeps the existing view.
        preload.onMraidOfferToPreload(ad.format("t1"), "interstitial", 7, "{}")
        assertSame(first, manager.findByPlacementId(7))

        // A new reward token replaces the view, but the manager still holds only one view.
        preload.onMraidOfferToPreload(ad.format("t2"), "interstitial", 7, "{}")
        assertNotSame(first, manager.findByPlacementId(7))
        assertEquals(1, manager.mraidWebViews.size)

        // After 5 seconds of page_ready_timeout without a pageReady call, exactly one error is
        // reported.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertEquals(listOf("Page load timeout. pageReady was not called for placement name - interstitial."), errors)
        // At 60 seconds in total, the ad's timeout has passed and the view for placement 7 is
        // gone.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(55))
        assertNull(manager.findByPlacementId(7))
    }
}
