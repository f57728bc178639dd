// Stand-in for android-youtube-player 10.x (served versions 11+ have a different API; a YouTube iframe cannot play here): the player's control overlay.
package com.pierfrancescosoffritti.androidyoutubeplayer.core.player.ui;

public interface PlayerUiController {
    void showUi(boolean show);

    void showYouTubeButton(boolean show);

    void showFullscreenButton(boolean show);
}
