/*
 * Binds a section layout that holds a heading, a view-all label, a divider and a RecyclerView
 * under a FrameLayout root, and exposes each child as a non-null field. The inflate overloads
 * create the view and hand it to bind, which resolves the five children by id and throws if any is
 * absent. A binding is therefore built only when all five children are present.
 */
package com.norrovia.pv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovia.pv.R;
import com.norrovia.pv.customview.customfonts.NotoSansKannadaUIRegularTextView;

public final class ChildTypeProgramNearYouBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View divider;

  /**
   * Despite its name this is a child found by id, not the root; the root is the private
   * FrameLayout returned by getRoot.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RecyclerView rvProgramNearYou;

  @NonNull
  public final NotoSansKannadaUIRegularTextView tvProgramNearYouType;

  @NonNull
  public final NotoSansKannadaUIRegularTextView viewAll;

  private ChildTypeProgramNearYouBinding(@NonNull FrameLayout rootView, @NonNull View divider,
      @NonNull LinearLayout rootLayout, @NonNull RecyclerView rvProgramNearYou,
      @NonNull NotoSansKannadaUIRegularTextView tvProgramNearYouType,
      @NonNull NotoSansKannadaUIRegularTextView viewAll) {
    this.rootView = rootView;
    this.divider = divider;
    this.rootLayout = rootLayout;
    this.rvProgramNearYou = rvProgramNearYou;
    this.tvProgramNearYouType = tvProgramNearYouType;
    this.viewAll = viewAll;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChildTypeProgramNearYouBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChildTypeProgramNearYouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching the view; attachment happens only through
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.child_type_program_near_you, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChildTypeProgramNearYouBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out here with id still set to the missing view. For example, if
    // divider and rootLayout resolve but rvProgramNearYou does not, the exception names
    // rvProgramNearYou and viewAll is never searched.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.rootLayout;
      LinearLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.rvProgramNearYou;
      RecyclerView rvProgramNearYou = ViewBindings.findChildViewById(rootView, id);
      if (rvProgramNearYou == null) {
        break missingId;
      }

      id = R.id.tv_program_near_you_type;
      NotoSansKannadaUIRegularTextView tvProgramNearYouType = ViewBindings.findChildViewById(rootView, id);
      if (tvProgramNearYouType == null) {
        break missingId;
      }

      id = R.id.viewAll;
      NotoSansKannadaUIRegularTextView viewAll = ViewBindings.findChildViewById(rootView, id);
      if (viewAll == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after every lookup succeeds, so a missing child is
      // reported before any cast failure.
      return new ChildTypeProgramNearYouBinding((FrameLayout) rootView, divider, rootLayout,
          rvProgramNearYou, tvProgramNearYouType, viewAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
