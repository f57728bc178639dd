/*
 * Binds the component_attachment layout to typed references: a download button plus text views for
 * a file's name and extension, under a CardView root. Both inflate overloads funnel into bind,
 * which looks up each child by ID and only then calls the private constructor, so a returned
 * binding never holds a null view.
 */
package com.norrovia.pv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovia.pv.R;

public final class ComponentAttachmentBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatButton buttonDownload;

  @NonNull
  public final AppCompatTextView textFileExtension;

  @NonNull
  public final AppCompatTextView textFileName;

  private ComponentAttachmentBinding(@NonNull CardView rootView,
      @NonNull AppCompatButton buttonDownload, @NonNull AppCompatTextView textFileExtension,
      @NonNull AppCompatTextView textFileName) {
    this.rootView = rootView;
    this.buttonDownload = buttonDownload;
    this.textFileExtension = textFileExtension;
    this.textFileName = textFileName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root comes back detached, and its XML layout_ attributes yield no
    // LayoutParams until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the new root, not the parent; the parent still
    // supplies LayoutParams, and attaching happens by hand below.
    View root = inflater.inflate(R.layout.component_attachment, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentAttachmentBinding bind(@NonNull View rootView) {
    // Look up each required child; stop at the first missing ID.
    int id;
    missingId: {
      id = R.id.buttonDownload;
      // Searches the root's descendants only; a root that is not a ViewGroup finds nothing, so the
      // first lookup fails.
      AppCompatButton buttonDownload = ViewBindings.findChildViewById(rootView, id);
      if (buttonDownload == null) {
        break missingId;
      }

      id = R.id.textFileExtension;
      AppCompatTextView textFileExtension = ViewBindings.findChildViewById(rootView, id);
      if (textFileExtension == null) {
        break missingId;
      }

      id = R.id.textFileName;
      AppCompatTextView textFileName = ViewBindings.findChildViewById(rootView, id);
      if (textFileName == null) {
        break missingId;
      }

      return new ComponentAttachmentBinding((CardView) rootView, buttonDownload,
          textFileExtension, textFileName);
    }
    // id still holds the lookup that failed: if the button is found but textFileExtension is not,
    // the message ends with that entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
