/*
 * Binds the consumption_next_up_swipe_guide layout, a RelativeLayout root with three ImageViews
 * (imgBackground, imgHand, imgSwipeNext) and a NotoSansKannadaUIRegularTextView, into final public
 * fields. The inflate overloads create the tree and hand it to bind, which finds each child below
 * the root in turn and builds the binding only when all four exist. Any absent child aborts with a
 * NullPointerException carrying its resource name.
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
 * {@see com.norrovia.pv.R.layout#consumption_next_up_swipe_guide}.
 */
public final class ConsumptionNextUpSwipeGuideBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imgBackground;

    @NonNull
    public final ImageView imgHand;

    @NonNull
    public final ImageView imgSwipeNext;

    @NonNull
    public final NotoSansKannadaUIRegularTextView txtSwipeSkip;

    private ConsumptionNextUpSwipeGuideBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView imgBackground, @NonNull ImageView imgHand,
            @NonNull ImageView imgSwipeNext,
            @NonNull NotoSansKannadaUIRegularTextView txtSwipeSkip) {
        this.rootView = rootView;
        this.imgBackground = imgBackground;
        this.imgHand = imgHand;
        this.imgSwipeNext = imgSwipeNext;
        this.txtSwipeSkip = txtSwipeSkip;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the same RelativeLayout given to the constructor, typed narrower than View so
        // callers need no cast.
        return rootView;
    }

    @NonNull
    public static ConsumptionNextUpSwipeGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ConsumptionNextUpSwipeGuideBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view as the inflated root rather than the parent, which
        // bind depends on. Attaching then happens via addView, so a true attachToParent requires a
        // parent.
        View root = inflater.inflate(R.layout.consumption_next_up_swipe_guide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ConsumptionNextUpSwipeGuideBinding bind(@NonNull View rootView) {
        // A missing child breaks out with its id for the error below.
        int id;
        missingId: {
            id = R.id.imgBackground;
            ImageView imgBackground = ViewBindings.findChildViewById(rootView, id);
            if (imgBackground == null) {
                break missingId;
            }

            // Search order decides what the error reports: with imgHand and txtSwipeSkip both
            // absent, the break fires at imgHand with id set to R.id.imgHand, and txtSwipeSkip is
            // never checked.
            id = R.id.imgHand;
            ImageView imgHand = ViewBindings.findChildViewById(rootView, id);
            if (imgHand == null) {
                break missingId;
            }

            id = R.id.imgSwipeNext;
            ImageView imgSwipeNext = ViewBindings.findChildViewById(rootView, id);
            if (imgSwipeNext == null) {
                break missingId;
            }

            id = R.id.txtSwipeSkip;
            NotoSansKannadaUIRegularTextView txtSwipeSkip = ViewBindings.findChildViewById(rootView, id);
            if (txtSwipeSkip == null) {
                break missingId;
            }

            // The cast requires the root view to be a RelativeLayout; another root type throws
            // ClassCastException here, after all four children have been found.
            return new ConsumptionNextUpSwipeGuideBinding((RelativeLayout) rootView, imgBackground,
                    imgHand, imgSwipeNext, txtSwipeSkip);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
