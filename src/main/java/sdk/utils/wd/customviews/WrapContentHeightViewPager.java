package sdk.utils.wd.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager whose height follows its tallest page unless the layout fixes the height; swiping
 * can be switched off with setSwipe(false).
 */
public class WrapContentHeightViewPager extends ViewPager {

    private boolean mSwipe = true;

    /** Moves to the next page, wrapping to the first; posted (e.g. postDelayed) to advance a slider. */
    public final Runnable mSwither = new Runnable() {
        @Override
        public void run() {
            if (getAdapter() != null && getAdapter().getCount() > 0) {
                setCurrentItem((getCurrentItem() + 1) % getAdapter().getCount(), true);
            }
        }
    };

    public WrapContentHeightViewPager(Context context) {
        super(context);
    }

    public WrapContentHeightViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSwipe(boolean swipe) {
        mSwipe = swipe;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The first pass lets ViewPager add its pages; they are then measured at the page width.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            int childWidthSpec = MeasureSpec.makeMeasureSpec(
                    Math.max(0, getMeasuredWidth() - getPaddingLeft() - getPaddingRight()), MeasureSpec.EXACTLY);
            int height = 0;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                child.measure(childWidthSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                height = Math.max(height, child.getMeasuredHeight());
            }
            if (height > 0) {
                super.onMeasure(widthMeasureSpec,
                        MeasureSpec.makeMeasureSpec(height + getPaddingTop() + getPaddingBottom(), MeasureSpec.EXACTLY));
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return mSwipe && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return mSwipe && super.onTouchEvent(ev);
    }
}
