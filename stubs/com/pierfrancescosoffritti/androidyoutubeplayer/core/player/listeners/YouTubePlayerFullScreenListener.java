// Stand-in for android-youtube-player 10.x (served versions 11+ have a different API; a YouTube iframe cannot play here): full-screen toggles.
package com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners;

public interface YouTubePlayerFullScreenListener {
    void onYouTubePlayerEnterFullScreen();

    void onYouTubePlayerExitFullScreen();
}
