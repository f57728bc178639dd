// Stand-in for PullBackLayout (not served): a frame whose content can be dragged down; far enough completes the pull, otherwise it springs back.
package ooo.oxo.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * A pull needs a downward move beyond the touch slop that is larger than the sideways move. After
 * that, every move shifts all children down and reports the distance as a share of the height. A
 * release past a quarter of the height completes the pull, so on a 1000-pixel layout 300 pixels
 * down completes it and 200 springs back.
 */
public class PullBackLayout extends FrameLayout {
    private final int touchSlop;
    private Callback callback;
    private float downX;
    private float downY;
    private boolean pulling;

    public PullBackLayout(Context context) {
        this(context, null);
    }

    public PullBackLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            down(ev);
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            checkPullStart(ev);
        }
        return pulling;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            down(ev);
            return true;
        }
        if (!pulling) {
            if (action == MotionEvent.ACTION_MOVE) checkPullStart(ev);
            return true;
        }
        float dy = Math.max(0, ev.getY() - downY);
        float progress = getHeight() == 0 ? 0 : Math.min(1f, dy / getHeight());
        if (action == MotionEvent.ACTION_MOVE) {
            setContentOffset(dy);
            if (callback != null) callback.onPull(progress);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            pulling = false;
            if (action == MotionEvent.ACTION_UP && progress > 0.25f) {
                if (callback != null) callback.onPullComplete();
            } else {
                springBack();
                if (callback != null) callback.onPullCancel();
            }
        }
        return true;
    }

    private void down(MotionEvent ev) {
        downX = ev.getX();
        downY = ev.getY();
        pulling = false;
    }

    /** A mostly downward drag, while the content cannot scroll further up, starts the pull. */
    private void checkPullStart(MotionEvent ev) {
        float dy = ev.getY() - downY;
        if (!pulling && dy > touchSlop && dy > Math.abs(ev.getX() - downX) && !canChildScrollUp()) {
            pulling = true;
            if (callback != null) callback.onPullStart();
        }
    }

    private boolean canChildScrollUp() {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i).canScrollVertically(-1)) return true;
        }
        return false;
    }

    private void setContentOffset(float dy) {
        for (int i = 0; i < getChildCount(); i++) getChildAt(i).setTranslationY(dy);
    }

    private void springBack() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.animate().translationY(0).start();
        }
    }

    public interface Callback {
        void onPullStart();

        void onPull(float progress);

        void onPullCancel();

        void onPullComplete();
    }
}
