/*
 * Push messages are handed straight to the service's onMessageReceived as bundles whose "custom"
 * key holds the JSON payload. The test watches the results through EventBus handlers that append
 * to mPosted, an RxJava subscription that collects chicken bubble events, the bubble view, saved
 * preferences and the notifications in the shadow NotificationManager. One test delivers each type
 * in the foreground, then checks that pop-ups are stored while MatchActivity runs or the main
 * screen is stopped. Others check the notification shown in the background and the splash it
 * opens, and the upload of a new token. The API and match server URLs come from system properties
 * set before any test runs.
 */
package com.braletor.joy.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.braletor.joy.app.App;
import com.braletor.joy.controller.main.MainActivity;
import com.braletor.joy.controller.match.MatchActivity;
import com.braletor.joy.controller.splash.SplashActivity;
import com.evlaza.backend.BackendServer;
import com.evlaza.base.push.types.CustomPushContent;
import com.evlaza.base.utils.eventbus.NewFriendEvent;
import com.evlaza.base.utils.eventbus.PiggyBankAssistEvent;
import com.evlaza.base.widget.chicken.ChickenBubbleEvent;
import com.evlaza.common.core.rx.EventDispatcher;
import com.evlaza.common.utils.model.PrefUtils;
import com.evlaza.common.utils.net.OfflineEvent;
import com.evlaza.lucky.R;
import com.evlaza.model.auth.AuthRepository;
import com.evlaza.model.auth.TokenApi;
import com.evlaza.model.cash_fights.types.MatchConfig;
import com.evlaza.model.user_info.types.Self;
import com.google.firebase.messaging.RemoteMessage;

import io.reactivex.disposables.Disposable;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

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

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Push messages delivered to the service as Firebase delivers them.
 */
