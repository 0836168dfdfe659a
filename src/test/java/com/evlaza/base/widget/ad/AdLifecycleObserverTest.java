/*
 * Tests AdLifecycleObserver against a local BackendServer, with the FilledAdNetwork shadows in
 * place of MoPub's rewarded-video and interstitial calls. Before each test a fresh account signs
 * in and a SettingsActivity is built whose lifecycle holds an observer using the repository from
 * the real Dagger component. start() then runs the screen until the app has registered its video
 * listener. Each test feeds SDK events by hand and checks the reward info, toasts and the
 * server-side balance.
 */
package com.evlaza.base.widget.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.braletor.joy.app.App;
import com.braletor.joy.app.DaggerAppComponent;
import com.braletor.joy.controller.settings.SettingsActivity;
import com.evlaza.backend.BackendServer;
import com.evlaza.base.R;
import com.evlaza.base.repository.AdRewardRepository;
import com.evlaza.model.ad.types.AdRewardInfo;
import com.evlaza.model.user_info.types.Self;
import com.google.gson.Gson;
import com.mopub.common.BaseLifecycleListener;
import com.mopub.common.MoPubLifecycleManager;
import com.mopub.common.MoPubReward;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.function.BooleanSupplier;

import javax.inject.Provider;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * instrumentedPackages makes Robolectric instrument com.mopub.mobileads so that the listed shadows
 * take effect on those classes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {FilledAdNetwork.Videos.class, FilledAdNetwork.Interstitials.class}, instrumentedPackages = "com.mopub.mobileads")
public class AdLifecycleObserverTest {

    // One server serves every test in the class; it is started before the first test and stopped
    // after the last.
    private static BackendServer sServer;

    private final List<AdRewardInfo> mRewards = new ArrayList<>();
    private BackendServer.Account mAccount;
    private ActivityController<SettingsActivity> mController;
    private AdLifecycleObserver mObserver;

    @BeforeClass
    public static void startBackend() throws Exception {
        sServer = new BackendServer();
        // The API base URL points at the local server and is set before any test builds the app's
        // components.
        System.setProperty("lucky.api_base_url", sServer.getUrl());
    }

    @AfterClass
    public static void stopBackend() {
        sServer.stop();
    }

    /** Signs in on the stand-in; a screen gets its observer with the injected repository. */
    @Before
    @SuppressWarnings("unchecked")
    public void openScreen() throws Exception {
        // The static shadow state is reset so that a previous test's fill flag or captured
        // listener cannot satisfy start()'s wait early.
        FilledAdNetwork.sFilled = false;
        FilledAdNetwork.sVideoListener = null;
        // nanoTime % 1000000 gives each test its own account key; for example 123456789012 yields
        // "+62813789012". Every test therefore starts from a zero balance.
        mAccount = sServer.account("+62813" + System.nanoTime() % 1000000);
        Gson gson = new Gson();
        // The server's self object is round-tripped through JSON into the app's Self type, which
        // is a different class.
        App.getInstance().setSelf(gson.fromJson(gson.toJson(sServer.self(mAccount)), Self.class));
        Object component = DaggerAppComponent.factory().create(RuntimeEnvironment.getApplication());
        // Reads the component's private provider, so the observer gets the same AdRewardRepository
        // the app would inject.
        Field repository = DaggerAppComponent.class.getDeclaredField("adRewardRepositoryProvider");
        repository.setAccessible(true);
        mController = Robolectric.buildActivity(SettingsActivity.class);
        mObserver = new AdLifecycleObserver(mController.get(), ((Provider<AdRewardRepository>) repository.get(component)).get());
        // The observer is added before setup, so it receives the create and resume events.
        mController.get().getLifecycle().addObserver(mObserver);
    }

    /** Starts the screen; the app's MoPub init ends with its rewarded-video listener registered. */
    private void start() {
        mController.setup();
        await(() -> FilledAdNetwork.sVideoListener != null);
    }

    // Polls up to 1000 times at 10 ms (about 10 s), idling the main looper each round, then
    // asserts. A condition that never holds fails as an assertion rather than hanging.
    private static void await(BooleanSupplier condition) {
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue(condition.getAsBoolean());
    }

    /** The SDK's events for a video that plays to its end. */
    private static void watchToTheEnd() {
        // Uses the unit passed to the last showRewardedVideo and sends started, completed and
        // closed in that order. The SDK reward amount is 1, yet the credited amounts asserted
        // below differ, so the credit does not come from this value.
        String unit = FilledAdNetwork.sShownVideo;
        FilledAdNetwork.sVideoListener.onRewardedVideoStarted(unit);
        FilledAdNetwork.sVideoListener.onRewardedVideoCompleted(Collections.singleton(unit), MoPubReward.success("joy", 1));
        FilledAdNetwork.sVideoListener.onRewardedVideoClosed(unit);
    }

