/*
 * Opens the app's screens under Robolectric the way a user reaches them, either through ARouter
 * routes or by clicking on MainActivity. It checks their text and effects against accounts held by
 * a BackendServer shared by the whole class. Before each test, the ARouter context is pointed at
 * the new Application, a fresh phone number signs in and becomes the App's Self, and the test
 * registers on the default EventBus so that its three @Subscribe methods collect events into
 * mEvents. await() polls a condition while idling the main looper, and started() turns the last
 * recorded activity start into a set-up activity. After each test the subscription ends and every
 * MainActivity built by openMain() is destroyed.
 */
package com.braletor.joy.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.braletor.joy.app.App;
import com.braletor.joy.controller.main.MainActivity;
import com.braletor.joy.controller.invite.event.InviteCodeUsedEvent;
import com.braletor.joy.controller.main.fragment.GameTabGuideDialog;
import com.braletor.joy.controller.web_view.WebViewActivityTest;
import com.braletor.joy.helper.event.StealRecordEvent;
import com.braletor.joy.widget.RewardLauncher;
import com.evlaza.backend.BackendServer;
import com.evlaza.base.widget.ad.FilledAdNetwork;
import com.evlaza.base.utils.DailyFlags;
import com.evlaza.base.utils.eventbus.GameResultEvent;
import com.evlaza.base.utils.eventbus.NewFriendRequestEvent;
import com.evlaza.base.utils.eventbus.UpdateCredentialInfoEvent;
import com.evlaza.base.utils.eventbus.UpdateSelfInfoEvent;
import com.evlaza.lucky.R;
import com.evlaza.model.auth.AuthRepository;
import com.evlaza.model.ad.types.RewardInfo;
import com.evlaza.model.auth.TokenApi;
import com.evlaza.model.db.plugin.Plugin;
import com.evlaza.model.user_info.types.Self;
import com.google.gson.Gson;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Each screen opened through its route, signed in on the backend stand-in, as a user reaches it.
 */
@RunWith(RobolectricTestRunner.class)
public class BoundScreensTest {

    private static BackendServer sServer;

    private final Application mApp = RuntimeEnvironment.getApplication();
    private final List<Object> mEvents = new ArrayList<>();
    /**
     * Main activities built by openMain(), kept so that unregister() can drive each one to
     * destroyed.
     */
    private final List<ActivityController<MainActivity>> mMains = new ArrayList<>();
    private Self mSelf;

    @BeforeClass
    public static void startBackend() throws Exception {
        sServer = new BackendServer();
        // Set in @BeforeClass, so the property exists before any test's Application is created.
        System.setProperty("lucky.api_base_url", sServer.getUrl());
    }

    @AfterClass
    public static void stopBackend() {
        sServer.stop();
    }

