/*
 * Binds the swipe-story bottom sheet layout. Its root LinearLayout is exposed both through getRoot
 * and as llBottomSheet, alongside the single tv_swipe_up text view. inflate builds the tree and
 * passes it to bind, which throws if that text view is absent.
 */
package com.norrovia.pv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovia.pv.R;
import com.norrovia.pv.customview.customfonts.NotoSansKannadaUIRegularTextView;

public final class BottomsheetSwipeStoryBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llBottomSheet;

    @NonNull
    public final NotoSansKannadaUIRegularTextView tvSwipeUp;

    private BottomsheetSwipeStoryBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llBottomSheet,
            @NonNull NotoSansKannadaUIRegularTextView tvSwipeUp) {
        this.rootView = rootView;
        this.llBottomSheet = llBottomSheet;
        this.tvSwipeUp = tvSwipeUp;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomsheetSwipeStoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomsheetSwipeStoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the parent only lends layout parameters; attaching happens
        // through addView below.
        View root = inflater.inflate(R.layout.bottomsheet_swipe_story, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomsheetSwipeStoryBinding bind(@NonNull View rootView) {
        // The root itself serves as llBottomSheet, so this cast runs before any lookup. A root of
        // another type fails with ClassCastException even when tv_swipe_up exists.
        LinearLayout llBottomSheet = (LinearLayout) rootView;
        int id;
        missingId: {
            // This is the only required child. If it is missing, id keeps R.id.tv_swipe_up and the
            // exception names it.
            id = R.id.tv_swipe_up;
            NotoSansKannadaUIRegularTextView tvSwipeUp = ViewBindings.findChildViewById(rootView, id);
            if (tvSwipeUp == null) {
                break missingId;
            }

            // rootView and llBottomSheet receive the same object, so changes through either field
            // affect one view.
            return new BottomsheetSwipeStoryBinding((LinearLayout) rootView, llBottomSheet,
                    tvSwipeUp);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
