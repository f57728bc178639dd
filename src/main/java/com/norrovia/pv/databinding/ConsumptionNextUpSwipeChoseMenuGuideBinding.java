/*
 * Binds the consumption_next_up_swipe_chose_menu_guide layout, a RelativeLayout root with three
 * ImageViews and one NotoSansKannadaUIRegularTextView, into final fields. Each inflate overload
 * creates the tree and calls bind, which looks up the four children in a fixed order and
 * constructs the binding only when all are present. The first child not found stops the search and
 * its id is reported in a NullPointerException, so no partly filled binding is ever returned.
 */
package com.norrovia.pv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovia.pv.R;
import com.norrovia.pv.customview.customfonts.NotoSansKannadaUIRegularTextView;

/**
 * {@see com.norrovia.pv.R.layout#consumption_next_up_swipe_chose_menu_guide}.
 */
public final class ConsumptionNextUpSwipeChoseMenuGuideBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imgBackground;

    @NonNull
    public final ImageView imgChooseMenuNext;

    @NonNull
    public final ImageView ivPopup;

    @NonNull
    public final NotoSansKannadaUIRegularTextView txtChooseMenuSkip;

    private ConsumptionNextUpSwipeChoseMenuGuideBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView imgBackground, @NonNull ImageView imgChooseMenuNext,
            @NonNull ImageView ivPopup,
            @NonNull NotoSansKannadaUIRegularTextView txtChooseMenuSkip) {
        this.rootView = rootView;
        this.imgBackground = imgBackground;
        this.imgChooseMenuNext = imgChooseMenuNext;
        this.ivPopup = ivPopup;
        this.txtChooseMenuSkip = txtChooseMenuSkip;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ConsumptionNextUpSwipeChoseMenuGuideBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ConsumptionNextUpSwipeChoseMenuGuideBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets the parent for layout params but is told not to attach, so it returns
        // the inflated root itself; addView then attaches it when asked.
        View root = inflater.inflate(R.layout.consumption_next_up_swipe_chose_menu_guide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ConsumptionNextUpSwipeChoseMenuGuideBinding bind(@NonNull View rootView) {
        // A missing child breaks out with its id for the error below.
        int id;
        missingId: {
            // id is overwritten before each lookup, so it always names the current child. If both
            // imgChooseMenuNext and txtChooseMenuSkip were missing, the break happens with id
            // equal to R.id.imgChooseMenuNext, and only that name reaches the message.
            id = R.id.imgBackground;
            ImageView imgBackground = ViewBindings.findChildViewById(rootView, id);
            if (imgBackground == null) {
                break missingId;
            }

            id = R.id.imgChooseMenuNext;
            ImageView imgChooseMenuNext = ViewBindings.findChildViewById(rootView, id);
            if (imgChooseMenuNext == null) {
                break missingId;
            }

            // The layout id is iv_popup while the field is ivPopup; renaming the id in the layout
            // means changing this lookup.
            id = R.id.iv_popup;
            ImageView ivPopup = ViewBindings.findChildViewById(rootView, id);
            if (ivPopup == null) {
                break missingId;
            }

            id = R.id.txtChooseMenuSkip;
            NotoSansKannadaUIRegularTextView txtChooseMenuSkip = ViewBindings.findChildViewById(rootView, id);
            if (txtChooseMenuSkip == null) {
                break missingId;
            }

            return new ConsumptionNextUpSwipeChoseMenuGuideBinding((RelativeLayout) rootView,
                    imgBackground, imgChooseMenuNext, ivPopup, txtChooseMenuSkip);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