    /** ARouter keeps the Application of its first init; each test has a new one. Signs in with a code the stand-in issued. */
    @Before
    public void signIn() throws Exception {
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, mApp);
        // System.nanoTime() % 1000000 appends up to six digits; 123456789012 ns gives
        // +62815789012. Each test therefore signs in under a number of its own.
        String phone = "+62815" + System.nanoTime() % 1000000;
        mSelf = new AuthRepository(new Retrofit.Builder().baseUrl(sServer.getUrl())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build().create(TokenApi.class)).phoneLogin(phone, sServer.issueCode(phone)).blockingFirst();
        App.getInstance().setSelf(mSelf);
        // JUnit builds a new instance for each test, so mEvents starts empty and this is the
        // instance's only registration.
        EventBus.getDefault().register(this);
    }

    @After
    public void unregister() {
        EventBus.getDefault().unregister(this);
        for (ActivityController<MainActivity> main : mMains) {
            // Each main activity is paused, stopped and destroyed, so none stays resumed after its
            // test.
            main.pause().stop().destroy();
        }
    }

    /** The main screen, on its self-info tab. */
    private MainActivity openMain(boolean selfInfo) {
        // setup() brings the activity to resumed, and the idle then runs the work it posted during
        // startup.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        mMains.add(main);
        shadowOf(Looper.getMainLooper()).idle();
        if (selfInfo) {
            // The self-info tab is found by its label text and clicked, then the looper is idled
            // so the tab's content shows.
            View tab = find(main.get().getWindow().getDecorView(), TextView.class, mApp.getString(R.string.tab_self_info));
            tab.performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        return main.get();
    }

    /**
     * The three subscribers append in delivery order, so tests check the last element for the
     * event their latest action should post.
     */
    @Subscribe
    public void onUpdateSelfInfoEvent(UpdateSelfInfoEvent event) {
        mEvents.add(event);
    }

    @Subscribe
    public void onInviteCodeUsedEvent(InviteCodeUsedEvent event) {
        mEvents.add(event);
    }

    @Subscribe
    public void onStealRecordEvent(StealRecordEvent event) {
        mEvents.add(event);
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // Up to 3000 rounds of 10 ms, about 30 seconds, each idling the main looper. The final
        // assertTrue fails the test when the condition never holds.
        for (int i = 0; i < 3000 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    private Activity open(String path, Bundle extras) throws Exception {
        ARouter.getInstance().build(path).with(extras).navigation(mApp);
        return started();
    }

    /** The screen that was started last, as the system would bring it up. */
    private Activity started() throws Exception {
        // The one-element array lets the lambda keep the first intent it finds. Once the array is
        // set, the || short-circuits and no further start is consumed.
        Intent[] started = new Intent[1];
        await(() -> started[0] != null || (started[0] = shadowOf(mApp).getNextStartedActivity()) != null);
        // Robolectric only records the start, so the recorded intent is built into its activity
        // here.
        return Robolectric.buildActivity(Class.forName(started[0].getComponent().getClassName()).asSubclass(Activity.class), started[0]).setup().get();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The value that a MenuItemLayout shows beside its title. */
    private static String content(Activity activity, int id) {
        // The value is the layout's second child.
        return ((TextView) ((ViewGroup) activity.findViewById(id)).getChildAt(1)).getText().toString();
    }

    private static <V extends View> V find(View view, Class<V> type) {
        return find(view, type, null);
    }

    /** The first view of this type, showing this text when text is given. */
    private static <V extends View> V find(View view, Class<V> type, String text) {
        // Matching is pre-order, so a parent of the right type wins over its children. When text
        // is given, the view is read as a TextView.
        if (type.isInstance(view) && (text == null || text.contentEquals(((TextView) view).getText()))) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            V found = find(((ViewGroup) view).getChildAt(i), type, text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static View dialogView(int id) {
        // Idles first, so a dialog shown by a posted action is the latest one when it is looked
        // up.
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowDialog.getLatestDialog().findViewById(id);
    }

    private static void answerDialog(String input) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Types into the first EditText in the dialog's view tree, then presses the positive
        // button.
        find(dialog.getWindow().getDecorView(), EditText.class).setText(input);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void editProfileShowsStandInFieldsSavesNicknameRefusesEmptyAndReloadsOnCredentialEvent() throws Exception {
        // Account data is changed directly on the server, and the screen must show it: a gender of
        // 2 is displayed as Female.
        BackendServer.Account account = sServer.account(mSelf.getUid());
        account.profile.put("gender", 2);
        MainActivity main = openMain(true);
        // Clicking the nickname on the self-info tab starts the edit screen, which started() then
        // sets up.
        main.findViewById(R.id.nickname).performClick();
        Activity activity = started();
        await(() -> content(activity, R.id.edit_gender).equals("Female"));
        assertEquals("Player " + mSelf.getUid(), content(activity, R.id.edit_nickname));
        assertEquals(mSelf.getPhone(), content(activity, R.id.bind_phone));

        activity.findViewById(R.id.edit_nickname).performClick();
        // A blank nickname is refused with a toast, and the server keeps the default "Player uid"
        // name.
        answerDialog(" ");
        assertEquals(mApp.getString(R.string.edit_profile_nickname_empty), ShadowToast.getTextOfLatestToast());
        assertEquals("Player " + mSelf.getUid(), account.profile.get("username"));

        activity.findViewById(R.id.edit_nickname).performClick();
        // A real name updates the server, the App's Self and the main screen, and posts
        // UpdateSelfInfoEvent as the latest event.
        answerDialog("Neo");
        await(() -> content(activity, R.id.edit_nickname).equals("Neo"));
        assertEquals("Neo", account.profile.get("username"));
        assertEquals("Neo", App.getInstance().getSelf().getUsername());
        assertTrue(mEvents.get(mEvents.size() - 1) instanceof UpdateSelfInfoEvent);
        assertEquals("Neo", text(main, R.id.nickname));

        // After the server value changes, the UpdateCredentialInfoEvent makes the open screen
        // reload and show it.
        account.profile.put("birthday", "1990-05-17");
        EventBus.getDefault().post(new UpdateCredentialInfoEvent());
        await(() -> content(activity, R.id.edit_birthday).equals("1990-05-17"));
    }

    @Test
    public void addFriendFindsByPhoneSendsRequestAndFollowsFriendEvents() throws Exception {
        Activity activity = open("/add_friend/activity", new Bundle());
        // Searching before any phone is entered leaves the result card hidden.
        activity.findViewById(R.id.search_id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, activity.findViewById(R.id.user_info).getVisibility());

        // A second account is searched for by its phone. The card shows its default name and the
        // add action.
        BackendServer.Account friend = sServer.account("+62816" + System.nanoTime() % 1000000);
        ((EditText) activity.findViewById(R.id.edit_text)).setText(friend.phone);
        activity.findViewById(R.id.search_id).performClick();
        await(() -> activity.findViewById(R.id.user_info).getVisibility() == View.VISIBLE);
        assertEquals("Player " + friend.uid, text(activity, R.id.username));
        assertEquals(mApp.getString(R.string.add_friend_add), text(activity, R.id.action));

        // The friend sends this user a request over HTTP, authorised with the friend's token. The
        // request event is then posted from a separate thread, which is joined before waiting, so
        // its delivery begins off the main thread.
        new OkHttpClient().newCall(new Request.Builder().url(sServer.getUrl() + "users/" + mSelf.getUid() + "/requests")
                .header("Authorization", "Bearer " + sServer.signIn(friend)).post(new FormBody.Builder().add("code", "search").build()).build()).execute().close();
        Thread push = new Thread(() -> EventBus.getDefault().post(new NewFriendRequestEvent(friend.uid)));
        push.start();
        push.join();
        await(() -> text(activity, R.id.action).equals(mApp.getString(R.string.add_friend_accept)));
        // Accepting the request turns the action into the friends label.
        activity.findViewById(R.id.action).performClick();
        await(() -> text(activity, R.id.action).equals(mApp.getString(R.string.add_friend_friends)));
    }

    @Test
    public void inviteCodeBindsFriendsCodeRefusesOwnAndSkipFollowsCanSkip() throws Exception {
        MainActivity main = openMain(true);
        assertEquals(View.VISIBLE, main.findViewById(R.id.invite).getVisibility());
        main.findViewById(R.id.invite).performClick();
        Activity invite = started();
        // When opened from the main screen, the invite screen hides its skip button.
        assertEquals(View.GONE, invite.findViewById(R.id.skip).getVisibility());
        BackendServer.Account friend = sServer.account("+62817" + System.nanoTime() % 1000000);
        ((EditText) invite.findViewById(R.id.invite_code)).setText("J" + Long.toString(mSelf.getUid(), 36));
        invite.findViewById(R.id.float_button).performClick();
        await(() -> "You can't use your own invite code".equals(ShadowToast.getTextOfLatestToast()));

        ((EditText) invite.findViewById(R.id.invite_code)).setText("J" + Long.toString(friend.uid, 36));
        invite.findViewById(R.id.float_button).performClick();
        // The friend's code finishes the screen and records the friend's uid as invited_by on the
        // server.
        await(invite::isFinishing);
        assertEquals(friend.uid, sServer.account(mSelf.getUid()).profile.get("invited_by"));
        assertTrue(mEvents.get(mEvents.size() - 1) instanceof InviteCodeUsedEvent);
        // The InviteCodeUsedEvent hides the invite entry on the main screen that is still open.
        assertEquals(View.GONE, main.findViewById(R.id.invite).getVisibility());

        Bundle extras = new Bundle();
        extras.putBoolean("input_invite_code", true);
        // With input_invite_code and can_skip set, the skip button shows, and clicking it finishes
        // the screen at once.
        extras.putBoolean("can_skip", true);
        Activity activity = open("/invite/activity", extras);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.skip).getVisibility());
        activity.findViewById(R.id.skip).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void pluginFloatGiftBagClaimsOnceTimeRewardCountsAndClaimsCoinRewardReturnsIt() throws Exception {
        BackendServer.Account account = sServer.account(mSelf.getUid());
        Bundle extras = new Bundle();
        extras.putString("type", "splash_gift_bag");
        Activity giftBag = open("/plugin_float/activity", extras);
        giftBag.findViewById(R.id.open).performClick();
        // The gift bag pays 50 Joy on the first open. A second screen opened with the same extras
        // shows the already-opened toast instead.
        await(() -> text(giftBag, R.id.open).equals("+50 Joy"));
        assertEquals(50, account.joy);
        open("/plugin_float/activity", extras).findViewById(R.id.open).performClick();
        await(() -> "You have opened today's gift bag".equals(ShadowToast.getTextOfLatestToast()));

        // With the timer started 25 minutes before, the screen shows 2 of 3 coins saved and a
        // countdown beginning with 0.
        account.profile.put("time_reward_since", System.currentTimeMillis() - 25 * 60000);
        extras.putString("type", "plugin_time_reward");
        Activity timeReward = open("/plugin_float/activity", extras);
        await(() -> text(timeReward, R.id.save_num).equals("2/3") && text(timeReward, R.id.title).startsWith("Next coin in 0"));
        String countdown = text(timeReward, R.id.title);
        // The countdown text must change, which shows that it ticks.
        await(() -> !text(timeReward, R.id.title).equals(countdown));
        timeReward.findViewById(R.id.coin).performClick();
        // Claiming empties the saved count and adds 40 Joy: 90 minus the 50 from the gift bag.
        await(() -> text(timeReward, R.id.save_num).equals("0/3"));
        assertEquals(90, account.joy);

        Activity game = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The coin reward screen is started for a result, with request code 198, from a plain
        // FragmentActivity.
        ARouter.getInstance().build("/plugin_float/activity").withString("type", "plugin_coin_reward")
                .withParcelable("reward_info", RewardInfo.rewardJoy(30)).withString("title", "Well done").navigation(game, 198);
        ShadowActivity.IntentForResult[] started = new ShadowActivity.IntentForResult[1];
        // Polling continues until a for-result start with code 198 is recorded. A start with
        // another code is replaced on the next poll.
        await(() -> started[0] != null && started[0].requestCode == 198
                || (started[0] = shadowOf(game).getNextStartedActivityForResult()) != null && started[0].requestCode == 198);
        Activity coinReward = Robolectric.buildActivity(Class.forName(started[0].intent.getComponent().getClassName()).asSubclass(Activity.class), started[0].intent).setup().get();
        assertEquals("Well done", text(coinReward, R.id.title));
        assertEquals("+30 Joy", text(coinReward, R.id.reward));
        // Closing returns RESULT_OK with the same 30 Joy RewardInfo the screen was given.
        coinReward.findViewById(R.id.close).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(coinReward).getResultCode());
        assertEquals(30, shadowOf(coinReward).getResultIntent().<RewardInfo>getParcelableExtra("reward_info").rewardJoy());
    }

    @Test
    @Config(shadows = FilledAdNetwork.Videos.class)
    public void splashTreasureOpensGiftBagOnceADayWhenAnAdIsReadyElsePostsStealRecordSlotMarksTheDay() throws Exception {
        // With no ad filled, the main screen posts a StealRecordEvent instead of opening the gift
        // bag.
        FilledAdNetwork.sFilled = false;
        openMain(false);
        assertTrue(mEvents.get(0) instanceof StealRecordEvent);
        FilledAdNetwork.sFilled = true;
        // With an ad filled, the second main screen starts the gift bag for a result with code
        // 318.
        MainActivity home = openMain(false);
        ShadowActivity.IntentForResult[] started = new ShadowActivity.IntentForResult[1];
        await(() -> started[0] != null && started[0].requestCode == 318
                || (started[0] = shadowOf(home).getNextStartedActivityForResult()) != null && started[0].requestCode == 318);
        assertEquals("splash_gift_bag", started[0].intent.getStringExtra("type"));
        // The third main screen, opened after the day's gift bag, posts a StealRecordEvent again.
        // The second posted none, so the list holds exactly two events.
        openMain(false);
        assertEquals(2, mEvents.size());
        assertTrue(mEvents.get(1) instanceof StealRecordEvent);

        // Opening the slot marks the open_slot_daily flag for today.
        RewardLauncher.getInstance().openSlotOncePerDay(home);
        assertTrue(DailyFlags.isMarkedToday("open_slot_daily"));
    }

    @Test
    public void joyChampionResultShowsScoreRuleAndCloseGameTabGuideShowsPluginAndSkips() throws Exception {
        FragmentActivity activity = (FragmentActivity) open("/championship/activity", new Bundle());
        // A championship GameResultEvent with a score of 120 opens the result dialog.
        EventBus.getDefault().post(new GameResultEvent("Linkup", "championship", "120"));
        assertEquals("Your score: 120", ((TextView) dialogView(R.id.hint)).getText().toString());
        dialogView(R.id.rule).performClick();
        assertEquals(mApp.getString(R.string.joy_champion_rule), ((TextView) dialogView(R.id.title)).getText().toString());
        // Closing the rule dialog leaves the result dialog, second from last among the shown
        // dialogs, still showing. That dialog's own close then finishes the activity.
        dialogView(R.id.close).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowDialog.getShownDialogs().get(ShadowDialog.getShownDialogs().size() - 2).isShowing());
        ShadowDialog.getShownDialogs().get(ShadowDialog.getShownDialogs().size() - 2).findViewById(R.id.close).performClick();
        assertTrue(activity.isFinishing());

        Plugin plugin = new Gson().fromJson("{\"package_id\":\"h5.sudoku\",\"name\":\"Sudoku\"}", Plugin.class);
        // The guide dialog shows the plugin name taken from its JSON, and skip dismisses it.
        GameTabGuideDialog.newInstance(plugin).show(activity.getSupportFragmentManager(), null);
        assertEquals("Sudoku", ((TextView) dialogView(R.id.plugin_game_name)).getText().toString());
        dialogView(R.id.skip).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(!ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void contactsListUsersFirstAndInviteSendsTheCodeBySmsToTheCheckedOnes() throws Exception {
        BackendServer.Account friend = sServer.account("+62818" + System.nanoTime() % 1000000);
        // Three contacts are seeded, and the middle one carries the friend's registered phone.
        Robolectric.buildContentProvider(WebViewActivityTest.Contacts.class).create("com.android.contacts").get()
                .add("Citra", "+6281100001").add("Budi", friend.phone).add("Dewi", "+6281100002");
        shadowOf(mApp).grantPermissions(Manifest.permission.READ_CONTACTS);
        Activity activity = open("/contacts/activity", new Bundle());
        RecyclerView list = find(activity.getWindow().getDecorView(), RecyclerView.class);
        // The registered contact is listed first with a nickname row, followed by the others in
        // the order they were added.
        await(() -> list.getChildCount() == 3);
        assertEquals("Player " + friend.uid, ((TextView) list.getChildAt(0).findViewById(R.id.contact_nickname)).getText().toString());
        assertEquals("Citra", ((TextView) list.getChildAt(1).findViewById(R.id.username)).getText().toString());
        assertEquals("Dewi", ((TextView) list.getChildAt(2).findViewById(R.id.username)).getText().toString());

        // The third row is checked, then the invite option on the second row opens the invite
        // dialog.
        list.getChildAt(2).findViewById(R.id.checked).performClick();
        list.getChildAt(1).findViewById(R.id.option).performClick();
        assertEquals(mApp.getString(R.string.contacts_invite_step_send), ((TextView) dialogView(R.id.step_2_desc)).getText().toString());
        dialogView(R.id.go_button).performClick();
        Intent[] sms = new Intent[1];
        await(() -> sms[0] != null || (sms[0] = shadowOf(mApp).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_SENDTO, sms[0].getAction());
        // The SMS goes to both numbers joined by a semicolon, with the checked row's number first.
        // Its body holds the invite code in upper case.
        assertEquals("smsto:+6281100002;+6281100001", sms[0].getDataString());
        assertTrue(sms[0].getStringExtra("sms_body").contains("J" + Long.toString(mSelf.getUid(), 36).toUpperCase()));
    }
}
