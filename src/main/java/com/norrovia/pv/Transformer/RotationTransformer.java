/*
 * Swings each ViewPager page about its bottom-centre point by 18.75 degrees per unit of page
 * offset, so a page one slot to the right leans 18.75 degrees clockwise.
 */
package com.norrovia.pv.Transformer;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class RotationTransformer implements ViewPager.PageTransformer {
    private static final float ROTATION = -15.0f;

    @Override
    public void transformPage(View page, float position) {

        final float width = page.getWidth();
        final float height = page.getHeight();

        page.setPivotX(0.5f * width);
        page.setPivotY(height);
        page.setRotation(ROTATION * -1.25f * position);

    }
}
