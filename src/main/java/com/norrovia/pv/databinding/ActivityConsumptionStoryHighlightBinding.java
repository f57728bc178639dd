/*
 * Binds the story highlight layout, whose root is a PullBackLayout holding a ViewPager. inflate
 * builds R.layout.activity_consumption_story_highlight and delegates to bind. bind requires
 * view_pager_highlight and throws a NullPointerException naming that id when it is absent.
 */
package com.norrovia.pv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.norrovia.pv.R;

import ooo.oxo.library.widget.PullBackLayout;

public final class ActivityConsumptionStoryHighlightBinding implements ViewBinding {
  @NonNull
  private final PullBackLayout rootView;

  /**
   * puller and rootView end up as the same object, because bind casts the root once for each
   * field. The root itself must therefore be a PullBackLayout, or the cast throws
   * ClassCastException.
   */
  @NonNull
  public final PullBackLayout puller;

  @NonNull
  public final ViewPager viewPagerHighlight;

  private ActivityConsumptionStoryHighlightBinding(@NonNull PullBackLayout rootView,
      @NonNull PullBackLayout puller, @NonNull ViewPager viewPagerHighlight) {
    this.rootView = rootView;
    this.puller = puller;
    this.viewPagerHighlight = viewPagerHighlight;
  }

  @Override
  @NonNull
  public PullBackLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConsumptionStoryHighlightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConsumptionStoryHighlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here. Attaching happens separately below
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_consumption_story_highlight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConsumptionStoryHighlightBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No lookup is needed for puller because it is the root itself and cannot be missing. Only
      // the pager below can cause the break.
      PullBackLayout puller = (PullBackLayout) rootView;

      id = R.id.view_pager_highlight;
      ViewPager viewPagerHighlight = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerHighlight == null) {
        break missingId;
      }

      return new ActivityConsumptionStoryHighlightBinding((PullBackLayout) rootView, puller,
          viewPagerHighlight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
