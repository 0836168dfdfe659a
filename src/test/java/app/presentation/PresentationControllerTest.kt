/*
 * Checks how PresentationController opens screens and reports back to the page. Calls to the page
 * are read from scripts; the engine records them and still runs them. Started screens are read
 * from Robolectric's record of intents. Placement callbacks are checked on a listener set on the
 * core's placement.
 */
package app.presentation

import android.view.ViewGroup
import android.widget.EditText
import app.core.ApplicationModule
import app.core.SdkCore
import app.placement.listeners.PlacementEntry
import app.power.PowerSaveModeListener
import app.ui.webview.tasks.TaskHolder
import com.hyprmx.android.sdk.activity.HyprMXNoOffersActivity
import com.hyprmx.android.sdk.activity.HyprMXOfferViewerActivity
import com.hyprmx.android.sdk.activity.HyprMXRequiredInformationActivity
import com.hyprmx.android.sdk.assert_.ThreadAssert
import com.hyprmx.android.sdk.core.HyprMXErrors
import com.hyprmx.android.sdk.placement.RewardedPlacementListener
import core.js.JsEngine
import core.platform.PlatformData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class PresentationControllerTest {

    private val app = RuntimeEnvironment.getApplication()

    private val scripts = mutableListOf<String>()

    /**
     * Records each script and then runs it, unlike the recording-only engines in the other tests.
     */
    private val engine = object : JsEngine() {
        override fun evaluate(script: String) {
            scripts += script
            super.evaluate(script)
        }
    }

    private val core = SdkCore(app)

    private val controller = PresentationController(
        ApplicationModule(app, "{}"), "u1", core, app, engine, core, PlatformData(),
        object : PowerSaveModeListener {}, ThreadAssert(), CoroutineScope(Dispatchers.Unconfined)
    )

    /**
     * Returns the class name of the next recorded activity, or null if none was started. Each call
     * consumes one entry.
     */
    private fun nextScreen() = shadowOf(app).nextStartedActivity?.component?.className

    @Test
    fun showAdOpensTheOfferOrTheNoOfferScreen() {
        controller.initialize()
        // initialize sends the constructor script first, with the user id in its JSON.
        assertEquals("const HYPRPresentationController = new PresentationController({\"userId\":\"u1\"});", scripts[0])
        // With no offer loaded for "rewarded", showAd opens the no-offers screen.
        controller.showAd(core.getPlacement("rewarded"))
        assertEquals(HyprMXNoOffersActivity::class.java.name, nextScreen())
        // Leaving that screen with back reports adDismissed(false).
        Robolectric.buildActivity(HyprMXNoOffersActivity::class.java).setup().get().onBackPressed()
        assertEquals("HYPRPresentationController.adDismissed(false);", scripts.last())

        controller.showVastOffer("{\"type\":\"vast\"}", 0, "{}", "om")
        assertEquals(HyprMXOfferViewerActivity::class.java.name, nextScreen())
        // While the offer screen is open, TaskHolder holds the offer task, and its ad store type
        // matches the offer JSON; back clears it.
        assertEquals("vast", TaskHolder.offerTask!!.adStore.type)
        Robolectric.buildActivity(HyprMXOfferViewerActivity::class.java).setup().get().onBackPressed()
        assertNull(TaskHolder.offerTask)

        scripts.clear()
        // An ad that is not valid JSON starts no screen and is dismissed at once with false.
        controller.showWebOffer("no ad", "{}", 0, "{}")
        assertNull(nextScreen())
        assertEquals(listOf("HYPRPresentationController.adDismissed(false);"), scripts)
    }

    @Test
    fun requiredInfoScreenReportsCompletionOrCancel() {
        controller.showRequiredInfo("{\"age\":\"Your age\"}", "{}")
        assertEquals(HyprMXRequiredInformationActivity::class.java.name, nextScreen())
        val screen = Robolectric.buildActivity(HyprMXRequiredInformationActivity::class.java).setup().get()
        // The form is the first child of the content view: the age field at index 0 and the submit
        // control at index 1.
        val form = screen.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup
        (form.getChildAt(0) as EditText).setText("30")
        // Submitting sends the entered values keyed like the requirements, {"age":"30"}, and
        // finishes the screen.
        form.getChildAt(1).performClick()
        assertEquals("HYPRPresentationController.requiredInfoPresentationCompletedWithParams({\"age\":\"30\"});", scripts.last())
        assertTrue(screen.isFinishing)

        controller.showRequiredInfo("{\"age\":\"Your age\"}", "{}")
        nextScreen()
        // Back on the required-info screen reports cancelled instead of completed.
        Robolectric.buildActivity(HyprMXRequiredInformationActivity::class.java).setup().get().onBackPressed()
        assertEquals("HYPRPresentationController.requiredInfoPresentationCancelled();", scripts.last())

        scripts.clear()
        // With no requirements, no screen starts and cancelled is sent right away.
        controller.showRequiredInfo("{}", "{}")
        assertNull(nextScreen())
        assertEquals(listOf("HYPRPresentationController.requiredInfoPresentationCancelled();"), scripts)
    }

    @Test
    fun placementCallbacksAndTheRewardReachTheListener() {
        val heard = mutableListOf<String>()
        core.getPlacement("rewarded").listener = object : RewardedPlacementListener {
            override fun onAdStarted(placement: PlacementEntry) {
                heard += "started ${placement.name}"
            }

            override fun onAdClosed(placement: PlacementEntry, finished: Boolean) {
                heard += "closed $finished"
            }

            override fun onAdDisplayError(placement: PlacementEntry, error: HyprMXErrors) {
                heard += "error $error"
            }

            override fun onAdRewarded(placement: PlacementEntry, rewardName: String, rewardValue: Int) {
                heard += "rewarded $rewardValue $rewardName"
            }
        }
        // The calls map in order: the reward value "10" reaches the listener as the int 10,
        // finished gives closed true, canceled gives closed false, and a display error arrives as
        // DISPLAY_ERROR without its message.
        controller.adStarted("rewarded")
        controller.adRewarded("rewarded", "coins", "10")
        controller.adFinished("rewarded")
        controller.adCanceled("rewarded")
        controller.adDisplayError("rewarded", "no fill")
        assertEquals(
            listOf("started rewarded", "rewarded 10 coins", "closed true", "closed false", "error DISPLAY_ERROR"),
            heard
        )
    }
}
