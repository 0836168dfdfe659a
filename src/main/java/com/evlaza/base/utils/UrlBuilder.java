package com.evlaza.base.utils;

public class UrlBuilder {
    private static final String WEB_HOST = "https://web-app.example";

    public static String buildWebUrl(String path) {
        return WEB_HOST + path;
    }

    public static String buildWalletUrl(String path) {
        return WEB_HOST + path;
    }
}
