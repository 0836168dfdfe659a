/*
 * Exercises how the splash screen routes to the main screen under Robolectric: a plain launch, a
 * notification payload, a Branch deep link, a data URI that waits for Branch, and the splash ad
 * paths. Branch is restarted before each test and sticky bus events are cleared after it, since
 * both outlive a single test. Routing is observed as intents started on the Application. Private
 * fields of the activity and the ad handler are read by reflection to reach the ad show listener.
 */
package com.braletor.joy.controller.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.braletor.joy.controller.main.MainActivity;
import com.braletor.joy.event.deeplink.DeepLinkEvent;
import com.evlaza.base.push.types.CustomPushContent;
import com.evlaza.common.utils.model.PrefUtils;
import com.evlaza.lucky.R;
import com.mintegral.msdk.out.MTGSplashHandler;
import com.mintegral.msdk.out.MTGSplashShowListener;

import io.branch.indexing.BranchUniversalObject;
import io.branch.referral.Branch;
import io.branch.referral.BranchError;
import io.branch.referral.util.LinkProperties;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    /**
     * Branch is a process-wide singleton: each test starts it anew, as the app's process would.
     */
    @Before
    public void restartBranch() throws Exception {
        // Branch's private static shutDown clears the singleton; getAutoInstance then creates a
        // fresh one on this test's Application.
        Method shutDown = Branch.class.getDeclaredMethod("shutDown");
        shutDown.setAccessible(true);
        shutDown.invoke(null);
        Branch.getAutoInstance(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        // The deep link test posts a sticky DeepLinkEvent, and clearing sticky events keeps it
        // from reaching later tests through the default bus.
        EventBus.getDefault().removeAllStickyEvents();
    }

    private static Intent splashIntent() {
        return new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class);
    }

    private static Intent nextStarted() {
        // Pops the next recorded start, so each intent is seen once; it is null when none is left.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static Intent routedToMain() {
        // Idles first so that routing posted to the main thread has run.
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = nextStarted();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        return next;
    }

    private static Object field(Object owner, String name) throws Exception {
        // getDeclaredField searches only the runtime class itself, not its superclasses.
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    @Test
    public void launchRoutesToMainWithFadeAndFinishesOnArrival() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, splashIntent()).setup().get();

        routedToMain();
        assertTrue(splash.isFinishing());
        assertEquals(R.anim.fade_in, shadowOf(splash).getPendingTransitionEnterAnimationResourceId());
        assertEquals(R.anim.fade_out, shadowOf(splash).getPendingTransitionExitAnimationResourceId());
        // No second start follows the first, so a launch routes only once.
        assertNull(nextStarted());
    }

    @Test
    public void notificationOpensMainWithPushContentAndMalformedJsonStillReachesMain() {
        // The custom extra holds the push JSON; its parsed fields arrive in a parcelable
        // push_content extra on the main intent.
        Robolectric.buildActivity(SplashActivity.class, splashIntent().putExtra("custom", "{\"type\":\"pop_up\",\"uid\":42}")).setup();
        CustomPushContent content = routedToMain().getParcelableExtra("push_content");
        assertEquals("pop_up", content.type());
        assertEquals(42L, content.uid());

        // Unparsable JSON still routes to main, just without push_content.
        Robolectric.buildActivity(SplashActivity.class, splashIntent().putExtra("custom", "{not json")).setup();
        assertNull(routedToMain().getParcelableExtra("push_content"));
    }

    @Test
    public void branchLinkStoresInviteCodeAndPostsStickyEvent() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, splashIntent()).setup().get();
        BranchUniversalObject link = new BranchUniversalObject();
        // Custom metadata supplies the deep link path, a "true" login check flag and the invite
        // code.
        link.getContentMetadata()
                .addCustomMetadata("$android_deeplink_path", "/invite/activity")
                .addCustomMetadata("deeplink_login_check", "true")
                .addCustomMetadata("invite_code", "JOY42");

        // Called directly, as Branch would call back after session init; a null error means
        // success.
        splash.onInitFinished(link, new LinkProperties(), null);

        assertEquals("JOY42", PrefUtils.getString("pref_be_invited_code", null));
        // The event is posted sticky, so a screen that registers later still receives it.
        DeepLinkEvent event = EventBus.getDefault().getStickyEvent(DeepLinkEvent.class);
        assertEquals("/invite/activity", event.getPath());
        assertTrue(event.isLoginCheck());
        assertEquals("JOY42", event.getInviteCode());
    }

    @Test
    public void uriWaitsForBranchThenRoutesOnceEvenOnError() {
        // The flag is set only around create and start, so this activity waits for Branch init;
        // clearing it afterwards keeps it from carrying over.
        Branch.expectDelayedSessionInitialization(true);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class,
                splashIntent().setData(Uri.parse("lucky://open/invite"))).create().start().get();
        Branch.expectDelayedSessionInitialization(false);
        // With a data URI, nothing routes until Branch reports back.
        assertNull(nextStarted());

        // An error callback still routes to main.
        splash.onInitFinished(null, null, new BranchError("unreachable", BranchError.ERR_BRANCH_NO_CONNECTIVITY));
        routedToMain();
        // A second callback starts nothing, so routing happens at most once.
        splash.onInitFinished(null, null, new BranchError("unreachable", BranchError.ERR_BRANCH_NO_CONNECTIVITY));
        assertNull(nextStarted());
    }

    @Test
    public void splashAdLoadOrShowFailureRoutesOn() throws Exception {
        // Setting splash_ad_mode to 2 before creation puts the activity on the ad path that the
        // reflection below reaches through mMTGSplashHandler.
        PrefUtils.put("splash_ad_mode", 2);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, splashIntent()).create().start().get();
        // Nothing routes at start; idling the looper then routes to main.
        assertNull(nextStarted());
        routedToMain();

        splash = Robolectric.buildActivity(SplashActivity.class, splashIntent()).create().start().get();
        // Reads the handler's private show listener so the test can invoke its callbacks directly.
        MTGSplashShowListener listener = (MTGSplashShowListener) field(field(splash, "mMTGSplashHandler"), "mShowListener");
        // A show failure routes to main without idling.
        listener.onShowFailed("timeout");
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void splashAdDismissedByClickDefersRoutingToNextStart() throws Exception {
        PrefUtils.put("splash_ad_mode", 2);
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class, splashIntent()).create().start();
        MTGSplashHandler handler = (MTGSplashHandler) field(controller.get(), "mMTGSplashHandler");
        MTGSplashShowListener listener = (MTGSplashShowListener) field(handler, "mShowListener");

        // After onDismiss with argument 3, nothing routes and the activity stays open.
        listener.onDismiss(3);
        assertNull(nextStarted());
        assertFalse(controller.get().isFinishing());

        // The stop, restart and start cycle is what routes to main.
        controller.stop().restart().start();
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
