/*
 * Runs the main screen end to end on Robolectric against one local backend server shared by the
 * class. launch goes through SplashActivity, takes the MainActivity intent it starts and builds
 * that activity. The tests then click tabs and tiles by their visible text and wait for the data
 * to show. Since started activities are only recorded, awaitStarted checks each recorded intent,
 * and a test builds the next screen itself when it needs it. After each test, every opened main
 * screen is destroyed and sticky events are dropped, so bus state does not carry over.
 */
package com.braletor.joy.controller.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.braletor.joy.EventBusIndex;
import com.braletor.joy.app.App;
import com.braletor.joy.controller.free_joy.fragment.FreeJoyFragment;
import com.braletor.joy.controller.login.LoginActivity;
import com.braletor.joy.controller.edit_profile.EditProfileActivity;
import com.braletor.joy.controller.main.fragment.HomeFragment;
import com.braletor.joy.controller.main.fragment.MainFragment;
import com.braletor.joy.controller.main.fragment.SelfInfoFragment;
import com.braletor.joy.controller.main.fragment.TaskCenterFragment;
import com.braletor.joy.controller.main.viewmodel.MainViewModel;
import com.braletor.joy.controller.training.TrainingActivity;
import com.braletor.joy.controller.settings.SettingsActivity;
import com.braletor.joy.controller.splash.SplashActivity;
import com.braletor.joy.controller.tournament.TournamentActivity;
import com.braletor.joy.controller.web_view.WebViewActivity;
import com.braletor.joy.event.deeplink.DeepLinkEvent;
import com.braletor.joy.helper.event.HomeTabRepeatEvent;
import com.braletor.joy.push.NewTokenEvent;
import com.evlaza.backend.BackendServer;
import com.evlaza.base.utils.eventbus.CashAutoRefreshEvent;
import com.evlaza.base.utils.eventbus.PiggyBankInviteAcceptEvent;
import com.evlaza.base.utils.eventbus.RefreshJoyEvent;
import com.evlaza.base.utils.eventbus.RefreshTournamentList;
import com.evlaza.common.utils.AmountFormatter;
import com.evlaza.common.utils.model.PrefUtils;
import com.evlaza.lucky.R;
import com.evlaza.model.auth.AuthRepository;
import com.evlaza.model.auth.TokenApi;
import com.evlaza.model.user_info.types.Self;

