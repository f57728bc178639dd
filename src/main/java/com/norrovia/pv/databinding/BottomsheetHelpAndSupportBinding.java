/*
 * Wraps the help-and-support bottom sheet layout. Both inflate overloads build the view tree from
 * R.layout.bottomsheet_help_and_support and hand its root to bind. bind looks up the divider view
 * and the two text views by id, then either returns a binding with every field set or throws, so
 * callers never receive a binding with a null view.
 */
package com.norrovia.pv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovia.pv.R;

public final class BottomsheetHelpAndSupportBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final View lineView;

    @NonNull
    public final AppCompatTextView supportEmail;

    @NonNull
    public final AppCompatTextView supportPhone;

    private BottomsheetHelpAndSupportBinding(@NonNull LinearLayout rootView,
            @NonNull View lineView, @NonNull AppCompatTextView supportEmail,
            @NonNull AppCompatTextView supportPhone) {
        this.rootView = rootView;
        this.lineView = lineView;
        this.supportEmail = supportEmail;
        this.supportPhone = supportPhone;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomsheetHelpAndSupportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomsheetHelpAndSupportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the parent only supplies layout parameters.
        // Attaching is done separately by addView, which keeps root as the layout's own root
        // rather than the parent.
        View root = inflater.inflate(R.layout.bottomsheet_help_and_support, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomsheetHelpAndSupportBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its id before searching, and a null result breaks out of this block
        // with id naming the first missing view.
        missingId: {
            id = R.id.line_view;
            View lineView = ViewBindings.findChildViewById(rootView, id);
            if (lineView == null) {
                break missingId;
            }

            id = R.id.supportEmail;
            AppCompatTextView supportEmail = ViewBindings.findChildViewById(rootView, id);
            if (supportEmail == null) {
                break missingId;
            }

            id = R.id.supportPhone;
            AppCompatTextView supportPhone = ViewBindings.findChildViewById(rootView, id);
            if (supportPhone == null) {
                break missingId;
            }

            // Reached only after all three lookups succeed; a root that is not a LinearLayout
            // makes this cast throw ClassCastException.
            return new BottomsheetHelpAndSupportBinding((LinearLayout) rootView, lineView,
                    supportEmail, supportPhone);
        }
        // Example: if supportPhone is absent, id still holds R.id.supportPhone and the message
        // ends with its package:id/supportPhone resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
