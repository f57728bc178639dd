// Stand-in for android-youtube-player 10.x (served versions 11+ have a different API; a YouTube iframe cannot play here): a black view naming the video, with a full-screen button; its player plays nothing but follows load/play/pause and reports the states.
package com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerState;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerCallback;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerFullScreenListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.ui.PlayerUiController;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Unlike the library's view, which hosts the YouTube iframe in a WebView and plays the video, this
 * stub plays nothing: its listeners only ever get onReady, onVideoId and onStateChange, never
 * onCurrentSecond, onVideoDuration or onError.
 */
public class YouTubePlayerView extends FrameLayout implements LifecycleObserver {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final CopyOnWriteArraySet<YouTubePlayerListener> listeners = new CopyOnWriteArraySet<>();
    private final List<YouTubePlayerCallback> readyCallbacks = new ArrayList<>();
    private final CopyOnWriteArraySet<YouTubePlayerFullScreenListener> fullScreenListeners = new CopyOnWriteArraySet<>();
    private final TextView label;
    private final TextView fullScreenButton;
    private boolean fullScreen;
    private final Player player = new Player();
    private boolean ready;

    public YouTubePlayerView(Context context) {
        this(context, null);
    }

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        label = new TextView(context);
        label.setTextColor(Color.WHITE);
        label.setGravity(Gravity.CENTER);
        addView(label, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // The control bar's full-screen button: each tap enters or leaves full screen.
        fullScreenButton = new TextView(context);
        fullScreenButton.setText("Full screen");
        fullScreenButton.setTextColor(Color.WHITE);
        fullScreenButton.setPadding(16, 8, 16, 8);
        fullScreenButton.setVisibility(GONE);
        fullScreenButton.setOnClickListener(v -> {
            fullScreen = !fullScreen;
            for (YouTubePlayerFullScreenListener l : fullScreenListeners) {
                if (fullScreen) l.onYouTubePlayerEnterFullScreen();
                else l.onYouTubePlayerExitFullScreen();
            }
        });
        addView(fullScreenButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
        // The player becomes ready a moment later, as after the real player's page load.
        handler.postDelayed(() -> {
            ready = true;
            for (YouTubePlayerListener l : listeners) l.onReady(player);
            for (YouTubePlayerCallback c : readyCallbacks) c.onYouTubePlayer(player);
            readyCallbacks.clear();
        }, 1500);
    }

    /** A listener added after the player is ready still gets onReady. */
    public boolean addYouTubePlayerListener(YouTubePlayerListener listener) {
        boolean added = listeners.add(listener);
        if (added && ready) handler.post(() -> listener.onReady(player));
        return added;
    }

    public void getYouTubePlayerWhenReady(YouTubePlayerCallback callback) {
        if (ready) callback.onYouTubePlayer(player);
        else readyCallbacks.add(callback);
    }

    /** Called when the full-screen button is tapped. */
    public boolean addFullScreenListener(YouTubePlayerFullScreenListener listener) {
        return fullScreenListeners.add(listener);
    }

    public PlayerUiController getPlayerUiController() {
        return player;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop() {
        player.pause();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void release() {
        listeners.clear();
        handler.removeCallbacksAndMessages(null);
    }

    private final class Player implements YouTubePlayer, PlayerUiController {
        private String videoId;
        private PlayerState state = PlayerState.UNSTARTED;

        @Override
        public void loadVideo(String videoId, float startSeconds) {
            this.videoId = videoId;
            label.setText("YouTube video " + videoId);
            handler.post(() -> {
                for (YouTubePlayerListener l : listeners) l.onVideoId(this, videoId);
            });
            setState(PlayerState.PLAYING);
        }

        @Override
        public void play() {
            if (videoId != null) setState(PlayerState.PLAYING);
        }

        @Override
        public void pause() {
            if (state == PlayerState.PLAYING) setState(PlayerState.PAUSED);
        }

        /**
         * Playback position does not change here; the library's seekTo moves the video to the
         * given second.
         */
        @Override
        public void seekTo(float time) {
        }

        @Override
        public boolean addListener(YouTubePlayerListener listener) {
            return listeners.add(listener);
        }

        @Override
        public boolean removeListener(YouTubePlayerListener listener) {
            return listeners.remove(listener);
        }

        /**
         * No effect in this stub, unlike the library, which shows or hides its control overlay.
         */
        @Override
        public void showUi(boolean show) {
        }

        /**
         * No effect here; the library shows or hides its YouTube button.
         */
        @Override
        public void showYouTubeButton(boolean show) {
        }

        @Override
        public void showFullscreenButton(boolean show) {
            fullScreenButton.setVisibility(show ? VISIBLE : GONE);
        }

        /** States reach the listeners on the main thread after the call, as the player's web messages would. */
        private void setState(PlayerState newState) {
            state = newState;
            handler.post(() -> {
                for (YouTubePlayerListener l : listeners) l.onStateChange(this, newState);
            });
        }
    }
}
