/*
 * Drives the settings screen end to end under Robolectric against a local BackendServer that is
 * started once per class and handed to the app through the lucky.api_base_url system property.
 * Before each test, ARouter is repointed at the fresh Application and a new user signs in through
 * a real AuthRepository, so every test opens the screen as a logged-in user with a push
 * registration. Screens are reached through the router, and each click is followed by idling the
 * main looper. Asynchronous server effects are polled with a bounded wait. A small ContentProvider
 * takes the calendar authority and records inserts and deletes for the reminder test.
 */
package com.braletor.joy.controller.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.CalendarContract;
import android.provider.Settings;
import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.app.AlertDialog;

import com.alibaba.android.arouter.launcher.ARouter;
import com.braletor.joy.app.App;
import com.braletor.joy.controller.main.MainActivity;
import com.braletor.joy.controller.web_view.WebViewActivity;
import com.evlaza.backend.BackendServer;
import com.evlaza.common.utils.model.PrefUtils;
import com.evlaza.lucky.R;
import com.evlaza.model.auth.AuthRepository;
import com.evlaza.model.auth.TokenApi;
import com.evlaza.model.user_info.types.Self;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.threeten.bp.LocalTime;
import org.threeten.bp.ZonedDateTime;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    /**
     * Both calendar permissions, granted or denied together, and passed as the permission list in
     * the simulated denial result.
     */
    private static final String[] CALENDAR = {Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR};

    /**
     * Shared by all tests in the class: startBackend starts it and stopBackend stops it, so
     * accounts from earlier tests remain on it.
     */
    private static BackendServer sServer;

    private final Application mApp = RuntimeEnvironment.getApplication();
    /**
     * Rebuilt by signIn before each test; the logout test also uses it to revoke a token directly
     * on the server.
     */
    private AuthRepository mAuthRepository;
    /**
     * The signed-in user of the current test, whose uid and token the server checks look up;
     * calling signIn again replaces it.
     */
    private Self mSelf;

    @BeforeClass
    public static void startBackend() throws Exception {
        sServer = new BackendServer();
        // The later assertions on server state depend on the app's requests reaching this same
        // server through this property.
        System.setProperty("lucky.api_base_url", sServer.getUrl());
    }

    @AfterClass
    public static void stopBackend() {
        sServer.stop();
    }

    /** ARouter keeps the Application of its first init; each test has a new one, as a new process would. */
    @Before
    public void pointARouterAtThisApp() throws Exception {
        // Reads ARouter's private static mContext by reflection; setting it with a null target
        // works because the field is static.
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, mApp);
        ARouter.openDebug();
    }

    /** Signs in on the stand-in with a code it issued, through the app's AuthRepository, and registers for push. */
    @Before
    public void signIn() {
        // Retrofit is built by hand on the server URL with RxJava2 and Gson, so login goes through
        // the TokenApi contract.
        mAuthRepository = new AuthRepository(new Retrofit.Builder().baseUrl(sServer.getUrl())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build().create(TokenApi.class));
        // The phone number is made unique per call: nanoTime modulo one million appends up to six
        // digits, e.g. a remainder of 123456 gives +62812123456; remainders are not padded, so 42
        // gives +6281242.
        String phone = "+62812" + System.nanoTime() % 1000000;
        // blockingFirst waits for the first emitted Self, so setup only continues once the server
        // has accepted the issued code.
        mSelf = mAuthRepository.phoneLogin(phone, sServer.issueCode(phone)).blockingFirst();
        // Stores the session in App, which the screen and the isLogin assertions read.
        App.getInstance().setSelf(mSelf);
        // Ties a push registration to the account's token, so the logout test can check that it is
        // removed.
        sServer.registerPush(mSelf.getToken(), "push-" + mSelf.getUid());
    }

    private SettingsActivity open() {
        // greenChannel skips ARouter interceptors; under Robolectric, starting from the
        // Application only records the intent and creates no activity yet.
        ARouter.getInstance().build("/settings/activity").greenChannel().navigation(mApp);
        // Takes the intent the router started and runs it through create, start and resume, so
        // each call yields a new activity built from the router's own intent.
        return Robolectric.buildActivity(SettingsActivity.class, shadowOf(mApp).getNextStartedActivity()).setup().get();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // Polls at most 3000 times with 10 ms sleeps, about 30 seconds, and idles the main looper
        // each round so callbacks posted by background work run.
        for (int i = 0; i < 3000 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The condition is evaluated again after the loop, so a supplier with side effects runs
        // one extra time.
        assertTrue(done.getAsBoolean());
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Idling runs whatever the click posted to the main thread before the next step inspects
        // the result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Presses a button on the most recently shown dialog, which must be an AppCompat AlertDialog;
     * button is a DialogInterface constant such as BUTTON_POSITIVE.
     */
    private static void clickDialog(int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void awaitToast(String text) throws InterruptedException {
        // The null check is needed because no toast may have been shown yet; contains lets the
        // toast carry more text than the expected part.
        await(() -> ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast().contains(text));
        // Clears recorded toasts so a later awaitToast cannot match this one.
        ShadowToast.reset();
    }

    /**
     * Runs two rounds: a normal logout, then a logout whose token the server has already revoked.
     */
    @Test
    public void logOutDeletesPushThenTokenAndFinishesOrShowsServerError() throws Exception {
        SettingsActivity activity = open();
        click(activity, R.id.logout);
        clickDialog(DialogInterface.BUTTON_POSITIVE);
        // Finishing is the signal that the logout requests have completed.
        await(activity::isFinishing);
        assertFalse(sServer.hasPushRegistration(mSelf.getUid()));
        assertFalse(sServer.hasToken(mSelf.getToken()));
        assertFalse(App.getInstance().isLogin());

        // Signs in as a new user; mSelf and mAuthRepository now refer to that account.
        signIn();
        // Revokes the token on the server first, so the screen's own logout request is answered
        // with an error.
        mAuthRepository.logout(mSelf.getToken()).blockingAwait();
        activity = open();
        click(activity, R.id.logout);
        clickDialog(DialogInterface.BUTTON_POSITIVE);
        // The server's error text reaches a toast, and the app stays logged in with the screen
        // still open.
        awaitToast("invalid token");
        assertTrue(App.getInstance().isLogin());
        assertFalse(activity.isFinishing());
    }

    /**
     * Runs three phases: turn on with permission granted, turn off on a reopened screen, then turn
     * on with permission denied.
     */
    @Test
    public void calendarSwitchAddsAndRemovesTheCheckInEventOrRevertsWhenDenied() throws Exception {
        // Registers the recording provider under the calendar authority, so the app's calendar
        // writes land in it.
        Calendar calendar = Robolectric.buildContentProvider(Calendar.class).create("com.android.calendar").get();
        shadowOf(mApp).grantPermissions(CALENDAR);
        CompoundButton remind = open().findViewById(R.id.calendar_switch);
        assertFalse(remind.isChecked());
        remind.performClick();
        // The first row the app inserted into the events table, keyed by the path of
        // Events.CONTENT_URI.
        ContentValues event = calendar.mInserted.get(CalendarContract.Events.CONTENT_URI.getPath()).get(0);
        assertEquals(mApp.getString(R.string.calendar_attendance_joy), event.getAsString(CalendarContract.Events.TITLE));
        // The expected start is tomorrow at 08:30 in the default zone, converted from epoch
        // seconds to milliseconds. Even a run late in the evening expects the next day's 08:30,
        // not the same day's.
        assertEquals(ZonedDateTime.now().plusDays(1).with(LocalTime.of(8, 30)).toEpochSecond() * 1000L,
                (long) event.getAsLong(CalendarContract.Events.DTSTART));
        // The switch state is stored under calendar_remind, which a reopened screen reads back.
        assertTrue(PrefUtils.getBoolean("calendar_remind", false));

        // A fresh screen shows the stored state as checked.
        remind = open().findViewById(R.id.calendar_switch);
        assertTrue(remind.isChecked());
        remind.performClick();
        // The delete's first selection argument is the event title, so the removal is matched by
        // title.
        assertEquals(event.getAsString(CalendarContract.Events.TITLE), calendar.mDeleted.get(0));
        assertFalse(PrefUtils.getBoolean("calendar_remind", true));

        // Revokes both permissions so the next turn-on has to request them.
        shadowOf(mApp).denyPermissions(CALENDAR);
        SettingsActivity activity = open();
        remind = activity.findViewById(R.id.calendar_switch);
        remind.performClick();
        // The runtime permission request appears as a started activity carrying the system's
        // request action.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(mApp).getNextStartedActivity().getAction());
        // Feeds back the request code the activity used, with both permissions denied, as the
        // system would.
        activity.onRequestPermissionsResult(shadowOf(activity).getLastRequestedPermission().requestCode, CALENDAR,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertFalse(remind.isChecked());
        // Accepting the dialog shown after the denial opens the app's system details page.
        clickDialog(DialogInterface.BUTTON_POSITIVE);
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(mApp).getNextStartedActivity().getAction());
    }

    /**
     * Each round picks one language, then reopens settings to check that its mark shows.
     * choices[i] and locales[i] belong together, e.g. round 1 uses the Indonesian row with the
     * in-ID locale.
     */
    @Test
    public void languageIsSetStoredMarkedAndRestartsMain() {
        int[][] choices = {{R.id.english, R.id.english_check}, {R.id.indonesian, R.id.indonesian_check}, {R.id.portuguese, R.id.portuguese_check}};
        Locale[] locales = {Locale.US, new Locale("in", "ID"), new Locale("pt", "BR")};
        for (int i = 0; i < choices.length; i++) {
            SettingsActivity activity = open();
            click(activity, R.id.select_language);
            click(activity, choices[i][0]);
            assertEquals(locales[i], App.getInstance().getLocale());
            // The resources' configuration must switch as well, not only the locale kept by App.
            assertEquals(locales[i], mApp.getResources().getConfiguration().getLocales().get(0));
            Intent main = shadowOf(mApp).getNextStartedActivity();
            assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
            // CLEAR_TASK is required so the restarted main screen replaces the old task.
            assertTrue((main.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
            assertTrue(activity.isFinishing());

            activity = open();
            click(activity, R.id.select_language);
            assertEquals(View.VISIBLE, activity.findViewById(choices[i][1]).getVisibility());
        }
    }

    @Test
    public void aboutSaysUpToDateWithoutNewerVersion() throws Exception {
        SettingsActivity activity = open();
        click(activity, R.id.about);
        // Publishes an android release on the server before the check runs; 366 is passed as its
        // version code.
        sServer.publishVersion("android", "3.6.6", 366, "https://downloads.example/lucky-3.6.6.apk");
        click(activity, R.id.check_version);
        // The toast text asserted is the setting_version_update_new string.
        awaitToast(mApp.getString(R.string.setting_version_update_new));
    }

    /**
     * Cancels in the confirmation dialog first, then confirms in a second attempt.
     */
    @Test
    public void deleteAccountConfirmedLogsOutAndClosesCancelKeepsAll() throws Exception {
        SettingsActivity activity = open();
        click(activity, R.id.delete_account);
        // cancel_action opens the confirmation dialog; the dialog's own cancel button leaves the
        // account and the login untouched.
        click(activity, R.id.cancel_action);
        ShadowDialog.getLatestDialog().findViewById(R.id.cancel).performClick();
        assertTrue(sServer.hasAccount(mSelf.getUid()));
        assertTrue(App.getInstance().isLogin());

        click(activity, R.id.cancel_action);
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.confirm).performClick();
        await(activity::isFinishing);
        // The dialog is dismissed as well as the activity finishing.
        assertFalse(confirm.isShowing());
        // The account and its token are both gone on the server, and the app is logged out.
        assertFalse(sServer.hasAccount(mSelf.getUid()));
        assertFalse(sServer.hasToken(mSelf.getToken()));
        assertFalse(App.getInstance().isLogin());
    }

    @Test
    public void privacyRowOpensWebViewAndCacheRowIsLost() throws Exception {
        SettingsActivity activity = open();
        click(activity, R.id.user_service_protocol);
        Intent web = shadowOf(mApp).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        // The privacy row passes the document address to WebViewActivity in the url extra.
        assertEquals("https://static-app.example/default/terms/en/privacy.html", web.getStringExtra("url"));

        click(activity, R.id.clear_cache);
        // The clear-cache row opens no screen; instead a toast names the route path
        // /cache_manage/activity.
        awaitToast("Path = [/cache_manage/activity]");
        assertNull(shadowOf(mApp).getNextStartedActivity());
    }

    /** The device calendar: records what is inserted, per table, and the titles deleted. */
    public static class Calendar extends ContentProvider {
        /**
         * Keyed by URI path; each list holds the inserted values in arrival order.
         */
        final Map<String, List<ContentValues>> mInserted = new HashMap<>();
        /**
         * The first selection argument of each delete call, in call order.
         */
        final List<String> mDeleted = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            List<ContentValues> rows = mInserted.computeIfAbsent(uri.getPath(), path -> new ArrayList<>());
            rows.add(values);
            // The row id is the table's row count after the insert, so the first insert gets id 1
            // and the second id 2.
            return ContentUris.withAppendedId(uri, rows.size());
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            // Records only the first selection argument and reports one deleted row, whatever it
            // matched.
            mDeleted.add(selectionArgs[0]);
            return 1;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // Any query returns null rather than a cursor.
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }
}
