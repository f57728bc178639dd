/*
 * Binds the OTP verification layout: a ScrollView tree with a heading, six single-field inputs, a
 * header region, a resend control and a verify button. inflate builds the tree from the layout
 * resource and always ends in bind. bind checks each required child in a fixed order and either
 * builds the binding or throws, naming the first missing id.
 */
package com.norrovia.pv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovia.pv.R;
import com.norrovia.pv.customview.customfonts.NotoSansKannadaUIRegularTextView;

public final class ActivityMyProfileVerifyOtpBinding implements ViewBinding {
  /**
   * bind casts the incoming view to ScrollView, so a layout whose top view is of any other type
   * fails there with ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final NotoSansKannadaUIRegularTextView enterOtpHeading;

  /**
   * etOtp1 through etOtp6 are six separate EditText fields; the binding groups them in no way
   * beyond the pinViewLayout field below.
   */
  @NonNull
  public final EditText etOtp1;

  @NonNull
  public final EditText etOtp2;

  @NonNull
  public final EditText etOtp3;

  @NonNull
  public final EditText etOtp4;

  @NonNull
  public final EditText etOtp5;

  @NonNull
  public final EditText etOtp6;

  @NonNull
  public final MyProfileHeaderLayoutBinding header;

  @NonNull
  public final LinearLayout pinViewLayout;

  @NonNull
  public final NotoSansKannadaUIRegularTextView resendOtp;

  /**
   * A RelativeLayout found as a child under the id root; it is not the ScrollView returned by
   * getRoot.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final NotoSansKannadaUIRegularTextView verifyAndGoButton;

  /**
   * Only bind calls this, after every lookup has succeeded, so all public fields are non-null once
   * an instance exists.
   */
  private ActivityMyProfileVerifyOtpBinding(@NonNull ScrollView rootView,
      @NonNull NotoSansKannadaUIRegularTextView enterOtpHeading, @NonNull EditText etOtp1,
      @NonNull EditText etOtp2, @NonNull EditText etOtp3, @NonNull EditText etOtp4,
      @NonNull EditText etOtp5, @NonNull EditText etOtp6,
      @NonNull MyProfileHeaderLayoutBinding header, @NonNull LinearLayout pinViewLayout,
      @NonNull NotoSansKannadaUIRegularTextView resendOtp, @NonNull RelativeLayout root,
      @NonNull NotoSansKannadaUIRegularTextView verifyAndGoButton) {
    this.rootView = rootView;
    this.enterOtpHeading = enterOtpHeading;
    this.etOtp1 = etOtp1;
    this.etOtp2 = etOtp2;
    this.etOtp3 = etOtp3;
    this.etOtp4 = etOtp4;
    this.etOtp5 = etOtp5;
    this.etOtp6 = etOtp6;
    this.header = header;
    this.pinViewLayout = pinViewLayout;
    this.resendOtp = resendOtp;
    this.root = root;
    this.verifyAndGoButton = verifyAndGoButton;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyProfileVerifyOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyProfileVerifyOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; the parent only supplies layout params. Attaching is left
    // to the branch below.
    View root = inflater.inflate(R.layout.activity_my_profile_verify_otp, parent, false);
    if (attachToParent) {
      // Calling this with attachToParent true and a null parent throws here, before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyProfileVerifyOtpBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The six OTP fields are looked up one after another. If, say, etOtp4 is absent, the break
    // happens with id equal to R.id.etOtp4, and etOtp5 and etOtp6 are never searched.
    missingId: {
      id = R.id.enterOtpHeading;
      NotoSansKannadaUIRegularTextView enterOtpHeading = ViewBindings.findChildViewById(rootView, id);
      if (enterOtpHeading == null) {
        break missingId;
      }

      id = R.id.etOtp1;
      EditText etOtp1 = ViewBindings.findChildViewById(rootView, id);
      if (etOtp1 == null) {
        break missingId;
      }

      id = R.id.etOtp2;
      EditText etOtp2 = ViewBindings.findChildViewById(rootView, id);
      if (etOtp2 == null) {
        break missingId;
      }

      id = R.id.etOtp3;
      EditText etOtp3 = ViewBindings.findChildViewById(rootView, id);
      if (etOtp3 == null) {
        break missingId;
      }

      id = R.id.etOtp4;
      EditText etOtp4 = ViewBindings.findChildViewById(rootView, id);
      if (etOtp4 == null) {
        break missingId;
      }

      id = R.id.etOtp5;
      EditText etOtp5 = ViewBindings.findChildViewById(rootView, id);
      if (etOtp5 == null) {
        break missingId;
      }

      id = R.id.etOtp6;
      EditText etOtp6 = ViewBindings.findChildViewById(rootView, id);
      if (etOtp6 == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The header view is handed to its own binding's bind, which may throw for a view missing
      // inside the header even though the header itself was found.
      MyProfileHeaderLayoutBinding binding_header = MyProfileHeaderLayoutBinding.bind(header);

      id = R.id.pinViewLayout;
      LinearLayout pinViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (pinViewLayout == null) {
        break missingId;
      }

      id = R.id.resendOtp;
      NotoSansKannadaUIRegularTextView resendOtp = ViewBindings.findChildViewById(rootView, id);
      if (resendOtp == null) {
        break missingId;
      }

      id = R.id.root;
      RelativeLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      id = R.id.verifyAndGoButton;
      NotoSansKannadaUIRegularTextView verifyAndGoButton = ViewBindings.findChildViewById(rootView, id);
      if (verifyAndGoButton == null) {
        break missingId;
      }

      // Each local was cast on assignment to its declared type, so a view of the wrong class under
      // a known id would already have thrown ClassCastException.
      return new ActivityMyProfileVerifyOtpBinding((ScrollView) rootView, enterOtpHeading, etOtp1,
          etOtp2, etOtp3, etOtp4, etOtp5, etOtp6, binding_header, pinViewLayout, resendOtp, root,
          verifyAndGoButton);
    }
    // getResourceName maps the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
