/*
 * Binds the consumption_skip_guide layout, a RelativeLayout root holding imgBackground,
 * imgSkipNext and txtSkipSkip, into final public fields. The inflate overloads create the view
 * tree and call bind, which finds the three children in order below the root and builds the
 * binding only when each one exists. The first absent child ends the search with a
 * NullPointerException naming its id.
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
 * {@see com.norrovia.pv.R.layout#consumption_skip_guide}.
 */
public final class ConsumptionSkipGuideBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imgBackground;

    @NonNull
    public final ImageView imgSkipNext;

    @NonNull
    public final NotoSansKannadaUIRegularTextView txtSkipSkip;

    private ConsumptionSkipGuideBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView imgBackground, @NonNull ImageView imgSkipNext,
            @NonNull NotoSansKannadaUIRegularTextView txtSkipSkip) {
        this.rootView = rootView;
        this.imgBackground = imgBackground;
        this.imgSkipNext = imgSkipNext;
        this.txtSkipSkip = txtSkipSkip;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ConsumptionSkipGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ConsumptionSkipGuideBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is kept out of the inflater so the returned view is the layout's own root, not
        // the parent. addView attaches it afterwards and needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.consumption_skip_guide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ConsumptionSkipGuideBinding bind(@NonNull View rootView) {
        // A missing child breaks out with its id for the error below.
        int id;
        missingId: {
            id = R.id.imgBackground;
            ImageView imgBackground = ViewBindings.findChildViewById(rootView, id);
            if (imgBackground == null) {
                break missingId;
            }

            id = R.id.imgSkipNext;
            ImageView imgSkipNext = ViewBindings.findChildViewById(rootView, id);
            if (imgSkipNext == null) {
                break missingId;
            }

            // As an example, with imgSkipNext absent the break fires at the second lookup with id
            // set to R.id.imgSkipNext, so txtSkipSkip is not searched and the message names
            // imgSkipNext.
            id = R.id.txtSkipSkip;
            NotoSansKannadaUIRegularTextView txtSkipSkip = ViewBindings.findChildViewById(rootView, id);
            if (txtSkipSkip == null) {
                break missingId;
            }

            // The root must be a RelativeLayout; the cast throws ClassCastException for other root
            // types.
            return new ConsumptionSkipGuideBinding((RelativeLayout) rootView, imgBackground,
                    imgSkipNext, txtSkipSkip);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
