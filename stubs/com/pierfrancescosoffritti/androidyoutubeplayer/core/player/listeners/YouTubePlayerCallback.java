// Stand-in for android-youtube-player 10.x (served versions 11+ have a different API; a YouTube iframe cannot play here): receives the player once it is ready.
package com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;

/** Java callers override onYouTubePlayer, Kotlin callers onYouTubePlayerReady; the view calls onYouTubePlayer. */
public interface YouTubePlayerCallback {
    default void onYouTubePlayer(YouTubePlayer youTubePlayer) {
        onYouTubePlayerReady(youTubePlayer);
    }

    default void onYouTubePlayerReady(YouTubePlayer youTubePlayer) {
    }
}
