/*
 * Turns a RecyclerView into a stack of cards that are swiped away one at a time. onLayoutChildren
 * lays out at most three items starting at topPosition, bottom-most first. applyTransforms then
 * scales and offsets them from the drag offsets dragX and dragY. CardStackView calls
 * canDragHorizontally, canDragVertically, drag and release. release and swipe lead to swipeOut,
 * which animates the card off screen and, when the animation ends, advances topPosition and
 * requests a new layout. While the single ValueAnimator in animator runs, canDragManually and
 * swipe refuse to start anything new.
 */
package com.norrovia.pv.utils.cardstackview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Lays the adapter items out as a stack: the card at topPosition on top, the next ones behind it,
 * smaller and shifted towards stackFrom. CardStackView feeds it drags; a card released beyond
 * swipeThreshold (or flung) in one of the allowed directions flies out, the next card comes to
 * the top and the listener hears onCardDisappeared, onCardSwiped and onCardAppeared. A shorter drag
 * returns the card (onCardCanceled). swipe() does the same from code.
 */
public class CardStackLayoutManager extends RecyclerView.LayoutManager {
    /**
     * Number of items laid out at once: the top card and two below it. It also caps the depth used
     * for scaling and offsets.
     */
    private static final int VISIBLE_COUNT = 3;
    /**
     * Length of both the fly-out and the return animation.
     */
    private static final long SWIPE_DURATION_MS = 250;

    private final Context context;
    private final CardStackListener listener;
    private StackFrom stackFrom = StackFrom.None;
    private float translationInterval = 8f;
    private float scaleInterval = 0.95f;
    private float swipeThreshold = 0.3f;
    private float maxDegree = 20f;
    /**
     * Directions in which a release may swipe the card; swipe() uses the first entry.
     */
    private List<Direction> directions = Direction.HORIZONTAL;
    private boolean canScrollHorizontal = true;
    private boolean canScrollVertical = true;
    private SwipeableMethod swipeableMethod = SwipeableMethod.AutomaticAndManual;
    private Interpolator overlayInterpolator = new LinearInterpolator();
    /** Set it to have the top card announced again (onCardAppeared) at the next layout. */
    public boolean isAttach;

    private RecyclerView recyclerView;
    /**
     * Adapter position of the card on top; items before it have left the stack and are not laid
     * out.
     */
    private int topPosition;
    /**
     * Last position reported through onCardAppeared, so a relayout with the same top card does not
     * report it again.
     */
    private int announcedPosition = RecyclerView.NO_POSITION;
    /**
     * Current offset of the top card in pixels, set by a drag or an animation and read by
     * applyTransforms.
     */
    private float dragX;
    private float dragY;
    /**
     * Running animation, or null; it is cleared in onAnimationEnd, which also fires after a
     * cancel.
     */
    private ValueAnimator animator;

