/*
 * Binds the row_image_gallarie layout, a RelativeLayout holding a single ImageView found by
 * R.id.imageView. Both inflate overloads pass the inflated root to bind, which throws if that
 * child is absent.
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

/**
 * View binding for the row_image_gallarie.xml layout.
 * Provides access to layout views without findViewById() calls.
 */
public final class RowImageGallarieBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imageView;

    private RowImageGallarieBinding(
            @NonNull RelativeLayout rootView,
            @NonNull ImageView imageView) {
        this.rootView = rootView;
        this.imageView = imageView;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowImageGallarieBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is never asked to attach; addView runs only when attachToParent is true, and
     * then parent must be non-null.
     */
    @NonNull
    public static RowImageGallarieBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.row_image_gallarie, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowImageGallarieBinding bind(@NonNull View rootView) {
        // With one lookup, the only ID that can reach the error path is R.id.imageView.
        int id;
        missingId: {
        id = R.id.imageView;
        ImageView imageView = ViewBindings.findChildViewById(rootView, id);
        if (imageView == null) {
            break missingId;
        }
        
        // The root cast occurs after the child is found, so a root that is not a RelativeLayout
        // raises ClassCastException.
        return new RowImageGallarieBinding(
                (RelativeLayout) rootView,
                imageView);
        }
        // getResourceName converts the numeric id into its package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }
}
