/*
 * Gives typed access to the component_summary layout, a LinearLayout root whose one required
 * child, textSummary, is a NotoSansKannadaUIRegularTextView. Every path into the class runs
 * through bind, so a binding object exists only after that child has been found, and its final
 * fields never change afterwards.
 */
package com.norrovia.pv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovia.pv.R;
import com.norrovia.pv.customview.customfonts.NotoSansKannadaUIRegularTextView;

/**
 * {@see com.norrovia.pv.R.layout#component_summary}.
 */
public final class ComponentSummaryBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final NotoSansKannadaUIRegularTextView textSummary;

    private ComponentSummaryBinding(@NonNull LinearLayout rootView,
            @NonNull NotoSansKannadaUIRegularTextView textSummary) {
        this.rootView = rootView;
        this.textSummary = textSummary;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ComponentSummaryBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the inflater has no container to derive layout params from, and the view
        // comes back detached for the caller to add.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ComponentSummaryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.component_summary, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ComponentSummaryBinding bind(@NonNull View rootView) {
        // A missing child breaks out with its id for the error below.
        int id;
        missingId: {
            id = R.id.textSummary;
            NotoSansKannadaUIRegularTextView textSummary = ViewBindings.findChildViewById(rootView, id);
            if (textSummary == null) {
                break missingId;
            }

            return new ComponentSummaryBinding((LinearLayout) rootView, textSummary);
        }
        // The break leaves id holding the child that was not found; getResourceName turns that
        // integer into its full package:type/entry name so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
