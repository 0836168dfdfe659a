package com.evlaza.backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.time.Instant;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.Provider;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

/**
 * A stand-in for the app's backend server, which can't be had: an HTTP server on localhost that
 * keeps accounts, sign-in codes, tokens, push registrations and the latest version of each platform
 * in memory, and answers the app's Retrofit endpoints from them. A missing or unknown token gets 401.
 * The same endpoints are also served over HTTPS (for clients that accept no other scheme), with a
 * key for localhost made per run by the JDK's keytool and trusted by the JVM's HTTPS connections.
 * Each area of the app registers its endpoints from its own class in this package (see the constructor).
 */
public class BackendServer {

    /** One endpoint: computes the answer's body from the call (null answers 204), or refuses it. */
    public interface Endpoint {
        Object answer(Call call) throws Refusal;
    }

    /** A refused call: its HTTP status and the error message in the body. */
    public static class Refusal extends Exception {
        final int mStatus;

        public Refusal(int status, String message) {
            super(message);
            mStatus = status;
        }
    }

    /** A request as an endpoint sees it: the signed-in caller, the form or query fields, the path's {names}. */
    public static class Call {
        public final Map<String, String> params;
        final Account mCaller;
        final Matcher mPath;
        final List<String> mNames;
        final boolean mAnonymous;

        Call(Account caller, boolean anonymous, Map<String, String> params, Matcher path, List<String> names) {
            mCaller = caller;
            mAnonymous = anonymous;
            this.params = params;
            mPath = path;
            mNames = names;
        }

        /** The signed-in caller's account; 401 when the token is missing or unknown. */
        public Account caller() throws Refusal {
            if (mCaller == null) {
                throw new Refusal(401, "invalid token");
            }
            return mCaller;
        }

        /** For endpoints open to everyone: null when no token is sent, else as {@link #caller()}. */
        public Account callerIfAny() throws Refusal {
            return mAnonymous ? null : caller();
        }

        public String path(String name) {
            return mPath.group(mNames.indexOf(name) + 1);
        }

        public long pathLong(String name) {
            return Long.parseLong(path(name));
        }

        public String param(String name, String fallback) {
            return params.getOrDefault(name, fallback);
        }

        public long paramLong(String name, long fallback) {
            String value = params.get(name);
            return value == null || value.isEmpty() ? fallback : Long.parseLong(value);
        }
    }

    /** An account: its uid, phone, balances and the fields the app shows for a user. */
    public static class Account {
        public final long uid;
        public final String phone;
        public final Map<String, Object> profile = new LinkedHashMap<>();
        public long joy;
        public long cash;

        Account(long uid, String phone) {
            this.uid = uid;
            this.phone = phone;
            profile.put("uid", uid);
            profile.put("id", String.valueOf(uid));
            profile.put("username", "Player " + uid);
            profile.put("phone", phone);
            profile.put("created_at", Instant.now().toString());
        }
    }

    private static SSLContext sTls;
    private final HttpServer mServer;
    private final HttpsServer mSecureServer;
    private final Gson mGson = new Gson();
    private final SecureRandom mRandom = new SecureRandom();
    private final List<Object[]> mEndpoints = new ArrayList<>();
    private final Map<String, String> mCodes = new HashMap<>();
    private final Map<String, Account> mAccounts = new LinkedHashMap<>();
    private final Map<String, Account> mTokens = new HashMap<>();
    private final Map<Long, String> mPushRegistrations = new HashMap<>();
    private final Map<String, Map<String, Object>> mVersions = new HashMap<>();
    private long mLastUid = 10000;
    public final MatchEndpoints match;
    public final WebEndpoints web;

    public final KotlinScreensEndpoints kotlinScreens;

    final PlayEndpoints play;

    public final SocialSignInEndpoints socialSignIn;

