/*
 * Wraps a layout whose root is itself a TBLClassicUnit from the Taboola library and exposes it
 * both through getRoot() and as the tblClassicUnit field. There are no child views to look up, so
 * no missing-ID path exists.
 */
package com.norrovia.pv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taboola.android.TBLClassicUnit;
import com.norrovia.pv.R;

public final class LayoutTaboolaAdBinding implements ViewBinding {
  @NonNull
  private final TBLClassicUnit rootView;

  @NonNull
  public final TBLClassicUnit tblClassicUnit;

  private LayoutTaboolaAdBinding(@NonNull TBLClassicUnit rootView,
      @NonNull TBLClassicUnit tblClassicUnit) {
    this.rootView = rootView;
    this.tblClassicUnit = tblClassicUnit;
  }

  @Override
  @NonNull
  public TBLClassicUnit getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTaboolaAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTaboolaAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_taboola_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTaboolaAdBinding bind(@NonNull View rootView) {
    // With no child lookup that could fail, this explicit null check is the only guard. A non-null
    // root of another type fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TBLClassicUnit tblClassicUnit = (TBLClassicUnit) rootView;

    // Both constructor arguments are the same object.
    return new LayoutTaboolaAdBinding((TBLClassicUnit) rootView, tblClassicUnit);
  }
}
