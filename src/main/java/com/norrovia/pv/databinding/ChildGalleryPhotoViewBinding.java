/*
 * Binds a gallery layout under a RelativeLayout root, resolving seventeen child views by id. Most
 * fields come in groups with First, Second and Third suffixes, each group holding a card, a
 * thumbnail, a duration text and a title, plus a few category texts and two plain views. inflate
 * builds the tree from R.layout.child_gallery_photo_view and always passes it to bind. bind checks
 * every id in a fixed order and throws at the first one not found, so a returned binding has all
 * fields set.
 */
package com.norrovia.pv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovia.pv.R;
import com.norrovia.pv.customview.customfonts.NotoSansKannadaUIRegularTextView;
import com.norrovia.pv.customview.imageview.HighlightsImageView;

public final class ChildGalleryPhotoViewBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Held as plain View, so any view type in the layout satisfies the lookup, and only View
     * methods are available without a further cast.
     */
    @NonNull
    public final View rlBottom;

    @NonNull
    public final View rlSecond;

    @NonNull
    public final NotoSansKannadaUIRegularTextView tvCategoryFirst;

    @NonNull
    public final NotoSansKannadaUIRegularTextView tvCategorySecond;

    @NonNull
    public final NotoSansKannadaUIRegularTextView tvThird;

    @NonNull
    public final CardView videoCardViewFirst;

    @NonNull
    public final CardView videoCardViewSecond;

    @NonNull
    public final CardView videoCardViewThird;

    /**
     * Plain TextView, so any TextView subclass placed in the layout under this id binds without
     * error.
     */
    @NonNull
    public final TextView videoDurationFirst;

    @NonNull
    public final TextView videoDurationSecond;

    @NonNull
    public final TextView videoDurationThird;

    /**
     * The layout must place a HighlightsImageView, or a subclass of it, under this id; any other
     * type makes bind throw ClassCastException.
     */
    @NonNull
    public final HighlightsImageView videoThumbnailFirst;

    @NonNull
    public final HighlightsImageView videoThumbnailSecond;

    @NonNull
    public final HighlightsImageView videoThumbnailThird;

    /**
     * First slot's title. Unlike its Second and Third siblings, it carries no first suffix in
     * either the field name or the id.
     */
    @NonNull
    public final NotoSansKannadaUIRegularTextView videoTitle;

    @NonNull
    public final NotoSansKannadaUIRegularTextView videoTitleSecond;

    @NonNull
    public final NotoSansKannadaUIRegularTextView videoTitleThird;

    private ChildGalleryPhotoViewBinding(@NonNull RelativeLayout rootView, @NonNull View rlBottom,
            @NonNull View rlSecond, @NonNull NotoSansKannadaUIRegularTextView tvCategoryFirst,
            @NonNull NotoSansKannadaUIRegularTextView tvCategorySecond,
            @NonNull NotoSansKannadaUIRegularTextView tvThird,
            @NonNull CardView videoCardViewFirst, @NonNull CardView videoCardViewSecond,
            @NonNull CardView videoCardViewThird, @NonNull TextView videoDurationFirst,
            @NonNull TextView videoDurationSecond, @NonNull TextView videoDurationThird,
            @NonNull HighlightsImageView videoThumbnailFirst,
            @NonNull HighlightsImageView videoThumbnailSecond,
            @NonNull HighlightsImageView videoThumbnailThird,
            @NonNull NotoSansKannadaUIRegularTextView videoTitle,
            @NonNull NotoSansKannadaUIRegularTextView videoTitleSecond,
            @NonNull NotoSansKannadaUIRegularTextView videoTitleThird) {
        this.rootView = rootView;
        this.rlBottom = rlBottom;
        this.rlSecond = rlSecond;
        this.tvCategoryFirst = tvCategoryFirst;
        this.tvCategorySecond = tvCategorySecond;
        this.tvThird = tvThird;
        this.videoCardViewFirst = videoCardViewFirst;
        this.videoCardViewSecond = videoCardViewSecond;
        this.videoCardViewThird = videoCardViewThird;
        this.videoDurationFirst = videoDurationFirst;
        this.videoDurationSecond = videoDurationSecond;
        this.videoDurationThird = videoDurationThird;
        this.videoThumbnailFirst = videoThumbnailFirst;
        this.videoThumbnailSecond = videoThumbnailSecond;
        this.videoThumbnailThird = videoThumbnailThird;
        this.videoTitle = videoTitle;
        this.videoTitleSecond = videoTitleSecond;
        this.videoTitleThird = videoTitleThird;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChildGalleryPhotoViewBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root receives no container layout parameters and is left
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChildGalleryPhotoViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the parent only provides layout parameters. Attaching is done
        // by addView, leaving root as the layout's own root for bind.
        View root = inflater.inflate(R.layout.child_gallery_photo_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChildGalleryPhotoViewBinding bind(@NonNull View rootView) {
        // Lives outside the block so that its value at the moment of a break is still available
        // for the error message.
        int id;
        // Example: if videoDuration_second is missing, the first nine lookups succeed and the
        // tenth breaks out with id set to R.id.videoDuration_second. Later ids are never checked.
        missingId: {
            id = R.id.rl_bottom;
            View rlBottom = ViewBindings.findChildViewById(rootView, id);
            if (rlBottom == null) {
                break missingId;
            }

            id = R.id.rl_second;
            View rlSecond = ViewBindings.findChildViewById(rootView, id);
            if (rlSecond == null) {
                break missingId;
            }

            id = R.id.tv_category_first;
            NotoSansKannadaUIRegularTextView tvCategoryFirst = ViewBindings.findChildViewById(rootView, id);
            if (tvCategoryFirst == null) {
                break missingId;
            }

            id = R.id.tv_category_second;
            NotoSansKannadaUIRegularTextView tvCategorySecond = ViewBindings.findChildViewById(rootView, id);
            if (tvCategorySecond == null) {
                break missingId;
            }

            id = R.id.tv_third;
            NotoSansKannadaUIRegularTextView tvThird = ViewBindings.findChildViewById(rootView, id);
            if (tvThird == null) {
                break missingId;
            }

            id = R.id.videoCardView_first;
            CardView videoCardViewFirst = ViewBindings.findChildViewById(rootView, id);
            if (videoCardViewFirst == null) {
                break missingId;
            }

            id = R.id.videoCardView_second;
            CardView videoCardViewSecond = ViewBindings.findChildViewById(rootView, id);
            if (videoCardViewSecond == null) {
                break missingId;
            }

            id = R.id.videoCardView_third;
            CardView videoCardViewThird = ViewBindings.findChildViewById(rootView, id);
            if (videoCardViewThird == null) {
                break missingId;
            }

            id = R.id.videoDuration_first;
            TextView videoDurationFirst = ViewBindings.findChildViewById(rootView, id);
            if (videoDurationFirst == null) {
                break missingId;
            }

            id = R.id.videoDuration_second;
            TextView videoDurationSecond = ViewBindings.findChildViewById(rootView, id);
            if (videoDurationSecond == null) {
                break missingId;
            }

            id = R.id.videoDuration_third;
            TextView videoDurationThird = ViewBindings.findChildViewById(rootView, id);
            if (videoDurationThird == null) {
                break missingId;
            }

            id = R.id.videoThumbnail_first;
            HighlightsImageView videoThumbnailFirst = ViewBindings.findChildViewById(rootView, id);
            if (videoThumbnailFirst == null) {
                break missingId;
            }

            id = R.id.videoThumbnail_second;
            HighlightsImageView videoThumbnailSecond = ViewBindings.findChildViewById(rootView, id);
            if (videoThumbnailSecond == null) {
                break missingId;
            }

            id = R.id.videoThumbnail_third;
            HighlightsImageView videoThumbnailThird = ViewBindings.findChildViewById(rootView, id);
            if (videoThumbnailThird == null) {
                break missingId;
            }

            id = R.id.videoTitle;
            NotoSansKannadaUIRegularTextView videoTitle = ViewBindings.findChildViewById(rootView, id);
            if (videoTitle == null) {
                break missingId;
            }

            id = R.id.videoTitle_second;
            NotoSansKannadaUIRegularTextView videoTitleSecond = ViewBindings.findChildViewById(rootView, id);
            if (videoTitleSecond == null) {
                break missingId;
            }

            id = R.id.videoTitle_third;
            NotoSansKannadaUIRegularTextView videoTitleThird = ViewBindings.findChildViewById(rootView, id);
            if (videoTitleThird == null) {
                break missingId;
            }

            // Many arguments share a type, so their order must match the constructor's parameters
            // exactly. Swapping two CardView or HighlightsImageView arguments would still compile
            // but bind the wrong views. The root cast needs a RelativeLayout.
            return new ChildGalleryPhotoViewBinding((RelativeLayout) rootView, rlBottom, rlSecond,
                    tvCategoryFirst, tvCategorySecond, tvThird, videoCardViewFirst,
                    videoCardViewSecond, videoCardViewThird, videoDurationFirst, videoDurationSecond,
                    videoDurationThird, videoThumbnailFirst, videoThumbnailSecond,
                    videoThumbnailThird, videoTitle, videoTitleSecond, videoTitleThird);
        }
        // Converts the failing id to its package:id/name form so the exception names the view the
        // layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
