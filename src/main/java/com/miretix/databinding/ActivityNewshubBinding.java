/*
 * Collects typed references to the views of the news hub screen layout, so callers never have to
 * look them up by id. A caller gets an instance in one of two ways: one of the inflate methods
 * inflates the layout and hands its root to bind, or bind is called directly on a view that is
 * already inflated. bind resolves every required id in a fixed order and stops at the first one it
 * cannot find. Once the lookups succeed, the private constructor sets all fields a single time,
 * and they never change after that. The footer include is held as its own LayoutFooterBinding, not
 * as a plain view.
 */
package com.miretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretix.R;

public final class ActivityNewshubBinding implements ViewBinding {
  /**
   * The layout's top-level view, which getRoot returns. bind casts the view it receives to
   * LinearLayout, so the layout's root element has to be a LinearLayout or bind fails with a
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout drawerLayout;

  @NonNull
  public final NestedScrollView idNestedSVAlert;

  @NonNull
  public final ImageView ivToolbarBackButton;

  @NonNull
  public final LinearLayout linearPoweredBy;

  /**
   * A nested binding for the included footer. Reach the footer's child views through this object,
   * not through this class.
   */
  @NonNull
  public final LayoutFooterBinding listItemEnd;

  @NonNull
  public final LinearLayout llNoDataFound;

  @NonNull
  public final LinearLayout nhToolbar;

  @NonNull
  public final ProgressBar progressBarAlert;

  @NonNull
  public final ProgressBar progressBarAlert1;

  @NonNull
  public final RecyclerView staticListData;

  @NonNull
  public final TextView tvMiretix;

  @NonNull
  public final TextView tvPoweredBy;

  @NonNull
  public final TextView tvToolbar;

  /**
   * Only bind calls this constructor, and only after every lookup has returned a view, so none of
   * the fields can be null.
   */
  private ActivityNewshubBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout drawerLayout,
      @NonNull NestedScrollView idNestedSVAlert, @NonNull ImageView ivToolbarBackButton,
      @NonNull LinearLayout linearPoweredBy, @NonNull LayoutFooterBinding listItemEnd,
      @NonNull LinearLayout llNoDataFound, @NonNull LinearLayout nhToolbar,
      @NonNull ProgressBar progressBarAlert, @NonNull ProgressBar progressBarAlert1,
      @NonNull RecyclerView staticListData, @NonNull TextView tvMiretix, @NonNull TextView tvPoweredBy,
      @NonNull TextView tvToolbar) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.idNestedSVAlert = idNestedSVAlert;
    this.ivToolbarBackButton = ivToolbarBackButton;
    this.linearPoweredBy = linearPoweredBy;
    this.listItemEnd = listItemEnd;
    this.llNoDataFound = llNoDataFound;
    this.nhToolbar = nhToolbar;
    this.progressBarAlert = progressBarAlert;
    this.progressBarAlert1 = progressBarAlert1;
    this.staticListData = staticListData;
    this.tvMiretix = tvMiretix;
    this.tvPoweredBy = tvPoweredBy;
    this.tvToolbar = tvToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewshubBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build the root's layout params from, and the
    // returned root is not attached to any view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewshubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the attach happens by hand just below. The
    // parent is still passed so the inflater can build the root's layout params from it. If
    // attachToParent is true, parent must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_newshub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the root whether or not it was added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityNewshubBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any lookup that returns null breaks out of this labelled block, leaving id set to the
    // missing view's id. Success returns from inside the block, so the code after the block runs
    // only on failure.
    missingId: {
      // id is assigned before each lookup so that, after a break, it still names the view that was
      // not found.
      id = R.id.drawer_layout;
      // findChildViewById searches the children of rootView and their descendants for the id, and
      // returns null when nothing matches.
      LinearLayout drawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.idNestedSV_alert;
      NestedScrollView idNestedSVAlert = ViewBindings.findChildViewById(rootView, id);
      if (idNestedSVAlert == null) {
        break missingId;
      }

      id = R.id.iv_toolbar_back_button;
      ImageView ivToolbarBackButton = ViewBindings.findChildViewById(rootView, id);
      if (ivToolbarBackButton == null) {
        break missingId;
      }

      id = R.id.linear_powered_by;
      LinearLayout linearPoweredBy = ViewBindings.findChildViewById(rootView, id);
      if (linearPoweredBy == null) {
        break missingId;
      }

      id = R.id.list_item_end;
      // The footer is first looked up as a plain View. Its typed fields come from wrapping it in
      // LayoutFooterBinding just below.
      View listItemEnd = ViewBindings.findChildViewById(rootView, id);
      if (listItemEnd == null) {
        break missingId;
      }
      LayoutFooterBinding binding_listItemEnd = LayoutFooterBinding.bind(listItemEnd);

      id = R.id.ll_no_data_found;
      LinearLayout llNoDataFound = ViewBindings.findChildViewById(rootView, id);
      if (llNoDataFound == null) {
        break missingId;
      }

      id = R.id.nh_toolbar;
      LinearLayout nhToolbar = ViewBindings.findChildViewById(rootView, id);
      if (nhToolbar == null) {
        break missingId;
      }

      id = R.id.progress_bar_alert;
      ProgressBar progressBarAlert = ViewBindings.findChildViewById(rootView, id);
      if (progressBarAlert == null) {
        break missingId;
      }

      id = R.id.progress_bar_alert1;
      ProgressBar progressBarAlert1 = ViewBindings.findChildViewById(rootView, id);
      if (progressBarAlert1 == null) {
        break missingId;
      }

      id = R.id.staticListData;
      RecyclerView staticListData = ViewBindings.findChildViewById(rootView, id);
      if (staticListData == null) {
        break missingId;
      }

      id = R.id.tv_miretix;
      TextView tvMiretix = ViewBindings.findChildViewById(rootView, id);
      if (tvMiretix == null) {
        break missingId;
      }

      id = R.id.tv_powered_by;
      TextView tvPoweredBy = ViewBindings.findChildViewById(rootView, id);
      if (tvPoweredBy == null) {
        break missingId;
      }

      id = R.id.tv_toolbar;
      TextView tvToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbar == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order. Several of them share a
      // type, so swapping two would still compile.
      return new ActivityNewshubBinding((LinearLayout) rootView, drawerLayout, idNestedSVAlert,
          ivToolbarBackButton, linearPoweredBy, binding_listItemEnd, llNoDataFound, nhToolbar,
          progressBarAlert, progressBarAlert1, staticListData, tvMiretix, tvPoweredBy, tvToolbar);
    }
    // getResourceName turns the numeric id into its package:type/entry form. For example, a
    // missing tv_toolbar gives a message ending in com.miretix:id/tv_toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