import io.branch.referral.Branch;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.meta.SubscriberInfo;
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
import org.robolectric.shadows.ShadowToast;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import zendesk.support.guide.HelpCenterActivity;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Tests change its accounts directly, such as joy and cash, before launching, so the first
     * load shows those values.
     */
    private static BackendServer sServer;

    private final Application mApp = RuntimeEnvironment.getApplication();
    /**
     * Every MainActivity built by open(), torn down in closeMain.
     */
    private final List<ActivityController<MainActivity>> mOpened = new ArrayList<>();
    /**
     * Last intent taken by awaitStarted; reset to null at each of its calls.
     */
    private Intent mStarted;
    /**
     * HomeTabRepeatEvent posts seen while this test is registered on the default bus.
     */
    private final List<Object> mPosted = new ArrayList<>();

    @BeforeClass
    public static void startBackend() throws Exception {
        sServer = new BackendServer();
        System.setProperty("lucky.api_base_url", sServer.getUrl());
        // Branch requests go to the server's secure URL; the property is cleared again in
        // stopBackend.
        System.setProperty("lucky.branch_api_url", sServer.getSecureUrl());
    }

    @AfterClass
    public static void stopBackend() {
        System.clearProperty("lucky.branch_api_url");
        sServer.stop();
    }

    /** ARouter and Branch keep the Application of their first init; each test has a new one, as a new process would, set up as App does. */
    @Before
    public void pointSingletonsAtThisApp() throws Exception {
        // _ARouter keeps its context in a static field, so it is set with a null target.
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, mApp);
        ARouter.openDebug();
        // Drops the Branch instance left by an earlier test, so getAutoInstance builds a new one
        // for this Application after the API URL is set.
        Method shutDown = Branch.class.getDeclaredMethod("shutDown");
        shutDown.setAccessible(true);
        shutDown.invoke(null);
        Branch.setAPIUrl(sServer.getSecureUrl());
        Branch.getAutoInstance(mApp);
    }

    /** The main screens' view models stay on the process-wide bus until their activity is destroyed. */
    @After
    public void closeMain() {
        // Pause, stop and destroy run in lifecycle order for each screen, including screens opened
        // by a test that failed midway.
        for (ActivityController<MainActivity> controller : mOpened) {
            controller.pause().stop().destroy();
        }
        // A sticky DeepLinkEvent left behind would reach the next test's main screen as soon as it
        // registers.
        EventBus.getDefault().removeAllStickyEvents();
    }

    private Self signIn() {
        // Last six digits of nanoTime, so each test signs in a different phone user on the shared
        // server.
        String phone = "+62813" + System.nanoTime() % 1000000;
        Self self = new AuthRepository(new Retrofit.Builder().baseUrl(sServer.getUrl())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build().create(TokenApi.class)).phoneLogin(phone, sServer.issueCode(phone)).blockingFirst();
        // App holds this user, so the launch that follows starts signed in.
        App.getInstance().setSelf(self);
        return self;
    }

    private static Intent splash() {
        return new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class);
    }

    /** Launches the splash with this intent and opens the main screen it routes to. */
    private MainActivity launch(Intent splash) throws InterruptedException {
        Robolectric.buildActivity(SplashActivity.class, splash).setup();
        // The splash's start of MainActivity is only recorded, so its intent is taken here and
        // built by open().
        awaitStarted(MainActivity.class);
        return open(mStarted);
    }

    private MainActivity open(Intent main) {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, main).setup();
        mOpened.add(controller);
        // Runs work queued during setup before the caller inspects the views.
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // Up to 3000 rounds of a 10 ms sleep and main-looper idling, about 30 seconds plus the
        // work run, then fails if the condition still does not hold.
        for (int i = 0; i < 3000 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    private void awaitStarted(Class<? extends Activity> screen) throws InterruptedException {
        // Cleared first so an intent taken by an earlier call is never mistaken for this one.
        mStarted = null;
        // The short-circuit keeps the first intent found, so later polls do not consume another
        // recorded start.
        await(() -> mStarted != null || (mStarted = shadowOf(mApp).getNextStartedActivity()) != null);
        assertEquals(screen.getName(), mStarted.getComponent().getClassName());
    }

    /** The first visible view that shows exactly this text. */
    private static View withText(View view, String text) {
        // A view that is not VISIBLE hides its whole subtree, so text on an invisible or gone page
        // is never found.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // contentEquals compares characters only, so styled text matches the plain string too.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        // Depth-first over children in order, so the first match returns.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = withText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static boolean shown(Activity activity, String text) {
        return withText(activity.getWindow().getDecorView(), text) != null;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private void click(Activity activity, int tab) {
        // The tab or tile is found by the text its string resource resolves to, then queued work
        // runs.
        withText(activity.getWindow().getDecorView(), mApp.getString(tab)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Fragment page(MainActivity main) {
        // The page the home screen shows is HomeFragment's child fragment in R.id.controller.
        return main.findFragment(HomeFragment.class).getChildFragmentManager().findFragmentById(R.id.controller);
    }

    private static String dialogText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView title = dialog.findViewById(androidx.appcompat.R.id.alertTitle);
        TextView message = dialog.findViewById(android.R.id.message);
        // e.g. title Lucky and message ID: 42 give Lucky/ID: 42.
        return title.getText() + "/" + message.getText();
    }

    @Test
    public void launchEndsOnHomeWithTheGamesPageAndTheTabsSwitchPages() throws Exception {
        MainActivity main = launch(splash());
        // Waits until the home page is MainFragment and both game tiles are on screen, since they
        // appear only after the launch's asynchronous work.
        await(() -> page(main) instanceof MainFragment && shown(main, "Link Up") && shown(main, "Snake War"));
        withText(main.getWindow().getDecorView(), "Link Up").performClick();
        awaitStarted(TrainingActivity.class);

        // tabs[i] must show pages[i]; the last click returns to the main tab, so the round ends
        // where it began.
        int[] tabs = {R.string.tab_free_joy, R.string.tab_task_center, R.string.tab_self_info, R.string.tab_main};
        Class<?>[] pages = {FreeJoyFragment.class, TaskCenterFragment.class, SelfInfoFragment.class, MainFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            click(main, tabs[i]);
            assertEquals(pages[i], page(main).getClass());
        }
    }

    @Test
    public void selfInfoShowsTheAccountAndItsActionsOpenTheirScreens() throws Exception {
        Self self = signIn();
        BackendServer.Account account = sServer.account(self.getUid());
        // Set on the server before launch, so the self info page must show exactly these amounts.
        account.joy = 1250;
        account.cash = 345;
        MainActivity main = launch(splash());
        click(main, R.string.tab_self_info);
        // The invite code is J plus the uid in upper-case base 36, e.g. uid 1000 is rs in base 36,
        // giving JRS.
        String inviteCode = "J" + Long.toString(self.getUid(), 36).toUpperCase();
        await(() -> shown(main, inviteCode) && shown(main, AmountFormatter.format(1250))
                && shown(main, mApp.getString(R.string.cash_string_formatter, AmountFormatter.formatCash(345))));
        assertTrue(shown(main, self.getUsername()));

        main.findViewById(R.id.user_id).performClick();
        // Tapping the user id copies self.getId() to the clipboard.
        assertEquals(self.getId(), mApp.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText().toString());

        // actions[i] must start a web view whose url ends in pages[i]; the main screen stays in
        // front, so every click is on the same activity.
        int[] actions = {R.id.cash_layout, R.id.my_joy_layout, R.id.joy_spin};
        String[] pages = {"/wallet/index.html", "/wallet/joy/mine.html", "/gp/wheel"};
        for (int i = 0; i < actions.length; i++) {
            main.findViewById(actions[i]).performClick();
            awaitStarted(WebViewActivity.class);
            assertTrue(mStarted.getStringExtra("url").endsWith(pages[i]));
        }
        // Settings, help and nickname are also all reached from the main screen, since the started
        // screens are only recorded.
        click(main, R.string.settings_title);
        awaitStarted(SettingsActivity.class);
        main.findViewById(R.id.help).performClick();
        awaitStarted(HelpCenterActivity.class);
        main.findViewById(R.id.nickname).performClick();
        awaitStarted(EditProfileActivity.class);
    }

    @Test
    public void checkInAndClaimingAFinishedTaskRaiseJoyAndASecondClaimIsRefused() throws Exception {
        signIn();
        MainActivity main = launch(splash());
        click(main, R.string.tab_task_center);
        // The task row's text with its state filled in: To do, then Claim after check-in, then
        // Claimed.
        String task = "Check in today: +10 joy (%s)";
        await(() -> shown(main, String.format(task, "To do")));

        main.findViewById(R.id.check_in).performClick();
        // Check-in gives 10 joy and moves the task to Claim; claiming adds 10 more, for 20.
        await(() -> text(main, R.id.joy_balance).equals(AmountFormatter.formatJoy(10)) && shown(main, String.format(task, "Claim")));
        withText(main.getWindow().getDecorView(), String.format(task, "Claim")).performClick();
        await(() -> text(main, R.id.joy_balance).equals(AmountFormatter.formatJoy(20)) && shown(main, String.format(task, "Claimed")));

        withText(main.getWindow().getDecorView(), String.format(task, "Claimed")).performClick();
        // String.valueOf turns the toast's CharSequence into a String so equals can match it; the
        // balance must stay at 20 after the refused claim.
        await(() -> "the reward was already received".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertEquals(AmountFormatter.formatJoy(20), text(main, R.id.joy_balance));
    }

    @Test
    public void freeJoyShowsTheBalancesAndTheVideoAndGameTiles() throws Exception {
        Self self = signIn();
        sServer.account(self.getUid()).joy = 480;
        sServer.account(self.getUid()).cash = 125;
        MainActivity main = launch(splash());
        click(main, R.string.tab_free_joy);
        await(() -> text(main, R.id.joy_amount).equals(AmountFormatter.formatJoy(480))
                && text(main, R.id.cash_amount).equals(AmountFormatter.formatCash(125)));
        // The video tile shows its title and description on two lines of one text view.
        assertTrue(shown(main, mApp.getString(R.string.free_joy_watch_videos) + "\n" + mApp.getString(R.string.free_joy_watch_videos_desc)));
        int[] fields = {R.string.free_joy_tournament, R.string.free_joy_quiz, R.string.free_joy_lotto, R.string.free_joy_mini_games, R.string.free_joy_snake};
        for (int i = 0; i < fields.length; i++) {
            ((RecyclerView) main.findViewById(R.id.recycler_view)).scrollToPosition(i + 1);
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(shown(main, mApp.getString(fields[i])));
        }
        click(main, R.string.free_joy_mini_games);
        awaitStarted(TrainingActivity.class);
    }

    @Test
    public void branchLinkOpensItsPathOnceAndOneThatAsksForSignInGoesToSignInFirst() throws Exception {
        // The link's deeplink path parameter decodes to /settings/activity, so the launch ends in
        // SettingsActivity.
        launch(splash().setData(Uri.parse("lucky://open?%24android_deeplink_path=%2Fsettings%2Factivity")));
        awaitStarted(SettingsActivity.class);
        // The deep link is consumed once used, so a second main screen starts nothing.
        assertNull(EventBus.getDefault().getStickyEvent(DeepLinkEvent.class));
        open(new Intent(mApp, MainActivity.class));
        assertNull(shadowOf(mApp).getNextStartedActivity());

        // With the second argument true and no user signed in during this test, the main screen
        // opens LoginActivity instead of settings.
        EventBus.getDefault().postSticky(new DeepLinkEvent("/settings/activity", true, null));
        open(new Intent(mApp, MainActivity.class));
        awaitStarted(LoginActivity.class);
    }

    @Test
    public void pushPopUpFromTheLaunchAndOneStoredWhileAwayEachShowOnce() throws Exception {
        // The custom extra holds a pop-up whose title and body are string resource keys, with
        // loc_args as the body's format arguments.
        MainActivity main = launch(splash().putExtra("custom",
                "{\"type\":\"pop_up\",\"title\":{\"loc_key\":\"app_name\"},\"body\":{\"loc_key\":\"user_id\",\"loc_args\":[\"42\"]}}"));
        assertEquals("Lucky/ID: 42", dialogText());
        // Recreating the screen must not show the launch pop-up again.
        mOpened.get(0).recreate();
        assertEquals(1, ShadowDialog.getShownDialogs().size());

        // A pop-up stored under push_pop_up_window shows on the next main screen that opens; the
        // third open adds no dialog, so the stored entry is used once.
        PrefUtils.putString("push_pop_up_window", "{\"type\":\"pop_up\",\"title\":{\"loc_key\":\"treasure_box_entry\"},\"body\":{\"loc_key\":\"me_joy_about\",\"loc_args\":[\"2.50\"]}}");
        open(new Intent(mApp, MainActivity.class));
        await(() -> ShadowDialog.getShownDialogs().size() == 2);
        assertEquals("Treasure box/\u2248 $2.50", dialogText());
        open(new Intent(mApp, MainActivity.class));
        assertEquals(2, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void newPushTokenIsUploadedOnceAfterSignIn() throws Exception {
        Self self = signIn();
        launch(splash());
        EventBus.getDefault().post(new NewTokenEvent("fcm-token-1"));
        // Done once the server has a registration and the fcm_message_token_upload flag is saved.
        await(() -> sServer.hasPushRegistration(self.getUid()) && PrefUtils.getBoolean("fcm_message_token_upload", false));

        // Deletes the registration on the server directly, so any second upload would make it
        // reappear.
        HttpURLConnection unregister = (HttpURLConnection) new URL(sServer.getUrl() + "push_reg_info").openConnection();
        unregister.setRequestMethod("DELETE");
        unregister.setRequestProperty("Authorization", "Bearer " + self.getToken());
        assertEquals(204, unregister.getResponseCode());
        EventBus.getDefault().post(new NewTokenEvent("fcm-token-2"));
        // A fixed wait rather than await, since the expected outcome is that nothing happens: the
        // registration must still be absent afterwards.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(sServer.hasPushRegistration(self.getUid()));
    }

    /** A call on the stand-in as the signed-in user, as a page of the app would make it. */
    private static void post(Self self, String path) throws Exception {
        HttpURLConnection call = (HttpURLConnection) new URL(sServer.getUrl() + path).openConnection();
        call.setRequestMethod("POST");
        call.setRequestProperty("Authorization", "Bearer " + self.getToken());
        assertEquals(200, call.getResponseCode());
    }

    @Subscribe
    public void onHomeTabRepeatEvent(HomeTabRepeatEvent event) {
        mPosted.add(event);
    }

    @Test
    public void reselectingTheCurrentTabPostsTabRepeatAndThePageScrollsToItsTop() throws Exception {
        MainActivity main = launch(splash());
        RecyclerView games = main.findViewById(R.id.recycler_view);
        await(() -> games.getAdapter().getItemCount() > 2);
        // Shrinks the list to two rows' height so it has room to scroll; a weight of 0 keeps a
        // LinearLayout weight from stretching it back.
        games.getLayoutParams().height = games.getChildAt(0).getHeight() * 2;
        games.setLayoutParams(games.getLayoutParams());
        if (games.getLayoutParams() instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) games.getLayoutParams()).weight = 0;
        }
        games.scrollToPosition(games.getAdapter().getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(games.computeVerticalScrollOffset() > 0);

        // Registered only around the click, so mPosted holds just the event from reselecting the
        // already selected main tab.
        EventBus.getDefault().register(this);
        click(main, R.string.tab_main);
        EventBus.getDefault().unregister(this);
        assertEquals(1, mPosted.size());
        // The reselect also scrolls the game list back to offset 0.
        assertEquals(0, games.computeVerticalScrollOffset());
    }

    @Test
    public void tournamentTileListsTheTournamentsAndTheListReloadsOnRefresh() throws Exception {
        Self self = signIn();
        sServer.account(self.getUid()).joy = 100;
        MainActivity main = launch(splash());
        click(main, R.string.tab_free_joy);
        click(main, R.string.free_joy_tournament);
        awaitStarted(TournamentActivity.class);
        // Built here from the recorded intent and destroyed at the end, since open() tracks only
        // main screens.
        ActivityController<TournamentActivity> controller = Robolectric.buildActivity(TournamentActivity.class, mStarted).setup();
        TournamentActivity tournaments = controller.get();
        await(() -> shown(tournaments, mApp.getString(R.string.tournament_item, "Link Up Cup", 0))
                && shown(tournaments, mApp.getString(R.string.tournament_item, "Bubble Weekly", 0)));

        // Joins tournament 1 on the server; the list shows the new count only after
        // RefreshTournamentList makes it reload.
        post(self, "tournaments/1/join");
        EventBus.getDefault().post(new RefreshTournamentList());
        await(() -> shown(tournaments, mApp.getString(R.string.tournament_item, "Link Up Cup", 1)));
        controller.pause().stop().destroy();
    }

    @Test
    public void piggyBankTabShowsThePiggyBanksObtainsOneAndReloadsOnItsEvents() throws Exception {
        Self self = signIn();
        MainActivity main = launch(splash());
        click(main, R.string.tab_net_profit);
        String unlocked = mApp.getString(R.string.piggy_bank_item, AmountFormatter.formatCash(100), "unlocked");
        // The 100 cash bank starts unlocked and the 300 cash bank locked.
        await(() -> shown(main, unlocked) && shown(main, mApp.getString(R.string.piggy_bank_item, AmountFormatter.formatCash(300), "locked")));

        withText(main.getWindow().getDecorView(), unlocked).performClick();
        await(() -> shown(main, mApp.getString(R.string.piggy_bank_item, AmountFormatter.formatCash(100), "obtained")));
        // Obtaining the bank moves its 100 cash into the server's account.
        assertEquals(100, sServer.account(self.getUid()).cash);

        // Unlocks the extra bank on the server; PiggyBankInviteAcceptEvent makes the tab reload
        // and show it unlocked.
        post(self, "money_boxes/extra/unlock");
        EventBus.getDefault().post(new PiggyBankInviteAcceptEvent());
        await(() -> shown(main, mApp.getString(R.string.piggy_bank_item, AmountFormatter.formatCash(300), "unlocked")));
    }

    /**
     * Every class that the index names declares exactly the handlers it lists; a bus built as the
     * app's, finding subscribers through the index, delivers each thread mode and a sticky event.
     */
    @Test
    @SuppressWarnings("unchecked")
    public void theIndexNamesEveryHandlerAndTheBusDeliversThroughIt() throws Exception {
        // Reads the generated index's static map by reflection.
        Field entries = EventBusIndex.class.getDeclaredField("SUBSCRIBER_INDEX");
        entries.setAccessible(true);
        for (SubscriberInfo info : ((Map<Class<?>, SubscriberInfo>) entries.get(null)).values()) {
            // getDeclaredMethods counts only methods declared on that class, so each entry must
            // list exactly its class's own @Subscribe handlers.
            long subscribed = Arrays.stream(info.getSubscriberClass().getDeclaredMethods()).filter(m -> m.isAnnotationPresent(Subscribe.class)).count();
            assertEquals(info.getSubscriberClass().getName(), subscribed, info.getSubscriberMethods().length);
        }
        // The toString comparison requires this bus to report the same setup as the default bus.
        EventBus bus = EventBus.builder().addIndex(new EventBusIndex()).ignoreGeneratedIndex(false).strictMethodVerification(true).build();
        assertEquals(bus.toString(), EventBus.getDefault().toString());

        Self self = signIn();
        // Posted sticky before main registers, so registering main delivers it and starts
        // SettingsActivity.
        bus.postSticky(new DeepLinkEvent("/settings/activity", false, null));
        MainActivity main = launch(splash());
        bus.register(main);
        awaitStarted(SettingsActivity.class);
        // This screen's MainViewModel receives the refresh events below.
        bus.register(new ViewModelProvider(main).get(MainViewModel.class));
        sServer.account(self.getUid()).joy = 70;
        sServer.account(self.getUid()).cash = 250;
        // Posting from a second thread and joining it checks delivery of an event posted off the
        // main thread; RefreshJoyEvent then follows from the test thread.
        Thread poster = new Thread(() -> bus.post(new CashAutoRefreshEvent()));
        poster.start();
        poster.join();
        bus.post(new RefreshJoyEvent());
        // Both new server values must reach App's user property: 70 joy and 250 cash.
        await(() -> App.getInstance().getUserProperty().joy_amount() == 70 && App.getInstance().getUserProperty().cash_balance().balance() == 250);
    }
}
