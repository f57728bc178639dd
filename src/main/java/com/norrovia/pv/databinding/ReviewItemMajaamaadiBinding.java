/*
 * Wraps the review_item_majaamaadi layout, rooted in a RelativeLayout, in typed fields for eight
 * child views. The inflate overloads create the tree and always finish in bind, which looks up
 * every child by ID and builds the binding only when all are present. The result holds no state
 * beyond those view references. A layout lacking any listed ID makes bind throw
 * NullPointerException naming the first one missing in lookup order.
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
import com.norrovia.pv.customview.imageview.CustomImageView;

/**
 * View binding for the review_item_majaamaadi.xml layout.
 * Provides access to layout views without findViewById() calls.
 */
public final class ReviewItemMajaamaadiBinding implements ViewBinding {

    /**
     * Returned by getRoot; it is the same view object passed to bind, cast to RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CardView cvReview;

    /**
     * gradientView and imgReview share the CustomImageView type but come from separate IDs,
     * gradient_view and imgReview.
     */
    @NonNull
    public final CustomImageView gradientView;

    @NonNull
    public final CustomImageView imgReview;

    /**
     * Bound from R.id.iv_bookmark, while ivShare comes from R.id.ivShare, so each field depends on
     * its exact ID spelling in the layout.
     */
    @NonNull
    public final ImageView ivBookmark;

    @NonNull
    public final ImageView ivShare;

    @NonNull
    public final NotoSansKannadaUIRegularTextView txtDescription;

    @NonNull
    public final TextView txtDuration;

    @NonNull
    public final NotoSansKannadaUIRegularTextView txtTitle;

    /**
     * Private; bind is its only caller, so all eight child fields are non-null by construction.
     */
    private ReviewItemMajaamaadiBinding(
            @NonNull RelativeLayout rootView,
            @NonNull CardView cvReview,
            @NonNull CustomImageView gradientView,
            @NonNull CustomImageView imgReview,
            @NonNull ImageView ivBookmark,
            @NonNull ImageView ivShare,
            @NonNull NotoSansKannadaUIRegularTextView txtDescription,
            @NonNull TextView txtDuration,
            @NonNull NotoSansKannadaUIRegularTextView txtTitle) {
        this.rootView = rootView;
        this.cvReview = cvReview;
        this.gradientView = gradientView;
        this.imgReview = imgReview;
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
     * Inflates with a null parent, leaving the root detached and without parent-derived layout
     * params.
     */
    @NonNull
    public static ReviewItemMajaamaadiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passes false to the inflater regardless of attachToParent and attaches by addView
     * afterwards, so bind always receives the layout root rather than the parent; parent must be
     * non-null when attachToParent is true.
     */
    @NonNull
    public static ReviewItemMajaamaadiBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.review_item_majaamaadi, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ReviewItemMajaamaadiBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress; it is set before each search so it still names
        // the failing view after break missingId.
        int id;
        missingId: {
        id = R.id.cvReview;
        CardView cvReview = ViewBindings.findChildViewById(rootView, id);
        if (cvReview == null) {
            break missingId;
        }
        
        id = R.id.gradient_view;
        CustomImageView gradientView = ViewBindings.findChildViewById(rootView, id);
        if (gradientView == null) {
            break missingId;
        }
        
        id = R.id.imgReview;
        CustomImageView imgReview = ViewBindings.findChildViewById(rootView, id);
        if (imgReview == null) {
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
        
        // All eight lookups succeeded; only now is rootView cast, so a root that is not a
        // RelativeLayout fails here with ClassCastException.
        return new ReviewItemMajaamaadiBinding(
                (RelativeLayout) rootView,
                cvReview,
                gradientView,
                imgReview,
                ivBookmark,
                ivShare,
                txtDescription,
                txtDuration,
                txtTitle);
        }
        // Example: if ivShare is missing, four lookups succeed and id is R.id.ivShare, giving a
        // message ending in package:id/ivShare from getResourceName.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }
}
