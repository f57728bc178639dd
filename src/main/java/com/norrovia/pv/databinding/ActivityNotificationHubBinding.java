/*
 * Wraps the activity_notification_hub layout in one object holding typed references to its views,
 * so callers avoid repeated lookups. A caller either uses inflate, which inflates the layout and
 * hands the root to bind, or calls bind directly on a view it already has. bind resolves each
 * required id in turn and either returns a filled binding or throws, naming the first id it could
 * not find. The header child is not stored as a raw view but as a nested HubHeaderLayoutBinding.
 */
package com.norrovia.pv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovia.pv.R;
import com.norrovia.pv.customview.customfonts.NotoSansKannadaUIRegularTextView;

public final class ActivityNotificationHubBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NotoSansKannadaUIRegularTextView errorMessage;

  @NonNull
  public final ImageView filterResults;

  @NonNull
  public final HubHeaderLayoutBinding header;

  @NonNull
  public final RecyclerView notificationHubRecyclerView;

  @NonNull
  public final NotoSansKannadaUIRegularTextView notificationHubResultMessage;

  @NonNull
  public final RelativeLayout optionsLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView sortByDate;

  @NonNull
  public final View viewpopup;

  /**
   * Arguments are matched by position, and several share a type (two text views, two image views),
   * so swapping them here or in the call in bind compiles yet wires views to the wrong fields.
   */
  private ActivityNotificationHubBinding(@NonNull RelativeLayout rootView,
      @NonNull NotoSansKannadaUIRegularTextView errorMessage, @NonNull ImageView filterResults,
      @NonNull HubHeaderLayoutBinding header, @NonNull RecyclerView notificationHubRecyclerView,
      @NonNull NotoSansKannadaUIRegularTextView notificationHubResultMessage,
      @NonNull RelativeLayout optionsLayout, @NonNull ProgressBar progressBar,
      @NonNull ImageView sortByDate, @NonNull View viewpopup) {
    this.rootView = rootView;
    this.errorMessage = errorMessage;
    this.filterResults = filterResults;
    this.header = header;
    this.notificationHubRecyclerView = notificationHubRecyclerView;
    this.notificationHubResultMessage = notificationHubResultMessage;
    this.optionsLayout = optionsLayout;
    this.progressBar = progressBar;
    this.sortByDate = sortByDate;
    this.viewpopup = viewpopup;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationHubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationHubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take layout params from the parent
    // without attaching; attachment, if asked for, happens through addView below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_notification_hub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationHubBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the last id tried, so breaking out of this labelled block leaves it set to
    // the missing one for the error below.
    missingId: {
      id = R.id.errorMessage;
      NotoSansKannadaUIRegularTextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.filter_results;
      ImageView filterResults = ViewBindings.findChildViewById(rootView, id);
      if (filterResults == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Built as soon as the header view is found, so this nested bind runs before the remaining
      // ids are checked.
      HubHeaderLayoutBinding binding_header = HubHeaderLayoutBinding.bind(header);

      id = R.id.notificationHubRecyclerView;
      RecyclerView notificationHubRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (notificationHubRecyclerView == null) {
        break missingId;
      }

      id = R.id.notificationHubResultMessage;
      NotoSansKannadaUIRegularTextView notificationHubResultMessage = ViewBindings.findChildViewById(rootView, id);
      if (notificationHubResultMessage == null) {
        break missingId;
      }

      id = R.id.options_layout;
      RelativeLayout optionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (optionsLayout == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.sort_by_date;
      ImageView sortByDate = ViewBindings.findChildViewById(rootView, id);
      if (sortByDate == null) {
        break missingId;
      }

      id = R.id.viewpopup;
      View viewpopup = ViewBindings.findChildViewById(rootView, id);
      if (viewpopup == null) {
        break missingId;
      }

      return new ActivityNotificationHubBinding((RelativeLayout) rootView, errorMessage,
          filterResults, binding_header, notificationHubRecyclerView, notificationHubResultMessage,
          optionsLayout, progressBar, sortByDate, viewpopup);
    }
    // Example: if filter_results is absent, id is still R.id.filter_results and the message ends
    // with its full resource name, ending in id/filter_results.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
