/*
 * Turns a container's touch stream into zoom, pan and drag-to-dismiss changes on an ImageView. The
 * container's touch listener feeds every event to a ScaleGestureDetector and a GestureDetector.
 * These call zoomTo and panBy while the image is zoomed, or move it vertically at 1x. On release,
 * the listener chooses between dismiss and restore. The callbacks and the listener share scale,
 * dragging and flung. The OnViewTranslateListener hears the start, progress, dismiss, restore and
 * single taps.
 */
package com.norrovia.pv.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * Zoom for an ImageView inside its container: pinch or double-tap to zoom (1x to 5x, double tap
 * toggles 2.5x at the tap point), drag to pan while zoomed. At 1x a vertical drag moves the image;
 * released beyond a quarter of the container height (or flung) it is dismissed, otherwise restored.
 * A single tap is reported as a click.
 */
public class Loupe {
    private static final float MAX_ZOOM = 5f;
    private static final float DOUBLE_TAP_ZOOM = 2.5f;
    private static final long ANIMATION_MS = 250;

    private final ImageView imageView;
    private final ViewGroup container;
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;
    private final float flingVelocity;
    private OnViewTranslateListener onViewTranslateListener;
    /**
     * Current zoom, kept within 1..5 by zoomTo; above 1, gestures pan instead of dragging.
     */
    private float scale = 1f;
    private boolean dragging;
    /**
     * Set by onFling during a drag and cleared on each new down.
     */
    private boolean flung;

    public Loupe(ImageView imageView, ViewGroup container) {
        this.imageView = imageView;
        this.container = container;
        // Ten times the platform's minimum fling speed, so only a fast flick counts.
        flingVelocity = ViewConfiguration.get(container.getContext()).getScaledMinimumFlingVelocity() * 10f;
        scaleDetector = new ScaleGestureDetector(container.getContext(), new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // The factor is relative to the previous scale event, so it multiplies the current
                // scale.
                zoomTo(scale * detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        gestureDetector = new GestureDetector(container.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Claiming the down lets the detector follow the gesture through to taps, scrolls
                // and flings.
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // Fires only after a double tap has been ruled out.
                if (onViewTranslateListener != null) {
                    onViewTranslateListener.onClick(Loupe.this.imageView);
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // Any zoom above 1x returns to 1x; at 1x it zooms to 2.5x around the tap.
                zoomTo(scale > 1f ? 1f : DOUBLE_TAP_ZOOM, e.getX(), e.getY());
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // Moves during a pinch or with several fingers are ignored.
                if (scaleDetector.isInProgress() || e2.getPointerCount() > 1) {
                    return false;
                }
                if (scale > 1f) {
                    // The distance is the previous position minus the current one, so it is
                    // negated to follow the finger.
                    panBy(-distanceX, -distanceY);
                } else {
                    // The direction is decided once per drag from the down event. Vertical
                    // movement must strictly exceed horizontal, so a 30 by 30 move stays with the
                    // parent.
                    if (!dragging) {
                        // Horizontal moves stay with the parent (a pager swipes to the next photo).
                        if (e1 == null || Math.abs(e2.getY() - e1.getY()) <= Math.abs(e2.getX() - e1.getX())) {
                            return false;
                        }
                        dragging = true;
                        if (onViewTranslateListener != null) {
                            onViewTranslateListener.onStart(Loupe.this.imageView);
                        }
                    }
                    float y = Loupe.this.imageView.getTranslationY() - distanceY;
                    Loupe.this.imageView.setTranslationY(y);
                    if (onViewTranslateListener != null) {
                        // Progress relative to the dismiss distance: in an 800 px container, 100
                        // px gives 0.5, and past the threshold the value exceeds 1.
                        onViewTranslateListener.onViewTranslate(Loupe.this.imageView, Math.abs(y) / dismissDistance());
                    }
                }
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // Counts only during a vertical drag, with vertical speed more than twice the
                // horizontal and above flingVelocity.
                flung = dragging && Math.abs(velocityY) > Math.abs(velocityX) * 2 && Math.abs(velocityY) > flingVelocity;
                return flung;
            }
        });
        container.setOnTouchListener((v, event) -> {
            int action = event.getActionMasked();
            if (action == MotionEvent.ACTION_DOWN) {
                // Reset for each gesture, so a fling from an earlier drag cannot dismiss.
                flung = false;
            }
            // The scale detector sees each event first, so onScroll can tell that a pinch is in
            // progress.
            scaleDetector.onTouchEvent(event);
            gestureDetector.onTouchEvent(event);
            // While zoomed or moving the image, a pager around the container must not take the gesture.
            v.getParent().requestDisallowInterceptTouchEvent(scale > 1f || dragging);
            if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && dragging) {
                dragging = false;
                // A cancel always restores; an up dismisses after a fling or once the image is
                // past the quarter-height distance.
                if (action == MotionEvent.ACTION_UP && (flung || Math.abs(imageView.getTranslationY()) > dismissDistance())) {
                    dismiss();
                } else {
                    restore();
                }
            }
            return true;
        });
    }

