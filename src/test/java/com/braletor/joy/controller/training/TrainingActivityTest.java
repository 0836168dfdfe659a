/*
 * Drives the training list and game detail screens under Robolectric against a new BackendServer
 * per test, whose URL serves both the API and geocoding through system properties. Each test first
 * runs the main screen once to load the games, then routes to the training screen and waits for
 * four rows; a detail opens when a row is clicked. Results reach the detail either through the
 * play screen's JavaScript bridge or straight from the event bus. The solo test checks that the
 * reward is credited both on the server and in the app. Waits are bounded polls that idle the main
 * looper.
 */
package com.braletor.joy.controller.training;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.braletor.joy.app.App;
import com.braletor.joy.controller.login.LoginActivity;
import com.braletor.joy.controller.main.MainActivity;
import com.braletor.joy.controller.play_game.PlayGameActivity;
import com.braletor.joy.controller.play_game.fragment.PlayGameFragment;
import com.braletor.joy.controller.web_view.WebViewActivity;
import com.evlaza.backend.BackendServer;
import com.evlaza.base.utils.AppHelper;
import com.evlaza.base.utils.eventbus.GameResultEvent;
import com.evlaza.common.utils.model.PrefUtils;
import com.evlaza.lucky.R;
import com.evlaza.model.auth.AuthRepository;
import com.evlaza.model.auth.TokenApi;
import com.evlaza.model.db.game.UnifiedGame;
import com.evlaza.model.user_info.types.Self;
import com.google.gson.Gson;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * /training/activity and game detail against the backend stand-in, reached from the main screen,
 * which loads the games.
 */
@RunWith(RobolectricTestRunner.class)
public class TrainingActivityTest {

    private final Application mApp = RuntimeEnvironment.getApplication();
    /**
     * Created in startBackend and stopped in stopBackend around every test, so no accounts carry
     * over between tests.
     */
    private BackendServer mServer;

