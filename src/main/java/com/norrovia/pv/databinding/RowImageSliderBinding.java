/*
 * Binds the row_image_slider layout, rooted in a LinearLayoutCompat, to a banner
 * AppCompatImageView and a title text view. Inflation always ends in bind. bind finds both
 * children by ID and builds the binding when both exist; otherwise it throws with the missing ID's
 * resource name.
 */
package com.norrovia.pv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovia.pv.R;
import com.norrovia.pv.customview.customfonts.NotoSansKannadaUIRegularTextView;

/**
 * View binding for the row_image_slider.xml layout.
 * Provides access to layout views without findViewById() calls.
 */
public final class RowImageSliderBinding implements ViewBinding {

    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatImageView imageBanner;

    @NonNull
    public final NotoSansKannadaUIRegularTextView textViewTitle;

    /**
     * Private and called only by bind once both children are known to be non-null.
     */
    private RowImageSliderBinding(
            @NonNull LinearLayoutCompat rootView,
            @NonNull AppCompatImageView imageBanner,
            @NonNull NotoSansKannadaUIRegularTextView textViewTitle) {
        this.rootView = rootView;
        this.imageBanner = imageBanner;
        this.textViewTitle = textViewTitle;
    }

    @NonNull
    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and no attachment.
     */
    @NonNull
    public static RowImageSliderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passes false to the inflater so bind receives the layout root itself, then adds that root to
     * parent only when attachToParent is true; a null parent with true fails in addView.
     */
    @NonNull
    public static RowImageSliderBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.row_image_slider, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowImageSliderBinding bind(@NonNull View rootView) {
        // id is reassigned before each search so that after break missingId it identifies the
        // child that was not found.
        int id;
        missingId: {
        id = R.id.imageBanner;
        AppCompatImageView imageBanner = ViewBindings.findChildViewById(rootView, id);
        if (imageBanner == null) {
            break missingId;
        }
        
        id = R.id.textViewTitle;
        NotoSansKannadaUIRegularTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
        if (textViewTitle == null) {
            break missingId;
        }
        
        return new RowImageSliderBinding(
                (LinearLayoutCompat) rootView,
                imageBanner,
                textViewTitle);
        }
        // Example: if imageBanner is present but textViewTitle is not, id is R.id.textViewTitle
        // here and the message ends in package:id/textViewTitle.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }
}
