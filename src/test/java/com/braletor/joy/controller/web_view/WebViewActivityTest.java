/*
 * Each test signs in a fresh phone number on the local backend, opens WebViewActivity from an
 * ARouter postcard, and then plays the page's side: page() calls the object registered as
 * "JoyBridge", and answer() parses the last script the WebView evaluated. Permissions are driven
 * with shadow grants and denials, followed by a hand-delivered permission result. The four tests
 * cover display options and pull-to-refresh, WebEvent posting and close, image picking with
 * compression or denial, contact lookups against a fake contacts provider, and phone state plus
 * game records. Native graphics mode lets drawing into bitmaps give real pixel values.
 */
package com.braletor.joy.controller.web_view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ClipData;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.telephony.TelephonyManager;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.braletor.joy.app.App;
import com.braletor.joy.controller.web_view.fragment.WebViewFragment;
import com.evlaza.backend.BackendServer;
import com.evlaza.base.widget.TitleBar;
import com.evlaza.common.utils.model.PrefUtils;
import com.evlaza.lucky.R;
import com.evlaza.model.auth.AuthRepository;
import com.evlaza.model.auth.TokenApi;
import com.evlaza.model.base.types.WebEvent;
import com.evlaza.model.user_info.types.Self;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Random;
import java.util.function.BooleanSupplier;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Web pages as the app shows them. No script runs here: each test calls the page's bridge as the
 * page would and reads what the app sends back to it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WebViewActivityTest {

    /**
     * Kept in this order because STORAGE[0] is the permission given a rationale in the denial
     * case.
     */
    private static final String[] STORAGE = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};

    private static BackendServer sServer;

    private final Application mApp = RuntimeEnvironment.getApplication();
    /**
     * Set per test in setup; the contacts test adds this number to the address book as the user's
     * own.
     */
    private String mPhone;
    private WebViewActivity mActivity;
    private WebView mWebView;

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
    public void pointARouterAtThisAppAndSignIn() throws Exception {
        // Reflection into a private static field of ARouter's implementation class; set(null, ...)
        // works only because the field is static.
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, mApp);
        // A six-digit suffix from the clock gives each test its own account, for example nanoTime
        // ending in 123456 gives +62812123456.
        mPhone = "+62812" + System.nanoTime() % 1000000;
        // Signs in with a code the backend issues for that phone, blocking until the Self arrives,
        // and stores it in App so the page runs as a signed-in user.
        App.getInstance().setSelf(new AuthRepository(new Retrofit.Builder().baseUrl(sServer.getUrl())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build().create(TokenApi.class)).phoneLogin(mPhone, sServer.issueCode(mPhone)).blockingFirst());
    }

    private void open(Postcard page) {
        // Only records the start intent; the next line consumes it and builds and resumes the
        // activity from it.
        page.greenChannel().navigation(mApp);
        mActivity = Robolectric.buildActivity(WebViewActivity.class, shadowOf(mApp).getNextStartedActivity()).setup().get();
        // Every later bridge call and script check goes through this WebView's shadow.
        mWebView = mActivity.findViewById(R.id.web_view);
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 3000 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /** Calls the bridge as the page's script would. */
    private void page(String method, String... args) throws Exception {
        Object bridge = shadowOf(mWebView).getJavascriptInterface("JoyBridge");
        // Methods are found by name with either no parameters or one String, so any bridge method
        // called this way takes at most one String argument.
        Method call = bridge.getClass().getMethod(method, args.length == 0 ? new Class<?>[0] : new Class<?>[]{String.class});
        // Needed when the bridge's class is not public, since invoking even a public method
        // through it would otherwise be refused.
        call.setAccessible(true);
        // The String array is passed as the argument list itself; an empty one calls the
        // no-argument method.
        call.invoke(bridge, (Object[]) args);
        // Draining the looper lets work the bridge posts to the main thread run before the test
        // checks anything.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** What the app sent back to the page's function of that name. */
    private JsonArray answer(String function) throws Exception {
        // String.valueOf turns a missing script into "null", so the wait keeps polling until a
        // call to this function has been evaluated.
        await(() -> String.valueOf(shadowOf(mWebView).getLastEvaluatedJavascript()).startsWith(function + "("));
        String script = shadowOf(mWebView).getLastEvaluatedJavascript();
        // Strips the function name, its opening parenthesis and the final closing one, then wraps
        // the rest in brackets so all arguments parse as one array, for example
        // onPhoneState({"imei":"1"}) gives [{"imei":"1"}].
        return JsonParser.parseString("[" + script.substring(function.length() + 1, script.length() - 1) + "]").getAsJsonArray();
    }

    private void answerPermission(String[] permissions, int result) {
        int[] results = new int[permissions.length];
        Arrays.fill(results, result);
        // Uses the request code of the latest request so the activity matches the result to it;
        // every permission gets the same result.
        mActivity.onRequestPermissionsResult(shadowOf(mActivity).getLastRequestedPermission().requestCode, permissions, results);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String dialogText() {
        // Reads the message of whichever dialog was shown last.
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
    }

    private static void touch(View view, int action, float y) {
        // A single-pointer event at x 100 with no meta state; down and event time are both now.
        view.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, 100, y, 0));
    }

    @Test
    public void pageShowsItsModesPostsWebEventsAndClosesOnCloseReport() throws Exception {
        open(ARouter.getInstance().build("/web_view/activity").withString("url", "https://web-app.example/wallet/index.html")
                .withString("screen_mode", "full_screen").withString("status_bar_color", "#FF0000").withString("back_icon_color", "#00FF00")
                .withBoolean("light_mode", true).withBoolean("refresh_enable", true));
        assertEquals("https://web-app.example/wallet/index.html", shadowOf(mWebView).getLastLoadedUrl());
        assertEquals(Color.RED, mActivity.getWindow().getStatusBarColor());
        // light_mode is expected to set the light status bar flag on the decor view.
        assertTrue((mActivity.getWindow().getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) != 0);
        TitleBar toolbar = mActivity.findViewById(R.id.toolbar);
        // The full-screen mode is expected to leave the toolbar with a transparent color
        // background.
        assertEquals(Color.TRANSPARENT, ((ColorDrawable) toolbar.getBackground()).getColor());
        Drawable back = toolbar.getNavigationIcon();
        // The back icon has no color getter, so it is drawn into a 48 by 48 bitmap and its center
        // pixel is read.
        Bitmap icon = Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888);
        back.setBounds(0, 0, 48, 48);
        back.draw(new Canvas(icon));
        // Alpha is forced to opaque before comparing, so a partly transparent pixel from
        // antialiasing still matches green.
        assertEquals(Color.GREEN, icon.getPixel(24, 24) | 0xFF000000);

        View refresh = mActivity.findViewById(R.id.refresh);
        touch(refresh, MotionEvent.ACTION_DOWN, 10);
        // A drag from y 10 to y 400 is expected to trigger exactly one reload.
        touch(refresh, MotionEvent.ACTION_MOVE, 400);
        touch(refresh, MotionEvent.ACTION_UP, 400);
        assertEquals(1, shadowOf(mWebView).getReloadInvocations());

        WebEvents events = new WebEvents();
        // Registered only around the call, so the event must be posted while page() runs or while
        // its looper drain runs.
        EventBus.getDefault().register(events);
        page("postWebEvent", "{\"type\":\"joy_balance_change\"}");
        EventBus.getDefault().unregister(events);
        assertTrue(events.mLast.isJoyBalanceChange());

        page("close");
        assertTrue(mActivity.isFinishing());
    }

    private static File image(Context context, String name, int size) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        // Seeded by size, so each image is the same on every run; random noise keeps the
        // quality-100 JPEG large for the 1600 pixel image.
        Random random = new Random(size);
        for (int x = 0; x < size; x++) {
            for (int y = 0; y < size; y++) {
                bitmap.setPixel(x, y, 0xFF000000 | random.nextInt(0xFFFFFF));
            }
        }
        File file = new File(context.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        return file;
    }

    @Test
    public void chosenImagesComeBackCompressedSmallOnesUntouchedOrThePageGetsTheDenial() throws Exception {
        // Granted up front, so the chooser opens without asking for permission.
        shadowOf(mApp).grantPermissions(STORAGE);
        open(ARouter.getInstance().build("/web_view/activity").withString("url", "https://web-app.example/feedback.html"));
        File big = image(mApp, "big.jpg", 1600);
        File small = image(mApp, "small.jpg", 40);
        Uri[][] chosen = new Uri[2][];
        // The first callback fills slot 0 and the second fills slot 1; a null result becomes an
        // empty array so the denial case can check its length.
        ValueCallback<Uri[]> callback = uris -> chosen[chosen[0] == null ? 0 : 1] = uris == null ? new Uri[0] : uris;
        // A stub asking for multiple images, whose intent is the plain content picker.
        WebChromeClient.FileChooserParams params = new WebChromeClient.FileChooserParams() {
            public int getMode() { return MODE_OPEN_MULTIPLE; }
            public String[] getAcceptTypes() { return new String[]{"image/*"}; }
            public boolean isCaptureEnabled() { return false; }
            public CharSequence getTitle() { return null; }
            public String getFilenameHint() { return null; }
            public Intent createIntent() { return new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"); }
        };
        shadowOf(mWebView).getWebChromeClient().onShowFileChooser(mWebView, callback, params);
        // The chooser is started for a result, which is returned to the activity a few lines
        // below.
        Intent chooser = shadowOf(mActivity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, chooser.getAction());
        // Two URIs sent back through ClipData, as a multiple selection returns them.
        ClipData images = ClipData.newRawUri(null, Uri.fromFile(big));
        images.addItem(new ClipData.Item(Uri.fromFile(small)));
        Intent result = new Intent();
        result.setClipData(images);
        shadowOf(mActivity).receiveResult(chooser, Activity.RESULT_OK, result);
        await(() -> chosen[0] != null);
        // The latest toast is the failure message, so an error the app reported shows up if the
        // count is wrong.
        assertEquals(ShadowToast.getTextOfLatestToast(), 2, chosen[0].length);
        File compressed = new File(chosen[0][0].getPath());
        assertNotEquals(big, compressed);
        // The large image comes back as a different file less than half its size.
        assertTrue(compressed.length() < big.length() / 2);
        // The small image comes back as its original URI, untouched.
        assertEquals(Uri.fromFile(small), chosen[0][1]);

        shadowOf(mApp).denyPermissions(STORAGE);
        // With storage denied and a rationale allowed, the second chooser asks for permission, and
        // the denial below answers it.
        shadowOf(mApp.getPackageManager()).setShouldShowRequestPermissionRationale(STORAGE[0], true);
        shadowOf(mWebView).getWebChromeClient().onShowFileChooser(mWebView, callback, params);
        answerPermission(STORAGE, PackageManager.PERMISSION_DENIED);
        // The denied chooser still answers its callback, with an empty list in slot 1.
        assertEquals(0, chosen[1].length);
        assertEquals("Permission denied", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void contactNamesAndContactUsersMinusSelfComeBackOrDenialTakesItsPath() throws Exception {
        String friend = "+62813" + System.nanoTime() % 1000000;
        // Registers the friend's number on the backend so the contact-user lookup can return its
        // uid.
        long friendUid = sServer.account(friend).uid;
        // Mounted under the contacts authority; it holds the user's own number, the friend's
        // number and a third number the test never registers.
        Robolectric.buildContentProvider(Contacts.class).create("com.android.contacts").get()
                .add("Me", mPhone).add("Budi", friend).add("Citra", "+6281100000");
        shadowOf(mApp).grantPermissions(Manifest.permission.READ_CONTACTS);
        open(ARouter.getInstance().build("/web_view/activity").withString("url", "https://web-app.example/invite.html"));

        page("getContactName", "[\"" + friend + "\",\"+6281100000\",\"+6289999999\"]");
        // Only numbers found in the address book come back with names; +6289999999 is left out.
        assertEquals(JsonParser.parseString("[[{\"phone\":\"" + friend + "\",\"name\":\"Budi\"},{\"phone\":\"+6281100000\",\"name\":\"Citra\"}]]"),
                answer("onContactName"));
        page("loadContactUser");
        // Only the friend comes back with a uid: the user's own row and the unregistered number
        // are both absent.
        assertEquals(JsonParser.parseString("[[{\"name\":\"Budi\",\"phone\":\"" + friend + "\",\"uid\":" + friendUid + "}]]"),
                answer("onContactUser"));

        shadowOf(mApp).denyPermissions(Manifest.permission.READ_CONTACTS);
        page("getContactName", "[\"" + friend + "\"]");
        answerPermission(new String[]{Manifest.permission.READ_CONTACTS}, PackageManager.PERMISSION_DENIED);
        // A denial without a rationale leads to the dialog that points the user to the settings.
        assertEquals(mApp.getString(R.string.web_permission_settings), dialogText());

        shadowOf(mApp.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.READ_CONTACTS, true);
        page("loadContactUser");
        // With a rationale allowed, the contacts rationale dialog is shown before any request.
        assertEquals(mApp.getString(R.string.web_contacts_rationale), dialogText());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Declining the rationale ends with the denial toast.
        assertEquals("Permission denied", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void phoneStateIsReadAfterItsPermissionAndAWebGameIsRecorded() throws Exception {
        // The shadow telephony service returns this value as the IMEI.
        shadowOf((TelephonyManager) mApp.getSystemService(Context.TELEPHONY_SERVICE)).setImei("356938035643809");
        shadowOf(mApp).denyPermissions(Manifest.permission.READ_PHONE_STATE);
        open(ARouter.getInstance().build("/web_view/activity").withString("url", "https://web-app.example/game/wheel.html"));
        page("readPhoneState");
        // Nothing is sent to the page while the permission is still pending.
        assertNull(shadowOf(mWebView).getLastEvaluatedJavascript());
        // Granted in the shadow before the result arrives, so a permission check done after the
        // result succeeds.
        shadowOf(mApp).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        answerPermission(new String[]{Manifest.permission.READ_PHONE_STATE}, PackageManager.PERMISSION_GRANTED);
        assertEquals(JsonParser.parseString("[{\"imei\":\"356938035643809\"}]"), answer("onPhoneState"));

        page("insertGameRecord", "wheel");
        // The record lands in the game_records preference as a JSON object with this game id and a
        // custom game type.
        await(() -> PrefUtils.getString("game_records", "").contains("{\"game_id\":\"wheel\",\"game_type\":\"custom\""));
    }

    public static class WebEvents {
        /**
         * Keeps only the last event received; the test reads it after unregistering.
         */
        WebEvent mLast;

        @Subscribe
        public void onWebEvent(WebEvent event) {
            mLast = event;
        }
    }

    /** The phone's address book: numbers with their contacts' names. */
    public static class Contacts extends ContentProvider {
        /**
         * Rows hold a name under display_name and a phone number under data1.
         */
        private final MatrixCursor mRows = new MatrixCursor(new String[]{"display_name", "data1"});

        public Contacts add(String name, String phone) {
            mRows.addRow(new Object[]{name, phone});
            return this;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // A new cursor per query, with the caller's projection as its columns.
            MatrixCursor rows = new MatrixCursor(projection);
            for (mRows.moveToFirst(); !mRows.isAfterLast(); mRows.moveToNext()) {
                // On a phone_lookup path, only rows whose number equals the last path segment
                // match; any other path returns every row.
                if (!uri.getPath().startsWith("/phone_lookup/") || mRows.getString(1).equals(uri.getLastPathSegment())) {
                    // A one-column projection gets the name only; otherwise the name and the
                    // number, in that order, whatever the projection names.
                    rows.addRow(projection.length == 1 ? new Object[]{mRows.getString(0)} : new Object[]{mRows.getString(0), mRows.getString(1)});
                }
            }
            return rows;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }
}
