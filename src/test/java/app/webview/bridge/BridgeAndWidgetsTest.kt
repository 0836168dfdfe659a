/*
 * Checks that ForwardingBridge passes JsBridge calls only to the delegate set at the time of each
 * call, and that CloseButton, LearnMoreButton and NoOpPlacementListener build or behave as the
 * assertions state. The delegate is a java.lang.reflect.Proxy that records each call as the method
 * name followed by its argument list, so the expected list fixes both which calls arrived and
 * their order.
 */
package app.webview.bridge

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.TextView
import app.placement.listeners.NoOpPlacementListener
import app.ui.views.CloseButton
import app.ui.views.LearnMoreButton
import com.evlaza.lucky.R
import com.hyprmx.android.sdk.assert_.ThreadAssert
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BridgeAndWidgetsTest {

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun forwardingBridgeForwardsToTheCurrentDelegateOnly() {
        val calls = mutableListOf<String>()
        val delegate = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(JsBridge::class.java)) { _, method, args ->
            calls += method.name + (args?.toList() ?: "")
            null
        } as JsBridge
        // Calls made while the delegate is null, both before setDelegate and after it is cleared,
        // must not reach the recorder, which is why the assertion holds only three entries.
        val bridge = ForwardingBridge(null)
        bridge.pageReady()
        bridge.setDelegate(delegate)
        bridge.setClosable(true)
        bridge.presentDialog("{}")
        bridge.closeAd()
        bridge.setDelegate(null)
        bridge.payoutComplete()
        assertEquals(listOf("setClosable[true]", "presentDialog[{}]", "closeAd"), calls)
    }

    @Test
    fun widgetsLayOutAsGivenAndTheNoOpListenerIgnoresCallbacks() {
        val close = CloseButton(app, true, 0)
        assertEquals(R.id.hyprmx_video_controller_close_button, close.id)
        assertEquals(R.drawable.hyprmx_close_button, shadowOf(close.drawable).createdFromResId)
        assertEquals(GradientDrawable.OVAL, (close.background as GradientDrawable).shape)
        // Passing 2 instead of 0 as the third argument leaves the button with no oval background.
        assertNull(CloseButton(app, true, 2).background)

        val learnMore = LearnMoreButton(app, ThreadAssert())
        assertEquals(R.id.hyprmx_learn_more_button, learnMore.id)
        assertEquals(View.INVISIBLE, learnMore.visibility)
        assertFalse(learnMore.isClickable)
        assertEquals(app.getString(R.string.hyprmx_learn_more), (learnMore.getChildAt(0) as TextView).text.toString())

        // These callbacks only need to return without throwing; nothing is asserted on them.
        NoOpPlacementListener().run {
            onPlacementLoaded("interstitial")
            onPlacementFailed("interstitial")
        }
    }
}
