/*
 * Drives the Kotlin module's screens end to end under Robolectric against one BackendServer shared
 * by the class. The server's URL goes into the lucky.api_base_url property. Before each test,
 * ARouter is pointed at the fresh Application and a new account is signed in. Each test opens a
 * route, then waits with await, which sleeps and pumps the main looper. It reads visible text
 * through text and find and taps through click. Events from the EventBus subscribers are queued in
 * mEvents in arrival order, and tests remove each event they check.
 */
package com.evlaza.kotlin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.braletor.joy.app.App;
import com.braletor.joy.controller.play_game.PlayGameActivity;
import com.evlaza.backend.BackendServer;
import com.evlaza.base.activity.BaseViewModelFragment;
import com.evlaza.base.utils.eventbus.CashAutoRefreshEvent;
import com.evlaza.base.utils.eventbus.RefreshJoyEvent;
import com.evlaza.base.utils.eventbus.RunGameEvent;
import com.evlaza.base.utils.eventbus.ShareEvent;
import com.evlaza.base.widget.ad.FilledAdNetwork;
import com.evlaza.kotlin.controller.chicken_pet.fragment.ChickenRankPageFragment;
import com.evlaza.kotlin.controller.plugin_details.viewmodel.PluginDetailsViewModel;
import com.evlaza.kotlin.controller.select_user.fragment.SelectUserFragment;
import com.evlaza.kotlin.widget.CustomDialog;
import com.evlaza.model.base.types.InviteUserInfo;
import com.evlaza.model.db.plugin.Plugin;
import com.evlaza.model.db.user.User;
import com.evlaza.model.user_info.types.Self;
import com.google.gson.Gson;
import com.mopub.common.MoPubReward;
import com.mopub.mobileads.MoPubRewardedVideoListener;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.observers.TestObserver;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The Kotlin module's screens, each opened through its route by a signed-in user, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class KotlinScreensTest {

    /**
     * One server serves the whole class, started in startBackend and stopped in stopBackend; tests
     * stay apart by creating their own accounts on it.
     */
    private static BackendServer sServer;

    private final Application mApp = RuntimeEnvironment.getApplication();
    /**
     * The list is copy-on-write because EventBus may deliver on a background posting thread while
     * the test thread reads and removes entries.
     */
    private final List<Object> mEvents = new CopyOnWriteArrayList<>();
    /**
     * This is the account signed in for the current test; its joy and cash fields are read to
     * check rewards on the server side.
     */
    private BackendServer.Account mMe;

    @BeforeClass
    public static void startBackend() throws Exception {
        sServer = new BackendServer();
        System.setProperty("lucky.api_base_url", sServer.getUrl());
    }

    @AfterClass
    public static void stopBackend() {
        sServer.stop();
    }

    /** ARouter keeps the Application of its first init; each test has a new one, as a new process would. */
    @Before
    public void signIn() throws Exception {
        // The field is private and static, so setAccessible is needed, and set(null, ...) writes
        // the static value.
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, mApp);
        ARouter.openDebug();
        // The phone number gets a suffix of nanoTime modulo 1,000,000, so a reading ending in
        // 123456 gives +62813123456 and each test signs in as a new account.
        mMe = sServer.account("+62813" + System.nanoTime() % 1000000);
        // The server's account map becomes the app's Self through self(), which round-trips it
        // through JSON.
        App.getInstance().setSelf(self(sServer.self(mMe)));
    }

    @Before
    public void listen() {
        // Registering per test and unregistering in stopListening means a finished test instance
        // stops receiving events.
        EventBus.getDefault().register(this);
    }

    @After
    public void stopListening() {
        EventBus.getDefault().unregister(this);
    }

    private static Self self(Object json) {
        Gson gson = new Gson();
        // The object is serialized to JSON and read back as Self, so the server map's keys must
        // match Self's JSON names.
        return gson.fromJson(gson.toJson(json), Self.class);
    }

    @Subscribe
    public void onRunGameEvent(RunGameEvent event) {
        // Only the game id is kept, so tests compare it directly with a string such as SnakeWar.
        mEvents.add(event.getGameId());
    }

    @Subscribe
    public void onShareEvent(ShareEvent event) {
        mEvents.add(event);
    }

    @Subscribe
    public void onRefreshJoyEvent(RefreshJoyEvent event) {
        mEvents.add(event);
    }

    @Subscribe
    public void onCashAutoRefreshEvent(CashAutoRefreshEvent event) {
        mEvents.add(event);
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // This allows up to 3000 rounds of 10 ms, about 30 seconds, checking before each round.
        // Sleeping lets background work such as HTTP calls progress, and idling runs what that
        // work posted to the main looper.
        for (int i = 0; i < 3000 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The test fails if the condition still does not hold once the rounds run out.
        assertTrue(done.getAsBoolean());
    }

    /** Opens the route as the app does, through the sign-in check, and starts the screen it leads to. */
    @SuppressWarnings("unchecked")
    private <T extends Activity> T open(Postcard route) throws Exception {
        // Robolectric only records the started intent; started() turns it into a running activity.
        route.navigation(mApp);
        return started();
    }

    /** Starts the screen that the app asked for last. */
    @SuppressWarnings("unchecked")
    private <T extends Activity> T started() throws Exception {
        // It waits first because the start may come only after work done off the main thread.
        await(() -> shadowOf(mApp).peekNextStartedActivity() != null);
        Intent intent = shadowOf(mApp).getNextStartedActivity();
        // The class is taken from the intent's component and the intent itself is passed on, so
        // the route's extras reach the screen; setup runs it through create, start and resume.
        return (T) Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                .setup().get();
    }

    private static String text(View view) {
        // A view that is not visible returns nothing, and so do all its children, so only texts a
        // user could see are collected.
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        if (view instanceof TextView) {
            // Each non-empty text ends in a newline; the video test relies on this when it
            // compares against a string ending in one.
            return ((TextView) view).getText().length() > 0 ? ((TextView) view).getText() + "\n" : "";
        }
        StringBuilder texts = new StringBuilder();
        // A view that is neither a TextView nor a ViewGroup ends the loop at once and gives an
        // empty string.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts.append(text(((ViewGroup) view).getChildAt(i)));
        }
        return texts.toString();
    }

    /**
     * Searches depth-first and returns the first TextView, in child order, whose text contains the
     * given text, visible or not; returns null when none matches.
     */
    private static TextView find(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return (TextView) view;
        }
        TextView found = null;
        for (int i = 0; found == null && view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            found = find(((ViewGroup) view).getChildAt(i), text);
        }
        return found;
    }

    /** Clicks what shows the text: the view itself, or the one around it that takes the click. */
    private static void click(View screen, String text) {
        View view = find(screen, text);
        // Climbs to the nearest ancestor that has a click listener, such as the row around a
        // title.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        // Idling after the click runs whatever the click posted to the main thread before the
        // caller checks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void awaitText(View view, String... texts) throws InterruptedException {
        // The screen text is rebuilt each round, and the wait ends once every given text is
        // contained in it.
        await(() -> Arrays.stream(texts).allMatch(text(view)::contains));
    }

    private String string(int id, Object... args) {
        return mApp.getString(id, args);
    }

    /** The share button opens the system's share sheet with the invite page, and the share is announced. */
    private void assertShares(Activity activity) {
        ViewGroup titleBar = activity.findViewById(R.id.title_bar);
        // The share button is taken to be the last child of the title bar.
        titleBar.getChildAt(titleBar.getChildCount() - 1).performClick();
        Intent chooser = shadowOf(mApp).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real share intent in EXTRA_INTENT, whose text must end with the
        // invite path.
        assertTrue(((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT).endsWith("/invite/home/invite"));
        // The ShareEvent must be the oldest queued event; removing it leaves the queue ready for
        // later checks.
        assertTrue(mEvents.remove(0) instanceof ShareEvent);
    }

    @Test
    public void gameListShowsErrorRetriesToEmptyListsGamesOpensThemAndShares() throws Exception {
        // A token the server rejects makes the first load fail, so the error text appears.
        App.getInstance().setSelf(self(BackendServer.map("uid", mMe.uid, "token", "expired")));
        Activity activity = open(ARouter.getInstance().build("/game_list/activity"));
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        awaitText(list, string(R.string.data_load_failed));
        App.getInstance().setSelf(self(sServer.self(mMe)));
        // The catalogue is copied and emptied so the retry loads an empty list, then put back for
        // the second opening.
        List<Map<String, Object>> catalogue = new ArrayList<>(sServer.kotlinScreens.games);
        sServer.kotlinScreens.games.clear();
        // Clicking the error text retries the load.
        click(list, string(R.string.data_load_failed));
        awaitText(list, string(R.string.data_load_end));
        sServer.kotlinScreens.games.addAll(catalogue);

        activity = open(ARouter.getInstance().build("/game_list/activity"));
        RecyclerView games = activity.findViewById(R.id.recycler_view);
        // 1280 is passed as a string into the played-count format, the same way the row shows it.
        awaitText(games, "Link Up", string(R.string.main_tab_people_played, "1280"), "Snake War");
        click(games, "Snake War");
        // Tapping a game posts a RunGameEvent, whose id is compared here.
        assertEquals("SnakeWar", mEvents.remove(0));
        assertShares(activity);
    }

    @Test
    public void pluginListSortsPluginsSharesAndOpensDetailsWithTheInstallRewardOnceAndPlay() throws Exception {
        Activity activity = open(ARouter.getInstance().build("/plugin_list/activity"));
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // (?s) lets .* span the newlines that text() inserts, so this checks the order Sudoku,
        // Solitaire, Fruit Cash, and that Link Up from the game list is absent.
        await(() -> text(list).matches("(?s).*Sudoku.*Solitaire.*Fruit Cash.*") && !text(list).contains("Link Up"));
        assertShares(activity);

        click(list, "Solitaire");
        // The tap starts the details screen; started() builds it, and its content view is searched
        // from here on.
        View details = started().findViewById(android.R.id.content);
        awaitText(details, "Solitaire", string(R.string.plugin_details_target_time, 10), string(R.string.plugin_details_reward, 500, "joy"));
        click(details, string(R.string.plugin_details_install_reward));
        // The first claim must add 500 joy on the server and post exactly one event.
        await(() -> mMe.joy == 500 && mEvents.size() == 1);
        assertTrue(mEvents.remove(0) instanceof RefreshJoyEvent);
        // A second claim must bring only the server's refusal and leave joy at 500.
        click(details, string(R.string.plugin_details_install_reward));
        await(() -> "reward already received".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(500, mMe.joy);

        click(details, string(R.string.plugin_details_play));
        await(() -> shadowOf(mApp).peekNextStartedActivity() != null);
        Intent play = shadowOf(mApp).getNextStartedActivity();
        assertEquals(PlayGameActivity.class.getName(), play.getComponent().getClassName());
        // The play intent carries the plugin as a Parcelable extra named plugin.
        assertEquals("h5.solitaire", ((Plugin) play.getParcelableExtra("plugin")).getPackageId());
    }

    @Test
    public void friendPickerListsFriendsReturnsThePickedOneOrShowsNone() throws Exception {
        BackendServer.Account friend = sServer.account("+62814" + System.nanoTime() % 1000000);
        sServer.kotlinScreens.befriend(mMe, friend);
        String name = (String) friend.profile.get("username");
        // The same pick flow runs once for each invite type, with the same friend.
        for (String invite : Arrays.asList("PIGGY_BANK_INVITE", "MULTI_GAME_INVITE")) {
            Activity activity = open(ARouter.getInstance().build("/select_user/activity")
                    .withParcelable("invite_info", new InviteUserInfo(invite)));
            RecyclerView list = activity.findViewById(R.id.recycler_view);
            // The wait is for three children in the list and for the friend's name among the
            // visible texts.
            await(() -> list.getChildCount() == 3 && text(list).contains(name));
            click(list, name);
            assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
            // The picked user comes back as a Serializable extra named user.
            assertEquals(friend.uid, ((User) shadowOf(activity).getResultIntent().getSerializableExtra("user")).getUid());
            assertTrue(activity.isFinishing());
        }

        // Clearing all friendships and signing in again as a new account gives a user with no
        // friends.
        sServer.kotlinScreens.everyonesFriends.clear();
        signIn();
        Activity activity = open(ARouter.getInstance().build("/select_user/activity")
                .withParcelable("invite_info", new InviteUserInfo("MULTI_GAME_INVITE")));
        RecyclerView empty = activity.findViewById(R.id.recycler_view);
        await(() -> text(empty).contains(mApp.getString(R.string.friends_friend_empty)));
        // Leaving with back must set a cancelled result with no intent.
        activity.onBackPressed();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
        assertNull(shadowOf(activity).getResultIntent());
    }

    @Test
    public void videoPlayerKeepsTheScreenOnInTheAskedOrientationAndPlaysTheVideo() throws Exception {
        // Asking for portrait is expected to give sensor portrait, with the keep-screen-on flag
        // set on the window.
        Activity activity = open(ARouter.getInstance().build("/full_screen_video_player/activity")
                .withString("video_id", "M7lc1UVf-VE").withString("screen_orientation", "portrait"));
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT, activity.getRequestedOrientation());
        // The player view must show exactly one text, the play sign and the video id, followed by
        // the newline that text() adds.
        await(() -> text(activity.findViewById(R.id.youtube_video_player)).equals("▶ M7lc1UVf-VE\n"));
    }

    @Test
    public void pluginRewardsRefreshJoyOrCashAsTheRewardTypeSays() throws Exception {
        // The fragment is only injected to obtain its view-model factory; it is never attached or
        // shown.
        SelectUserFragment screen = new SelectUserFragment();
        App.getInstance().androidInjector().inject(screen);
        // mViewModelFactory is declared non-public on BaseViewModelFragment, so it is read by
        // reflection from that class.
        Field factory = BaseViewModelFragment.class.getDeclaredField("mViewModelFactory");
        factory.setAccessible(true);
        PluginDetailsViewModel viewModel = ((ViewModelProvider.Factory) factory.get(screen)).create(PluginDetailsViewModel.class);

        // h5.solitaire turns into a joy reward and h5.sudoku into a cash reward, as the event
        // types and account totals below show. Each call waits for one emitted value and one
        // event.
        TestObserver<?> joy = viewModel.getPluginActivityReward("h5.solitaire", 300).test();
        await(() -> joy.valueCount() == 1 && mEvents.size() == 1);
        assertTrue(mEvents.remove(0) instanceof RefreshJoyEvent);
        TestObserver<?> cash = viewModel.getPluginActivityReward("h5.sudoku", 120).test();
        await(() -> cash.valueCount() == 1 && mEvents.size() == 1);
        assertTrue(mEvents.remove(0) instanceof CashAutoRefreshEvent);
        // The amounts passed in, 300 and 120, land unchanged on the account.
        assertEquals(300, mMe.joy);
        assertEquals(120, mMe.cash);
    }

    @Test
    public void inviteDetailsShowTheInviterAndAssistOnceAsTheServerSays() throws Exception {
        BackendServer.Account inviter = sServer.account("+62815" + System.nanoTime() % 1000000);
        Postcard details = ARouter.getInstance().build("/piggy_bank/invite_details_activity")
                .withLong("uid", inviter.uid).withString("assisted_source", "piggy_bank_invite");
        // Both screens open before either one assists, so both show the button and the server has
        // to refuse the second assist.
        Activity first = open(details);
        Activity second = open(details);
        for (Activity activity : Arrays.asList(first, second)) {
            awaitText(activity.findViewById(android.R.id.content), (String) inviter.profile.get("username"), string(R.string.assist_dialog_button));
        }
        click(first.findViewById(android.R.id.content), string(R.string.assist_dialog_button));
        await(() -> first.isFinishing() && string(R.string.assist_dialog_toast).equals(ShadowToast.getTextOfLatestToast()));
        // One assist credits the inviter 500 cash.
        assertEquals(500, inviter.cash);

        click(second.findViewById(android.R.id.content), string(R.string.assist_dialog_button));
        await(() -> second.isFinishing() && "You have already assisted this friend today".equals(ShadowToast.getTextOfLatestToast()));
        Activity third = open(details);
        // A third opening reflects the server's new state: a confirm button and a countdown before
        // the next assist.
        awaitText(third.findViewById(android.R.id.content), string(R.string.text_confirm), "Assist again in 2");
        // The refused assist leaves the inviter at 500.
        assertEquals(500, inviter.cash);
    }

    @Test
    @Config(shadows = {FilledAdNetwork.Videos.class, FilledAdNetwork.Interstitials.class}, instrumentedPackages = "com.mopub.mobileads")
    public void chickenRankingListsRecommendationsAndFriendsGrantsAStealForAVideoAndScrollsToTop() throws Exception {
        // Eight accounts holding 100 to 107 joy give the ranking rows to list.
        for (int i = 0; i < 8; i++) {
            sServer.account("+62816" + i + System.nanoTime() % 100000).joy = 100 + i;
        }
        BackendServer.Account friend = sServer.account("+62817" + System.nanoTime() % 1000000);
        friend.joy = 9000;
        sServer.kotlinScreens.befriend(mMe, friend);
        // The first steal-count slot starts at 3; after the video, the second slot is expected to
        // reach 4.
        sServer.kotlinScreens.stealTimes(mMe)[0] = 3;
        FragmentActivity activity = open(ARouter.getInstance().build("/chicken_pet/activity"));
        // The ViewPager2 is the content view's first child; page 0 shows recommendations and page
        // 1 friends, as the texts awaited on each show.
        ViewPager2 pages = (ViewPager2) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        awaitText(pages, "Lucky", string(R.string.treasure_you_maybe_know));
        pages.setCurrentItem(1, false);
        awaitText(pages, (String) friend.profile.get("username"));
        pages.setCurrentItem(0, false);
        awaitText(pages, string(R.string.add_steal_times_watch_video));

        // FilledAdNetwork's private static fields are opened so the test can set the filled flag
        // and read back the listener and the unit shown.
        Field filled = FilledAdNetwork.class.getDeclaredField("sFilled");
        Field listener = FilledAdNetwork.class.getDeclaredField("sVideoListener");
        Field shown = FilledAdNetwork.class.getDeclaredField("sShownVideo");
        for (Field field : Arrays.asList(filled, listener, shown)) {
            field.setAccessible(true);
        }
        filled.set(null, true);
        click(pages, string(R.string.add_steal_times_watch_video));
        // The first tap opens a dialog; a button in it with the same text starts the video.
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), string(R.string.add_steal_times_watch_video));
        MoPubRewardedVideoListener video = (MoPubRewardedVideoListener) listener.get(null);
        String unit = (String) shown.get(null);
        // Replays, in order, the started, completed-with-success and closed callbacks for the unit
        // that was shown.
        video.onRewardedVideoStarted(unit);
        video.onRewardedVideoCompleted(Collections.singleton(unit), MoPubReward.success("", 0));
        video.onRewardedVideoClosed(unit);
        // The screen must show 1 and 4 in the steal-chances format, and the server's second slot
        // must reach 4.
        awaitText(pages, string(R.string.treasure_steal_chances, "1", "4"));
        await(() -> sServer.kotlinScreens.stealTimes(mMe)[1] == 4);

        // The first fragment is taken as the recommendations page.
        ChickenRankPageFragment recommendations = (ChickenRankPageFragment) activity.getSupportFragmentManager().getFragments().get(0);
        RecyclerView list = recommendations.requireView().findViewById(R.id.recycler_view);
        LinearLayoutManager layout = (LinearLayoutManager) list.getLayoutManager();
        // Scrolling to the last row moves the first visible position past 0, which scrollTop must
        // then bring back to 0.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(layout.findFirstVisibleItemPosition() > 0);
        recommendations.scrollTop();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, layout.findFirstVisibleItemPosition());
    }

    @Test
    public void chickenRecommendationsPatchEachTappedRowWhenAnEarlierOneLeaves() throws Exception {
        for (int i = 0; i < 3; i++) {
            sServer.account("+62818" + i + System.nanoTime() % 100000);
        }
        FragmentActivity activity = open(ARouter.getInstance().build("/chicken_pet/activity"));
        await(() -> !activity.getSupportFragmentManager().getFragments().isEmpty());
        RecyclerView list = activity.getSupportFragmentManager().getFragments().get(0).requireView().findViewById(R.id.recycler_view);
        List<String> names = new ArrayList<>();
        // Each round scrolls to the end and collects the names of rows whose add button shows,
        // skipping the signed-in user. It ends once three such rows and an add label are visible.
        await(() -> {
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            names.clear();
            for (int i = 0; i < list.getChildCount(); i++) {
                View button = list.getChildAt(i).findViewById(R.id.add_friend);
                TextView name = list.getChildAt(i).findViewById(R.id.nickname);
                if (button != null && button.getVisibility() == View.VISIBLE && !name.getText().toString().equals(mMe.profile.get("username"))) {
                    names.add(name.getText().toString());
                }
            }
            return names.size() >= 3 && text(list).contains(string(R.string.treasure_add));
        });
        // The last three collected rows are the ones tapped and checked.
        List<String> rows = names.subList(names.size() - 3, names.size());
        // The first row's name, with "Player " removed, is parsed as a number and passed to
        // account; that user is befriended on the server before the tap.
        sServer.kotlinScreens.befriend(mMe, sServer.account(Long.parseLong(rows.get(0).replace("Player ", ""))));
        List<Runnable> answers = new CopyOnWriteArrayList<>();
        // Main-thread work scheduled through RxAndroid is queued instead of run, so both answers
        // wait until both taps are made.
        RxAndroidPlugins.setMainThreadSchedulerHandler(main -> Schedulers.from(answers::add));
        try {
            addFriendButton(list, rows.get(0)).performClick();
            await(() -> answers.size() == 1);
            addFriendButton(list, rows.get(1)).performClick();
            await(() -> answers.size() == 2);
        } finally {
            // The reset sits in finally so later tests get the normal main scheduler even if a
            // wait fails.
            RxAndroidPlugins.setMainThreadSchedulerHandler(null);
        }
        // Both answers are delivered together: the first row leaves the list while the second
        // row's answer is applied, and it must still land on the tapped row.
        answers.forEach(Runnable::run);
        await(() -> addFriendButton(list, rows.get(0)) == null
                && ((TextView) addFriendButton(list, rows.get(1))).getText().toString().equals(string(R.string.add_add_pending)));
        // The untouched third row keeps its add label.
        assertEquals(string(R.string.treasure_add), ((TextView) addFriendButton(list, rows.get(2))).getText().toString());
    }

    /** The add-friend button of the row that shows this nickname, or null. */
    private static View addFriendButton(RecyclerView list, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView nickname = list.getChildAt(i).findViewById(R.id.nickname);
            // Rows without a nickname view are skipped, and only rows currently attached to the
            // list are searched, so a scrolled-off row also gives null.
            if (nickname != null && name.equals(nickname.getText().toString())) {
                return list.getChildAt(i).findViewById(R.id.add_friend);
            }
        }
        return null;
    }

    @Test
    public void customDialogShowsItsExtrasRunsItsActionsAndKeepsItsCancelRules() throws Exception {
        // A bare FragmentActivity hosts the dialog.
        FragmentActivity host = Robolectric.setupActivity(FragmentActivity.class);
        List<String> actions = new ArrayList<>();
        // One dialog is shown per button: Play must run the positive action and Leave the negative
        // one.
        for (String button : Arrays.asList("Play", "Leave")) {
            CustomDialog dialog = (CustomDialog) ARouter.getInstance().build("/custom/dialog")
                    .withString("dialog_title", "Quit?").withString("dialog_content", "Your run ends here.")
                    .withString("dialog_sub_content", "Joy won so far stays.").withString("positive_text", "Play")
                    .withString("negative_text", "Leave").withBoolean("canceled_on_back_pressed", true).navigation();
            dialog.setPositiveAction(() -> actions.add("positive"));
            dialog.setNegativeAction(() -> actions.add("negative"));
            dialog.show(host.getSupportFragmentManager(), "custom");
            shadowOf(Looper.getMainLooper()).idle();
            View window = dialog.requireDialog().getWindow().getDecorView();
            awaitText(window, "Quit?", "Your run ends here.", "Joy won so far stays.", "Play", "Leave");
            // With canceled_on_back_pressed passed as true, the dialog must be showing and
            // cancelable by both back and outside touch.
            assertTrue(dialog.requireDialog().isShowing() && shadowOf(dialog.requireDialog()).isCancelableOnTouchOutside());
            assertTrue(shadowOf(dialog.requireDialog()).isCancelable());
            click(window, button);
            // A dialog that is either gone or no longer showing counts as closed.
            assertTrue(dialog.getDialog() == null || !dialog.getDialog().isShowing());
        }
        // Exactly one action per dialog, in button order.
        assertEquals(Arrays.asList("positive", "negative"), actions);
    }
}
