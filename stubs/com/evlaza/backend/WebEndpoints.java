package com.evlaza.backend;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The backend stand-in's part for web pages and the upgrade: serves published APKs under /downloads/.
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
    }

    /** Publishes the APK as the latest Android version, downloadable from this server. */
    public void publishApk(String latest, int versionCode, byte[] apk) {
        String name = "lucky-" + latest + ".apk";
        mDownloads.put(name, apk);
        mServer.publishVersion("android", latest, versionCode, mServer.getUrl() + "downloads/" + name);
    }
}
