/*
 * Builds web page URLs on one fixed host, and the match URL with query parameters; an instance
 * only holds a finished URL string.
 */
package com.evlaza.base.utils;

import android.net.Uri;

import com.braletor.joy.app.App;
import com.evlaza.base.R;

public class UrlBuilder {
    private static final String WEB_HOST = "https://web-app.example";

    private final String mUrl;

    private UrlBuilder(String url) {
        mUrl = url;
    }

    /**
     * Plain concatenation, so the path has to start with a slash, e.g. /invite/home/invite.
     */
    public static String buildWebUrl(String path) {
        return WEB_HOST + path;
    }

    public static String buildWalletUrl(String path) {
        return WEB_HOST + path;
    }

    public static String buildMatchUrl(long userId, String token) {
        // The system property lucky.match_host, when set, takes the place of the match_host string
        // resource.
        String host = System.getProperty("lucky.match_host", App.getInstance().getString(R.string.match_host));
        // Gives HOST/match?uid=ID&token=TOKEN, with values encoded by Uri.Builder.
        return new Builder(host + "/match").addParam("uid", userId).addParam("token", token).build().toUrl();
    }

    public String toUrl() {
        return mUrl;
    }

    public static class Builder {
        private final Uri.Builder mBuilder;

        public Builder(String baseUrl) {
            mBuilder = Uri.parse(baseUrl).buildUpon();
        }

        public Builder addParam(String key, Object value) {
            // String.valueOf turns a null value into the text "null".
            mBuilder.appendQueryParameter(key, String.valueOf(value));
            return this;
        }

        public UrlBuilder build() {
            return new UrlBuilder(mBuilder.build().toString());
        }
    }
}
