package com.evlaza.backend;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

/**
 * A stand-in for the app's backend server, which can't be had: an HTTP server on localhost that
 * keeps accounts, sign-in codes, tokens, push registrations and the latest version of each platform
 * in memory, and answers the app's Retrofit endpoints from them. A missing or unknown token gets 401.
 */
public class BackendServer {

    private final HttpServer mServer;
    private final Gson mGson = new Gson();
    private final SecureRandom mRandom = new SecureRandom();
    private final Map<String, String> mCodes = new HashMap<>();
    private final Map<String, Long> mAccounts = new HashMap<>();
    private final Map<String, Long> mTokens = new HashMap<>();
    private final Map<Long, String> mPushRegistrations = new HashMap<>();
    private final Map<String, Map<String, Object>> mVersions = new HashMap<>();
    private long mLastUid = 10000;

    public BackendServer() throws IOException {
        mServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        mServer.createContext("/", this::handle);
        mServer.start();
    }

    public String getUrl() {
        return "http://" + mServer.getAddress().getAddress().getHostAddress() + ":" + mServer.getAddress().getPort() + "/";
    }

    public void stop() {
        mServer.stop(0);
    }

    /** Sends a sign-in code to the phone, as the SMS gateway would; returns it. */
    public synchronized String issueCode(String phone) {
        String code = String.format(Locale.US, "%06d", mRandom.nextInt(1000000));
        mCodes.put(phone, code);
        return code;
    }

    public synchronized void registerPush(String token, String registrationId) {
        mPushRegistrations.put(mTokens.get(token), registrationId);
    }

    public synchronized void publishVersion(String platform, String latest, int versionCode, String downloadUrl) {
        Map<String, Object> version = new HashMap<>();
        version.put("latest", latest);
        version.put("latest_version_code", versionCode);
        version.put("download_url", downloadUrl);
        mVersions.put(platform, version);
    }

    public synchronized boolean hasToken(String token) {
        return mTokens.containsKey(token);
    }

    public synchronized boolean hasPushRegistration(long uid) {
        return mPushRegistrations.containsKey(uid);
    }

    public synchronized boolean hasAccount(long uid) {
        return mAccounts.containsValue(uid);
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String target = method + " " + exchange.getRequestURI().getPath();
        Map<String, String> params = params("GET".equals(method) ? exchange.getRequestURI().getRawQuery() : read(exchange.getRequestBody()));
        String authorization = exchange.getRequestHeaders().getFirst("Authorization");
        Long caller = authorization == null ? null : mTokens.get(authorization.replaceFirst("^Bearer ", ""));
        if ("POST /tokens/phone".equals(target)) {
            String phone = params.get("phone");
            if (phone == null || !Objects.equals(params.get("code"), mCodes.get(phone))) {
                answer(exchange, 400, error("invalid phone or code"));
                return;
            }
            mCodes.remove(phone);
            if (!mAccounts.containsKey(phone)) {
                mAccounts.put(phone, ++mLastUid);
            }
            long uid = mAccounts.get(phone);
            String token = UUID.randomUUID().toString();
            mTokens.put(token, uid);
            Map<String, Object> self = new HashMap<>();
            self.put("uid", uid);
            self.put("id", String.valueOf(uid));
            self.put("token", token);
            answer(exchange, 200, self);
        } else if (target.startsWith("DELETE /tokens/")) {
            boolean known = mTokens.remove(target.substring("DELETE /tokens/".length())) != null;
            answer(exchange, known ? 204 : 401, known ? null : error("invalid token"));
        } else if (caller == null) {
            answer(exchange, 401, error("invalid token"));
        } else if ("DELETE /push_reg_info".equals(target)) {
            mPushRegistrations.remove(caller);
            answer(exchange, 204, null);
        } else if (target.startsWith("DELETE /users/")) {
            if (!target.equals("DELETE /users/" + caller)) {
                answer(exchange, 403, error("not your account"));
                return;
            }
            Map<String, Object> result = new HashMap<>();
            result.put("success", mAccounts.values().remove(caller));
            answer(exchange, 200, result);
        } else if ("GET /versions/latest".equals(target)) {
            Map<String, Object> version = mVersions.get(params.get("platform"));
            if (version == null) {
                answer(exchange, 404, error("unknown platform"));
                return;
            }
            Map<String, Object> info = new HashMap<>(version);
            info.put("need_upgrade", compare((String) version.get("latest"), params.get("version")) > 0);
            answer(exchange, 200, info);
        } else {
            answer(exchange, 404, error("no such endpoint"));
        }
    }

    private static Map<String, Object> error(String message) {
        Map<String, Object> error = new HashMap<>();
        error.put("error", message);
        return error;
    }

    private static int compare(String a, String b) {
        String[] left = a.split("\\.");
        String[] right = b == null ? new String[0] : b.split("\\.");
        for (int i = 0; i < Math.max(left.length, right.length); i++) {
            int difference = (i < left.length ? Integer.parseInt(left[i]) : 0) - (i < right.length ? Integer.parseInt(right[i]) : 0);
            if (difference != 0) {
                return difference;
            }
        }
        return 0;
    }

    private static String read(InputStream in) throws IOException {
        return new String(in.readAllBytes(), StandardCharsets.UTF_8);
    }

    private static Map<String, String> params(String encoded) throws UnsupportedEncodingException {
        Map<String, String> params = new HashMap<>();
        if (encoded != null && !encoded.isEmpty()) {
            for (String pair : encoded.split("&")) {
                int equals = pair.indexOf('=');
                params.put(URLDecoder.decode(equals < 0 ? pair : pair.substring(0, equals), "UTF-8"),
                        equals < 0 ? "" : URLDecoder.decode(pair.substring(equals + 1), "UTF-8"));
            }
        }
        return params;
    }

    private void answer(HttpExchange exchange, int status, Object body) throws IOException {
        if (body == null) {
            exchange.sendResponseHeaders(status, -1);
        } else {
            byte[] bytes = mGson.toJson(body).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(status, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
        exchange.close();
    }
}
