// Stand-in for the android-youtube-player view of the old `player` package (that library is not served): no web player; the view shows the video id it plays, and reports ready to the listeners the app adds.
package com.pierfrancescosoffritti.androidyoutubeplayer.player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.pierfrancescosoffritti.androidyoutubeplayer.player.listeners.YouTubePlayerInitListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.player.listeners.YouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.ui.PlayerUIController;

import java.util.ArrayList;
import java.util.List;

public class YouTubePlayerView extends FrameLayout {

    private final TextView mScreen;
    private final List<YouTubePlayerListener> mListeners = new ArrayList<>();
    private String mVideoId;
    private boolean mReleased;

    /** This view draws no controls, so there are none to hide. */
    private final PlayerUIController mUIController = new PlayerUIController() {
        @Override
        public void showFullscreenButton(boolean show) {
        }

        @Override
        public void showYouTubeButton(boolean show) {
        }

        @Override
        public void showMenuButton(boolean show) {
        }
    };

    private final YouTubePlayer mPlayer = new YouTubePlayer() {
        @Override
        public boolean addListener(YouTubePlayerListener listener) {
            return mListeners.add(listener);
        }

        @Override
        public void loadVideo(String videoId, float startSeconds) {
            mVideoId = videoId;
            play();
        }

        @Override
        public void play() {
            show("▶ ");
        }

        @Override
        public void pause() {
            show("❚❚ ");
        }
    };

    public YouTubePlayerView(Context context) {
        this(context, null);
    }

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mScreen = new TextView(context);
        addView(mScreen);
    }

    public PlayerUIController getPlayerUIController() {
        return mUIController;
    }

    /** The player is ready on the next frame, and its listeners hear so on the one after. */
    public void initialize(YouTubePlayerInitListener initListener, boolean handleNetworkEvents) {
        post(() -> {
            initListener.onInitSuccess(mPlayer);
            post(() -> {
                for (YouTubePlayerListener listener : new ArrayList<>(mListeners)) {
                    listener.onReady();
                }
            });
        });
    }

    public void release() {
        mReleased = true;
        mListeners.clear();
        mScreen.setText("");
    }

    private void show(String state) {
        if (!mReleased && mVideoId != null) {
            mScreen.setText(state + mVideoId);
        }
    }
}
