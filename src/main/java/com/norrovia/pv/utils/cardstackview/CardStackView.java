/*
 * Routes touch input to a CardStackLayoutManager and leaves any other layout manager to plain
 * RecyclerView behaviour. Each event goes to a VelocityTracker. Once a move passes the touch slop
 * along an axis the manager accepts, the view takes the gesture and passes drag the offset from
 * the touch-down point. On up or cancel it hands the velocity to release. canScrollHorizontally
 * and canScrollVertically report the manager's drag state.
 */
package com.norrovia.pv.utils.cardstackview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView showing its items as a swipeable card stack (with a CardStackLayoutManager). A drag
 * along an axis the manager allows moves the top card; taps still reach the card. Parents (pagers,
 * lists) keep drags along the other axis.
 */
public class CardStackView extends RecyclerView {
    /**
     * Distance in pixels a finger may move before a drag starts.
     */
    private final int touchSlop;
    /**
     * Four times the platform minimum, so only brisk flicks swipe a card that has not reached the
     * threshold.
     */
    private final float minFlingVelocity;
    private VelocityTracker velocityTracker;
    private float downX;
    private float downY;
    /**
     * True from the move that started a drag until the finger lifts; reset on each touch-down.
     */
    private boolean dragging;

    public CardStackView(Context context) {
        this(context, null);
    }

    public CardStackView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CardStackView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity() * 4f;
    }

    private CardStackLayoutManager cardManager() {
        LayoutManager manager = getLayoutManager();
        // Null when another layout manager is set, which sends every override here back to
        // RecyclerView's own handling.
        return manager instanceof CardStackLayoutManager ? (CardStackLayoutManager) manager : null;
    }

    /** Swipes the top card out from code. */
    public void swipe() {
        CardStackLayoutManager manager = cardManager();
        if (manager != null) {
            manager.swipe();
        }
    }

    /** scrollTo(0, 0) brings the stack back to its first card. */
    @Override
    public void scrollTo(int x, int y) {
        CardStackLayoutManager manager = cardManager();
        // Only the exact origin is redirected; any other coordinates go to RecyclerView.
        if (manager != null && x == 0 && y == 0) {
            manager.scrollToPosition(0);
        } else {
            super.scrollTo(x, y);
        }
    }

    @Override
    public boolean canScrollHorizontally(int direction) {
        CardStackLayoutManager manager = cardManager();
        // The direction argument is ignored: a draggable stack reports it can scroll both ways on
        // that axis.
        return manager != null ? manager.canDragHorizontally() : super.canScrollHorizontally(direction);
    }

    @Override
    public boolean canScrollVertically(int direction) {
        CardStackLayoutManager manager = cardManager();
        return manager != null ? manager.canDragVertically() : super.canScrollVertically(direction);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        CardStackLayoutManager manager = cardManager();
        if (manager == null) {
            return super.onInterceptTouchEvent(e);
        }
        track(e);
        // Intercepting only once a drag starts lets the down event and small moves reach the card,
        // so taps still work.
        return startsDrag(e, manager);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        CardStackLayoutManager manager = cardManager();
        if (manager == null) {
            return super.onTouchEvent(e);
        }
        track(e);
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Returning true for the down event keeps the following events coming to this
                // view.
                return true;
            case MotionEvent.ACTION_MOVE:
                if (startsDrag(e, manager)) {
                    // Offsets are measured from the touch-down point, because drag expects total
                    // offsets.
                    manager.drag(e.getX() - downX, e.getY() - downY);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    // 1000 gives velocities in pixels per second, the unit compared with
                    // minFlingVelocity.
                    velocityTracker.computeCurrentVelocity(1000);
                    manager.release(velocityTracker.getXVelocity(), velocityTracker.getYVelocity(), minFlingVelocity);
                }
                // The tracker is released at the end of each gesture, and track obtains a new one
                // on the next event.
                velocityTracker.recycle();
                velocityTracker = null;
                return true;
            default:
                return true;
        }
    }

    private void track(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = e.getX();
            downY = e.getY();
            dragging = false;
            if (velocityTracker != null) {
                velocityTracker.recycle();
            }
            velocityTracker = VelocityTracker.obtain();
        }
        // Covers a gesture whose down event did not pass through track.
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(e);
    }

    /** True once the finger has moved past the touch slop along an axis the stack can be dragged on. */
    private boolean startsDrag(MotionEvent e, CardStackLayoutManager manager) {
        if (!dragging && e.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float dx = Math.abs(e.getX() - downX);
            float dy = Math.abs(e.getY() - downY);
            // Ties go to horizontal, matching dragDirection in the manager; example: dx 20 and dy
            // 20, both above the slop, start a horizontal drag if that axis is allowed.
            boolean horizontal = manager.canDragHorizontally() && dx > touchSlop && dx >= dy;
            boolean vertical = manager.canDragVertically() && dy > touchSlop && dy > dx;
            if (horizontal || vertical) {
                dragging = true;
                // Stops parents such as pagers from taking the rest of the gesture once the stack
                // owns it.
                getParent().requestDisallowInterceptTouchEvent(true);
            }
        }
        return dragging;
    }
}
