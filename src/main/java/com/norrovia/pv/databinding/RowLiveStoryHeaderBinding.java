/*
 * Binds the row_live_story_header layout, a LinearLayout holding a RecyclerView and a time text
 * view. The root itself doubles as linearParent, so getRoot and that field return the same object.
 * Inflation goes through bind, which throws if either child ID is missing.
 */
package com.norrovia.pv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovia.pv.R;

/**
 * View binding for the row_live_story_header.xml layout.
 * Provides access to layout views without findViewById() calls.
 */
public final class RowLiveStoryHeaderBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    /**
     * Same object as rootView; bind passes the cast root for both constructor arguments.
     */
    @NonNull
    public final LinearLayout linearParent;

    @NonNull
    public final RecyclerView storyList;

    @NonNull
    public final AppCompatTextView textTime;

    private RowLiveStoryHeaderBinding(
            @NonNull LinearLayout rootView,
            @NonNull LinearLayout linearParent,
            @NonNull RecyclerView storyList,
            @NonNull AppCompatTextView textTime) {
        this.rootView = rootView;
        this.linearParent = linearParent;
        this.storyList = storyList;
        this.textTime = textTime;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowLiveStoryHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowLiveStoryHeaderBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Never attaches through the inflater; the root is added to parent only when
        // attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.row_live_story_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowLiveStoryHeaderBinding bind(@NonNull View rootView) {
        // The root is cast before any lookup, so a root that is not a LinearLayout fails here with
        // ClassCastException before any child is checked.
        LinearLayout linearParent = (LinearLayout) rootView;
        // Set before each lookup so the break leaves the failing ID here.
        int id;
        missingId: {
        id = R.id.storyList;
        RecyclerView storyList = ViewBindings.findChildViewById(rootView, id);
        if (storyList == null) {
            break missingId;
        }
        
        id = R.id.textTime;
        AppCompatTextView textTime = ViewBindings.findChildViewById(rootView, id);
        if (textTime == null) {
            break missingId;
        }
        
        return new RowLiveStoryHeaderBinding(
                linearParent,
                linearParent,
                storyList,
                textTime);
        }
        // Example: if storyList is found but textTime is not, id is R.id.textTime and the message
        // ends in package:id/textTime.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }
}
