package com.evlaza.backend;

import com.evlaza.backend.BackendServer.Account;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

/**
 * A stand-in for the match server, a game's server that can't be had: a WebSocket endpoint on the
 * loopback address, for the accounts of the backend stand-in (ws://HOST/match?uid=..&token=..).
 * It pairs two players who ask for the same kind of match (type and fee), or a player with a
 * stand-in opponent once nobody else came within the opponent wait; it relays "ready", starts the
 * battle when both sides are ready ("fight", with the game server's URL), and tells a player
 * "leave" when the other side's socket closes. Frames are {"type": ..., "data": ...}. Its state is
 * guarded by mWaiting, as the server object itself is the library's lock.
 */
public class MatchServer extends WebSocketServer {

    /** One side of a match: its account, its socket (none for a stand-in opponent), its state. */
    private static class Player {
        final Account account;
        final WebSocket socket;
        Player opponent;
        boolean ready;

        Player(Account account, WebSocket socket) {
            this.account = account;
            this.socket = socket;
        }
    }

    private final BackendServer mBackend;
    private final MatchEndpoints mBattles;
    private final Gson mGson = new Gson();
    private final CountDownLatch mStarted = new CountDownLatch(1);
    private final ScheduledExecutorService mTimer = Executors.newSingleThreadScheduledExecutor(task -> {
        Thread thread = new Thread(task, "match-server-timer");
        thread.setDaemon(true);
        return thread;
    });
    private final Map<String, Player> mWaiting = new HashMap<>();
    private final Map<Long, Integer> mConnections = new HashMap<>();
    private long mOpponentWait = 1000;
    private int mStandIns;

    MatchServer(BackendServer backend, MatchEndpoints battles) {
        super(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0));
        mBackend = backend;
        mBattles = battles;
        setDaemon(true);
        start();
        try {
            mStarted.await();
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    public String getUrl() {
        return "ws://" + getAddress().getAddress().getHostAddress() + ":" + getPort();
    }

    /** How long a player waits for another before the stand-in opponent comes. */
    public void setOpponentWait(long millis) {
        synchronized (mWaiting) {
            mOpponentWait = millis;
        }
    }

    /** How many sockets the account has opened. */
    public int connections(long uid) {
        synchronized (mWaiting) {
            return mConnections.getOrDefault(uid, 0);
        }
    }

    /** Breaks the account's sockets off without a closing handshake, as a lost network would. */
    public void drop(long uid) {
        for (WebSocket socket : getConnections()) {
            Player player = socket.getAttachment();
            if (player != null && player.account.uid == uid) {
                socket.closeConnection(1006, "connection lost");
            }
        }
    }

    @Override
    public void onOpen(WebSocket socket, ClientHandshake handshake) {
        synchronized (mWaiting) {
            Map<String, String> query = new HashMap<>();
            String raw = URI.create(handshake.getResourceDescriptor()).getQuery();
            for (String pair : raw == null ? new String[0] : raw.split("&")) {
                query.put(pair.substring(0, pair.indexOf('=')), pair.substring(pair.indexOf('=') + 1));
            }
            Account account = query.containsKey("uid") ? mBackend.account(Long.parseLong(query.get("uid"))) : null;
            if (account == null || !mBackend.hasToken(query.get("token"))) {
                socket.close(1008, "invalid token");
                return;
            }
            socket.setAttachment(new Player(account, socket));
            mConnections.merge(account.uid, 1, Integer::sum);
        }
    }

    @Override
    public void onMessage(WebSocket socket, String text) {
        synchronized (mWaiting) {
            Player player = socket.getAttachment();
            JsonObject message = mGson.fromJson(text, JsonObject.class);
            JsonObject data = message.getAsJsonObject("data");
            String type = message.get("type").getAsString();
            if ("match".equals(type)) {
                String kind = data.get("type").getAsString() + "/" + data.get("fee");
                Player waiting = mWaiting.remove(kind);
                if (waiting != null && waiting != player && waiting.socket.isOpen()) {
                    pair(player, waiting);
                } else {
                    mWaiting.put(kind, player);
                    mTimer.schedule(() -> pairWithStandIn(player, kind), mOpponentWait, TimeUnit.MILLISECONDS);
                }
            } else if ("ready".equals(type) && player.opponent != null) {
                player.ready = true;
                send(player.opponent, "ready", data);
                if (player.opponent.ready) {
                    fight(player, player.opponent);
                }
            }
        }
    }

    private void pairWithStandIn(Player player, String kind) {
        synchronized (mWaiting) {
            if (mWaiting.get(kind) == player && player.socket.isOpen()) {
                mWaiting.remove(kind);
                Player standIn = new Player(mBackend.account("stand-in opponent " + ++mStandIns), null);
                standIn.ready = true;
                pair(player, standIn);
            }
        }
    }

    private void pair(Player one, Player other) {
        one.opponent = other;
        other.opponent = one;
        send(one, "match_success", BackendServer.map("user", other.account.profile));
        send(other, "match_success", BackendServer.map("user", one.account.profile));
    }

    private void fight(Player one, Player other) {
        long battle = mBattles.startBattle(one.account, other.account, other.socket == null);
        one.ready = false;
        other.ready = other.socket == null;
        Map<String, Object> data = BackendServer.map("server_url", mBackend.getUrl() + "battles/" + battle);
        send(one, "fight", data);
        send(other, "fight", data);
    }

    private void send(Player player, String type, Object data) {
        if (player.socket != null && player.socket.isOpen()) {
            player.socket.send(mGson.toJson(BackendServer.map("type", type, "data", data)));
        }
    }

    @Override
    public void onClose(WebSocket socket, int code, String reason, boolean remote) {
        synchronized (mWaiting) {
            Player player = socket.getAttachment();
            if (player != null) {
                mWaiting.values().remove(player);
                if (player.opponent != null) {
                    send(player.opponent, "leave", null);
                    player.opponent.opponent = null;
                }
            }
        }
    }

    @Override
    public void onError(WebSocket socket, Exception error) {
    }

    @Override
    public void onStart() {
        mStarted.countDown();
    }
}
