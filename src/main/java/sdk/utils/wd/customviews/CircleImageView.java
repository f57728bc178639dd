/*
 * Clips an ImageView's drawing to a circle; the circle's path is rebuilt on every size change and
 * applied in onDraw.
 */
package sdk.utils.wd.customviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * ImageView drawn clipped to the largest circle centred in the view.
 */
public class CircleImageView extends ImageView {

    private final Path mCircle = new Path();

    public CircleImageView(Context context) {
        super(context);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mCircle.reset();
        // Example: a 200 by 100 view gives a circle of radius 50 centred at 100, 50.
        mCircle.addCircle(w / 2f, h / 2f, Math.min(w, h) / 2f, Path.Direction.CW);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int save = canvas.save();
        canvas.clipPath(mCircle);
        super.onDraw(canvas);
        // Restoring to the saved count removes the clip before anything else is drawn on the
        // canvas.
        canvas.restoreToCount(save);
    }
}