    public void setOnViewTranslateListener(OnViewTranslateListener listener) {
        this.onViewTranslateListener = listener;
    }

    private float dismissDistance() {
        // At least 1 px, so progress never divides by zero before layout.
        return Math.max(1, container.getHeight()) / 4f;
    }

    /** Scales around (focusX, focusY) of the container, keeping that point still. */
    private void zoomTo(float newScale, float focusX, float focusY) {
        newScale = Math.max(1f, Math.min(MAX_ZOOM, newScale));
        // The pivot is the view's centre in container coordinates, which is where the default
        // scale pivot sits.
        float pivotX = imageView.getLeft() + imageView.getWidth() / 2f + imageView.getTranslationX();
        float pivotY = imageView.getTop() + imageView.getHeight() / 2f + imageView.getTranslationY();
        float factor = newScale / scale;
        scale = newScale;
        imageView.setScaleX(scale);
        imageView.setScaleY(scale);
        // Shifts by the focus offset times the growth, keeping the focus still. For example,
        // centre x 500, focus 300 and factor 2 give +200, because that point would otherwise land
        // 400 px left of centre. panBy then clamps, and at 1x the limit is 0, so the image
        // recentres.
        panBy((pivotX - focusX) * (factor - 1), (pivotY - focusY) * (factor - 1));
    }

    /** Moves the zoomed image, keeping its scaled edges outside the view bounds. */
    private void panBy(float dx, float dy) {
        // The limit is half the extra size: width 1000 at scale 3 allows 1000 px either way.
        float maxX = imageView.getWidth() * (scale - 1) / 2f;
        float maxY = imageView.getHeight() * (scale - 1) / 2f;
        imageView.setTranslationX(Math.max(-maxX, Math.min(maxX, imageView.getTranslationX() + dx)));
        imageView.setTranslationY(Math.max(-maxY, Math.min(maxY, imageView.getTranslationY() + dy)));
    }

    private void dismiss() {
        float target = imageView.getTranslationY() < 0 ? -container.getHeight() : container.getHeight();
        imageView.animate().translationY(target).setDuration(ANIMATION_MS).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The animator keeps its listener across animate() calls, so it is cleared before
                // the dismiss is reported.
                imageView.animate().setListener(null);
                if (onViewTranslateListener != null) {
                    onViewTranslateListener.onDismiss(imageView);
                }
            }
        }).start();
    }

    private void restore() {
        if (onViewTranslateListener != null) {
            onViewTranslateListener.onRestore(imageView);
        }
        // The listener is cleared so that a leftover dismiss listener does not fire when this
        // animation ends.
        imageView.animate().translationY(0).setDuration(ANIMATION_MS).setListener(null).start();
    }

    public interface OnViewTranslateListener {
        void onStart(ImageView view);

        void onViewTranslate(ImageView view, float amount);

        void onDismiss(ImageView view);

        void onRestore(ImageView view);

        void onClick(ImageView view);
    }
}
