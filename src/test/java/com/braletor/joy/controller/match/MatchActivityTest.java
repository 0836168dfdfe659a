/*
 * Plays battle matches through MatchActivity under Robolectric against a BackendServer started
 * fresh for each test, whose match server takes the activity's socket. A second player, when a
 * test needs one, is an OkHttp WebSocket client whose text frames pile up in mOtherFrames;
 * otherReceives drains them until a given message type arrives. open installs the signed-in Self,
 * routes to /match/activity through ARouter, and builds the activity from the intent the
 * application recorded. finishGame plays the game page's part: it posts a score over HTTP and then
 * calls the page bridge's gameOver.
 */
package com.braletor.joy.controller.match;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.braletor.joy.app.App;
import com.braletor.joy.controller.match.fragment.MatchingFragment;
import com.evlaza.backend.BackendServer;
import com.evlaza.base.utils.UrlBuilder;
import com.evlaza.common.event.PhoneStateEvent;
import com.evlaza.lucky.R;
import com.evlaza.model.auth.AuthRepository;
import com.evlaza.model.auth.TokenApi;
import com.evlaza.model.cash_fights.types.MatchConfig;
import com.evlaza.model.user_info.types.Self;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * /match/activity as game detail opens it, against the backend and match server stand-ins. The
 * other player is a plain socket client here, as another phone's app would be.
 */
@RunWith(RobolectricTestRunner.class)
public class MatchActivityTest {

    private final Application mApp = RuntimeEnvironment.getApplication();
    private final OkHttpClient mClient = new OkHttpClient();
    /**
     * Filled from OkHttp's socket thread and drained by the test thread, so a blocking queue lets
     * otherReceives wait for frames.
     */
    private final BlockingQueue<String> mOtherFrames = new LinkedBlockingQueue<>();
    private BackendServer mServer;
    /**
     * Stays null in tests that never call otherPlayerWaits; stopBackend cancels it only when set.
     */
    private WebSocket mOther;

    @Before
    public void startBackend() throws Exception {
        // A new server for every test, so no match, connection count or account carries over into
        // the next one.
        mServer = new BackendServer();
        System.setProperty("lucky.api_base_url", mServer.getUrl());
        // Points the match host at the server's match endpoint, so the activity's socket lands
        // where the test can drop and count connections.
        System.setProperty("lucky.match_host", mServer.match.server.getUrl());
    }

    @After
    public void stopBackend() {
        if (mOther != null) {
            // cancel closes the other player's socket at once, before the server it is connected
            // to stops.
            mOther.cancel();
        }
        mServer.stop();
    }

    private Self signIn() {
        // Same phone scheme as elsewhere: nanoTime modulo 1000000 appended to a fixed prefix gives
        // a fresh account almost every call.
        String phone = "+62813" + System.nanoTime() % 1000000;
        return new AuthRepository(new Retrofit.Builder().baseUrl(mServer.getUrl())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build().create(TokenApi.class)).phoneLogin(phone, mServer.issueCode(phone)).blockingFirst();
    }

    /** Another player's app: signs in, connects and asks for a battle. */
    private Self otherPlayerWaits() {
        Self other = signIn();
        // The match URL is built from the other player's uid and token; the listener keeps only
        // text frames.
        mOther = mClient.newWebSocket(new Request.Builder().url(UrlBuilder.buildMatchUrl(other.getUid(), other.getToken())).build(),
                new WebSocketListener() {
                    @Override
                    public void onMessage(WebSocket webSocket, String text) {
                        mOtherFrames.add(text);
                    }
                });
        // OkHttp queues this send until the socket opens, so the battle request can follow
        // newWebSocket straight away.
        mOther.send("{\"type\":\"match\",\"data\":{\"type\":\"battle\"}}");
        return other;
    }

