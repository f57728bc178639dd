/*
 * Collects typed references to the views of the alert version of the news hub layout. Callers use
 * its fields instead of looking up views by id. The inflate methods inflate that layout and pass
 * its root to bind; bind can also be called on a root that is already inflated. bind checks the
 * required ids one after another in a fixed order and throws a NullPointerException for the first
 * one it cannot find. Otherwise it passes every view to the private constructor, which sets each
 * field once. The footer include becomes a nested LayoutFooterBinding.
 */
package com.miretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretix.R;

public final class AlertNewsHubDesignBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the incoming view to LinearLayout, so the layout's top element
   * has to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NestedScrollView idNestedSVAlert;

  @NonNull
  public final ImageView ivBell;

  @NonNull
  public final ImageView ivToolbarBackButtonAlert;

  /**
   * A nested binding for the included footer, which gives typed access to the footer's own views.
   */
  @NonNull
  public final LayoutFooterBinding listItemEnd;

  @NonNull
  public final LinearLayout llNoDataFoundAlert;

  @NonNull
  public final LinearLayout llPoweredBy;

  /**
   * Unlike most of the containers here, this toolbar is a RelativeLayout. Changing its element
   * type in the layout means changing this field and the lookup in bind.
   */
  @NonNull
  public final RelativeLayout nhToolbarAlert;

  @NonNull
  public final ProgressBar progressBarAlert;

  @NonNull
  public final ProgressBar progressBarAlert1;

  @NonNull
  public final RecyclerView staticListDataAlert;

  @NonNull
  public final TextView tvMiretixAlert;

  @NonNull
  public final TextView tvPoweredByAlert;

  @NonNull
  public final TextView tvToolbarAlert;

  /**
   * Only bind calls this constructor, after every lookup has succeeded, so each field holds a
   * non-null view.
   */
  private AlertNewsHubDesignBinding(@NonNull LinearLayout rootView,
      @NonNull NestedScrollView idNestedSVAlert, @NonNull ImageView ivBell,
      @NonNull ImageView ivToolbarBackButtonAlert, @NonNull LayoutFooterBinding listItemEnd,
      @NonNull LinearLayout llNoDataFoundAlert, @NonNull LinearLayout llPoweredBy,
      @NonNull RelativeLayout nhToolbarAlert, @NonNull ProgressBar progressBarAlert,
      @NonNull ProgressBar progressBarAlert1, @NonNull RecyclerView staticListDataAlert,
      @NonNull TextView tvMiretixAlert, @NonNull TextView tvPoweredByAlert,
      @NonNull TextView tvToolbarAlert) {
    this.rootView = rootView;
    this.idNestedSVAlert = idNestedSVAlert;
    this.ivBell = ivBell;
    this.ivToolbarBackButtonAlert = ivToolbarBackButtonAlert;
    this.listItemEnd = listItemEnd;
    this.llNoDataFoundAlert = llNoDataFoundAlert;
    this.llPoweredBy = llPoweredBy;
    this.nhToolbarAlert = nhToolbarAlert;
    this.progressBarAlert = progressBarAlert;
    this.progressBarAlert1 = progressBarAlert1;
    this.staticListDataAlert = staticListDataAlert;
    this.tvMiretixAlert = tvMiretixAlert;
    this.tvPoweredByAlert = tvPoweredByAlert;
    this.tvToolbarAlert = tvToolbarAlert;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertNewsHubDesignBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params derived from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertNewsHubDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always left to the code below, while the parent is still given so the inflater
    // can create the root's layout params. attachToParent true needs a non-null parent, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.alert_news_hub_design, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertNewsHubDesignBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this block with id still naming the missing view. A
    // successful run returns from inside, so the lines after the block run only on failure.
    missingId: {
      // id is updated before every lookup. That keeps the error message accurate for whichever
      // view turns out to be missing.
      id = R.id.idNestedSV_alert;
      // findChildViewById searches the descendants of rootView and returns null if none has this
      // id.
      NestedScrollView idNestedSVAlert = ViewBindings.findChildViewById(rootView, id);
      if (idNestedSVAlert == null) {
        break missingId;
      }

      id = R.id.iv_bell;
      ImageView ivBell = ViewBindings.findChildViewById(rootView, id);
      if (ivBell == null) {
        break missingId;
      }

      id = R.id.iv_toolbar_back_button_alert;
      ImageView ivToolbarBackButtonAlert = ViewBindings.findChildViewById(rootView, id);
      if (ivToolbarBackButtonAlert == null) {
        break missingId;
      }

      id = R.id.list_item_end;
      // Found as a plain View because the include is wrapped below. Its typed children come from
      // LayoutFooterBinding.
      View listItemEnd = ViewBindings.findChildViewById(rootView, id);
      if (listItemEnd == null) {
        break missingId;
      }
      LayoutFooterBinding binding_listItemEnd = LayoutFooterBinding.bind(listItemEnd);

      id = R.id.ll_no_data_found_alert;
      LinearLayout llNoDataFoundAlert = ViewBindings.findChildViewById(rootView, id);
      if (llNoDataFoundAlert == null) {
        break missingId;
      }

      id = R.id.ll_powered_by;
      LinearLayout llPoweredBy = ViewBindings.findChildViewById(rootView, id);
      if (llPoweredBy == null) {
        break missingId;
      }

      id = R.id.nh_toolbar_alert;
      RelativeLayout nhToolbarAlert = ViewBindings.findChildViewById(rootView, id);
      if (nhToolbarAlert == null) {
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

      id = R.id.staticListData_alert;
      RecyclerView staticListDataAlert = ViewBindings.findChildViewById(rootView, id);
      if (staticListDataAlert == null) {
        break missingId;
      }

      id = R.id.tv_miretix_alert;
      TextView tvMiretixAlert = ViewBindings.findChildViewById(rootView, id);
      if (tvMiretixAlert == null) {
        break missingId;
      }

      id = R.id.tv_powered_by_alert;
      TextView tvPoweredByAlert = ViewBindings.findChildViewById(rootView, id);
      if (tvPoweredByAlert == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_alert;
      TextView tvToolbarAlert = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarAlert == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order. Several of them share a type, so a
      // swapped pair would still compile but bind the wrong views.
      return new AlertNewsHubDesignBinding((LinearLayout) rootView, idNestedSVAlert, ivBell,
          ivToolbarBackButtonAlert, binding_listItemEnd, llNoDataFoundAlert, llPoweredBy,
          nhToolbarAlert, progressBarAlert, progressBarAlert1, staticListDataAlert, tvMiretixAlert,
          tvPoweredByAlert, tvToolbarAlert);
    }
    // Converts the numeric id to its package:type/entry name. A missing iv_bell, for example,
    // gives a message ending in com.miretix:id/iv_bell.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
