/*
 * Wraps the related_recyclerview_item layout so callers reach its eleven child views through typed
 * final fields instead of repeated lookups. Either inflate overload creates the view tree and
 * hands it to bind, which resolves every required child by ID and builds the instance through the
 * private constructor. Callers that already hold an inflated view can call bind directly. A
 * binding cannot exist unless every child was found: a layout missing any of the IDs makes bind
 * throw instead of returning a partly filled binding.
 */
package com.norrovia.pv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

/**
 * View binding for the related_recyclerview_item.xml layout.
 * Provides access to layout views without findViewById() calls.
 */
public final class RelatedRecyclerviewItemBinding implements ViewBinding {

    /**
     * Top-level RelativeLayout of the inflated tree, returned by getRoot; bind casts the given
     * view to this type.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CardView categoryItemCard;

    @NonNull
    public final CustomImageView categoryItemImage;

    @NonNull
    public final NotoSansKannadaUIRegularTextView categoryItemTitle;

    /**
     * Typed as plain View, so the lookup accepts whatever widget class carries R.id.divider.
     */
    @NonNull
    public final View divider;

    /**
     * Resolved from R.id.item_layout; the field name is the camel-case form of that ID, as with
     * ivBookmark from iv_bookmark, ivVideo from iv_video and tvTime from tv_time.
     */
    @NonNull
    public final LinearLayout itemLayout;

    @NonNull
    public final ImageView ivBookmark;

    @NonNull
    public final ImageView ivTypeImage;

    @NonNull
    public final ImageView ivVideo;

    @NonNull
    public final RelativeLayout topStoryType;

    @NonNull
    public final NotoSansKannadaUIRegularTextView tvTime;

    @NonNull
    public final LatoBoldTextView tvTopStoryTypeTitle;

    /**
     * Private and reached only from bind, after every child has been checked for null, so each
     * field holds a found view.
     */
    private RelatedRecyclerviewItemBinding(
            @NonNull RelativeLayout rootView,
            @NonNull CardView categoryItemCard,
            @NonNull CustomImageView categoryItemImage,
            @NonNull NotoSansKannadaUIRegularTextView categoryItemTitle,
            @NonNull View divider,
            @NonNull LinearLayout itemLayout,
            @NonNull ImageView ivBookmark,
            @NonNull ImageView ivTypeImage,
            @NonNull ImageView ivVideo,
            @NonNull RelativeLayout topStoryType,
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
        this.topStoryType = topStoryType;
        this.tvTime = tvTime;
        this.tvTopStoryTypeTitle = tvTopStoryTypeTitle;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root gets no layout params from a container and is left
     * detached.
     */
    @NonNull
    public static RelatedRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates against parent so the root's LayoutParams come from it, but never lets the inflater
     * attach, so bind receives the layout root rather than the parent; addView attaches afterwards
     * only when attachToParent is true, and parent must then be non-null or addView throws
     * NullPointerException.
     */
    @NonNull
    public static RelatedRecyclerviewItemBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.related_recyclerview_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Both paths return through bind, so a layout missing any required child throws here too.
        return bind(root);
    }

    @NonNull
    public static RelatedRecyclerviewItemBinding bind(@NonNull View rootView) {
        // Looks up each child in declaration order inside the missingId block; each step writes id
        // before the lookup, so when a lookup returns null the break leaves id holding the ID that
        // failed.
        int id;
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
        LinearLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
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
        
        // Reached only when all eleven lookups succeeded; the root cast happens last, so a root
        // that is not a RelativeLayout raises ClassCastException only after every child was found.
        return new RelatedRecyclerviewItemBinding(
                (RelativeLayout) rootView,
                categoryItemCard,
                categoryItemImage,
                categoryItemTitle,
                divider,
                itemLayout,
                ivBookmark,
                ivTypeImage,
                ivVideo,
                topStoryType,
                tvTime,
                tvTopStoryTypeTitle);
        }
        // Example: if item_layout is absent, the first four lookups succeed, id is
        // R.id.item_layout at the break, and getResourceName turns it into a
        // package:id/item_layout string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }
}
