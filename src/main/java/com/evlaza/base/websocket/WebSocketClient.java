/*
 * Keeps per-URL configs and live sockets in static concurrent maps shared by all callers.
 * setConfig has to come before connect, which reads the config when it is called. Each
 * subscription to connect's Observable opens a socket, registers it for send and turns its
 * listener events into Info values; retryWhen resubscribes after a failure, and disposing closes
 * the socket.
 */
package com.evlaza.base.websocket;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.Observable;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import okio.ByteString;

/**
 * One socket per URL, opened with the config set for that URL. A failed socket is opened again
 * after the configured interval, up to the configured count; disposing closes it. Text sent while a
 * socket connects waits until it is open.
 */
public final class WebSocketClient {

    private static final Map<String, WebSocketConfig> sConfigs = new ConcurrentHashMap<>();
    private static final Map<String, WebSocket> sSockets = new ConcurrentHashMap<>();

    public static boolean hasConfig(String url) {
        return sConfigs.containsKey(url);
    }

    public static void setConfig(String url, WebSocketConfig config) {
        sConfigs.put(url, config);
    }

    public static Observable<Info> connect(String url) {
        WebSocketConfig config = sConfigs.get(url);
        // Shared by every subscription to the returned Observable, so retries count on from the
        // first attempt.
        AtomicInteger attempts = new AtomicInteger();
        // With mMaxReconnectCount 2: attempt 1 fails, attempts is 1 ≤ 2, so it waits
        // mReconnectInterval seconds and resubscribes; attempt 2 fails, 2 ≤ 2, retry; attempt 3
        // fails, 3 > 2, and the error goes downstream, so at most 2 reconnects.
        return Observable.<Info>create(emitter -> {
            // Each attempt after the first emits an all-null Info first, which RxWebSocketListener
            // reports as onReconnect.
            if (attempts.getAndIncrement() > 0) {
                emitter.onNext(new Info(null, null, null));
            }
            WebSocket socket = config.mClient.newWebSocket(new Request.Builder().url(url).build(), new WebSocketListener() {
                @Override
                public void onOpen(WebSocket webSocket, Response response) {
                    emitter.onNext(new Info(webSocket, null, null));
                }

                @Override
                public void onMessage(WebSocket webSocket, String text) {
                    emitter.onNext(new Info(null, text, null));
                }

                @Override
                public void onMessage(WebSocket webSocket, ByteString bytes) {
                    emitter.onNext(new Info(null, null, bytes));
                }

                @Override
                public void onClosing(WebSocket webSocket, int code, String reason) {
                    // Answers the server's close with the same code so the closing handshake
                    // finishes and onClosed follows.
                    webSocket.close(code, null);
                }

                @Override
                public void onClosed(WebSocket webSocket, int code, String reason) {
                    // remove(url, webSocket) drops the entry only while it still maps to this
                    // socket, so a newer socket for the URL stays registered.
                    sSockets.remove(url, webSocket);
                    emitter.onComplete();
                }

                @Override
                public void onFailure(WebSocket webSocket, Throwable t, Response response) {
                    sSockets.remove(url, webSocket);
                    // tryOnError skips the error when the stream is already disposed or
                    // terminated.
                    emitter.tryOnError(t);
                }
            });
            // Registered before it opens, so send can reach the socket while it connects.
            sSockets.put(url, socket);
            // Runs on dispose; close code 1000 is a normal closure.
            emitter.setCancellable(() -> {
                sSockets.remove(url, socket);
                socket.close(1000, null);
            });
        }).retryWhen(errors -> errors.flatMap(error -> attempts.get() <= config.mMaxReconnectCount
                ? Observable.timer(config.mReconnectInterval, TimeUnit.SECONDS)
                : Observable.error(error)));
    }

    public static void send(String url, String text) {
        WebSocket socket = sSockets.get(url);
        // With no socket registered for the URL, the text is dropped.
        if (socket != null) {
            socket.send(text);
        }
    }

    /**
     * One event of a socket: its opening (the socket), a text or binary message, or, with none of
     * them, a reconnect.
     */
    public static final class Info {

        final WebSocket mWebSocket;
        final String mText;
        final ByteString mBytes;

        Info(WebSocket webSocket, String text, ByteString bytes) {
            mWebSocket = webSocket;
            mText = text;
            mBytes = bytes;
        }
    }
}
