/*
 * Binds the consumption_next_up_swipe_menu_guide layout, a RelativeLayout root with seventeen
 * required children: nine ImageViews, two nested RelativeLayouts and six text views, one of them a
 * NotoSansKannadaUIRegularTextView. The inflate overloads build the tree and pass it to bind,
 * which looks up the children one by one in the same order as the fields and stops at the first
 * one missing. Only when all seventeen are found does it call the private constructor, so any
 * binding a caller holds has every field set to a non-null view from the same tree.
 */
package com.norrovia.pv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovia.pv.R;
import com.norrovia.pv.customview.customfonts.NotoSansKannadaUIRegularTextView;

/**
 * {@see com.norrovia.pv.R.layout#consumption_next_up_swipe_menu_guide}.
 */
public final class ConsumptionNextUpSwipeMenuGuideBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imgBackground;

    @NonNull
    public final ImageView imgBookmark;

    @NonNull
    public final ImageView imgComment;

    @NonNull
    public final ImageView imgCross;

    @NonNull
    public final ImageView imgFontSize;

    @NonNull
    public final ImageView imgMenuNext;

    @NonNull
    public final ImageView imgShare;

    @NonNull
    public final ImageView imgSpeckar;

    @NonNull
    public final ImageView ivPopup;

    /**
     * Held as a RelativeLayout, so the layout must declare rlMenu with that class or a subclass
     * for bind to succeed.
     */
    @NonNull
    public final RelativeLayout rlMenu;

    @NonNull
    public final RelativeLayout rlMenuOption;

    @NonNull
    public final TextView txtBookmark;

    @NonNull
    public final TextView txtComment;

    @NonNull
    public final TextView txtFontSize;

    @NonNull
    public final NotoSansKannadaUIRegularTextView txtMenuSkip;

    @NonNull
    public final TextView txtShare;

    @NonNull
    public final TextView txtSpeckar;

    /**
     * Private so that bind is the only way to create an instance. bind passes arguments
     * positionally, so adding or reordering a child means changing this signature, the field list
     * and the call at the end of bind together.
     */
    private ConsumptionNextUpSwipeMenuGuideBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView imgBackground, @NonNull ImageView imgBookmark,
            @NonNull ImageView imgComment, @NonNull ImageView imgCross,
            @NonNull ImageView imgFontSize, @NonNull ImageView imgMenuNext,
            @NonNull ImageView imgShare, @NonNull ImageView imgSpeckar, @NonNull ImageView ivPopup,
            @NonNull RelativeLayout rlMenu, @NonNull RelativeLayout rlMenuOption,
            @NonNull TextView txtBookmark, @NonNull TextView txtComment,
            @NonNull TextView txtFontSize, @NonNull NotoSansKannadaUIRegularTextView txtMenuSkip,
            @NonNull TextView txtShare, @NonNull TextView txtSpeckar) {
        this.rootView = rootView;
        this.imgBackground = imgBackground;
        this.imgBookmark = imgBookmark;
        this.imgComment = imgComment;
        this.imgCross = imgCross;
        this.imgFontSize = imgFontSize;
        this.imgMenuNext = imgMenuNext;
        this.imgShare = imgShare;
        this.imgSpeckar = imgSpeckar;
        this.ivPopup = ivPopup;
        this.rlMenu = rlMenu;
        this.rlMenuOption = rlMenuOption;
        this.txtBookmark = txtBookmark;
        this.txtComment = txtComment;
        this.txtFontSize = txtFontSize;
        this.txtMenuSkip = txtMenuSkip;
        this.txtShare = txtShare;
        this.txtSpeckar = txtSpeckar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ConsumptionNextUpSwipeMenuGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ConsumptionNextUpSwipeMenuGuideBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. The inflater is told not to attach so that
        // it returns the inflated root, and addView does the attaching, which requires a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.consumption_next_up_swipe_menu_guide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ConsumptionNextUpSwipeMenuGuideBinding bind(@NonNull View rootView) {
        // A missing child breaks out with its id for the error below.
        int id;
        missingId: {
            // Children are checked in this order and id is reset before each check. If imgCross
            // and txtShare were both missing, the break would fire at imgCross with id equal to
            // R.id.imgCross, and the later lookups would never run.
            id = R.id.imgBackground;
            ImageView imgBackground = ViewBindings.findChildViewById(rootView, id);
            if (imgBackground == null) {
                break missingId;
            }

            id = R.id.imgBookmark;
            ImageView imgBookmark = ViewBindings.findChildViewById(rootView, id);
            if (imgBookmark == null) {
                break missingId;
            }

            id = R.id.imgComment;
            ImageView imgComment = ViewBindings.findChildViewById(rootView, id);
            if (imgComment == null) {
                break missingId;
            }

            id = R.id.imgCross;
            ImageView imgCross = ViewBindings.findChildViewById(rootView, id);
            if (imgCross == null) {
                break missingId;
            }

            id = R.id.imgFontSize;
            ImageView imgFontSize = ViewBindings.findChildViewById(rootView, id);
            if (imgFontSize == null) {
                break missingId;
            }

            id = R.id.imgMenuNext;
            ImageView imgMenuNext = ViewBindings.findChildViewById(rootView, id);
            if (imgMenuNext == null) {
                break missingId;
            }

            id = R.id.imgShare;
            ImageView imgShare = ViewBindings.findChildViewById(rootView, id);
            if (imgShare == null) {
                break missingId;
            }

            id = R.id.imgSpeckar;
            ImageView imgSpeckar = ViewBindings.findChildViewById(rootView, id);
            if (imgSpeckar == null) {
                break missingId;
            }

            // The layout id here is iv_popup, not ivPopup as the field is named.
            id = R.id.iv_popup;
            ImageView ivPopup = ViewBindings.findChildViewById(rootView, id);
            if (ivPopup == null) {
                break missingId;
            }

            id = R.id.rlMenu;
            // findChildViewById is generic, so the RelativeLayout type is applied at this
            // assignment; a view of another class under this id throws ClassCastException here
            // instead of taking the missing-id path.
            RelativeLayout rlMenu = ViewBindings.findChildViewById(rootView, id);
            if (rlMenu == null) {
                break missingId;
            }

            id = R.id.rlMenuOption;
            RelativeLayout rlMenuOption = ViewBindings.findChildViewById(rootView, id);
            if (rlMenuOption == null) {
                break missingId;
            }

            id = R.id.txtBookmark;
            TextView txtBookmark = ViewBindings.findChildViewById(rootView, id);
            if (txtBookmark == null) {
                break missingId;
            }

            id = R.id.txtComment;
            TextView txtComment = ViewBindings.findChildViewById(rootView, id);
            if (txtComment == null) {
                break missingId;
            }

            id = R.id.txtFontSize;
            TextView txtFontSize = ViewBindings.findChildViewById(rootView, id);
            if (txtFontSize == null) {
                break missingId;
            }

            id = R.id.txtMenuSkip;
            // Unlike the other five text children, txtMenuSkip must be a
            // NotoSansKannadaUIRegularTextView in the layout, or the assignment throws
            // ClassCastException.
            NotoSansKannadaUIRegularTextView txtMenuSkip = ViewBindings.findChildViewById(rootView, id);
            if (txtMenuSkip == null) {
                break missingId;
            }

            id = R.id.txtShare;
            TextView txtShare = ViewBindings.findChildViewById(rootView, id);
            if (txtShare == null) {
                break missingId;
            }

            id = R.id.txtSpeckar;
            TextView txtSpeckar = ViewBindings.findChildViewById(rootView, id);
            if (txtSpeckar == null) {
                break missingId;
            }

            // The root itself is cast to RelativeLayout. Arguments follow the field order, and a
            // swap between two children of the same type, such as txtShare and txtSpeckar, would
            // still compile but bind the wrong views.
            return new ConsumptionNextUpSwipeMenuGuideBinding((RelativeLayout) rootView,
                    imgBackground, imgBookmark, imgComment, imgCross, imgFontSize, imgMenuNext,
                    imgShare, imgSpeckar, ivPopup, rlMenu, rlMenuOption, txtBookmark, txtComment,
                    txtFontSize, txtMenuSkip, txtShare, txtSpeckar);
        }
        // getResourceName maps the id left from the break to its full resource name, so the error
        // names the first missing child.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
