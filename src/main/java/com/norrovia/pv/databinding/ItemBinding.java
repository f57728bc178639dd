/*
 * Binds the item layout to public final fields: a LinearLayout root containing a RelativeLayout
 * card, a ListView, a title TextView and a Button. inflate creates the tree and delegates to bind,
 * which resolves the four children by id in order and throws NullPointerException naming the first
 * id not found.
 */
package com.norrovia.pv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovia.pv.R;

public final class ItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout card;

  @NonNull
  public final ListView listView1;

  @NonNull
  public final TextView title;

  @NonNull
  public final Button viewSwitcher;

  private ItemBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout card,
      @NonNull ListView listView1, @NonNull TextView title, @NonNull Button viewSwitcher) {
    this.rootView = rootView;
    this.card = card;
    this.listView1 = listView1;
    this.title = title;
    this.viewSwitcher = viewSwitcher;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view comes back detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only for layout params; attaching is done separately so the returned
    // view stays the layout root.
    View root = inflater.inflate(R.layout.item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.card;
      RelativeLayout card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.listView1;
      ListView listView1 = ViewBindings.findChildViewById(rootView, id);
      if (listView1 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.viewSwitcher;
      Button viewSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (viewSwitcher == null) {
        break missingId;
      }

      // Runs only after all four lookups succeed. The root must be a LinearLayout for the cast to
      // pass.
      return new ItemBinding((LinearLayout) rootView, card, listView1, title, viewSwitcher);
    }
    // id still holds the value set just before the failed lookup; for example, it is R.id.title
    // when card and listView1 were found but title was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
