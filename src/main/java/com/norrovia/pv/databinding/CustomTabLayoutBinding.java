/*
 * Binds the custom_tab_layout layout, whose root is itself a NotoSansKannadaUIRegularTextView with
 * no children. bind does no id lookup: it casts the given view and stores it twice, as the private
 * root and as the public tab field, so both refer to one object.
 */
package com.norrovia.pv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norrovia.pv.R;
import com.norrovia.pv.customview.customfonts.NotoSansKannadaUIRegularTextView;

/**
 * {@see com.norrovia.pv.R.layout#custom_tab_layout}.
 */
public final class CustomTabLayoutBinding implements ViewBinding {
    @NonNull
    private final NotoSansKannadaUIRegularTextView rootView;

    @NonNull
    public final NotoSansKannadaUIRegularTextView tab;

    private CustomTabLayoutBinding(@NonNull NotoSansKannadaUIRegularTextView rootView,
            @NonNull NotoSansKannadaUIRegularTextView tab) {
        this.rootView = rootView;
        this.tab = tab;
    }

    @Override
    @NonNull
    public NotoSansKannadaUIRegularTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.custom_tab_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomTabLayoutBinding bind(@NonNull View rootView) {
        // The explicit check gives a NullPointerException labelled rootView when a null slips past
        // the @NonNull annotation.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The view passed in must be a NotoSansKannadaUIRegularTextView; any other type throws
        // ClassCastException here.
        NotoSansKannadaUIRegularTextView tab = (NotoSansKannadaUIRegularTextView) rootView;

        return new CustomTabLayoutBinding((NotoSansKannadaUIRegularTextView) rootView, tab);
    }
}
