/*
 * Opens PlayGameActivity through ARouter under Robolectric with a Game or Plugin built from plain
 * maps, against a BackendServer started per test that also answers geocoding requests. Location
 * tests grant permissions and feed a simulated GPS fix to the shadow LocationManager, then check
 * whether the activity finishes with the limit-area toast or loads the game WebView. Permission
 * tests call the fragment's onRequestPermissionsResult directly and read the toast and started
 * intent. LimitAreaChecker is also checked on compound codes alone, and a plugin's reward stages
 * are driven through its JavaScript bridge.
 */
package com.braletor.joy.controller.play_game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.braletor.joy.app.App;
import com.braletor.joy.controller.play_game.fragment.PlayGameFragment;
import com.braletor.joy.controller.play_game.fragment.PluginGameFragment;
import com.braletor.joy.controller.play_game.fragment.RealTimeRewardFragment;
import com.braletor.joy.widget.location.LimitAreaChecker;
import com.braletor.joy.widget.location.LocationFinder;
import com.evlaza.backend.BackendServer;
import com.evlaza.common.widget.progress_bar.NumberProgressBar;
import com.evlaza.lucky.R;
import com.evlaza.model.auth.AuthRepository;
import com.evlaza.model.auth.TokenApi;
import com.evlaza.model.db.game.Game;
import com.evlaza.model.db.plugin.Plugin;
import com.evlaza.model.geocoding.types.Geolocation;
import com.evlaza.model.user_info.types.Self;
import com.google.gson.Gson;

