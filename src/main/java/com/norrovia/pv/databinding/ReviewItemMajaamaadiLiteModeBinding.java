/*
 * Wraps the review_item_majaamaadi_lite_mode layout in typed fields for seven child views under a
 * RelativeLayout root. Inflation in either inflate overload ends in bind, which resolves each
 * child by ID in a fixed order and constructs the binding only when none is missing. Compared with
 * ReviewItemMajaamaadiBinding, this binding adds actionItemLayout and has no gradientView or
 * imgReview fields.
 */
package com.norrovia.pv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovia.pv.R;
import com.norrovia.pv.customview.customfonts.NotoSansKannadaUIRegularTextView;

/**
 * View binding for the review_item_majaamaadi_lite_mode.xml layout.
 * Provides access to layout views without findViewById() calls.
 */
public final class ReviewItemMajaamaadiLiteModeBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    /**
     * Bound from R.id.actionItemLayout and looked up first in bind, so if it is absent the error
     * names it before any other child.
     */
    @NonNull
    public final RelativeLayout actionItemLayout;

    @NonNull
    public final CardView cvReview;

    @NonNull
    public final ImageView ivBookmark;

    @NonNull
    public final ImageView ivShare;

    @NonNull
    public final NotoSansKannadaUIRegularTextView txtDescription;

    /**
     * txtDuration is a plain TextView, while txtTitle and txtDescription use the
     * NotoSansKannadaUIRegularTextView type.
     */
    @NonNull
    public final TextView txtDuration;

    @NonNull
    public final NotoSansKannadaUIRegularTextView txtTitle;

    /**
     * Called only from bind, after every lookup returned a view.
     */
    private ReviewItemMajaamaadiLiteModeBinding(
            @NonNull RelativeLayout rootView,
            @NonNull RelativeLayout actionItemLayout,
            @NonNull CardView cvReview,
            @NonNull ImageView ivBookmark,
            @NonNull ImageView ivShare,
            @NonNull NotoSansKannadaUIRegularTextView txtDescription,
            @NonNull TextView txtDuration,
            @NonNull NotoSansKannadaUIRegularTextView txtTitle) {
        this.rootView = rootView;
        this.actionItemLayout = actionItemLayout;
        this.cvReview = cvReview;
        this.ivBookmark = ivBookmark;
        this.ivShare = ivShare;
        this.txtDescription = txtDescription;
        this.txtDuration = txtDuration;
        this.txtTitle = txtTitle;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Equivalent to inflate(inflater, null, false): no parent, no attachment.
     */
    @NonNull
    public static ReviewItemMajaamaadiLiteModeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Attaching is never delegated to the inflater; addView adds the root only when attachToParent
     * is true, which requires a non-null parent.
     */
    @NonNull
    public static ReviewItemMajaamaadiLiteModeBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.review_item_majaamaadi_lite_mode, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ReviewItemMajaamaadiLiteModeBinding bind(@NonNull View rootView) {
        // Set before each lookup so that a break out of missingId leaves the ID of the view that
        // was not found.
        int id;
        missingId: {
        id = R.id.actionItemLayout;
        RelativeLayout actionItemLayout = ViewBindings.findChildViewById(rootView, id);
        if (actionItemLayout == null) {
            break missingId;
        }
        
        id = R.id.cvReview;
        CardView cvReview = ViewBindings.findChildViewById(rootView, id);
        if (cvReview == null) {
            break missingId;
        }
        
        id = R.id.iv_bookmark;
        ImageView ivBookmark = ViewBindings.findChildViewById(rootView, id);
        if (ivBookmark == null) {
            break missingId;
        }
        
        id = R.id.ivShare;
        ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
        if (ivShare == null) {
            break missingId;
        }
        
        id = R.id.txtDescription;
        NotoSansKannadaUIRegularTextView txtDescription = ViewBindings.findChildViewById(rootView, id);
        if (txtDescription == null) {
            break missingId;
        }
        
        id = R.id.txtDuration;
        TextView txtDuration = ViewBindings.findChildViewById(rootView, id);
        if (txtDuration == null) {
            break missingId;
        }
        
        id = R.id.txtTitle;
        NotoSansKannadaUIRegularTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
        if (txtTitle == null) {
            break missingId;
        }
        
        // Reached only after all seven lookups; the root is cast to RelativeLayout here, after the
        // children have been found.
        return new ReviewItemMajaamaadiLiteModeBinding(
                (RelativeLayout) rootView,
                actionItemLayout,
                cvReview,
                ivBookmark,
                ivShare,
                txtDescription,
                txtDuration,
                txtTitle);
        }
        // Example: if txtDuration is absent, the first five lookups pass, id is R.id.txtDuration,
        // and getResourceName supplies its full package:id/txtDuration name for the exception
        // text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }
}