@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceTest {

    private static BackendServer sServer;

    private final Application mApp = RuntimeEnvironment.getApplication();
    /**
     * Handlers append in delivery order, so the tests index into this list by position.
     */
    private final List<Object> mPosted = new ArrayList<>();
    private final List<ChickenBubbleEvent> mBubbles = new ArrayList<>();
    /**
     * Subscribes when the test instance is built, which JUnit does per test, and is disposed in
     * tearDown.
     */
    private final Disposable mBubbleEvents = EventDispatcher.getInstance().toObservable(ChickenBubbleEvent.class).subscribe(mBubbles::add);
    private MyFirebaseMessagingService mService;

    @BeforeClass
    public static void startBackend() throws Exception {
        sServer = new BackendServer();
        System.setProperty("lucky.api_base_url", sServer.getUrl());
        // Points the match server at the local backend for the MatchActivity started in the first
        // test.
        System.setProperty("lucky.match_host", sServer.match.server.getUrl());
    }

    @AfterClass
    public static void stopBackend() {
        sServer.stop();
    }

    @Before
    public void setUp() throws Exception {
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, mApp);
        // Registers this instance's @Subscribe handlers; tearDown unregisters them, so the next
        // test's instance does not receive this one's events too.
        EventBus.getDefault().register(this);
        // Built and created through Robolectric, so onCreate runs before messages are delivered.
        mService = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        mBubbleEvents.dispose();
    }

    @Subscribe
    public void onEvent(OfflineEvent event) {
        mPosted.add(event);
    }

    @Subscribe
    public void onEvent(NewFriendEvent event) {
        mPosted.add(event);
    }

    @Subscribe
    public void onEvent(CustomPushContent event) {
        mPosted.add(event);
    }

    @Subscribe
    public void onEvent(PiggyBankAssistEvent event) {
        mPosted.add(event);
    }

    private static Self signIn() {
        String phone = "+62813" + System.nanoTime() % 1000000;
        Self self = new AuthRepository(new Retrofit.Builder().baseUrl(sServer.getUrl())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build().create(TokenApi.class)).phoneLogin(phone, sServer.issueCode(phone)).blockingFirst();
        // Stored in App so the service and screens see a signed-in user.
        App.getInstance().setSelf(self);
        return self;
    }

    private void deliver(String custom) {
        Bundle data = new Bundle();
        data.putString("custom", custom);
        // Draining the looper applies anything the service posts to the main thread before the
        // test asserts.
        mService.onMessageReceived(new RemoteMessage(data));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        boolean met = false;
        // The result is kept in met and not asked for again, because suppliers here call
        // getNextStartedActivity, which removes the intent it returns.
        for (int i = 0; i < 3000 && !(met = done.getAsBoolean()); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(met);
    }

    private List<Notification> notifications() {
        return shadowOf(mApp.getSystemService(NotificationManager.class)).getAllNotifications();
    }

    @Test
    public void foregroundPushIsDispatchedByTypeAndPopUpsAreStoredWhileAway() throws Exception {
        signIn();
        long friend = sServer.account("+62899" + System.nanoTime() % 1000000).uid;
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // Lets the main screen finish posted setup before its bubble view is read.
        shadowOf(Looper.getMainLooper()).idle();
        // The bubble's text is the first child of the chicken_bubble container.
        TextView bubble = (TextView) main.get().<ViewGroup>findViewById(R.id.chicken_bubble).getChildAt(0);

        deliver("{\"type\":\"offline\"}");
        // An offline push is expected to post an OfflineEvent with code 20101.
        assertEquals(20101, ((OfflineEvent) mPosted.get(0)).getCode());
        deliver("{\"type\":\"new_friend\",\"uid\":" + friend + "}");
        assertEquals(friend, ((NewFriendEvent) mPosted.get(1)).getUid());
        // The friend bubble text is awaited instead of read at once, since it is filled in after
        // more looper turns.
        await(() -> ("Player " + friend + " is now your friend").contentEquals(bubble.getText()));
        deliver("{\"type\":\"gold_chicken_interactive_message\",\"body\":{\"loc_key\":\"GOLD_CHICKEN_JOY_STOLEN\",\"loc_args\":[\"Ana\"]}}");
        assertEquals("Ana stole Joy from your chicken", bubble.getText().toString());
        deliver("{\"type\":\"gold_chicken_interactive_message\",\"body\":{\"loc_key\":\"gold_chicken_message_add_friend\"}}");
        // Three bubble messages so far, recorded with types 0, 1 and 2 in delivery order.
        assertEquals("[0, 1, 2]", mBubbles.stream().map(ChickenBubbleEvent::getType).collect(Collectors.toList()).toString());
        deliver("{\"type\":\"pop_up\",\"uid\":1}");
        // In the foreground, a pop-up push is posted as its CustomPushContent.
        assertTrue(mPosted.get(2) instanceof CustomPushContent);
        deliver("{\"type\":\"piggy_bank_assist_request\",\"uid\":" + friend + "}");
        assertEquals(friend, ((PiggyBankAssistEvent) mPosted.get(3)).getUid());

        ARouter.getInstance().build("/match/activity").withString("target_game_id", "Linkup").withParcelable("match_config", MatchConfig.battle()).navigation(mApp);
        Intent[] next = new Intent[1];
        // The supplier both waits for the intent and keeps it, since reading it removes it from
        // the queue.
        await(() -> (next[0] = shadowOf(mApp).getNextStartedActivity()) != null);
        ActivityController<MatchActivity> match = Robolectric.buildActivity(MatchActivity.class, next[0]).setup();
        deliver("{\"type\":\"pop_up\",\"uid\":2}");
        // While MatchActivity runs, the pop-up is saved to the push_pop_up_window preference; the
        // size check below shows it was not posted.
        assertTrue(PrefUtils.getString("push_pop_up_window", "").contains("\"uid\":2"));
        match.pause().stop().destroy();
        // Clears the saved pop-up so the next check sees only what is stored after this point.
        PrefUtils.remove("push_pop_up_window");

        main.pause().stop();
        deliver("{\"type\":\"pop_up\",\"uid\":3}");
        deliver("{\"type\":\"piggy_bank_assist_request\",\"uid\":" + friend + "}");
        // With the main screen stopped, the pop-up is stored as well.
        assertTrue(PrefUtils.getString("push_pop_up_window", "").contains("\"uid\":3"));
        // Still only the four earlier events: neither the stored pop-ups nor the assist request
        // sent while the main screen was stopped were posted.
        assertEquals(4, mPosted.size());
        main.destroy();
    }

    @Test
    public void backgroundPushShowsANotificationThatOpensTheSplashWithIt() throws Exception {
        // A notice whose title key names an app string and whose body key takes one argument.
        String custom = "{\"type\":\"notice\",\"title\":{\"loc_key\":\"app_name\"},\"body\":{\"loc_key\":\"gold_chicken_message_friend\",\"loc_args\":[\"Ana\"]}}";
        deliver(custom);
        Notification shown = notifications().get(0);
        assertEquals(mApp.getString(R.string.app_name), shown.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Ana is now your friend", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // Sending the content intent records the start of the splash screen carrying the same
        // custom string.
        shown.contentIntent.send();
        Intent tap = shadowOf(mApp).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals(custom, tap.getStringExtra("custom"));
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class, tap).setup();
        // The supplier consumes each started intent until one targets MainActivity, so the splash
        // is expected to move on to the main screen.
        await(() -> {
            Intent main = shadowOf(mApp).getNextStartedActivity();
            return main != null && MainActivity.class.getName().equals(main.getComponent().getClassName());
        });
        splash.pause().stop().destroy();

        mApp.getSystemService(NotificationManager.class).cancelAll();
        // A body key with no matching text is expected to show no notification at all.
        deliver("{\"type\":\"notice\",\"body\":{\"loc_key\":\"no_such_text\"}}");
        assertTrue(notifications().isEmpty());
        Bundle data = new Bundle();
        // gcm.n.e set to "1" marks a Firebase notification message, so title and body come from
        // the gcm.n keys and not from a custom payload.
        data.putString("gcm.n.e", "1");
        data.putString("gcm.n.title", "Hi");
        data.putString("gcm.n.body", "A notification payload");
        mService.onMessageReceived(new RemoteMessage(data));
        assertEquals("A notification payload", notifications().get(0).extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    }

    @Test
    public void newTokenIsUploadedByTheMainScreen() throws Exception {
        Self self = signIn();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // Sent while the main screen is running; the test waits for the backend to hold a push
        // registration for the signed-in uid.
        mService.onNewToken("fcm-token-from-service");
        await(() -> sServer.hasPushRegistration(self.getUid()));
        main.pause().stop().destroy();
    }
}