import java.util.function.BooleanSupplier;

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
 * /play_game/activity against the backend stand-in: the location check before a downloaded game,
 * and a plugin's real-time reward stages.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayGameActivityTest {

    /**
     * Coarse and fine location together; LOCATION[0] is the permission whose rationale flag the
     * denial test switches.
     */
    private static final String[] LOCATION = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};
    private final Application mApp = RuntimeEnvironment.getApplication();
    private BackendServer mServer;

    @Before
    public void startBackend() throws Exception {
        mServer = new BackendServer();
        System.setProperty("lucky.api_base_url", mServer.getUrl());
        // Geocoding calls go to maps/api/ on the same server, so the place a fix resolves to comes
        // from it.
        System.setProperty("lucky.geocoding_base_url", mServer.getUrl() + "maps/api/");
    }

    @After
    public void stopBackend() {
        mServer.stop();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        boolean met = false;
        // Same polling as the other tests: up to 3000 rounds of 10 ms with the main looper idled
        // between checks, failing if never met.
        for (int i = 0; i < 3000 && !(met = done.getAsBoolean()); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(met);
    }

    private PlayGameActivity open(String extra, Object value, String playType) throws InterruptedException {
        // greenChannel skips ARouter's interceptors for this route. The value is turned into JSON
        // and read back as Game when the extra is game and as Plugin otherwise, so plain maps
        // become the Parcelable extra.
        ARouter.getInstance().build("/play_game/activity").withString("play_type", playType)
                .withParcelable(extra, new Gson().fromJson(new Gson().toJson(value), extra.equals("game") ? Game.class : Plugin.class))
                .greenChannel().navigation(mApp);
        Intent[] next = new Intent[1];
        await(() -> (next[0] = shadowOf(mApp).getNextStartedActivity()) != null);
        return Robolectric.buildActivity(PlayGameActivity.class, next[0]).setup().get();
    }

    private PlayGameActivity playAt(double latitude, double longitude) throws InterruptedException {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        // The fix carries the current time, and simulateLocation hands it to the shadow
        // LocationManager before the activity opens.
        location.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) mApp.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(location);
        // A game of id LinkupSingle and type single, opened with play type training.
        return open("game", BackendServer.map("id", "LinkupSingle", "type", "single"), "training");
    }

    @Test
    public void locationDecidesThePlay() throws Exception {
        // Permissions are granted first, so the location check goes on to look up where the fix
        // is.
        shadowOf(mApp).grantPermissions(LOCATION);
        PlayGameActivity limited = playAt(26.14, 91.74);
        // The first fix resolves to a limited area: the activity finishes and the latest toast is
        // play_limit_area.
        await(limited::isFinishing);
        assertEquals(mApp.getString(R.string.play_limit_area), ShadowToast.getTextOfLatestToast());

        // The second fix is allowed: a WebView loads /games/LinkupSingle.html and the activity
        // keeps running.
        PlayGameActivity allowed = playAt(12.97, 77.59);
        await(() -> game(allowed) != null);
        assertTrue(shadowOf(game(allowed)).getLastLoadedUrl().endsWith("/games/LinkupSingle.html"));
        assertFalse(allowed.isFinishing());
    }

    @Test
    public void leavingBeforeTheSettingsCheckAnswersAsksForNoUpdates() {
        shadowOf(mApp).grantPermissions(LOCATION);
        LocationManager manager = (LocationManager) mApp.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setLocationEnabled(true);
        // Subscribing and disposing at once, before the looper runs anything, means the settings
        // check answers after disposal; no GPS update request may be registered then.
        new LocationFinder(mApp, null, new Gson()).observeLocation().subscribe(location -> { }, error -> { }).dispose();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shadowOf(manager).getLocationRequests(LocationManager.GPS_PROVIDER).isEmpty());
    }

    private static WebView game(PlayGameActivity activity) {
        // The root view of the first fragment, whose child 0 is the game WebView once loaded; null
        // otherwise, which is what the await waits on.
        ViewGroup root = (ViewGroup) activity.getSupportFragmentManager().getFragments().get(0).getView();
        return root.getChildCount() > 0 && root.getChildAt(0) instanceof WebView ? (WebView) root.getChildAt(0) : null;
    }

    @Test
    public void deniedAndNeverAskEachSay() throws Exception {
        PlayGameActivity denied = open("game", BackendServer.map("id", "LinkupSingle"), "training");
        shadowOf(mApp.getPackageManager()).setShouldShowRequestPermissionRationale(LOCATION[0], true);
        PlayGameFragment fragment = (PlayGameFragment) denied.getSupportFragmentManager().getFragments().get(0);
        // Request code 3 with both results denied. With the rationale flag true the toast is
        // location_denied; with it false the toast is location_never_ask and the app details
        // settings screen is started.
        fragment.onRequestPermissionsResult(3, LOCATION, new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertEquals(mApp.getString(R.string.location_denied), ShadowToast.getTextOfLatestToast());

        PlayGameActivity neverAsk = open("game", BackendServer.map("id", "LinkupSingle"), "training");
        shadowOf(mApp.getPackageManager()).setShouldShowRequestPermissionRationale(LOCATION[0], false);
        ((PlayGameFragment) neverAsk.getSupportFragmentManager().getFragments().get(0))
                .onRequestPermissionsResult(3, LOCATION, new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertEquals(mApp.getString(R.string.location_never_ask), ShadowToast.getTextOfLatestToast());
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(neverAsk).getNextStartedActivity().getAction());
    }

    @Test
    public void geolocationLimitRules() {
        // Checked on the compound code alone: a city and region in India can be limited or not,
        // Indonesia is limited, and a bare country with no region is not.
        assertTrue(LimitAreaChecker.isGeolocationInLimitArea(geolocation("Guwahati, Assam, India")));
        assertFalse(LimitAreaChecker.isGeolocationInLimitArea(geolocation("Bengaluru, Karnataka, India")));
        assertTrue(LimitAreaChecker.isGeolocationInLimitArea(geolocation("Jakarta, Jakarta, Indonesia")));
        assertFalse(LimitAreaChecker.isGeolocationInLimitArea(geolocation("India")));
    }

    private static Geolocation geolocation(String compoundCode) {
        // Builds a Geolocation through Gson from a status of OK and a plus_code holding only the
        // given compound_code.
        return new Gson().fromJson(new Gson().toJson(BackendServer.map("status", "OK", "plus_code", BackendServer.map("compound_code", compoundCode))), Geolocation.class);
    }

    @Test
    public void realTimeRewardStages() throws Exception {
        // A fresh account signed in against this server, installed as the app-wide self before the
        // plugin opens.
        String phone = "+62813" + System.nanoTime() % 1000000;
        Self self = new AuthRepository(new Retrofit.Builder().baseUrl(mServer.getUrl())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build().create(TokenApi.class)).phoneLogin(phone, mServer.issueCode(phone)).blockingFirst();
        App.getInstance().setSelf(self);
        // The plugin is served from the backend at plugins/h5.solitaire/index.html and opened with
        // play type mega_game.
        PlayGameActivity activity = open("plugin", BackendServer.map("package_id", "h5.solitaire",
                "html_url", mServer.getUrl() + "plugins/h5.solitaire/index.html"), "mega_game");
        PluginGameFragment game = (PluginGameFragment) activity.getSupportFragmentManager().getFragments().get(0);
        // The reward stages fragment is added as a child after the plugin fragment starts, so the
        // test waits for it.
        await(() -> !game.getChildFragmentManager().getFragments().isEmpty());
        RealTimeRewardFragment stages = (RealTimeRewardFragment) game.getChildFragmentManager().getFragments().get(0);
        NumberProgressBar bar = stages.getView().findViewById(R.id.level_progress);
        // The plugin page's bridge is the JavaScript interface registered as Game on the
        // fragment's web_view.
        PluginGameFragment.PluginBridge page = (PluginGameFragment.PluginBridge) shadowOf((WebView) game.getView().findViewById(R.id.web_view)).getJavascriptInterface("Game");

        // A score of 150 earns 10 points, both in the stages fragment and in the server profile,
        // shows a balance of 10, and leaves the bar at 50 of 200.
        page.updateScore(150);
        await(() -> stages.getObtainPoints() == 10);
        assertEquals(10L, mServer.account(self.getUid()).profile.get("points"));
        assertEquals("10", ((TextView) stages.getView().findViewById(R.id.balance)).getText().toString());
        assertEquals(200, bar.getMax());
        assertEquals(50, bar.getProgress());

        // A score of 250 moves the bar to 150 of 200, but no further points are earned, here or on
        // the server.
        page.updateScore(250);
        await(() -> bar.getProgress() == 150);
        assertEquals(10, stages.getObtainPoints());
        assertEquals(10L, mServer.account(self.getUid()).profile.get("points"));
    }
}
