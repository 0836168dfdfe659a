/*
 * Drives the settings screen into the god view and then through its scheme test page, against one
 * local backend server shared by the whole class. Before each test, ARouter is repointed at the
 * current Application and a fresh phone user is signed in, so App holds a user before any screen
 * opens. Robolectric only records started activities. next() takes each recorded intent, and the
 * test builds that activity from it.
 */
package com.braletor.joy.controller.god_view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.braletor.joy.app.App;
import com.braletor.joy.controller.settings.SettingsActivity;
import com.braletor.joy.controller.web_view.WebViewActivity;
import com.evlaza.backend.BackendServer;
import com.evlaza.lucky.R;
import com.evlaza.model.auth.AuthRepository;
import com.evlaza.model.auth.TokenApi;

import java.lang.reflect.Field;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@RunWith(RobolectricTestRunner.class)
public class GodViewActivityTest {

    /**
     * Created once in startBackend and stopped in stopBackend, so every test here talks to the
     * same server and each signs in with its own phone number.
     */
    private static BackendServer sServer;

    private final Application mApp = RuntimeEnvironment.getApplication();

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
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, mApp);
        // The suffix is the last six digits of System.nanoTime(), e.g. 123456789012 gives 789012,
        // so repeated setups sign in different users.
        String phone = "+62812" + System.nanoTime() % 1000000;
        // Logs in through a Retrofit TokenApi aimed at the server, using the code the server
        // issued for this phone; blockingFirst waits for the Self, which becomes App's current
        // user.
        App.getInstance().setSelf(new AuthRepository(new Retrofit.Builder().baseUrl(sServer.getUrl())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build().create(TokenApi.class)).phoneLogin(phone, sServer.issueCode(phone)).blockingFirst());
    }

    /**
     * Polls up to 300 rounds, sleeping 10 ms and running queued main-looper work each time, until
     * a start is recorded; getNextStartedActivity then removes that intent, so each call checks
     * and consumes one start.
     */
    private Intent next(Class<?> screen) throws InterruptedException {
        for (int i = 0; i < 300 && shadowOf(mApp).peekNextStartedActivity() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        Intent intent = shadowOf(mApp).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /**
     * Joins the texts of the row's first two children, e.g. a label UID and a value 42 give UID42,
     * the form the uid assertion compares.
     */
    private static String texts(ViewGroup row) {
        return ((TextView) row.getChildAt(0)).getText() + "" + ((TextView) row.getChildAt(1)).getText();
    }

    @Test
    public void fiveLogoTapsOpenGodViewWhoseSchemeTestPageRoutesEvlazaLinks() throws Exception {
        // greenChannel skips ARouter's interceptors, so the settings route opens without any route
        // check.
        ARouter.getInstance().build("/settings/activity").greenChannel().navigation(mApp);
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, next(SettingsActivity.class)).setup().get();
        settings.findViewById(R.id.about).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < 5; i++) {
            settings.findViewById(R.id.logo).performClick();
        }
        GodViewActivity godView = Robolectric.buildActivity(GodViewActivity.class, next(GodViewActivity.class)).setup().get();
        assertEquals("UID" + App.getInstance().getUid(), texts(godView.findViewById(R.id.uid)));

        godView.findViewById(R.id.scheme_test).performClick();
        Intent page = next(WebViewActivity.class);
        assertEquals("https://web-app.example/test/scheme.html", page.getStringExtra("url"));
        WebView webView = Robolectric.buildActivity(WebViewActivity.class, page).setup().get().findViewById(R.id.web_view);
        // The page's WebViewClient claims the evlaza link instead of loading it, returning true
        // and starting the settings screen that next() then checks.
        assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "evlaza://settings"));
        next(SettingsActivity.class);
    }
}