    private JsonObject otherReceives(String type) throws InterruptedException {
        // Each poll waits up to 10 s. Frames of other types are thrown away, so once a later type
        // has been taken, an earlier one can no longer be awaited. Ten silent seconds end the
        // search with an AssertionError.
        for (String frame; (frame = mOtherFrames.poll(10, TimeUnit.SECONDS)) != null; ) {
            JsonObject message = JsonParser.parseString(frame).getAsJsonObject();
            if (message.get("type").getAsString().equals(type)) {
                return message;
            }
        }
        throw new AssertionError("no " + type);
    }

    private MatchActivity open(Self self) throws InterruptedException {
        // The self must be set before navigating, because the activity it opens joins the match as
        // whoever is signed in.
        App.getInstance().setSelf(self);
        // Robolectric does not launch the routed activity by itself, so the intent is taken from
        // the application's started-activity queue and the activity is built from it.
        ARouter.getInstance().build("/match/activity")
                .withString("target_game_id", "Linkup")
                .withParcelable("match_config", MatchConfig.battle())
                .navigation(mApp);
        Intent[] next = new Intent[1];
        await(() -> (next[0] = shadowOf(mApp).getNextStartedActivity()) != null);
        return Robolectric.buildActivity(MatchActivity.class, next[0]).setup().get();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        boolean met = false;
        // Allows 1000 polls of 10 ms each, about 10 s.
        for (int i = 0; i < 1000 && !(met = done.getAsBoolean()); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(met);
    }

    private static String text(MatchActivity activity, int id) {
        return String.valueOf(((TextView) activity.findViewById(id)).getText());
    }

    private static WebView game(MatchActivity activity) throws InterruptedException {
        ViewGroup controller = activity.findViewById(R.id.web_view_controller);
        await(() -> controller.getChildCount() > 0);
        return (WebView) controller.getChildAt(0);
    }

    /** The battle's uid, from the game server URL that the game page is given. */
    private static long battle(WebView game) {
        // Reads the serverUrl query parameter of the URL last loaded into the game WebView and
        // parses its last path segment as a long; a serverUrl ending in /42 gives battle 42.
        return Long.parseLong(Uri.parse(Uri.parse(shadowOf(game).getLastLoadedUrl()).getQueryParameter("serverUrl")).getLastPathSegment());
    }

    /** The game page's part: it reports the player's score to its game server, then says the fight is over. */
    private void finishGame(WebView game, Self self, int score) throws Exception {
        long battle = battle(game);
        // Posts the score as a form field to battles/{battle}/scores with the player's bearer
        // token, and the server must answer 200.
        try (Response response = mClient.newCall(new Request.Builder().url(mServer.getUrl() + "battles/" + battle + "/scores")
                .header("Authorization", "Bearer " + self.getToken())
                .post(new FormBody.Builder().add("score", String.valueOf(score)).build()).build()).execute()) {
            assertEquals(200, response.code());
        }
        ((MatchingFragment.GameBridge) shadowOf(game).getJavascriptInterface("MatchGame")).gameOver(battle, "");
    }

    @Test
    public void matchFoundReadyPlayLeave() throws Exception {
        // A long opponent wait, with the other player already asking for a battle, is the setup in
        // which the two clients get matched.
        mServer.match.server.setOpponentWait(60000);
        Self other = otherPlayerWaits();
        Self self = signIn();
        MatchActivity activity = open(self);
        JsonObject matched = otherReceives("match_success");
        // The match_success frame sent to the other player carries this device's uid as the
        // opponent, and both name fields show Player followed by a uid.
        assertEquals(self.getUid(), matched.getAsJsonObject("data").getAsJsonObject("user").get("uid").getAsLong());
        await(() -> text(activity, R.id.opponent_name).equals("Player " + other.getUid()));
        assertEquals("Player " + self.getUid(), text(activity, R.id.self_name));

        // Ready handshake: the server asks for ready, the other player answers with its uid as
        // reader, and the fight frame's server_url must be exactly the serverUrl the game page was
        // given.
        otherReceives("ready");
        mOther.send("{\"type\":\"ready\",\"data\":{\"reader\":" + other.getUid() + "}}");
        String serverUrl = otherReceives("fight").getAsJsonObject("data").get("server_url").getAsString();
        Uri gameUrl = Uri.parse(shadowOf(game(activity)).getLastLoadedUrl());
        // Clearing the query compares only the game page's base address, which is served from the
        // backend at games/Linkup/index.html.
        assertEquals(mServer.getUrl() + "games/Linkup/index.html", gameUrl.buildUpon().clearQuery().toString());
        assertEquals(serverUrl, gameUrl.getQueryParameter("serverUrl"));

        // Back finishes the activity, and the other player is then sent a leave frame.
        activity.findViewById(R.id.back).performClick();
        assertTrue(activity.isFinishing());
        otherReceives("leave");
    }

    @Test
    public void resultRewardAndPrivilegedCard() throws Exception {
        // A short opponent wait with no other player connected; the game still loads and can be
        // finished alone.
        mServer.match.server.setOpponentWait(100);
        Self self = signIn();
        MatchActivity activity = open(self);
        WebView game = game(activity);
        // A score of 100 shows +100 Joy, You win! and 1 : 0, and credits 100 joy both on the
        // server account and in the app's user property.
        finishGame(game, self, 100);
        await(() -> text(activity, R.id.reward).equals("+100 Joy"));
        assertEquals("You win!", text(activity, R.id.status));
        assertEquals("1 : 0", text(activity, R.id.score));
        assertEquals(100, mServer.account(self.getUid()).joy);
        assertEquals(100, App.getInstance().getUserProperty().joy_amount());

        // Using the card turns the reward into cash: 100 on the account, shown as $1.00.
        activity.findViewById(R.id.use_card).performClick();
        await(() -> text(activity, R.id.reward).equals("$1.00"));
        assertEquals(100, mServer.account(self.getUid()).cash);
        assertEquals(100, App.getInstance().getUserProperty().cash_balance().balance());
        // Asking for the same battle's card again directly is refused with 409, and the cash stays
        // at 100.
        try (Response again = mClient.newCall(new Request.Builder().url(mServer.getUrl() + "battles/" + battle(game) + "/privileged_card")
                .header("Authorization", "Bearer " + self.getToken())
                .post(new FormBody.Builder().add("use", "1").build()).build()).execute()) {
            assertEquals(409, again.code());
        }
        assertEquals(100, mServer.account(self.getUid()).cash);

        // A second match scored 0 shows give_up, and no card choice is stored until it is clicked;
        // after the click the stored choice is 0 and the cash does not change.
        MatchActivity second = open(self);
        WebView secondGame = game(second);
        finishGame(secondGame, self, 0);
        await(() -> second.findViewById(R.id.give_up).isShown());
        assertNull(mServer.match.privilegedCardChoice(battle(secondGame), self.getUid()));
        second.findViewById(R.id.give_up).performClick();
        await(() -> Integer.valueOf(0).equals(mServer.match.privilegedCardChoice(battle(secondGame), self.getUid())));
        assertEquals(100, mServer.account(self.getUid()).cash);
    }

    @Test
    public void reconnectsAndLeavesOnIncomingCall() throws Exception {
        mServer.match.server.setOpponentWait(60000);
        Self other = otherPlayerWaits();
        Self self = signIn();
        MatchActivity activity = open(self);
        otherReceives("match_success");
        // connections counts every connection the uid has made, so after the server drops the
        // socket a count of 2 means the activity reconnected, while the other player is told
        // leave.
        assertEquals(1, mServer.match.server.connections(self.getUid()));

        mServer.match.server.drop(self.getUid());
        await(() -> mServer.match.server.connections(self.getUid()) == 2);
        otherReceives("leave");

        // A PhoneStateEvent on the default EventBus finishes the activity at once, and then only
        // one connection, the other player's, stays open.
        EventBus.getDefault().post(new PhoneStateEvent());
        assertTrue(activity.isFinishing());
        await(() -> mServer.match.server.getConnections().size() == 1);
    }
}
