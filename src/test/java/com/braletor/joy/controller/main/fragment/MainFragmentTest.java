/*
 * Drives MainActivity's home page under Robolectric against one local BackendServer that serves
 * every test in the class, so accounts made by earlier tests remain on it. Each test first signs
 * in a fresh phone account, which installs it as the app-wide self, and then builds the activity,
 * because the home page is built for whoever is signed in when it opens. Assertions read the gold
 * chicken eggs' countdown text and maturity tag and the activities row. Time is moved forward by
 * idling or advancing the paused main looper. Every opened controller is recorded so that
 * closeMain can destroy whatever a test leaves running.
 */
package com.braletor.joy.controller.main.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.braletor.joy.app.App;
import com.braletor.joy.controller.main.MainActivity;
import com.braletor.joy.controller.settings.SettingsActivity;
import com.braletor.joy.controller.web_view.WebViewActivity;
import com.braletor.joy.databinding.FragmentMainBinding;
import com.evlaza.backend.BackendServer;
import com.evlaza.base.widget.ChickenAnimationController;
import com.evlaza.base.widget.chicken.ChickenEggLayout;
import com.evlaza.lucky.R;
import com.evlaza.model.auth.AuthRepository;
import com.evlaza.model.auth.TokenApi;
import com.evlaza.model.common.types.ActivityBanner;

import java.lang.reflect.Field;
import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The home page's gold chicken and activities row.
 */
@RunWith(RobolectricTestRunner.class)
public class MainFragmentTest {

    /**
     * Created in startBackend and stopped in stopBackend, once for the whole class rather than
     * once per test.
     */
    private static BackendServer sServer;

    private final Application mApp = RuntimeEnvironment.getApplication();
    /**
     * Every controller built by open(), kept so that closeMain can reach the ones a test did not
     * destroy itself.
     */
    private final List<ActivityController<MainActivity>> mOpened = new ArrayList<>();

    @BeforeClass
    public static void startBackend() throws Exception {
        sServer = new BackendServer();
        // Set before any test builds an activity, so anything that reads lucky.api_base_url during
        // these tests gets this server's address.
        System.setProperty("lucky.api_base_url", sServer.getUrl());
    }

    @AfterClass
    public static void stopBackend() {
        sServer.stop();
    }

