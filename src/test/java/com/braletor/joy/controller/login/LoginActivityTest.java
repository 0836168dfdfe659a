/*
 * Checks three things about a route that needs a signed-in user: it opens the login screen, that
 * screen refuses an empty and a wrong code, and the right code signs the user in and resumes the
 * first route. The test runs its own backend server and points ARouter at the current Application.
 * It also registers itself on the default EventBus to count LoginSuccessEvent posts, then
 * unregisters and stops the server at the end.
 */
package com.braletor.joy.controller.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.braletor.joy.app.App;
import com.braletor.joy.controller.web_view.WebViewActivity;
import com.evlaza.backend.BackendServer;
import com.evlaza.base.utils.eventbus.LoginSuccessEvent;
import com.evlaza.lucky.R;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    private final Application mApp = RuntimeEnvironment.getApplication();
    /**
     * Filled by onLoginSuccessEvent while this test is registered on the default bus.
     */
    private final List<LoginSuccessEvent> mLogins = new ArrayList<>();

    @Subscribe
    public void onLoginSuccessEvent(LoginSuccessEvent event) {
        mLogins.add(event);
    }

    /**
     * Up to 3000 rounds of a 10 ms sleep plus main-looper idling, about 30 seconds plus the work
     * run, then fails if the condition still does not hold.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 3000 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    private Intent awaitStarted() throws InterruptedException {
        // A one-element array because the lambda may only capture effectively final locals; once
        // it holds an intent, the short-circuit stops further getNextStartedActivity calls, so no
        // later start is consumed.
        Intent[] started = new Intent[1];
        await(() -> started[0] != null || (started[0] = shadowOf(mApp).getNextStartedActivity()) != null);
        return started[0];
    }

    private void signIn(LoginActivity activity, String phone, String code) {
        ((EditText) activity.findViewById(R.id.phone)).setText(phone);
        ((EditText) activity.findViewById(R.id.code)).setText(code);
        activity.findViewById(R.id.login).performClick();
    }

    @Test
    public void routeNeedingSignInShowsSignInThenContinuesEmptyCodeRefused() throws Exception {
        BackendServer server = new BackendServer();
        System.setProperty("lucky.api_base_url", server.getUrl());
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, mApp);
        EventBus.getDefault().register(this);

        // No user is signed in yet, so the recorded start must be LoginActivity rather than the
        // web view.
        ARouter.getInstance().build("/web_view/activity").withString("url", "https://web-app.example/rank.html").navigation(mApp);
        Intent login = awaitStarted();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class, login).setup().get();

        String phone = "+62813" + System.nanoTime() % 1000000;
        String code = server.issueCode(phone);
        // An empty code is refused at once with a toast, so no await is needed, unlike the
        // server's answer to a wrong code below.
        signIn(activity, phone, "");
        assertEquals(mApp.getString(R.string.login_phone_code_empty), ShadowToast.getTextOfLatestToast());
        // Appending a digit gives a code the server did not issue.
        signIn(activity, phone, code + "1");
        await(() -> "invalid phone or code".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(App.getInstance().isLogin());

        signIn(activity, phone, code);
        await(activity::isFinishing);
        assertEquals(server.account(phone).uid, App.getInstance().getUid());
        assertTrue(App.getInstance().isLogin() && App.getInstance().isBindPhone());
        // Exactly one event, from the successful attempt only.
        assertEquals(1, mLogins.size());
        // After the login screen finishes, the first route starts again with its original url
        // extra.
        Intent web = awaitStarted();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://web-app.example/rank.html", web.getStringExtra("url"));
        EventBus.getDefault().unregister(this);
        server.stop();
    }
}
