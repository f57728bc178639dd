/*
 * Binds the activity_verify_otp layout, rooted in a ScrollView, to fourteen required child views
 * held in final fields. Six of them are separate EditText fields named etOtp1 to etOtp6. inflate
 * builds the tree from that layout resource and passes its root to bind. bind looks up every child
 * by id in declaration order and builds an instance only when none is missing; otherwise it throws
 * a NullPointerException naming the first missing id.
 */
package com.norrovia.pv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovia.pv.R;
import com.norrovia.pv.customview.customfonts.NotoSansKannadaUIBoldTextView;
import com.norrovia.pv.customview.customfonts.NotoSansKannadaUIRegularTextView;

public final class ActivityVerifyOtpBinding implements ViewBinding {
  /**
   * Outer ScrollView returned by getRoot(). It is not the root field, which is a RelativeLayout
   * found by id inside the tree.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final NotoSansKannadaUIRegularTextView enterOtpHeading;

  /**
   * First of six individual EditText fields. No array or list groups them, so code that must
   * handle all six has to name each field in turn.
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

  /**
   * Looked up as a plain ImageView; click handling on it goes through the ordinary View listener
   * methods.
   */
  @NonNull
  public final ImageView imgCross;

  @NonNull
  public final LinearLayout pinViewLayout;

  @NonNull
  public final NotoSansKannadaUIRegularTextView resendOtp;

  /**
   * RelativeLayout found by the id root. Its class is unrelated to ScrollView, so it can never be
   * the same object as rootView.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final RelativeLayout titleLayout;

  /**
   * Typed as the custom regular text view rather than a Button, so only View and TextView methods
   * are reachable through this field.
   */
  @NonNull
  public final NotoSansKannadaUIRegularTextView verifyAndGoButton;

  @NonNull
  public final NotoSansKannadaUIBoldTextView verifyOtpFormHeadline;

  /**
   * Private and called only by bind, after all fourteen lookups returned non-null views.
   */
  private ActivityVerifyOtpBinding(@NonNull ScrollView rootView,
      @NonNull NotoSansKannadaUIRegularTextView enterOtpHeading, @NonNull EditText etOtp1,
      @NonNull EditText etOtp2, @NonNull EditText etOtp3, @NonNull EditText etOtp4,
      @NonNull EditText etOtp5, @NonNull EditText etOtp6, @NonNull ImageView imgCross,
      @NonNull LinearLayout pinViewLayout, @NonNull NotoSansKannadaUIRegularTextView resendOtp,
      @NonNull RelativeLayout root, @NonNull RelativeLayout titleLayout,
      @NonNull NotoSansKannadaUIRegularTextView verifyAndGoButton,
      @NonNull NotoSansKannadaUIBoldTextView verifyOtpFormHeadline) {
    this.rootView = rootView;
    this.enterOtpHeading = enterOtpHeading;
    this.etOtp1 = etOtp1;
    this.etOtp2 = etOtp2;
    this.etOtp3 = etOtp3;
    this.etOtp4 = etOtp4;
    this.etOtp5 = etOtp5;
    this.etOtp6 = etOtp6;
    this.imgCross = imgCross;
    this.pinViewLayout = pinViewLayout;
    this.resendOtp = resendOtp;
    this.root = root;
    this.titleLayout = titleLayout;
    this.verifyAndGoButton = verifyAndGoButton;
    this.verifyOtpFormHeadline = verifyOtpFormHeadline;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerifyOtpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifyOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false, then adds the root by hand. attachToParent set to true
    // with a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.activity_verify_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerifyOtpBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each search means that a break leaves id pointing at the missing view. If
    // etOtp1 to etOtp3 are found and etOtp4 is not, the message names etOtp4, and the later
    // lookups never run.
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

      id = R.id.imgCross;
      ImageView imgCross = ViewBindings.findChildViewById(rootView, id);
      if (imgCross == null) {
        break missingId;
      }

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

      id = R.id.titleLayout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.verifyAndGoButton;
      NotoSansKannadaUIRegularTextView verifyAndGoButton = ViewBindings.findChildViewById(rootView, id);
      if (verifyAndGoButton == null) {
        break missingId;
      }

      id = R.id.verifyOtpFormHeadline;
      NotoSansKannadaUIBoldTextView verifyOtpFormHeadline = ViewBindings.findChildViewById(rootView, id);
      if (verifyOtpFormHeadline == null) {
        break missingId;
      }

      // The ScrollView cast runs only after all lookups succeed. A root of any other type fails
      // here with a ClassCastException.
      return new ActivityVerifyOtpBinding((ScrollView) rootView, enterOtpHeading, etOtp1, etOtp2,
          etOtp3, etOtp4, etOtp5, etOtp6, imgCross, pinViewLayout, resendOtp, root, titleLayout,
          verifyAndGoButton, verifyOtpFormHeadline);
    }
    // Resolves the numeric id to its resource name so the exception text identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
