// Stand-in for DiscreteScrollView (not served): a RecyclerView that snaps one item to the centre and reports scroll progress between items.
package com.yarolegovich.discretescrollview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.yarolegovich.discretescrollview.transform.DiscreteScrollItemTransformer;

import java.util.ArrayList;
import java.util.List;

public class DiscreteScrollView extends RecyclerView {
    private final LinearLayoutManager layoutManager;
    private final PagerSnapHelper snapHelper = new PagerSnapHelper();
    private final List<ScrollStateChangeListener<ViewHolder>> stateListeners = new ArrayList<>();
    private final List<ScrollListener<ViewHolder>> scrollListeners = new ArrayList<>();
    private DSVOrientation orientation = DSVOrientation.HORIZONTAL;
    private DiscreteScrollItemTransformer transformer;
    private int currentPosition = NO_POSITION;

    public DiscreteScrollView(Context context) {
        this(context, null);
    }

    public DiscreteScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A LinearLayoutManager with a PagerSnapHelper does the snapping in this stub, unlike the
        // library, which lays out and snaps items with its own layout manager.
        layoutManager = new LinearLayoutManager(context, HORIZONTAL, false);
        setLayoutManager(layoutManager);
        snapHelper.attachToRecyclerView(this);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView rv, int state) {
                if (state == SCROLL_STATE_DRAGGING) {
                    ViewHolder holder = centreHolder();
                    if (holder != null) {
                        for (ScrollStateChangeListener<ViewHolder> l : stateListeners)
                            l.onScrollStart(holder, holder.getBindingAdapterPosition());
                    }
                } else if (state == SCROLL_STATE_IDLE) {
                    ViewHolder holder = centreHolder();
                    if (holder != null) {
                        currentPosition = holder.getBindingAdapterPosition();
                        for (ScrollStateChangeListener<ViewHolder> l : stateListeners)
                            l.onScrollEnd(holder, currentPosition);
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                applyTransformation();
                reportScroll();
            }
        });
    }

    public DSVOrientation getOrientation() {
        return orientation;
    }

    public void setOrientation(DSVOrientation orientation) {
        this.orientation = orientation;
        layoutManager.setOrientation(orientation.recyclerOrientation);
    }

    public void setItemTransformer(DiscreteScrollItemTransformer transformer) {
        this.transformer = transformer;
        applyTransformation();
    }

    public void addScrollStateChangeListener(ScrollStateChangeListener<ViewHolder> listener) {
        stateListeners.add(listener);
    }

    public void removeScrollStateChangeListener(ScrollStateChangeListener<ViewHolder> listener) {
        stateListeners.remove(listener);
    }

    public void addScrollListener(ScrollListener<ViewHolder> listener) {
        scrollListeners.add(listener);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        applyTransformation();
    }

    private ViewHolder centreHolder() {
        View view = snapHelper.findSnapView(layoutManager);
        return view == null ? null : getChildViewHolder(view);
    }

    /** Signed distance of the child's centre from this view's centre, in item sizes. */
    private float offsetOf(View child) {
        boolean horizontal = orientation == DSVOrientation.HORIZONTAL;
        float size = horizontal ? child.getWidth() : child.getHeight();
        if (size == 0) return 0;
        float centre = horizontal ? getWidth() / 2f : getHeight() / 2f;
        float childCentre = horizontal ? (child.getLeft() + child.getRight()) / 2f : (child.getTop() + child.getBottom()) / 2f;
        return (childCentre - centre) / size;
    }

    private void applyTransformation() {
        if (transformer == null) return;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            transformer.transformItem(child, offsetOf(child));
        }
    }

    /** scrollPosition runs from 0 at the current item towards -1 / 1 as the next / previous one nears the centre. */
    private void reportScroll() {
        if (scrollListeners.isEmpty() && stateListeners.isEmpty()) return;
        if (currentPosition == NO_POSITION) {
            ViewHolder holder = centreHolder();
            if (holder == null) return;
            currentPosition = holder.getBindingAdapterPosition();
        }
        ViewHolder current = findViewHolderForAdapterPosition(currentPosition);
        if (current == null) return;
        float offset = offsetOf(current.itemView);
        int newPosition = offset < 0 ? currentPosition + 1 : offset > 0 ? currentPosition - 1 : currentPosition;
        if (getAdapter() == null || newPosition < 0 || newPosition >= getAdapter().getItemCount()) return;
        float scrollPosition = Math.max(-1f, Math.min(1f, offset));
        ViewHolder next = findViewHolderForAdapterPosition(newPosition);
        for (ScrollStateChangeListener<ViewHolder> l : stateListeners)
            l.onScroll(scrollPosition, currentPosition, newPosition, current, next);
        for (ScrollListener<ViewHolder> l : scrollListeners)
            l.onScroll(scrollPosition, currentPosition, newPosition, current, next);
    }

    public interface ScrollStateChangeListener<T extends ViewHolder> {
        void onScrollStart(T currentItemHolder, int adapterPosition);

        void onScrollEnd(T currentItemHolder, int adapterPosition);

        void onScroll(float scrollPosition, int currentPosition, int newPosition, T currentHolder, T newCurrent);
    }

    public interface ScrollListener<T extends ViewHolder> {
        void onScroll(float scrollPosition, int currentPosition, int newPosition, T currentHolder, T newCurrent);
    }
}
