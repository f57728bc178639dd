/*
 * Wraps the related_video_item layout, whose root is a LinearLayout, in typed fields for nine
 * child views. The inflate overloads build the tree and pass it to bind, which resolves each child
 * by ID and only then constructs the binding, so an instance never holds a missing view. Code that
 * already has the inflated root can skip inflation and call bind itself.
 */
package com.norrovia.pv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovia.pv.R;
import com.norrovia.pv.customview.customfonts.NotoSansKannadaUIBoldTextView;
import com.norrovia.pv.customview.imageview.CustomImageView;

/**
 * View binding for the related_video_item.xml layout.
 * Provides access to layout views without findViewById() calls.
 */
public final class RelatedVideoItemBinding implements ViewBinding {

    /**
     * Root of the layout, cast from the view passed to bind and returned unchanged by getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgBookmark;

    @NonNull
    public final ImageView imgShare;

    /**
     * Bound from R.id.rl_bottom and typed as CustomImageView; a view of another class under that
     * ID fails with ClassCastException at the assignment in bind rather than with the missing-ID
     * exception.
     */
    @NonNull
    public final CustomImageView rlBottom;

    @NonNull
    public final TextView txtVideoDate;

    @NonNull
    public final RelativeLayout upperLayout;

    /**
     * IDs with underscores, such as videoCardView_first, map to camel-case field names like
     * videoCardViewFirst.
     */
    @NonNull
    public final CardView videoCardViewFirst;

    @NonNull
    public final TextView videoDurationFirst;

    @NonNull
    public final NotoSansKannadaUIBoldTextView videoText;

    @NonNull
    public final CustomImageView videoThumbnailFirst;

    /**
     * Only bind calls this, after checking each child for null, so every field refers to a found
     * view.
     */
    private RelatedVideoItemBinding(
            @NonNull LinearLayout rootView,
            @NonNull ImageView imgBookmark,
            @NonNull ImageView imgShare,
            @NonNull CustomImageView rlBottom,
            @NonNull TextView txtVideoDate,
            @NonNull RelativeLayout upperLayout,
            @NonNull CardView videoCardViewFirst,
            @NonNull TextView videoDurationFirst,
            @NonNull NotoSansKannadaUIBoldTextView videoText,
            @NonNull CustomImageView videoThumbnailFirst) {
        this.rootView = rootView;
        this.imgBookmark = imgBookmark;
        this.imgShare = imgShare;
        this.rlBottom = rlBottom;
        this.txtVideoDate = txtVideoDate;
        this.upperLayout = upperLayout;
        this.videoCardViewFirst = videoCardViewFirst;
        this.videoDurationFirst = videoDurationFirst;
        this.videoText = videoText;
        this.videoThumbnailFirst = videoThumbnailFirst;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflating with no parent and no attachment.
     */
    @NonNull
    public static RelatedVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is always told not to attach, and the root is added with addView only when
     * attachToParent is true; a null parent with attachToParent true therefore fails on addView.
     */
    @NonNull
    public static RelatedVideoItemBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.related_video_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RelatedVideoItemBinding bind(@NonNull View rootView) {
        // Each lookup step assigns id first, so the labelled break carries the failing ID out of
        // the block to the error path below.
        int id;
        missingId: {
        id = R.id.imgBookmark;
        ImageView imgBookmark = ViewBindings.findChildViewById(rootView, id);
        if (imgBookmark == null) {
            break missingId;
        }
        
        id = R.id.imgShare;
        ImageView imgShare = ViewBindings.findChildViewById(rootView, id);
        if (imgShare == null) {
            break missingId;
        }
        
        id = R.id.rl_bottom;
        CustomImageView rlBottom = ViewBindings.findChildViewById(rootView, id);
        if (rlBottom == null) {
            break missingId;
        }
        
        id = R.id.txtVideoDate;
        TextView txtVideoDate = ViewBindings.findChildViewById(rootView, id);
        if (txtVideoDate == null) {
            break missingId;
        }
        
        id = R.id.upperLayout;
        RelativeLayout upperLayout = ViewBindings.findChildViewById(rootView, id);
        if (upperLayout == null) {
            break missingId;
        }
        
        id = R.id.videoCardView_first;
        CardView videoCardViewFirst = ViewBindings.findChildViewById(rootView, id);
        if (videoCardViewFirst == null) {
            break missingId;
        }
        
        id = R.id.videoDuration_first;
        TextView videoDurationFirst = ViewBindings.findChildViewById(rootView, id);
        if (videoDurationFirst == null) {
            break missingId;
        }
        
        id = R.id.video_text;
        NotoSansKannadaUIBoldTextView videoText = ViewBindings.findChildViewById(rootView, id);
        if (videoText == null) {
            break missingId;
        }
        
        id = R.id.videoThumbnail_first;
        CustomImageView videoThumbnailFirst = ViewBindings.findChildViewById(rootView, id);
        if (videoThumbnailFirst == null) {
            break missingId;
        }
        
        // Reaching this return means all nine lookups found their view; the root cast to
        // LinearLayout happens only here.
        return new RelatedVideoItemBinding(
                (LinearLayout) rootView,
                imgBookmark,
                imgShare,
                rlBottom,
                txtVideoDate,
                upperLayout,
                videoCardViewFirst,
                videoDurationFirst,
                videoText,
                videoThumbnailFirst);
        }
        // Example: with txtVideoDate absent, imgBookmark, imgShare and rlBottom resolve, id equals
        // R.id.txtVideoDate at the break, and the message ends with its package:id/txtVideoDate
        // resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }
}
