package com.evlaza.base.utils;

import android.content.Context;

import com.evlaza.model.db.game.Game;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.inject.Inject;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads a game's page into the app's files, one file per game id.
 */
public class AppPreferences {

    private final File mDir;
    private final OkHttpClient mClient;

    @Inject
    public AppPreferences(Context context, OkHttpClient client) {
        mDir = new File(context.getFilesDir(), "games");
        mClient = client;
    }

    private File file(Game game) {
        return new File(mDir, game.getId() + ".html");
    }

    public boolean isDownloaded(Game game) {
        return file(game).exists();
    }

    public void deleteGame(Game game) {
        file(game).delete();
    }

    public void downloadGame(Game game) {
        download(game, null);
    }

    /**
     * Progress runs from 0 to 99 while bytes arrive and is 100 once the file is in place. The
     * callback is called on OkHttp's threads.
     */
    public void download(Game game, DownloadCallback callback) {
        mClient.newCall(new Request.Builder().url(game.getHtml_url()).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (callback == null) {
                    return;
                }
                if (call.isCanceled()) {
                    callback.onCancel();
                } else {
                    callback.onError();
                }
            }

            @Override
            public void onResponse(Call call, Response response) {
                File target = file(game);
                File temp = new File(mDir, game.getId() + ".tmp");
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful() || body == null) {
                        throw new IOException("HTTP " + response.code());
                    }
                    mDir.mkdirs();
                    long total = body.contentLength();
                    long read = 0;
                    int progress = -1;
                    byte[] buffer = new byte[8192];
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(temp)) {
                        for (int n; (n = in.read(buffer)) != -1; ) {
                            out.write(buffer, 0, n);
                            read += n;
                            int percent = total > 0 ? (int) Math.min(99, read * 100 / total) : 0;
                            if (callback != null && percent != progress) {
                                progress = percent;
                                callback.onProgress(percent);
                            }
                        }
                    }
                    if (!temp.renameTo(target)) {
                        throw new IOException("Cannot move " + temp);
                    }
                    if (callback != null) {
                        callback.onProgress(100);
                    }
                } catch (IOException e) {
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
