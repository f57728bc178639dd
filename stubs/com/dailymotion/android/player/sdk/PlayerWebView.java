// Stand-in for the Dailymotion player SDK (not served): a black player view that plays nothing but follows load/play/pause and reports their events.
package com.dailymotion.android.player.sdk;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.webkit.WebView;

import com.dailymotion.android.player.sdk.events.PlayerEvent;

public class PlayerWebView extends WebView {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private EventListener eventListener;
    private boolean playing;
    private long positionMs;
    private long playingSince;

    public PlayerWebView(Context context) {
        this(context, null);
    }

    public PlayerWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
    }

    public void setEventListener(EventListener listener) {
        eventListener = listener;
    }

    /** Loads and autoplays, like the real player: "video_start" follows. */
    public void load(String videoId) {
        playing = false;
        positionMs = 0;
        send("apiready");
        play();
        send("video_start");
    }

    public void play() {
        if (playing) return;
        playing = true;
        playingSince = SystemClock.uptimeMillis();
        send("play");
    }

    public void pause() {
        if (!playing) return;
        positionMs = getPosition();
        playing = false;
        send("pause");
    }

    /** Position in seconds, as the real player's seek takes it; getPosition reports milliseconds. */
    public void seek(double seconds) {
        this.positionMs = (long) (seconds * 1000);
        playingSince = SystemClock.uptimeMillis();
        send("seeked");
    }

    /** Playback position in milliseconds. */
    public long getPosition() {
        return playing ? positionMs + SystemClock.uptimeMillis() - playingSince : positionMs;
    }

    public void showControls(boolean show) {
    }

    public void release() {
        playing = false;
        eventListener = null;
        handler.removeCallbacksAndMessages(null);
    }

    /** Events reach the listener on the main thread after the call, as the player's web messages would. */
    private void send(String name) {
        handler.post(() -> {
            if (eventListener != null) eventListener.onEventReceived(new PlayerEvent(name));
        });
    }

    public interface EventListener {
        void onEventReceived(PlayerEvent event);
    }
}
