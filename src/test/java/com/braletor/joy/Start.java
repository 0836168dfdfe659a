/*
 * Drives one scripted run of the app under Robolectric and prints what a user would see. Before
 * the test, a BackendServer is started and its URLs are exposed as lucky.* system properties.
 * start() then reads start.* properties to sign in, seed contacts, publish a newer package, set a
 * location, pick a route or deep link, deliver a push and click through views. open(), follow()
 * and print() share mOpened and mForeground. open() sets up an activity and makes it the
 * foreground, follow() lets the main looper run and opens whatever activity was started meanwhile,
 * and print() dumps the last unfinished activity with its fragments, texts, dialog, toast and a
 * PNG screenshot.
 */
package com.braletor.joy;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;


import com.alibaba.android.arouter.launcher.ARouter;
import com.evlaza.backend.BackendServer;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import com.braletor.joy.app.App;
import com.braletor.joy.controller.web_view.WebViewActivityTest;
import com.braletor.joy.push.MyFirebaseMessagingService;
import com.evlaza.model.auth.AuthRepository;
import com.evlaza.model.auth.TokenApi;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Starts the app in Robolectric as a user would and prints what is on the screen. Run by the
 * README's start command; its arguments come as system properties:
 * start.phone (signs in on the backend stand-in first), start.latest (publishes this app's package as
 * that newer version on the stand-in), start.route (a route path or a deep-link URI),
 * start.contacts (the phone's contacts, name:phone,...), start.extra.NAME (a string extra, for the launch intent and the route),
 * start.push (a push's "custom" JSON, delivered while the app is in the background; its notification is tapped to launch), start.click (id names or, for views
 * without one, shown texts; comma-separated).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    /**
     * Every activity opened during the run, in order. print() picks the last one that is not
     * finishing as the final foreground.
     */
    private final List<Activity> mOpened = new ArrayList<>();

    /**
     * The activity that route navigation starts from, and the one screen() falls back to when no
     * dialog is showing. Each open() replaces it.
     */
    private Activity mForeground;

    private static BackendServer sServer;

    @BeforeClass
    public static void startBackend() throws Exception {
        sServer = new BackendServer();
        System.setProperty("lucky.api_base_url", sServer.getUrl());
        System.setProperty("lucky.branch_api_url", sServer.getSecureUrl());
        System.setProperty("lucky.match_host", sServer.match.server.getUrl());
        System.setProperty("lucky.geocoding_base_url", sServer.getUrl() + "maps/api/");
    }

    @Test
    public void start() throws Exception {
        // Each option defaults to an empty string, and an empty value skips its step. An empty
        // route neither contains :// nor starts with /, and an empty click list splits into one
        // empty entry that is skipped.
        String route = System.getProperty("start.route", "");
        String clicks = System.getProperty("start.click", "");
        Application app = RuntimeEnvironment.getApplication();
        String phone = System.getProperty("start.phone", "");
        if (!phone.isEmpty()) {
            // Signs in through a TokenApi built against the server, using the one-time code the
            // server issues for that phone. It blocks until the first Self arrives, then installs
            // it on the App singleton.
            App.getInstance().setSelf(new AuthRepository(new Retrofit.Builder().baseUrl(sServer.getUrl())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build().create(TokenApi.class)).phoneLogin(phone, sServer.issueCode(phone)).blockingFirst());
        }
        String contacts = System.getProperty("start.contacts", "");
        if (!contacts.isEmpty()) {
            WebViewActivityTest.Contacts provider = Robolectric.buildContentProvider(WebViewActivityTest.Contacts.class).create("com.android.contacts").get();
            // Entries are split on commas, then each is split on colons, and parts 0 and 1 become
            // the name and the phone.
            for (String contact : contacts.split(",")) {
                provider.add(contact.split(":")[0], contact.split(":")[1]);
            }
            // Without this grant, the shadow application reports READ_CONTACTS as denied.
            Shadows.shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS);
        }
        String latest = System.getProperty("start.latest", "");
        if (!latest.isEmpty()) {
            // The version code is the version with its dots removed, so 2.3.1 gives 231. The
            // published bytes are this app's own package file.
            sServer.web.publishApk(latest, Integer.parseInt(latest.replace(".", "")), Files.readAllBytes(new File(app.getPackageCodePath()).toPath()));
        }
        // start.location has the form latitude,longitude, for example 10.5,20.25. Both location
        // permissions are granted, and the fix is reported as a GPS reading.
        String location = System.getProperty("start.location", "");
        if (!location.isEmpty()) {
            Shadows.shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
            Location fix = new Location(LocationManager.GPS_PROVIDER);
            fix.setLatitude(Double.parseDouble(location.split(",")[0]));
            fix.setLongitude(Double.parseDouble(location.split(",")[1]));
            Shadows.shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
        }
        // The launcher intent of the app's own package names the activity that open() builds.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Only a value with a scheme becomes the intent's data. A path starting with / is
        // navigated with ARouter after launch.
        if (route.contains("://")) {
            launch.setData(Uri.parse(route));
        }
        Bundle extras = new Bundle();
        // Every start.extra.NAME property becomes a string extra named NAME, so start.extra.uid=7
        // adds uid "7". The same bundle is also passed along with the route.
        for (String name : System.getProperties().stringPropertyNames()) {
            if (name.startsWith("start.extra.")) {
                extras.putString(name.substring("start.extra.".length()), System.getProperty(name));
            }
        }
        launch.putExtras(extras);
        String push = System.getProperty("start.push", "");
        // The push is handled before any activity opens, and the intent its notification starts
        // replaces the launch intent.
        if (!push.isEmpty()) {
            launch = tapPushNotification(push, launch);
        }
        open(launch);
        if (route.startsWith("/")) {
            // Navigating from the foreground activity records the started intent, which follow()
            // then opens.
            ARouter.getInstance().build(route).with(extras).navigation(mForeground);
            follow();
        }
        for (String click : clicks.split(",")) {
            if (!click.isEmpty()) {
                // getIdentifier returns 0 for an unknown name. The lookup then falls back to the
                // android package's ids, and after that to a text search.
                int id = app.getResources().getIdentifier(click, "id", app.getPackageName());
                View screen = screen();
                View view = screen.findViewById(id != 0 ? id : app.getResources().getIdentifier(click, "id", "android"));
                if (view == null) {
                    // The view showing the text is often a plain TextView inside a clickable item,
                    // so the loop climbs through its parents until it reaches a clickable one.
                    for (view = withText(screen, click); !view.isClickable(); view = (View) view.getParent()) {
                    }
                }
                view.performClick();
                // Each click is followed, so an activity it starts becomes the foreground before
                // the next click looks for its view.
                follow();
            }
        }
        print();
    }

    /** Delivers the push to the app's messaging service while no screen is open, and taps the notification it shows. */
    private static Intent tapPushNotification(String custom, Intent launch) throws Exception {
        Bundle data = new Bundle();
        data.putString("custom", custom);
        // Robolectric builds and creates the service directly, and the RemoteMessage carries only
        // the custom key in its data bundle.
        Robolectric.buildService(MyFirebaseMessagingService.class).create().get().onMessageReceived(new RemoteMessage(data));
        List<Notification> shown = Shadows.shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class)).getAllNotifications();
        // With no notification shown, the original launch intent is used unchanged.
        if (shown.isEmpty()) {
            System.out.println("notification: none");
            return launch;
        }
        System.out.println("notification: " + shown.get(0).extras.get(Notification.EXTRA_TITLE) + " / " + shown.get(0).extras.get(Notification.EXTRA_TEXT));
        // Sending the content PendingIntent records its activity start, which is read back as the
        // new launch intent.
        shown.get(0).contentIntent.send();
        return Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private void open(Intent intent) throws Exception {
        // The component's class name is loaded and checked to be an Activity subclass before it is
        // built.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() runs create, start and resume and makes the window visible, so views can be
        // found and clicked.
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        System.out.println("started " + type.getSimpleName());
        mOpened.add(controller.get());
        mForeground = controller.get();
        // follow() may call open() again. A chain of activities, each started by the previous one,
        // is therefore opened until none is pending.
        follow();
    }

    /** The open dialog's window, or else the foreground activity's. */
    private View screen() {
        // getLatestDialog can return a dialog that has been dismissed, so isShowing decides
        // whether its window is used.
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : mForeground.getWindow().getDecorView();
    }

    /** The first visible view that shows this text, for views with no id name such as tab items. */
    private View withText(View view, String text) {
        // Hidden subtrees are skipped, so text in GONE or INVISIBLE views is never matched.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // contentEquals compares the characters, since getText can return a Spanned rather than a
        // String.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        // The search is depth-first in child order, so the first match is the one earliest in the
        // tree.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = withText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private void follow() throws Exception {
        // Twenty rounds of a 50 ms sleep and a main-looper idle, about one second in all, let
        // background work post its results before the next started activity is read.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(50);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        // Only one pending start is taken per call. An intent with no component is left unopened.
        Intent next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (next != null && next.getComponent() != null) {
            open(next);
        }
    }

    private void print() throws Exception {
        // Later entries overwrite earlier ones, so the foreground becomes the last opened activity
        // that is not finishing.
        for (Activity activity : mOpened) {
            if (!activity.isFinishing()) {
                mForeground = activity;
            }
        }
        System.out.println("foreground: " + mForeground.getClass().getName() + " " + mForeground.getIntent().getExtras());
        if (mForeground instanceof FragmentActivity) {
            printFragments(((FragmentActivity) mForeground).getSupportFragmentManager());
        }
        View root = mForeground.getWindow().getDecorView();
        printTexts(root);
        // screen() differs from the decor view only while a dialog is showing.
        if (screen() != root) {
            System.out.println("dialog:");
            printTexts(screen());
        }
        if (ShadowToast.getTextOfLatestToast() != null) {
            System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        }
        File png = new File("target/screenshot.png");
        try {
            // createBitmap rejects a zero width or height, so an unmeasured root still yields a
            // 1x1 image.
            Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("screenshot: " + png.getAbsolutePath());
        } catch (RuntimeException | LinkageError e) {
            System.out.println("no screenshot: " + e);
        }
    }

    private void printFragments(FragmentManager manager) {
        for (Fragment fragment : manager.getFragments()) {
            System.out.println("fragment: " + fragment.getClass().getName());
            // Recursing into each child manager lists nested fragments right after their parent.
            printFragments(fragment.getChildFragmentManager());
        }
    }

    private void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            // Views with an id print as the entry name, a colon and the text; views without one
            // print the text alone.
            String name = view.getId() == View.NO_ID ? "" : view.getResources().getResourceEntryName(view.getId()) + ": ";
            System.out.println("text: " + name + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
