/*
 * Binds the child_type_nammakshetra layout: a LinearLayout root holding a divider, two text views
 * and a CustomRatioHeightViewPager. inflate creates the tree, and bind resolves each child by id
 * before the private constructor stores them. Callers then reach the views through public final
 * fields and getRoot.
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
import com.norrovia.pv.customview.CustomRatioHeightViewPager;
import com.norrovia.pv.customview.customfonts.NotoSansKannadaUIRegularTextView;

public final class ChildTypeNammakshetraBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final NotoSansKannadaUIRegularTextView nammakshetraTitle;

  @NonNull
  public final NotoSansKannadaUIRegularTextView nammakshetraViewAll;

  /**
   * Found under R.id.nammakshetra_viewPager. The field name differs from the id, so renaming the
   * id in the layout means changing the R.id constant in bind, not this field.
   */
  @NonNull
  public final CustomRatioHeightViewPager nammakshetraViewPager;

  private ChildTypeNammakshetraBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull NotoSansKannadaUIRegularTextView nammakshetraTitle,
      @NonNull NotoSansKannadaUIRegularTextView nammakshetraViewAll,
      @NonNull CustomRatioHeightViewPager nammakshetraViewPager) {
    this.rootView = rootView;
    this.divider = divider;
    this.nammakshetraTitle = nammakshetraTitle;
    this.nammakshetraViewAll = nammakshetraViewAll;
    this.nammakshetraViewPager = nammakshetraViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChildTypeNammakshetraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is passed as false, so inflate itself decides whether to attach. With
   * attachToParent true and a null parent, addView throws before bind runs.
   */
  @NonNull
  public static ChildTypeNammakshetraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.child_type_nammakshetra, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChildTypeNammakshetraBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported in the exception.
    int id;
    // Any null lookup breaks out of the block with id still holding the id being tried. So if
    // nammakshetra_ViewAll is absent, the exception names it and the pager is never searched for.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.nammakshetra_Title;
      NotoSansKannadaUIRegularTextView nammakshetraTitle = ViewBindings.findChildViewById(rootView, id);
      if (nammakshetraTitle == null) {
        break missingId;
      }

      id = R.id.nammakshetra_ViewAll;
      NotoSansKannadaUIRegularTextView nammakshetraViewAll = ViewBindings.findChildViewById(rootView, id);
      if (nammakshetraViewAll == null) {
        break missingId;
      }

      id = R.id.nammakshetra_viewPager;
      CustomRatioHeightViewPager nammakshetraViewPager = ViewBindings.findChildViewById(rootView, id);
      if (nammakshetraViewPager == null) {
        break missingId;
      }

      return new ChildTypeNammakshetraBinding((LinearLayout) rootView, divider, nammakshetraTitle,
          nammakshetraViewAll, nammakshetraViewPager);
    }
    // getResourceName turns the numeric id into its full resource name, so the message identifies
    // the missing view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
