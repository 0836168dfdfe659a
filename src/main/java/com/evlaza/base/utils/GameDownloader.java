/*
 * Fetches a game's HTML with the injected OkHttp client and stores it as files/games/ID.html, the
 * path that gameFile, isDownloaded and deleteGame all resolve to. The body is written to ID.tmp
 * first and renamed into place, so the final name appears only after the whole body is written.
 * Results go to an optional DownloadCallback; downloadGame runs the same download with none.
 */
package com.evlaza.base.utils;

import android.content.Context;

import com.evlaza.model.db.game.Game;

import java.io.File;
import java.io.IOException;

import javax.inject.Inject;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.BufferedSink;
import okio.Okio;

/**
 * Downloads a game's page into the app's files, one file per game id.
 */
public class GameDownloader {

    private final Context mContext;
    private final File mDir;
    private final OkHttpClient mClient;

    @Inject
    public GameDownloader(Context context, OkHttpClient client) {
        mContext = context;
        mDir = new File(context.getFilesDir(), "games");
        mClient = client;
    }

    /**
     * Where a downloaded game's page is.
     */
    public static File gameFile(Context context, Game game) {
        // Builds the same path as mDir plus the id, so callers without an instance can find the
        // file.
        return new File(new File(context.getFilesDir(), "games"), game.getId() + ".html");
    }

    public boolean isDownloaded(Game game) {
        return gameFile(mContext, game).exists();
    }

    public void deleteGame(Game game) {
        gameFile(mContext, game).delete();
    }

    public void downloadGame(Game game) {
        download(game, null);
    }

    /**
     * Reports 100 once the file is in place. The callback is called on OkHttp's threads.
     */
    public void download(Game game, DownloadCallback callback) {
        // enqueue runs the call off the caller's thread; a connection or I/O failure before a
        // response arrives goes to onFailure.
        mClient.newCall(new Request.Builder().url(game.getHtml_url()).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (callback != null) {
                    callback.onError();
                }
            }

            @Override
            public void onResponse(Call call, Response response) {
                File temp = new File(mDir, game.getId() + ".tmp");
                // Try-with-resources closes the body on every path, including an HTTP error
                // status.
                try (ResponseBody body = response.body()) {
                    // A non-2xx status becomes an IOException so it shares the cleanup path of a
                    // write failure.
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    // The games directory may not exist yet on the first download.
                    mDir.mkdirs();
                    try (BufferedSink sink = Okio.buffer(Okio.sink(temp))) {
                        sink.writeAll(body.source());
                    }
                    // renameTo reports failure by returning false, so it is turned into an
                    // exception here.
                    if (!temp.renameTo(gameFile(mContext, game))) {
                        throw new IOException("Cannot move " + temp);
                    }
                    if (callback != null) {
                        callback.onProgress(100);
                    }
                } catch (IOException e) {
                    // Removes any partial temp file so a later download starts clean.
                    temp.delete();
                    if (callback != null) {
                        callback.onError();
                    }
                }
            }
        });
    }

    public interface DownloadCallback {

        void onProgress(int progress);

        void onError();

        void onCancel();
    }
}
