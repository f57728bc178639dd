/*
 * Inflates or wraps the item_list_notification_hub layout and keeps typed references to its
 * CardView root and seven child views, so callers skip their own id lookups. Both inflate
 * overloads end in bind, which finds each child by id in a fixed order and throws a
 * NullPointerException naming the first id it cannot find. The constructor is private, so bind is
 * the only way to get an instance, and every stored child has passed a null check. The references
 * are final and nothing else is stored.
 */
package com.norrovia.pv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovia.pv.R;
import com.norrovia.pv.customview.customfonts.LatoBoldTextView;
import com.norrovia.pv.customview.customfonts.NotoSansKannadaUIRegularTextView;

public final class ItemListNotificationHubBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to CardView; it is reachable only through getRoot, which the
   * ViewBinding interface requires.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivTypeImage;

  @NonNull
  public final NotoSansKannadaUIRegularTextView notificationTime;

  @NonNull
  public final NotoSansKannadaUIRegularTextView notificationTitle;

  @NonNull
  public final ImageView notificationType;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final RelativeLayout topStoryType;

  @NonNull
  public final LatoBoldTextView tvTopStoryTypeTitle;

  private ItemListNotificationHubBinding(@NonNull CardView rootView, @NonNull ImageView ivTypeImage,
      @NonNull NotoSansKannadaUIRegularTextView notificationTime,
      @NonNull NotoSansKannadaUIRegularTextView notificationTitle,
      @NonNull ImageView notificationType, @NonNull ImageView thumbnail,
      @NonNull RelativeLayout topStoryType, @NonNull LatoBoldTextView tvTopStoryTypeTitle) {
    this.rootView = rootView;
    this.ivTypeImage = ivTypeImage;
    this.notificationTime = notificationTime;
    this.notificationTitle = notificationTitle;
    this.notificationType = notificationType;
    this.thumbnail = thumbnail;
    this.topStoryType = topStoryType;
    this.tvTopStoryTypeTitle = tvTopStoryTypeTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * With no parent the inflater has nothing to build layout parameters from, so the layout
   * attributes on the root element are dropped.
   */
  @NonNull
  public static ItemListNotificationHubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListNotificationHubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives the root layout parameters that match
    // the parent's type while it stays detached. Attaching is then a separate addView, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_list_notification_hub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListNotificationHubBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the id that failed. For
    // example, if notification_title is absent, ivTypeImage and notification_time are found, the
    // break skips the four later lookups, and the message names notification_title.
    missingId: {
      id = R.id.ivTypeImage;
      ImageView ivTypeImage = ViewBindings.findChildViewById(rootView, id);
      if (ivTypeImage == null) {
        break missingId;
      }

      id = R.id.notification_time;
      NotoSansKannadaUIRegularTextView notificationTime = ViewBindings.findChildViewById(rootView, id);
      if (notificationTime == null) {
        break missingId;
      }

      id = R.id.notification_title;
      NotoSansKannadaUIRegularTextView notificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (notificationTitle == null) {
        break missingId;
      }

      id = R.id.notificationType;
      ImageView notificationType = ViewBindings.findChildViewById(rootView, id);
      if (notificationType == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.topStoryType;
      RelativeLayout topStoryType = ViewBindings.findChildViewById(rootView, id);
      if (topStoryType == null) {
        break missingId;
      }

      id = R.id.tvTopStoryTypeTitle;
      LatoBoldTextView tvTopStoryTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopStoryTypeTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned views; the cast throws ClassCastException if
      // the layout root is not a CardView.
      return new ItemListNotificationHubBinding((CardView) rootView, ivTypeImage, notificationTime,
          notificationTitle, notificationType, thumbnail, topStoryType, tvTopStoryTypeTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
