/*
 * Turns the Info stream of WebSocketClient.connect into callbacks: each Info goes to onOpen,
 * onMessage or onReconnect by which field is set, and completion becomes onClose. Subclasses
 * override only the callbacks they need; errors are ignored unless onError is overridden.
 */
package com.evlaza.base.websocket;

import androidx.annotation.NonNull;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import okhttp3.WebSocket;

import okio.ByteString;

/**
 * Receives the events of WebSocketClient.connect one by one.
 */
public abstract class RxWebSocketListener implements Observer<WebSocketClient.Info> {

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public final void onNext(WebSocketClient.Info info) {
        // The checks run in order and each Info sets at most one field, so the all-null Info
        // stands for a reconnect.
        if (info.mWebSocket != null) {
            onOpen(info.mWebSocket);
        } else if (info.mText != null) {
            onMessage(info.mText);
        } else if (info.mBytes != null) {
            onMessage(info.mBytes);
        } else {
            onReconnect();
        }
    }

    @Override
    public void onError(Throwable throwable) {
    }

    @Override
    public final void onComplete() {
        onClose();
    }

    protected void onOpen(@NonNull WebSocket webSocket) {
    }

    protected void onMessage(@NonNull String text) {
    }

    protected void onMessage(@NonNull ByteString bytes) {
    }

    protected void onClose() {
    }

    protected void onReconnect() {
    }
}