    public BackendServer() throws IOException {
        mServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        mServer.createContext("/", this::handle);
        mSecureServer = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        mSecureServer.setHttpsConfigurator(new HttpsConfigurator(tls()));
        mSecureServer.createContext("/", this::handle);
        registerAccountEndpoints();
        new MainEndpoints(this);
        new ProfileEndpoints(this);
        new PluginFloatEndpoints(this);
        match = new MatchEndpoints(this);
        new AdEndpoints(this);
        web = new WebEndpoints(this);
        kotlinScreens = new KotlinScreensEndpoints(this);
        new ChickenEggEndpoints(this);
        socialSignIn = new SocialSignInEndpoints(this);
        play = new PlayEndpoints(this);
        mServer.start();
        mSecureServer.start();
    }

    public String getUrl() {
        return "http://" + mServer.getAddress().getAddress().getHostAddress() + ":" + mServer.getAddress().getPort() + "/";
    }

    public String getSecureUrl() {
        return "https://" + mSecureServer.getAddress().getAddress().getHostAddress() + ":" + mSecureServer.getAddress().getPort() + "/";
    }

    public void stop() {
        match.stop();
        mServer.stop(0);
        mSecureServer.stop(0);
    }

    /** Conscrypt's TLS: the JDK's own fails in Robolectric, which puts Conscrypt first among the providers. */
    private static synchronized SSLContext tls() throws IOException {
        if (sTls == null) {
            File store = new File(System.getProperty("java.io.tmpdir"), "stand-in-" + UUID.randomUUID() + ".p12");
            store.deleteOnExit();
            char[] password = "stand-in".toCharArray();
            try {
                new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair", "-keyalg", "EC",
                        "-alias", "localhost", "-dname", "CN=localhost", "-ext", "san=ip:127.0.0.1,dns:localhost",
                        "-validity", "2", "-storetype", "PKCS12", "-keystore", store.getPath(), "-storepass", "stand-in")
                        .start().waitFor();
                KeyStore keys = KeyStore.getInstance("PKCS12");
                try (InputStream in = new FileInputStream(store)) {
                    keys.load(in, password);
                }
                KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
                keyManagers.init(keys, password);
                TrustManagerFactory trustManagers = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                trustManagers.init(keys);
                sTls = SSLContext.getInstance("TLS", (Provider) Class.forName("org.conscrypt.OpenSSLProvider").getConstructor().newInstance());
                sTls.init(keyManagers.getKeyManagers(), trustManagers.getTrustManagers(), null);
            } catch (GeneralSecurityException | ReflectiveOperationException | InterruptedException e) {
                throw new IOException(e);
            }
        }
        HttpsURLConnection.setDefaultSSLSocketFactory(sTls.getSocketFactory());
        return sTls;
    }

    /** Registers an endpoint; {name} in the path matches one segment, read with Call.path(name). */
    public void on(String method, String path, Endpoint endpoint) {
        List<String> names = new ArrayList<>();
        Matcher name = Pattern.compile("\\{(\\w+)}").matcher(path);
        while (name.find()) {
            names.add(name.group(1));
        }
        mEndpoints.add(new Object[]{method, Pattern.compile(path.replaceAll("\\{\\w+}", "([^/]+)")), endpoint, names});
    }

    /** Sends a sign-in code to the phone, as the SMS gateway would; returns it. */
    public synchronized String issueCode(String phone) {
        String code = String.format(Locale.US, "%06d", mRandom.nextInt(1000000));
        mCodes.put(phone, code);
        return code;
    }

    /** The account that signs in with this phone, made on first use. */
    public synchronized Account account(String phone) {
        return mAccounts.computeIfAbsent(phone, key -> new Account(++mLastUid, key));
    }

    public synchronized Account account(long uid) {
        for (Account account : mAccounts.values()) {
            if (account.uid == uid) {
                return account;
            }
        }
        return null;
    }

    public synchronized List<Account> accounts() {
        return new ArrayList<>(mAccounts.values());
    }

    /** Signs the account in: a new token for it. */
    public synchronized String signIn(Account account) {
        String token = UUID.randomUUID().toString();
        mTokens.put(token, account);
        return token;
    }

    public synchronized void registerPush(String token, String registrationId) {
        registerPush(mTokens.get(token), registrationId);
    }

    public synchronized void registerPush(Account account, String registrationId) {
        mPushRegistrations.put(account.uid, registrationId);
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
        return account(uid) != null;
    }

    /** The account's public fields with its token, as the sign-in calls answer. */
    public Map<String, Object> self(Account account) {
        Map<String, Object> self = new LinkedHashMap<>(account.profile);
        self.put("token", signIn(account));
        return self;
    }

    public static Map<String, Object> map(Object... pairs) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            map.put((String) pairs[i], pairs[i + 1]);
        }
        return map;
    }

    private void registerAccountEndpoints() {
        on("POST", "/tokens/phone", call -> {
            String phone = call.params.get("phone");
            if (phone == null || !Objects.equals(call.params.get("code"), mCodes.get(phone))) {
                throw new Refusal(400, "invalid phone or code");
            }
            mCodes.remove(phone);
            return self(account(phone));
        });
        on("DELETE", "/tokens/{token}", call -> {
            if (mTokens.remove(call.path("token")) == null) {
                throw new Refusal(401, "invalid token");
            }
            return null;
        });
        on("DELETE", "/push_reg_info", call -> {
            mPushRegistrations.remove(call.caller().uid);
            return null;
        });
        on("DELETE", "/users/{uid}", call -> {
            Account caller = call.caller();
            if (call.pathLong("uid") != caller.uid) {
                throw new Refusal(403, "not your account");
            }
            return map("success", mAccounts.values().remove(caller));
        });
        on("GET", "/versions/latest", call -> {
            Map<String, Object> version = mVersions.get(call.params.get("platform"));
            if (version == null) {
                throw new Refusal(404, "unknown platform");
            }
            Map<String, Object> info = new HashMap<>(version);
            info.put("need_upgrade", compare((String) version.get("latest"), call.params.get("version")) > 0);
            return info;
        });
    }

    @SuppressWarnings("unchecked")
    private synchronized void handle(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath();
        String query = exchange.getRequestURI().getRawQuery();
        Map<String, String> params = params(query);
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("application/json")) {
            for (Map.Entry<String, JsonElement> field : mGson.fromJson(read(exchange.getRequestBody()), JsonObject.class).entrySet()) {
                params.put(field.getKey(), field.getValue().isJsonPrimitive() ? field.getValue().getAsString() : field.getValue().toString());
            }
        } else if (!"GET".equals(method)) {
            params.putAll(params(read(exchange.getRequestBody())));
        }
        String authorization = exchange.getRequestHeaders().getFirst("Authorization");
        Account caller = authorization == null ? null : mTokens.get(authorization.replaceFirst("^Bearer ", ""));
        for (Object[] endpoint : mEndpoints) {
            Matcher matcher = ((Pattern) endpoint[1]).matcher(path);
            if (endpoint[0].equals(method) && matcher.matches()) {
                try {
                    Object body = ((Endpoint) endpoint[2]).answer(new Call(caller, authorization == null, params, matcher, (List<String>) endpoint[3]));
                    answer(exchange, body == null ? 204 : 200, body);
                } catch (Refusal refusal) {
                    answer(exchange, refusal.mStatus, map("error", refusal.getMessage()));
                }
                return;
            }
        }
        answer(exchange, 404, map("error", "no such endpoint"));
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

    static Map<String, String> params(String encoded) {
        Map<String, String> params = new HashMap<>();
        if (encoded != null && !encoded.isEmpty()) {
            for (String pair : encoded.split("&")) {
                int equals = pair.indexOf('=');
                params.put(URLDecoder.decode(equals < 0 ? pair : pair.substring(0, equals), StandardCharsets.UTF_8),
                        equals < 0 ? "" : URLDecoder.decode(pair.substring(equals + 1), StandardCharsets.UTF_8));
            }
        }
        return params;
    }

    private void answer(HttpExchange exchange, int status, Object body) throws IOException {
        if (body == null) {
            exchange.sendResponseHeaders(status, -1);
        } else {
            byte[] bytes = body instanceof byte[] ? (byte[]) body : mGson.toJson(body).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", body instanceof byte[] ? "application/octet-stream" : "application/json");
            exchange.sendResponseHeaders(status, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
        exchange.close();
    }
}