    private static String text(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    @Test
    public void watchedVideoAddsTheStandInsRewardToTheBalance() {
        start();
        FilledAdNetwork.sFilled = true;
        // This consumer both records the info and passes it to rewardConsumer, which shows the
        // success toast checked below.
        mObserver.showRewardVideoAd("training_end", "mini_game_result_video_button", 7L, 8, info -> {
            mRewards.add(info);
            AdLifecycleObserver.rewardConsumer().accept(info);
        });
        watchToTheEnd();
        // The reward arrives asynchronously from the server, hence the wait.
        await(() -> mRewards.size() == 1);
        assertEquals(40, (long) mRewards.get(0).joy_amount());
        assertEquals(text(R.string.toast_reward_provide_successful), ShadowToast.getTextOfLatestToast());

        mObserver.showRewardVideoAd("lucky_slot", "slot", 60, mRewards::add);
        watchToTheEnd();
        await(() -> mRewards.size() == 2);
        mObserver.showRewardVideoAd(3, "guess_play", mRewards::add);
        watchToTheEnd();
        await(() -> mRewards.size() == 3);
        mObserver.showRewardVideoAd("lucky_box", 1, 25, "lucky_box", mRewards::add);
        watchToTheEnd();
        await(() -> mRewards.size() == 4);
        // The four overloads credit 40, 50, 10 and 25. Their sum, 40+50+10+25=125, matches both
        // the account on the server and the balance reported with the last reward, so the balance
        // accumulates across calls.
        assertEquals(Arrays.asList(40L, 50L, 10L, 25L), Arrays.asList(mRewards.get(0).joy_amount(),
                mRewards.get(1).joy_amount(), mRewards.get(2).joy_amount(), mRewards.get(3).joy_amount()));
        assertEquals(125, mAccount.joy);
        assertEquals(125, (long) mRewards.get(3).joy_balance());
    }

    @Test
    public void withoutAReadyVideoARewardFailsAndAnOptionalVideoTriesTheInterstitial() {
        start();
        // No video is filled, so the error is delivered synchronously; it is checked without
        // waiting, and the "no ad" toast is shown.
        mObserver.showRewardVideoAd("training_end", "mini_game_result_video_button", 7L, 8, mRewards::add);
        assertTrue(mRewards.get(0).isError());
        assertEquals(text(R.string.ad_none), ShadowToast.getTextOfLatestToast());

        // The second failure also yields an error, but no interstitial is shown while unfilled and
        // no second toast appears (the count stays 1).
        mObserver.showRewardVideoAd("direct_training", "mini_game_played_times", mRewards::add);
        assertTrue(mRewards.get(1).isError());
        assertNull(FilledAdNetwork.sShownInterstitial);
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals(0, mAccount.joy);
    }

    @Test
    public void videoOfASourceWithoutRewardGivesFake() {
        start();
        FilledAdNetwork.sFilled = true;
        // After a full video from this source the info is fake and nothing is credited; it is
        // available right after the events, without waiting.
        mObserver.showRewardVideoAd("direct_training", "mini_game_played_times", mRewards::add);
        watchToTheEnd();
        assertTrue(mRewards.get(0).isFake());
        assertEquals(0, mAccount.joy);
    }

    @Test
    public void interstitialReportsFalseWithoutAnAdAndTrueOnceShownAndClosed() {
        start();
        List<Boolean> results = new ArrayList<>();
        // Unfilled, the result is false at once. Once filled, true is reported only after the
        // shown and dismissed events.
        mObserver.showInterstitialAd("game_over", results::add);
        FilledAdNetwork.sFilled = true;
        mObserver.showInterstitialAd("game_over", results::add);
        FilledAdNetwork.sInterstitialListener.onInterstitialShown(FilledAdNetwork.sShownInterstitial);
        FilledAdNetwork.sInterstitialListener.onInterstitialDismissed(FilledAdNetwork.sShownInterstitial);
        assertEquals(Arrays.asList(false, true), results);
    }

    @Test
    public void screenLifecycleReachesTheSdk() {
        List<String> events = new ArrayList<>();
        // The listener is registered before start(), so the create event is not missed.
        MoPubLifecycleManager.getInstance(mController.get()).addLifecycleListener(new BaseLifecycleListener() {
            @Override
            public void onCreate(Activity activity) {
                events.add("create");
            }

            @Override
            public void onResume(Activity activity) {
                events.add("resume");
            }

            @Override
            public void onPause(Activity activity) {
                events.add("pause");
            }

            @Override
            public void onDestroy(Activity activity) {
                events.add("destroy");
            }
        });
        start();
        mController.pause().stop().destroy();
        // LinkedHashSet drops repeated events while keeping first-seen order. Stop has no entry
        // because the listener does not record it.
        assertEquals(Arrays.asList("create", "resume", "pause", "destroy"), new ArrayList<>(new LinkedHashSet<>(events)));
    }
}
