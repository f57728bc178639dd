/*
 * Tilts each ViewPager page about its bottom centre in proportion to its swipe position.
 */
package com.norrovia.pvdev.Transformer;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class RotationTransformer implements ViewPager.PageTransformer {

    private static  final float ROTATION=-15.0f;
    @Override
    public void transformPage(View page, float position) {
        final float width = page.getWidth();
        final float height = page.getHeight();

        page.setPivotX(width * 0.5f);
        page.setPivotY(height);
        // -15 times -1.25 gives 18.75 degrees per unit of position, so the centred page (0) stays
        // upright and neighbours at 1 and -1 tilt by 18.75 and -18.75 degrees.
        page.setRotation(ROTATION * position * -1.25f);
    }
}
