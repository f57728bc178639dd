/*
 * Binds one category list item laid out under a RelativeLayout root, resolving twelve child views
 * by id into public final fields. inflate builds the tree from R.layout.category_recyclerview_item
 * and always ends in bind; bind can also be called directly with a root inflated elsewhere. bind
 * constructs the binding only after every lookup has returned a view, so each public field is
 * non-null for the binding's whole life. Lookups run in a fixed order, and the first absent id
 * aborts with an exception naming it.
 */
package com.norrovia.pv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovia.pv.R;
import com.norrovia.pv.customview.customfonts.LatoBoldTextView;
import com.norrovia.pv.customview.customfonts.NotoSansKannadaUIRegularTextView;
import com.norrovia.pv.customview.imageview.CustomImageView;

public final class CategoryRecyclerviewItemBinding implements ViewBinding {
    /**
     * Returned by getRoot. itemLayout, rlContent and topStoryType are found by searching below
     * this root, so none of them is the root itself.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CardView categoryItemCard;

    @NonNull
    public final CustomImageView categoryItemImage;

    @NonNull
    public final NotoSansKannadaUIRegularTextView categoryItemTitle;

    @NonNull
    public final View divider;

    /**
     * The declared types of these fields must match the views in the layout. findChildViewById
     * casts its result to the assigned type, so a mismatch throws ClassCastException in bind.
     */
    @NonNull
    public final RelativeLayout itemLayout;

    @NonNull
    public final ImageView ivBookmark;

    @NonNull
    public final ImageView ivTypeImage;

    @NonNull
    public final ImageView ivVideo;

    @NonNull
    public final RelativeLayout rlContent;

    @NonNull
    public final RelativeLayout topStoryType;

    @NonNull
    public final NotoSansKannadaUIRegularTextView tvTime;

    @NonNull
    public final LatoBoldTextView tvTopStoryTypeTitle;

    private CategoryRecyclerviewItemBinding(@NonNull RelativeLayout rootView,
            @NonNull CardView categoryItemCard, @NonNull CustomImageView categoryItemImage,
            @NonNull NotoSansKannadaUIRegularTextView categoryItemTitle, @NonNull View divider,
            @NonNull RelativeLayout itemLayout, @NonNull ImageView ivBookmark,
            @NonNull ImageView ivTypeImage, @NonNull ImageView ivVideo,
            @NonNull RelativeLayout rlContent, @NonNull RelativeLayout topStoryType,
            @NonNull NotoSansKannadaUIRegularTextView tvTime,
            @NonNull LatoBoldTextView tvTopStoryTypeTitle) {
        this.rootView = rootView;
        this.categoryItemCard = categoryItemCard;
        this.categoryItemImage = categoryItemImage;
        this.categoryItemTitle = categoryItemTitle;
        this.divider = divider;
        this.itemLayout = itemLayout;
        this.ivBookmark = ivBookmark;
        this.ivTypeImage = ivTypeImage;
        this.ivVideo = ivVideo;
        this.rlContent = rlContent;
        this.topStoryType = topStoryType;
        this.tvTime = tvTime;
        this.tvTopStoryTypeTitle = tvTopStoryTypeTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CategoryRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout parameters from a container and is
        // not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CategoryRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attaching, so the parent only supplies layout
        // parameters. The view is added separately so that bind always receives the layout's own
        // root.
        View root = inflater.inflate(R.layout.category_recyclerview_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CategoryRecyclerviewItemBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that its last assigned value survives the break
        // and can be reported.
        int id;
        // Lookups stop at the first null. A layout missing both iv_bookmark and tv_time reports
        // only iv_bookmark, because that check comes earlier.
        missingId: {
            id = R.id.categoryItemCard;
            CardView categoryItemCard = ViewBindings.findChildViewById(rootView, id);
            if (categoryItemCard == null) {
                break missingId;
            }

            id = R.id.categoryItemImage;
            CustomImageView categoryItemImage = ViewBindings.findChildViewById(rootView, id);
            if (categoryItemImage == null) {
                break missingId;
            }

            id = R.id.categoryItemTitle;
            NotoSansKannadaUIRegularTextView categoryItemTitle = ViewBindings.findChildViewById(rootView, id);
            if (categoryItemTitle == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.item_layout;
            RelativeLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
            if (itemLayout == null) {
                break missingId;
            }

            id = R.id.iv_bookmark;
            ImageView ivBookmark = ViewBindings.findChildViewById(rootView, id);
            if (ivBookmark == null) {
                break missingId;
            }

            id = R.id.ivTypeImage;
            ImageView ivTypeImage = ViewBindings.findChildViewById(rootView, id);
            if (ivTypeImage == null) {
                break missingId;
            }

            id = R.id.iv_video;
            ImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
            if (ivVideo == null) {
                break missingId;
            }

            id = R.id.rlContent;
            RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
            if (rlContent == null) {
                break missingId;
            }

            id = R.id.topStoryType;
            RelativeLayout topStoryType = ViewBindings.findChildViewById(rootView, id);
            if (topStoryType == null) {
                break missingId;
            }

            id = R.id.tv_time;
            NotoSansKannadaUIRegularTextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tvTopStoryTypeTitle;
            LatoBoldTextView tvTopStoryTypeTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTopStoryTypeTitle == null) {
                break missingId;
            }

            // The cast requires the layout root to be a RelativeLayout; getRoot later returns this
            // same object.
            return new CategoryRecyclerviewItemBinding((RelativeLayout) rootView, categoryItemCard,
                    categoryItemImage, categoryItemTitle, divider, itemLayout, ivBookmark,
                    ivTypeImage, ivVideo, rlContent, topStoryType, tvTime, tvTopStoryTypeTitle);
        }
        // getResourceName turns the numeric id back into a readable name, so the message
        // identifies the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