    public CardStackLayoutManager(Context context, CardStackListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void setStackFrom(StackFrom stackFrom) {
        this.stackFrom = stackFrom;
    }

    /** Offset in dp between stacked cards. */
    public void setTranslationInterval(float translationInterval) {
        this.translationInterval = translationInterval;
    }

    /** Scale of each card relative to the one above it. */
    public void setScaleInterval(float scaleInterval) {
        this.scaleInterval = scaleInterval;
    }

    /** Drag distance, as a fraction of the card width or height, that swipes the card. */
    public void setSwipeThreshold(float swipeThreshold) {
        this.swipeThreshold = swipeThreshold;
    }

    public void setMaxDegree(float maxDegree) {
        this.maxDegree = maxDegree;
    }

    public void setDirections(List<Direction> directions) {
        this.directions = directions;
    }

    public void setCanScrollHorizontal(boolean canScrollHorizontal) {
        this.canScrollHorizontal = canScrollHorizontal;
    }

    public void setCanScrollVertical(boolean canScrollVertical) {
        this.canScrollVertical = canScrollVertical;
    }

    public void setSwipeableMethod(SwipeableMethod swipeableMethod) {
        this.swipeableMethod = swipeableMethod;
    }

    /** Kept for card overlays; the stack draws none. */
    public void setOverlayInterpolator(Interpolator overlayInterpolator) {
        this.overlayInterpolator = overlayInterpolator;
    }

    public int getTopPosition() {
        return topPosition;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        recyclerView = view;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Every layout rebuilds the stack, so all views go to scrap first and getViewForPosition
        // can hand them back for positions still shown.
        detachAndScrapAttachedViews(recycler);
        int count = state.getItemCount();
        // Example: topPosition 4 with 6 items gives last 5, so only two cards. When topPosition is
        // at or past count, last falls below topPosition and the loop adds nothing.
        int last = Math.min(topPosition + VISIBLE_COUNT, count) - 1;
        // Bottom card first, so the top card is drawn last.
        for (int position = last; position >= topPosition; position--) {
            View child = recycler.getViewForPosition(position);
            addView(child);
            measureChildWithMargins(child, 0, 0);
            // Each card fills the padded area; the stacked look comes only from the transforms.
            layoutDecoratedWithMargins(child, getPaddingLeft(), getPaddingTop(),
                    getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
        }
        // Applied after all children are added, because each transform depends on the child's
        // position relative to topPosition.
        applyTransforms();
        // The check against count keeps an empty or used-up stack from reporting a card.
        if (topPosition < count && (topPosition != announcedPosition || isAttach)) {
            announcedPosition = topPosition;
            isAttach = false;
            final int position = topPosition;
            final View top = findViewByPosition(position);
            // Posted so the listener runs after layout has finished; top and position are captured
            // now because topPosition may change before it runs.
            post(() -> listener.onCardAppeared(top, position));
        }
    }

    @Override
    public void scrollToPosition(int position) {
        // Out-of-range positions are ignored, so scrollToPosition(0) on an empty adapter does
        // nothing.
        if (position < 0 || position >= getItemCount()) {
            return;
        }
        // Cancelling first stops a running swipe's end action from advancing topPosition past the
        // new position, because that action is skipped on cancel.
        cancelAnimation();
        topPosition = position;
        dragX = 0;
        dragY = 0;
        requestLayout();
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        // Only a step of exactly one card is animated as a swipe; any other target jumps straight
        // there.
        if (position == topPosition + 1) {
            swipe();
        } else {
            scrollToPosition(position);
        }
    }

    /** Swipes the top card out in the first allowed direction, if swiping from code is allowed. */
    public void swipe() {
        // Nothing happens while an animation runs, when the stack is used up or when no direction
        // is allowed.
        if (!swipeableMethod.canSwipeAutomatically() || animator != null || topPosition >= getItemCount() || directions.isEmpty()) {
            return;
        }
        swipeOut(directions.get(0));
    }

    boolean canDragManually() {
        return swipeableMethod.canSwipeManually() && animator == null && topPosition < getItemCount();
    }

    boolean canDragHorizontally() {
        return canScrollHorizontal && canDragManually();
    }

    boolean canDragVertically() {
        return canScrollVertical && canDragManually();
    }

    /** Moves the top card by the drag so far. */
    void drag(float dx, float dy) {
        // dx and dy are totals since touch-down, not increments, so the card follows the finger
        // directly; a disabled axis stays at zero.
        dragX = canScrollHorizontal ? dx : 0;
        dragY = canScrollVertical ? dy : 0;
        applyTransforms();
        listener.onCardDragging(dragDirection(), dragRatio());
    }

    /** Ends a drag: swipes the card when it went far or fast enough in an allowed direction. */
    void release(float velocityX, float velocityY, float minFlingVelocity) {
        Direction direction = dragDirection();
        // The fling test uses only the dominant drag axis. The velocity must point the same way as
        // the drag, so flicking back towards the start does not swipe.
        boolean fling = Math.abs(dragX) >= Math.abs(dragY)
                ? Math.abs(velocityX) > minFlingVelocity && Math.signum(velocityX) == Math.signum(dragX)
                : Math.abs(velocityY) > minFlingVelocity && Math.signum(velocityY) == Math.signum(dragY);
        // Example: width 1000, threshold 0.3 and dragX -350 give Left with ratio 0.35, which
        // swipes if Left is allowed; dragX -200 with a slow finger returns the card.
        if (directions.contains(direction) && (dragRatio() >= swipeThreshold || fling)) {
            swipeOut(direction);
        } else {
            // Animates back to the origin; onCardCanceled fires only if the return is not itself
            // cancelled.
            animateDrag(0, 0, () -> listener.onCardCanceled());
        }
    }

    private void swipeOut(final Direction direction) {
        final int position = topPosition;
        View top = findViewByPosition(position);
        // Reported before the animation starts, while the card is still the top one.
        listener.onCardDisappeared(top, position);
        // The card moves twice the width or height away along the swipe axis and keeps its current
        // offset on the other axis.
        float endX = direction == Direction.Left ? -2 * getWidth() : direction == Direction.Right ? 2 * getWidth() : dragX;
        float endY = direction == Direction.Top ? -2 * getHeight() : direction == Direction.Bottom ? 2 * getHeight() : dragY;
        animateDrag(endX, endY, () -> {
            // Uses the captured position rather than topPosition, so the stack advances exactly
            // one past the swiped card.
            topPosition = position + 1;
            dragX = 0;
            dragY = 0;
            listener.onCardSwiped(direction);
            // The new layout places the next cards and announces the new top card through
            // onCardAppeared.
            requestLayout();
        });
    }

    private void animateDrag(final float endX, final float endY, final Runnable onEnd) {
        final float startX = dragX;
        final float startY = dragY;
        // The fraction blends linearly from the current offset to the target; getAnimatedFraction
        // already includes the animator's interpolation.
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(SWIPE_DURATION_MS);
        animator.addUpdateListener(animation -> {
            float f = animation.getAnimatedFraction();
            dragX = startX + (endX - startX) * f;
            dragY = startY + (endY - startY) * f;
            applyTransforms();
        });
        animator.addListener(new AnimatorListenerAdapter() {
            // Per-animation flag: onAnimationEnd also follows a cancel, and this flag keeps the
            // end action from running in that case.
            private boolean canceled;

            @Override
            public void onAnimationCancel(Animator animation) {
                canceled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Cleared on both end and cancel, so drags and swipes are allowed again.
                animator = null;
                if (!canceled) {
                    onEnd.run();
                }
            }
        });
        animator.start();
    }

    private void cancelAnimation() {
        if (animator != null) {
            animator.cancel();
        }
    }

    private Direction dragDirection() {
        // Ties go to the horizontal axis, and a zero offset counts as Right.
        if (Math.abs(dragX) >= Math.abs(dragY)) {
            return dragX < 0 ? Direction.Left : Direction.Right;
        }
        return dragY < 0 ? Direction.Top : Direction.Bottom;
    }

    private float dragRatio() {
        // A zero-size layout gives ratio 0 instead of dividing by zero.
        float rx = getWidth() == 0 ? 0 : Math.abs(dragX) / getWidth();
        float ry = getHeight() == 0 ? 0 : Math.abs(dragY) / getHeight();
        // Example: dragX 300 on width 1000 and dragY 100 on height 800 give max(0.3, 0.125) = 0.3.
        return Math.max(rx, ry);
    }

    /** Places the dragged top card and lets the cards below move up as it leaves. */
    private void applyTransforms() {
        // progress reaches 1 when the drag reaches the swipe threshold; the 0.01 floor avoids
        // dividing by zero for a threshold of 0.
        float progress = Math.min(1f, dragRatio() / Math.max(swipeThreshold, 0.01f));
        // The interval is stored in dp and converted to pixels with the screen density.
        float intervalPx = translationInterval * context.getResources().getDisplayMetrics().density;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // index is 0 for the top card and 1 or 2 for the cards below.
            int index = getPosition(child) - topPosition;
            if (index == 0) {
                child.setTranslationX(dragX);
                child.setTranslationY(dragY);
                child.setScaleX(1f);
                child.setScaleY(1f);
                // Rotation grows with horizontal drag and is clamped to maxDegree once the card
                // has moved a full width; example: 20 degrees and dragX 250 of 1000 give 5
                // degrees.
                child.setRotation(getWidth() == 0 ? 0 : maxDegree * Math.max(-1f, Math.min(1f, dragX / getWidth())));
            } else {
                // As the top card is dragged, the cards below move up one step. Example:
                // scaleInterval 0.95 and progress 0.5 give the second card depth 0.5 and scale
                // 0.975.
                float depth = Math.min(index - progress, VISIBLE_COUNT - 1);
                float scale = 1f - depth * (1f - scaleInterval);
                child.setScaleX(scale);
                child.setScaleY(scale);
                child.setRotation(0);
                // With StackFrom.None the cards below are only scaled, not shifted.
                child.setTranslationX(stackFrom == StackFrom.Right ? depth * intervalPx : 0);
                child.setTranslationY(stackFrom == StackFrom.Bottom ? depth * intervalPx : 0);
            }
        }
    }

    private void post(Runnable runnable) {
        // Without an attached RecyclerView, the callback runs at once, during layout.
        if (recyclerView != null) {
            recyclerView.post(runnable);
        } else {
            runnable.run();
        }
    }
}
