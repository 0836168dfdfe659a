package com.evlaza.backend;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The backend stand-in's part for web pages and the upgrade: finds the users among a caller's
 * contacts by phone number, and serves published APKs under /downloads/.
 */
public class WebEndpoints {

    private final BackendServer mServer;
    private final Map<String, byte[]> mDownloads = new ConcurrentHashMap<>();

    WebEndpoints(BackendServer server) {
        mServer = server;
        server.on("GET", "/downloads/{name}", call -> {
            byte[] file = mDownloads.get(call.path("name"));
            if (file == null) {
                throw new BackendServer.Refusal(404, "no such download");
            }
            return file;
        });
        server.on("POST", "/contacts/users", call -> {
            call.caller();
            List<String> phones = Arrays.asList(call.param("phones", "").split(","));
            List<Map<String, Object>> users = new ArrayList<>();
            for (BackendServer.Account account : server.accounts()) {
                if (phones.contains(account.phone)) {
                    users.add(BackendServer.map("phone", account.phone, "user", account.profile));
                }
            }
            return users;
        });
    }

    /** Publishes the APK as the latest Android version, downloadable from this server. */
    public void publishApk(String latest, int versionCode, byte[] apk) {
        String name = "lucky-" + latest + ".apk";
        mDownloads.put(name, apk);
        mServer.publishVersion("android", latest, versionCode, mServer.getUrl() + "downloads/" + name);
    }
}
