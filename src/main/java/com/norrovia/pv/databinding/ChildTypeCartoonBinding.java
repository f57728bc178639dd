/*
 * Binds the cartoon card layout, whose FrameLayout root is stored twice: privately as rootLayout
 * for getRoot and publicly as rootView. bind resolves seven child views by id, stopping at the
 * first one that is missing. inflate builds the tree from R.layout.child_type_cartoon and then
 * calls bind.
 */
package com.norrovia.pv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovia.pv.R;
import com.norrovia.pv.customview.customfonts.NotoSansKannadaUIRegularTextView;

public final class ChildTypeCartoonBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind passes the same root object here and to the public rootView field.
     */
    @NonNull
    private final FrameLayout rootLayout;

    @NonNull
    public final CardView cvCartoon;

    @NonNull
    public final View divider;

    @NonNull
    public final ImageView ivCartoon;

    @NonNull
    public final ImageView ivShare;

    @NonNull
    public final NotoSansKannadaUIRegularTextView karnatkaViewAll;

    @NonNull
    public final RelativeLayout rlTitle;

    /**
     * Public handle on the root, not found by id. Because this name equals bind's parameter, bind
     * calls its local copy rootView_.
     */
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final NotoSansKannadaUIRegularTextView tvCartoonTitle;

    private ChildTypeCartoonBinding(@NonNull FrameLayout rootLayout, @NonNull CardView cvCartoon,
            @NonNull View divider, @NonNull ImageView ivCartoon, @NonNull ImageView ivShare,
            @NonNull NotoSansKannadaUIRegularTextView karnatkaViewAll,
            @NonNull RelativeLayout rlTitle, @NonNull FrameLayout rootView,
            @NonNull NotoSansKannadaUIRegularTextView tvCartoonTitle) {
        this.rootLayout = rootLayout;
        this.cvCartoon = cvCartoon;
        this.divider = divider;
        this.ivCartoon = ivCartoon;
        this.ivShare = ivShare;
        this.karnatkaViewAll = karnatkaViewAll;
        this.rlTitle = rlTitle;
        this.rootView = rootView;
        this.tvCartoonTitle = tvCartoonTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ChildTypeCartoonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChildTypeCartoonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the parent only lends layout parameters; attaching happens
        // through addView afterwards.
        View root = inflater.inflate(R.layout.child_type_cartoon, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChildTypeCartoonBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id before searching, so after a break it names the first child that was
        // not found.
        missingId: {
            id = R.id.cv_cartoon;
            CardView cvCartoon = ViewBindings.findChildViewById(rootView, id);
            if (cvCartoon == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.iv_cartoon;
            ImageView ivCartoon = ViewBindings.findChildViewById(rootView, id);
            if (ivCartoon == null) {
                break missingId;
            }

            id = R.id.iv_share;
            ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
            if (ivShare == null) {
                break missingId;
            }

            id = R.id.karnatkaViewAll;
            NotoSansKannadaUIRegularTextView karnatkaViewAll = ViewBindings.findChildViewById(rootView, id);
            if (karnatkaViewAll == null) {
                break missingId;
            }

            id = R.id.rl_title;
            RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
            if (rlTitle == null) {
                break missingId;
            }

            // The cast sits between lookups. A root that is not a FrameLayout throws
            // ClassCastException only after the first six children have been found, and a missing
            // earlier child is reported instead.
            FrameLayout rootView_ = (FrameLayout) rootView;

            // Resource ids are case-sensitive, so the capital T here must match the id declared in
            // the layout.
            id = R.id.tv_cartoon_Title;
            NotoSansKannadaUIRegularTextView tvCartoonTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvCartoonTitle == null) {
                break missingId;
            }

            // (FrameLayout) rootView and rootView_ are the same object, so rootLayout and rootView
            // end up identical.
            return new ChildTypeCartoonBinding((FrameLayout) rootView, cvCartoon, divider, ivCartoon,
                    ivShare, karnatkaViewAll, rlTitle, rootView_, tvCartoonTitle);
        }
        // Example: if iv_share is absent, the lookups for cv_cartoon, divider and iv_cartoon pass
        // and the message names iv_share.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