    @Before
    public void pointARouterAtThisApp() throws Exception {
        // Reflection writes the test Application into the private static mContext of ARouter's
        // internal launcher before each test; passing null as the receiver works only because the
        // field is static.
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, mApp);
    }

    /** A main screen left open would take the next test's events from the process-wide bus. */
    @After
    public void closeMain() {
        for (ActivityController<MainActivity> controller : mOpened) {
            // Both tests destroy their own controllers, and the isDestroyed check keeps the
            // lifecycle from being run a second time on those.
            if (!controller.get().isDestroyed()) {
                controller.pause().stop().destroy();
            }
        }
    }

    private ActivityController<MainActivity> open() {
        // setup() carries the activity through create, start and resume, so its fragments exist by
        // the time homePage looks them up.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        mOpened.add(controller);
        return controller;
    }

    private static void signIn(Instant createdAt) {
        // Taking nanoTime modulo 1000000 keeps up to six digits, so each call almost always gets a
        // new account: 12345678901 gives 678901 and the phone +62813678901, and leading zeros are
        // dropped, so a remainder of 5 gives +628135.
        String phone = "+62813" + System.nanoTime() % 1000000;
        // The account's created_at is written before login, so the profile returned at sign-in
        // carries the chosen age; the first test uses eight days back to leave the new-user first
        // week.
        sServer.account(phone).profile.put("created_at", createdAt.toString());
        // Logs in through a TokenApi whose Retrofit client points at this same server, blocks for
        // the first Self emitted, and makes it the app-wide self.
        App.getInstance().setSelf(new AuthRepository(new Retrofit.Builder().baseUrl(sServer.getUrl())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build().create(TokenApi.class)).phoneLogin(phone, sServer.issueCode(phone)).blockingFirst());
    }

    /**
     * Polls up to 3000 times, sleeping 10 ms and idling the main looper between checks so posted
     * UI work can run, which is about 30 s plus idle time. A condition that is already true
     * returns before any sleep, and one still false after the last check fails the test through
     * assertTrue.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        boolean met = false;
        for (int i = 0; i < 3000 && !(met = done.getAsBoolean()); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(met);
    }

    private static FragmentMainBinding homePage(ActivityController<MainActivity> main) {
        // The page is the child fragment in HomeFragment's R.id.controller container; requireView
        // throws if that fragment has no view yet.
        Fragment page = main.get().findFragment(HomeFragment.class).getChildFragmentManager().findFragmentById(R.id.controller);
        return DataBindingUtil.getBinding(page.requireView());
    }

    private static String time(ChickenEggLayout egg) {
        // Child 1 of an egg layout is its countdown TextView, and empty text there means no
        // countdown is showing.
        return ((TextView) egg.getChildAt(1)).getText().toString();
    }

    private static boolean mature(ChickenEggLayout egg) {
        // Only a tag equal to Boolean.TRUE counts as mature; a null or FALSE tag gives false.
        return Boolean.TRUE.equals(egg.getTag(ChickenAnimationController.EGG_TAG_KEY));
    }

    @Test
    public void eggsCountDownAndOpenWithABubbleTheNewUserEggShowsOnlyInItsFirstWeekAndSignOutClearsThem() throws Exception {
        signIn(Instant.now());
        ActivityController<MainActivity> main = open();
        FragmentMainBinding home = homePage(main);
        // After the first countdown text appears, the looper clock moves on one second. A
        // ten-minute timer then reads 00:09:59, so only the hour and minute prefix is checked.
        await(() -> !time(home.chickenEggs.egg1).isEmpty());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(time(home.chickenEggs.egg1).startsWith("00:09:"));
        assertTrue(time(home.chickenEggs.egg4).startsWith("00:39:"));
        // For an account created now, egg 5 is already mature, while eggs 1 and 4 still count
        // down.
        assertTrue(mature(home.chickenEggs.egg5));
        // Advancing the looper clock by ten minutes runs egg 1's countdown out, which matures it
        // and shows the egg-open message in the bubble.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(10));
        assertTrue(mature(home.chickenEggs.egg1));
        assertEquals(mApp.getString(R.string.gold_chicken_message_egg_open), ((TextView) home.chickenBubble.getChildAt(0)).getText().toString());
        main.pause().stop().destroy();

        // The second account is eight days old, so egg 5 counts down from under fifty minutes and
        // has no maturity tag at all, which is why the check is assertNull rather than false.
        signIn(Instant.now().minus(Duration.ofDays(8)));
        ActivityController<MainActivity> later = open();
        FragmentMainBinding oldAccount = homePage(later);
        await(() -> !time(oldAccount.chickenEggs.egg5).isEmpty());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(time(oldAccount.chickenEggs.egg5).startsWith("00:49:"));
        assertNull(oldAccount.chickenEggs.egg5.getTag(ChickenAnimationController.EGG_TAG_KEY));

        // Signs out through the settings screen's logout button and the positive button of the
        // latest AlertDialog. The home page opened before sign-out must then hide egg 5's first
        // child and clear its countdown text.
        Robolectric.buildActivity(SettingsActivity.class).setup().get().findViewById(R.id.logout).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> oldAccount.chickenEggs.egg5.getChildAt(0).getVisibility() == View.INVISIBLE && time(oldAccount.chickenEggs.egg5).isEmpty());
        later.pause().stop().destroy();
    }

    @Test
    public void bannerShowsItsActivitiesAndTheWheelOpensItsPage() throws Exception {
        signIn(Instant.now());
        ActivityController<MainActivity> main = open();
        FragmentMainBinding home = homePage(main);
        // The row is the first child of activityLayout, and its children 0 and 1 are the two tiles
        // clicked below.
        ViewGroup row = (ViewGroup) home.dynamicActivities.activityLayout.getChildAt(0);
        Fragment page = main.get().findFragment(HomeFragment.class).getChildFragmentManager().findFragmentById(R.id.controller);
        // The click is repeated on every poll, and the looper idled, until a
        // DynamicActivityFragment is found by tag, so a click made before the row is ready is
        // simply tried again.
        await(() -> {
            row.getChildAt(0).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            return page.getChildFragmentManager().findFragmentByTag("DynamicActivityFragment") != null;
        });
        // The opened fragment's arguments hold the banner under activity_banner, and its routes
        // must come in this exact order.
        ActivityBanner banner = page.getChildFragmentManager().findFragmentByTag("DynamicActivityFragment").requireArguments().getParcelable("activity_banner");
        assertEquals(Arrays.asList("/gp/wheel", "/invite/home/invite"), banner.activities());

        row.getChildAt(1).performClick();
        // A one-element array lets the lambda store the intent it takes from the application's
        // started-activity queue.
        Intent[] started = new Intent[1];
        await(() -> (started[0] = shadowOf(mApp).getNextStartedActivity()) != null);
        Intent wheel = started[0];
        assertEquals(WebViewActivity.class.getName(), wheel.getComponent().getClassName());
        // The wheel opens in WebViewActivity with a url ending in /wheel/last and screen_mode set
        // to full_screen.
        assertTrue(wheel.getStringExtra("url").endsWith("/wheel/last"));
        assertEquals("full_screen", wheel.getStringExtra("screen_mode"));
        main.pause().stop().destroy();
    }
}
