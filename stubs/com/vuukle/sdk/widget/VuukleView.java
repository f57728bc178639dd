// Stand-in for the Vuukle comments SDK (not served): the comments view, a frame around a WebView.
package com.vuukle.sdk.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.vuukle.sdk.listeners.VuukleViewEventListener;

public class VuukleView extends FrameLayout {
    public WebView webView;
    private VuukleViewEventListener listener;

    public VuukleView(Context context) {
        this(context, null);
    }

    @SuppressLint("ClickableViewAccessibility")
    public VuukleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        webView = new WebView(context) {
            @Override
            protected void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
                super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);
                if (listener != null) listener.onOverScroll(VuukleView.this, scrollX, scrollY, clampedX, clampedY);
            }
        };
        addView(webView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        webView.setOnScrollChangeListener((v, x, y, oldX, oldY) -> {
            if (listener != null) listener.onScrollChange(VuukleView.this, x, y, oldX, oldY);
        });
        webView.setOnTouchListener((v, event) -> {
            if (listener != null) listener.onTouch(VuukleView.this, event);
            return false;
        });
    }

    public void setVuukleViewEventListener(VuukleViewEventListener listener) {
        this.listener = listener;
    }
}
