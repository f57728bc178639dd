/*
 * Lets the user drag a child of this frame straight down and reports the pull to a Callback.
 * onInterceptTouchEvent records the down point and hands events to a ViewDragHelper. Its
 * DragCallback refuses capture while the touched content can still scroll up, pins the child
 * horizontally and keeps it at or below its starting top. Moves fire onPullStart once and then
 * onPull. The release either completes the pull or settles the child back, and computeScroll runs
 * that settle animation.
 */
package com.norrovia.pv.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

/**
 * Pull-to-dismiss frame: while enabled, the user can drag its content down (when nothing under the
 * finger can scroll up). Released far enough (a third of the height, a sixth on a fling) the pull
 * completes; otherwise the content slides back. Progress is reported as top / height.
 */
public class CustomPullBackLayout extends FrameLayout {
    private final ViewDragHelper dragger;
    private final int minimumFlingVelocity;
    private Callback callback;
    /**
     * When false, nothing is intercepted, touches fall through to FrameLayout's own handling and
     * tryCaptureView refuses every child.
     */
    private boolean enable = true;
    /**
     * Down point in this layout's coordinates; tryCaptureView reads it to test what lies under the
     * finger.
     */
    private float downX;
    private float downY;
    /**
     * Child position at capture; clamping, progress and the settle-back all measure from it.
     */
    private int originLeft;
    private int originTop;
    /**
     * Set on the first move while dragging, so onPullStart fires once per gesture; onViewReleased
     * clears it.
     */
    private boolean pulling;

    public CustomPullBackLayout(Context context) {
        this(context, null);
    }

    public CustomPullBackLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomPullBackLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // A sensitivity of 1/8 makes ViewDragHelper's touch slop eight times larger, so a pull is
        // captured only after a clear move.
        dragger = ViewDragHelper.create(this, 1f / 8f, new DragCallback());
        // A release faster than this counts as a fling, which halves the distance needed to
        // complete.
        minimumFlingVelocity = ViewConfiguration.get(context).getScaledMinimumFlingVelocity();
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!enable) {
            return false;
        }
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // Saved ahead of shouldInterceptTouchEvent, since capture can be attempted while this
            // same event stream is processed.
            downX = ev.getX();
            downY = ev.getY();
        }
        return dragger.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!enable) {
            return super.onTouchEvent(ev);
        }
        dragger.processTouchEvent(ev);
        // Returning true keeps the rest of the gesture coming here, so the helper sees every move
        // and the release.
        return true;
    }

    @Override
    public void computeScroll() {
        // Advances the settle started in onViewReleased one frame at a time until the child is
        // back in place.
        if (dragger.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    /** Whether view, or a descendant under (x, y) in view's coordinates, can still scroll up. */
    private static boolean canScrollUp(View view, float x, float y) {
        if (view.canScrollVertically(-1)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Children are checked from last to first, topmost drawn first, with (x, y) moved into
            // each child's coordinates. For example, x 100 with scrollX 0 and child left 40 gives
            // cx 60.
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View child = group.getChildAt(i);
                float cx = x + view.getScrollX() - child.getLeft();
                float cy = y + view.getScrollY() - child.getTop();
                if (child.getVisibility() == VISIBLE && cx >= 0 && cy >= 0 && cx < child.getWidth() && cy < child.getHeight()
                        && canScrollUp(child, cx, cy)) {
                    return true;
                }
            }
        }
        return false;
    }

    private class DragCallback extends ViewDragHelper.Callback {
        @Override
        public boolean tryCaptureView(@NonNull View child, int pointerId) {
            // The down point is converted to the child's coordinates first, so a list that is not
            // at its top keeps the gesture.
            return enable && !canScrollUp(child, downX - child.getLeft(), downY - child.getTop());
        }

        @Override
        public int clampViewPositionHorizontal(@NonNull View child, int left, int dx) {
            return originLeft;
        }

        @Override
        public int clampViewPositionVertical(@NonNull View child, int top, int dy) {
            // A top above originTop is clamped back to it, so only downward moves are allowed.
            return Math.max(originTop, top);
        }

        @Override
        public int getViewVerticalDragRange(@NonNull View child) {
            // A nonzero vertical range lets the helper pass its vertical slop test, even over
            // clickable children.
            return getHeight();
        }

        @Override
        public void onViewCaptured(@NonNull View capturedChild, int activePointerId) {
            originLeft = capturedChild.getLeft();
            originTop = capturedChild.getTop();
        }

        @Override
        public void onViewPositionChanged(@NonNull View changedView, int left, int top, int dx, int dy) {
            // The drag-state check keeps settle moves after a cancel from starting a new pull.
            if (!pulling && dragger.getViewDragState() == ViewDragHelper.STATE_DRAGGING) {
                pulling = true;
                if (callback != null) {
                    callback.onPullStart();
                }
            }
            if (callback != null && getHeight() > 0) {
                // For example, a child 200 px below its start in an 800 px layout reports 0.25.
                // The height check avoids dividing by zero before layout.
                callback.onPull((float) (top - originTop) / getHeight());
            }
        }

        @Override
        public void onViewReleased(@NonNull View releasedChild, float xvel, float yvel) {
            // Only a downward fling (positive yvel) lowers the threshold: a 900 px layout needs
            // 150 px after a fling, otherwise 300 px.
            int slop = yvel > minimumFlingVelocity ? getHeight() / 6 : getHeight() / 3;
            boolean pulled = pulling;
            pulling = false;
            if (!pulled) {
                return;
            }
            if (releasedChild.getTop() - originTop > slop) {
                // On completion the child stays where it was released; nothing here moves it back.
                if (callback != null) {
                    callback.onPullComplete();
                }
            } else {
                if (callback != null) {
                    callback.onPullCancel();
                }
                // Starts the slide back; computeScroll continues it, and invalidate gets the first
                // frame drawn.
                dragger.settleCapturedViewAt(originLeft, originTop);
                invalidate();
            }
        }
    }

    public interface Callback {
        void onPullStart();

        void onPull(float progress);

        void onPullCancel();

        void onPullComplete();
    }
}
