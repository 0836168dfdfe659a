package com.evlaza.base.websocket;

import okhttp3.OkHttpClient;

/**
 * How a socket URL is opened: its client, and the seconds between reconnects and how many there
 * may be after a failure.
 */
public class WebSocketConfig {

    final OkHttpClient mClient;
    final long mReconnectInterval;
    final int mMaxReconnectCount;

    private WebSocketConfig(Builder builder) {
        mClient = builder.mClient;
        mReconnectInterval = builder.mReconnectInterval;
        mMaxReconnectCount = builder.mMaxReconnectCount;
    }

    public static class Builder {

        private OkHttpClient mClient;
        private long mReconnectInterval;
        private int mMaxReconnectCount;

        public Builder setClient(OkHttpClient client) {
            mClient = client;
            return this;
        }

        public Builder setReconnectInterval(long seconds) {
            mReconnectInterval = seconds;
            return this;
        }

        public Builder setMaxReconnectCount(int count) {
            mMaxReconnectCount = count;
            return this;
        }

        public WebSocketConfig build() {
            return new WebSocketConfig(this);
        }
    }
}
