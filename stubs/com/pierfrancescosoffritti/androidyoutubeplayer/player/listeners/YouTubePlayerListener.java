// Stand-in for android-youtube-player's player listener (not served): the ready callback the app uses.
package com.pierfrancescosoffritti.androidyoutubeplayer.player.listeners;

public interface YouTubePlayerListener {

    void onReady();
}
