// Stand-in for android-youtube-player's UI controller (not served): the buttons the app hides.
package com.pierfrancescosoffritti.androidyoutubeplayer.ui;

public interface PlayerUIController {

    void showFullscreenButton(boolean show);

    void showYouTubeButton(boolean show);

    void showMenuButton(boolean show);
}