    /** ARouter keeps the Application of its first init; each test has a new one, as a new process would. */
    @Before
    public void startBackend() throws Exception {
        // Repoints ARouter's private static mContext at this test's Application.
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, mApp);
        mServer = new BackendServer();
        System.setProperty("lucky.api_base_url", mServer.getUrl());
        // Geocoding requests go to the maps/api/ path of the same server.
        System.setProperty("lucky.geocoding_base_url", mServer.getUrl() + "maps/api/");
    }

    @After
    public void stopBackend() {
        mServer.stop();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // Keeps the condition's last value instead of evaluating it again, so a supplier that
        // consumes state runs no more often than the loop needs; next relies on this.
        boolean met = false;
        // At most 3000 rounds of 10 ms, about 30 seconds.
        for (int i = 0; i < 3000 && !(met = done.getAsBoolean()); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(met);
    }

    private Self signIn() {
        // Uses the +62813 prefix plus nanoTime modulo one million, so numbers differ between
        // sign-ins.
        String phone = "+62813" + System.nanoTime() % 1000000;
        Self self = new AuthRepository(new Retrofit.Builder().baseUrl(mServer.getUrl())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build().create(TokenApi.class)).phoneLogin(phone, mServer.issueCode(phone)).blockingFirst();
        // Stores the session in App, where the screens read their login state.
        App.getInstance().setSelf(self);
        return self;
    }

    private <T extends Activity> T next(Class<T> type) throws InterruptedException {
        // A one-element array lets the lambda hand back the intent it popped.
        Intent[] next = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so each start must be read only
        // once; the popped intent is kept in next[0].
        await(() -> (next[0] = shadowOf(mApp).getNextStartedActivity()) != null);
        assertEquals(type.getName(), next[0].getComponent().getClassName());
        // Builds the activity from the exact intent that was started, through create, start and
        // resume.
        return Robolectric.buildActivity(type, next[0]).setup().get();
    }

    /** The main screen loads the games (here at once, and it then closes, leaving the bus); the training screen opens as the game list opens it. */
    private TrainingActivity openTraining() throws Exception {
        // The trampoline runs IO work on the calling thread, so the main screen's game loading
        // finishes inside setup. Resetting the handler to null restores the default IO scheduler
        // for the rest of the test.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        Robolectric.buildActivity(MainActivity.class).setup().destroy();
        RxJavaPlugins.setIoSchedulerHandler(null);
        ARouter.getInstance().build("/training/activity").greenChannel().navigation(mApp);
        TrainingActivity activity = next(TrainingActivity.class);
        // The list is ready once four named rows are bound.
        await(() -> rows(activity).size() == 4);
        return activity;
    }

    private static List<String> rows(TrainingActivity activity) {
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // Measuring and laying out at a fixed 720 by 1280 makes the RecyclerView create its child
        // views, which it does not do without a layout pass.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.name);
            // Children without a name view are skipped, so only game rows are collected.
            if (name != null) {
                // Each entry is the row's name, with " (played)" added when the played marker is
                // visible, e.g. "Bubble Pop (played)".
                rows.add(name.getText() + (list.getChildAt(i).findViewById(R.id.played).getVisibility() == View.VISIBLE ? " (played)" : ""));
            }
        }
        return rows;
    }

    private static View openDetail(TrainingActivity activity, int row) throws InterruptedException {
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // Clicks child row + 1, so row 0 is the list's second child view.
        list.getChildAt(row + 1).performClick();
        // The detail counts as shown once a solo view exists; its root view is returned for text
        // lookups.
        await(() -> activity.findViewById(R.id.solo) != null);
        return activity.findViewById(R.id.solo).getRootView();
    }

    private static String text(View screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void listMarksPlayedAndOpensDetail() throws Exception {
        // Recorded before the list loads, so the Bubble Pop row shows as played.
        AppHelper.recordGamePlayed("Bubble");
        TrainingActivity activity = openTraining();
        assertEquals(Arrays.asList("Link Up", "Ludo", "Knife Hit", "Bubble Pop (played)"), rows(activity));

        View detail = openDetail(activity, 0);
        assertEquals("Link Up", ((Toolbar) detail.findViewById(R.id.toolbar)).getTitle());
        // When signed out, the players line is formatted with a count of 0.
        assertEquals(mApp.getString(R.string.home_training_number, 0), text(detail, R.id.players));

        // Routing with a unified_game parcel opens the same screen directly on that game's detail.
        ARouter.getInstance().build("/training/activity").greenChannel()
                .withParcelable("unified_game", new Gson().fromJson("{\"game_id\":\"Linkup\",\"type\":11}", UnifiedGame.class))
                .navigation(mApp);
        TrainingActivity direct = next(TrainingActivity.class);
        await(() -> direct.findViewById(R.id.solo) != null);
        assertEquals("Link Up", ((Toolbar) direct.findViewById(R.id.toolbar)).getTitle());
    }

    @Test
    public void soloPlaysUploadsAndClaims() throws Exception {
        Self self = signIn();
        // Grants location and simulates a fixed fix before the detail opens.
        shadowOf(mApp).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        Location bengaluru = new Location(LocationManager.GPS_PROVIDER);
        bengaluru.setLatitude(12.97);
        bengaluru.setLongitude(77.59);
        shadowOf((LocationManager) mApp.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(bengaluru);
        View detail = openDetail(openTraining(), 0);

        detail.findViewById(R.id.solo).performClick();
        PlayGameActivity play = next(PlayGameActivity.class);
        // The first fragment's view; once the WebView is added, it is that view's first child.
        ViewGroup page = (ViewGroup) play.getSupportFragmentManager().getFragments().get(0).getView();
        // Waits for the WebView, then calls gameOver on its Game JavaScript interface, as the page
        // script would.
        await(() -> page.getChildCount() > 0);
        ((PlayGameFragment.GameBridge) shadowOf((WebView) page.getChildAt(0)).getJavascriptInterface("Game")).gameOver("123.456");
        // The reward must be credited on the server account and then show up in the app's user
        // property.
        await(() -> mServer.account(self.getUid()).joy == 17);
        await(() -> App.getInstance().getUserProperty().joy_amount() == 17);
        assertTrue(play.isFinishing());
        // The score is shown with two decimals: 123.456 becomes 123.46.
        assertEquals("123.46 pts", text(detail, R.id.game_result));
        assertEquals("Best score: 123.46 pts", text(detail, R.id.end_best_result));
        assertEquals("+17 Joy", text(detail, R.id.joy_reward));
    }

    @Test
    public void signedOutShowsPreviewNotCredited() throws Exception {
        View detail = openDetail(openTraining(), 0);
        // Posts a result straight on the bus, with no play screen involved.
        EventBus.getDefault().post(new GameResultEvent("LinkupSingle", "training", "42.5"));
        assertEquals("42.5", text(detail, R.id.game_result));
        // Without a session the reward is still shown, and a toast says it was not credited.
        assertEquals("+5 Joy", text(detail, R.id.joy_reward));
        assertEquals(mApp.getString(R.string.toast_not_login_reward_fail), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void musicMatchSignsInAndRank() throws Exception {
        TrainingActivity activity = openTraining();
        View match = openDetail(activity, 1);
        // Each tap flips game_voice: from the default 1 to 0, then back to 1.
        match.findViewById(R.id.game_music).performClick();
        assertEquals(0, PrefUtils.getInt("game_voice", 1));
        match.findViewById(R.id.game_music).performClick();
        assertEquals(1, PrefUtils.getInt("game_voice", 1));
        // Starting the match while signed out leads to the login screen.
        match.findViewById(R.id.start).performClick();
        next(LoginActivity.class);

        signIn();
        // After sign-in, back returns from the detail to the list; the wait checks both that the
        // detail is gone and that the four rows are back.
        activity.onBackPressed();
        await(() -> activity.findViewById(R.id.solo) == null && rows(activity).size() == 4);
        openDetail(activity, 0).findViewById(R.id.rank).performClick();
        // The rank button opens a web page whose url carries the game id LinkupSingle.
        assertEquals("https://web-app.example/game/rank.html?game_id=LinkupSingle",
                next(WebViewActivity.class).getIntent().getStringExtra("url"));
    }
}
