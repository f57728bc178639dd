// Stand-in for the Vuukle comments SDK (not served): scroll and touch callbacks of the comments view.
package com.vuukle.sdk.listeners;

import android.view.MotionEvent;

import com.vuukle.sdk.widget.VuukleView;

public interface VuukleViewEventListener {
    void onScrollChange(VuukleView view, int scrollX, int scrollY, int oldScrollX, int oldScrollY);

    void onOverScroll(VuukleView view, int scrollX, int scrollY, boolean clampedX, boolean clampedY);

    void onTouch(VuukleView view, MotionEvent event);
}
