/*
 * Collects a six-digit one-time code from six single-character fields, checks it with Firebase
 * phone authentication, and then posts a sign-in or sign-up request to a server whose URL comes
 * from a cached config. The verification id, the resend token and the phone number start from the
 * launching Intent and a shared token holder, and a resend replaces the id and token when Firebase
 * reports a code sent. Verification succeeds either by Firebase auto-completing or by
 * signInWithCredential on the typed code, and both paths set isOtpVerifiedSuccessfully and call
 * launchSignInOrSignUpApi. The server reply reaches onResponseListener, which stores the user in
 * shared preferences and moves to one of two screens, finishing this one. A single ProgressDialog
 * is reused for every wait and released in onDestroy.
 */
package com.norrovia.pvdev.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseException;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthOptions;
import com.google.firebase.auth.PhoneAuthProvider;
import com.google.gson.JsonObject;
import com.norrovia.pvdev.R;
import com.norrovia.pvdev.basecontrols.BaseActivity;
import com.norrovia.pvdev.model.config.ConfigModel;
import com.norrovia.pvdev.model.user.SignInResponseModel;
import com.norrovia.pvdev.model.user.User;
import com.norrovia.pvdev.utils.ForceResendingTokenUtiltiy;
import com.norrovia.pvdev.utils.Utils;
import com.norrovia.pv.utils.RequestCode;

import java.util.concurrent.TimeUnit;

import sdk.utils.wd.network.NetworkUtility;

import wd.rapr.lib.base.RAPRTracker;

public class MyProfileVerifyOtpActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Each field holds one digit; the GenericTextWatcher instances move focus between them, and
     * verifyOtp joins them in order 1 to 6.
     */
    private EditText mFieldOtp1, mFieldOtp2, mFieldOtp3, mFieldOtp4, mFieldOtp5, mFieldOtp6;
    private TextView mResendOtp;
    private ProgressDialog dialog;
    /**
     * Rebuilt by StartFirebaseLogin before every verifyPhoneNumber call, so each resend gets a
     * fresh callback object.
     */
    private PhoneAuthProvider.OnVerificationStateChangedCallbacks mCallback;
    /**
     * Firebase verification id: taken from the Intent, replaced in onCodeSent, and paired with the
     * typed code in verifyOtp.
     */
    private String verificationCode;
    /**
     * Phone number without the country prefix, read from the "verification_email" extra and sent
     * as "mobile" in the payload.
     */
    private String mInfoMobile;
    /**
     * True means sign-in; false adds name, dob and gender to the payload and logs a sign-up
     * analytics event on success.
     */
    private boolean isSignIn = false;
    private PhoneAuthProvider.ForceResendingToken mForceResendingToken;
    private String mDeviceId;
    /**
     * Once true, the Verify button skips Firebase and calls the server directly, so a failed
     * server call can be retried without a new code.
     */
    private boolean isOtpVerifiedSuccessfully = false;
    /**
     * Milliseconds the resend link stays disabled after the screen opens and after each resend;
     * set to 30 000 in initViews.
     */
    private long resendValidity;
    /**
     * Raised only when a resend actually goes out. With maxResend 3, clicks at counts 0, 1 and 2
     * resend, and the next click shows the limit message.
     */
    private int resendCounter = 0;
    private int maxResend = 3;
    /**
     * Set in onCodeSent; while true, onVerificationCompleted does not auto-verify. Cleared on each
     * new send, on a Firebase failure, on a wrong code and on a server error.
     */
    private boolean isCodeSent = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_profile_verify_otp);
        getIntentData();
        initViews();
    }

    /**
     * Missing or empty extras leave verificationCode and mInfoMobile unchanged (null) instead of
     * overwriting them with an empty string.
     */
    private void getIntentData() {
        if (!TextUtils.isEmpty(getIntent().getStringExtra("firebase_verification_code"))) {
            verificationCode = getIntent().getStringExtra("firebase_verification_code");
        }
        if (!TextUtils.isEmpty(getIntent().getStringExtra("verification_email"))) {
            mInfoMobile = getIntent().getStringExtra("verification_email");
        }
        // Defaults to the sign-up flow when the extra is absent.
        isSignIn = getIntent().getBooleanExtra("is_sign_in_flag", false);
        // The resend token comes from a shared holder, so the first resend can reuse the token of
        // the send made before this screen opened.
        mForceResendingToken = ForceResendingTokenUtiltiy.getInstance().getForceResendingToken();
    }

    private void initViews() {
        resendValidity = TimeUnit.SECONDS.toMillis(30);
        mResendOtp = findViewById(R.id.resendOtp);
        mResendOtp.setEnabled(false);
        // Initial lock: the resend link cannot be used during the first 30 seconds after the
        // screen appears.
        mResendOtp.postDelayed(new Runnable() {
            public void run() {
                mResendOtp.setEnabled(true);
            }
        }, resendValidity);
        mResendOtp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only an enabled link acts; a disabled one ignores the click.
                if (mResendOtp.isEnabled()) {
                    // Example: counts 0, 1 and 2 pass; at 3 the link is disabled with no delayed
                    // re-enable posted, so it stays off for the rest of this screen.
                    if (resendCounter < maxResend) {
                        // Disabling before the request gives every resend its own 30-second lock,
                        // even when resendOtpRequest then finds no network.
                        mResendOtp.setEnabled(false);
                        mResendOtp.postDelayed(new Runnable() {
                            public void run() {
                                mResendOtp.setEnabled(true);
                            }
                        }, resendValidity);
                        resendOtpRequest();
                    } else {
                        mResendOtp.setEnabled(false);
                        showToast(MyProfileVerifyOtpActivity.this, getString(R.string.maximum_otp_attempts_crossed));
                    }
                }
            }
        });
        ImageView mBack = findViewById(R.id.ic_back);
        mBack.setOnClickListener(this);
        // Empty string if no device id was saved; the value is sent as both device_id and
        // username.
        mDeviceId = mSharedPreferenceManager.getString("device_id", "");
        dialog = new ProgressDialog(this);
        // Not cancelable, so the user cannot dismiss it while a Firebase or server call is
        // pending.
        dialog.setCancelable(false);
        mFieldOtp1 = findViewById(R.id.etOtp1);
        mFieldOtp2 = findViewById(R.id.etOtp2);
        mFieldOtp3 = findViewById(R.id.etOtp3);
        mFieldOtp4 = findViewById(R.id.etOtp4);
        mFieldOtp5 = findViewById(R.id.etOtp5);
        mFieldOtp6 = findViewById(R.id.etOtp6);
        TextView mVerifyAndGo = findViewById(R.id.verifyAndGoButton);
        mVerifyAndGo.setOnClickListener(this);
        mFieldOtp1.addTextChangedListener(new GenericTextWatcher(mFieldOtp1));
        mFieldOtp2.addTextChangedListener(new GenericTextWatcher(mFieldOtp2));
        mFieldOtp3.addTextChangedListener(new GenericTextWatcher(mFieldOtp3));
        mFieldOtp4.addTextChangedListener(new GenericTextWatcher(mFieldOtp4));
        mFieldOtp5.addTextChangedListener(new GenericTextWatcher(mFieldOtp5));
        mFieldOtp6.addTextChangedListener(new GenericTextWatcher(mFieldOtp6));
        mFieldOtp1.requestFocus();
    }

    /**
     * The counter rises only when the network is up, so offline taps do not use up an attempt.
     */
    private void resendOtpRequest() {
        if (NetworkUtility.getInstance().isNetworkAvailable(this)) {
            resendCounter += 1;
            sendOtpUsingFirebaseOnPhoneNumber();
        } else {
            showToast(this, getString(R.string.please_check_your_internet_connection));
        }
    }

    private void sendOtpUsingFirebaseOnPhoneNumber() {
        if (NetworkUtility.getInstance().isNetworkAvailable(this)) {
            // Must run before the options are built, because it creates the mCallback that
            // setCallbacks reads; it also shows the sending dialog.
            StartFirebaseLogin();
            // The prefix string from resources is joined directly to the stored number, with no
            // separator.
            String mPhoneNumber = getString(R.string.country_code_prefix) + mInfoMobile;
            PhoneAuthOptions options =
                    PhoneAuthOptions.newBuilder(FirebaseAuth.getInstance())
                            .setActivity(this)
                            .setPhoneNumber(mPhoneNumber)
                            .setTimeout(30L, TimeUnit.SECONDS)
                            .setCallbacks(mCallback)
                            .setForceResendingToken(mForceResendingToken)
                            .build();
            PhoneAuthProvider.verifyPhoneNumber(options);
        } else {
            showToast(this, getString(R.string.please_check_your_internet_connection));
        }
    }

    /**
     * Resets isCodeSent, shows the sending dialog and builds the callback set that drives the rest
     * of the flow.
     */
    private void StartFirebaseLogin() {
        isCodeSent = false;
        dialog.setMessage(getString(R.string.sending_otp_message));
        dialog.show();
        mCallback = new PhoneAuthProvider.OnVerificationStateChangedCallbacks() {
            @Override
            public void onVerificationCompleted(PhoneAuthCredential credential) {
                // Every callback dismisses the sending dialog first, so it never outlives the
                // Firebase answer.
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                // Auto-completion counts only when no code was sent in this round; the credential
                // itself is not used, because autoVerifyOTP goes straight to the server call.
                if (!isCodeSent) {
                    autoVerifyOTP();
                }
            }

            @Override
            public void onVerificationFailed(FirebaseException e) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                isCodeSent = false;
                showToast(MyProfileVerifyOtpActivity.this, getString(R.string.please_retry));
            }

            // The new verification id and token replace the old ones, so the next verify and the
            // next resend use the latest values.
            public void onCodeSent(String s, PhoneAuthProvider.ForceResendingToken forceResendingToken) {
                super.onCodeSent(s, forceResendingToken);
                verificationCode = s;
                isCodeSent = true;
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                mForceResendingToken = forceResendingToken;
                showToast(MyProfileVerifyOtpActivity.this, getString(R.string.otp_sent_successfully));
            }
        };
    }

    /**
     * Marks the code as verified without checking the typed fields, then starts the server call.
     */
    private void autoVerifyOTP() {
        if ((dialog != null) && (dialog.isShowing())) {
            dialog.dismiss();
        }
        isOtpVerifiedSuccessfully = true;
        launchSignInOrSignUpApi();

    }

    /**
     * Network changes cause no action on this screen.
     */
    @Override
    public void onInternetAvailable() {

    }

    @Override
    public void onInternetDisabled() {

    }

    /**
     * Handles the Verify button and the back icon; the resend link has its own listener.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.verifyAndGoButton:
                // All six fields must be non-empty; their content is not checked further here.
                if ((mFieldOtp1 != null) && (!TextUtils.isEmpty(mFieldOtp1.getText().toString())) &&
                        (mFieldOtp2 != null) && (!TextUtils.isEmpty(mFieldOtp2.getText().toString())) &&
                        (mFieldOtp3 != null) && (!TextUtils.isEmpty(mFieldOtp3.getText().toString())) &&
                        (mFieldOtp4 != null) && (!TextUtils.isEmpty(mFieldOtp4.getText().toString())) &&
                        (mFieldOtp5 != null) && (!TextUtils.isEmpty(mFieldOtp5.getText().toString())) &&
                        (mFieldOtp6 != null) && (!TextUtils.isEmpty(mFieldOtp6.getText().toString()))) {
                    if (isOtpVerifiedSuccessfully) {
                        launchSignInOrSignUpApi();
                    } else {
                        verifyOtp();
                    }
                } else {
                    Utils.hideKeyboard(this);
                    showToast(this, getString(R.string.enter_otp_in_field));
                }
                break;
            case R.id.ic_back:
                // Back only finishes the screen; no result is returned.
                finish();
                break;
        }
    }

    private void verifyOtp() {
        Utils.hideKeyboard(this);
        // Example: fields holding 1, 2, 3, 4, 5, 6 give "123456", which is paired with
        // verificationCode.
        String otp = mFieldOtp1.getText().toString() + mFieldOtp2.getText().toString() + mFieldOtp3.getText().toString() + mFieldOtp4.getText().toString() + mFieldOtp5.getText().toString() + mFieldOtp6.getText().toString();
        PhoneAuthCredential credential = PhoneAuthProvider.getCredential(verificationCode, otp);
        SigninWithPhone(credential);
    }

    private void SigninWithPhone(PhoneAuthCredential credential) {
        dialog.setMessage(getString(R.string.verifying_otp_message));
        dialog.show();
        FirebaseAuth.getInstance().signInWithCredential(credential).addOnCompleteListener(new OnCompleteListener<AuthResult>() {
            @Override
            public void onComplete(Task<AuthResult> task) {
                // The dialog is null only after onDestroy, so a late result for a destroyed screen
                // is dropped here.
                if (dialog == null) {
                    return;
                }
                if (task.isSuccessful()) {
                    if ((dialog != null) && (dialog.isShowing())) {
                        dialog.dismiss();
                    }
                    isOtpVerifiedSuccessfully = true;
                    // This call shows its own "please wait" message on the same dialog before the
                    // success toast appears.
                    launchSignInOrSignUpApi();
                    showToast(MyProfileVerifyOtpActivity.this, getString(R.string.otp_verified));
                } else {
                    if ((dialog != null) && (dialog.isShowing())) {
                        dialog.dismiss();
                    }
                    // A wrong code clears isCodeSent, so a later auto-completion from Firebase may
                    // still verify.
                    isCodeSent = false;
                    showToast(MyProfileVerifyOtpActivity.this, getString(R.string.incorrect_otp));
                }
            }
        });
    }

    /**
     * Three outcomes: no network shows a toast, an empty URL shows a retry toast, otherwise the
     * dialog shows and the request is made with SIGN_IN_OR_SIGN_UP; the reply arrives in
     * onResponseListener or onErrorListener.
     */
    private void launchSignInOrSignUpApi() {
        if (NetworkUtility.getInstance().isNetworkAvailable(this)) {
            String mSignInUpUrl = getSignInOrSignUpUrl();
            if (!TextUtils.isEmpty(mSignInUpUrl)) {
                dialog.setMessage(getString(R.string.please_wait));
                dialog.show();
                getSignInOrSignUpResponse(mSignInUpUrl, RequestCode.SIGN_IN_OR_SIGN_UP, generateJsonPayload());
            } else {
                showToast(this, getString(R.string.please_retry));
            }
        } else {
            showToast(this, getString(R.string.please_check_your_internet_connection));
        }
    }

    private JsonObject generateJsonPayload() {
        JsonObject mPayload = new JsonObject();
        mPayload.addProperty("is_signin", isSignIn);
        // Empty string when no FCM token has been stored.
        mPayload.addProperty("fcm_token", mSharedPreferenceManager.getString("fcm_token", ""));
        mPayload.addProperty("device_id", mDeviceId);
        mPayload.addProperty("username", mDeviceId);
        mPayload.addProperty("mobile", mInfoMobile);
        mPayload.addProperty("signin_type", "mobile");
        mPayload.addProperty("signup_source", "phone");
        mPayload.addProperty("os_type", "android");
        // Sign-up only: profile values are read from preferences, each empty if never saved.
        if (!isSignIn) {
            mPayload.addProperty("name", mSharedPreferenceManager.getString("profile_name", ""));
            mPayload.addProperty("dob", mSharedPreferenceManager.getString("selected_dob", ""));
            mPayload.addProperty("gender", mSharedPreferenceManager.getString("selected_gender", ""));
        }
        return mPayload;
    }

    /**
     * Joins base URL and path; example: base "B" and path "P" give "BP". Returns "" when the
     * config is missing or either part is empty, which launchSignInOrSignUpApi treats as a retry
     * case.
     */
    private String getSignInOrSignUpUrl() {
        ConfigModel mConfigResponse = mSharedPreferenceManager.getObject("config_response", ConfigModel.class);
        if ((mConfigResponse != null) && (!TextUtils.isEmpty(mConfigResponse.getBaseUrl())) && (!TextUtils.isEmpty(mConfigResponse.getSignInUpApi()))) {
            return mConfigResponse.getBaseUrl() + mConfigResponse.getSignInUpApi();
        } else {
            return "";
        }
    }

    @Override
    public void onResponseListener(int requestId, Object response) {
        switch (requestId) {
            case RequestCode.SIGN_IN_OR_SIGN_UP:
                if (response != null) {
                    try {
                        // A reply of another type makes the cast throw, which lands in the catch
                        // that dismisses the dialog and shows a retry toast.
                        SignInResponseModel mResponse = (SignInResponseModel) response;
                        if (mResponse.getSuccess()) {
                            User mUser = mResponse.getUser();
                            if (mUser != null) {
                                if (!isSignIn) {
                                    addAnalyticsUserSignUp("phone");
                                }
                                // User data, login flag, user id and district are all stored
                                // before the next screen is started.
                                mSharedPreferenceManager.putObject("user_data", mUser);
                                mSharedPreferenceManager.saveBoolean("is_user_logged_in", true);
                                mSharedPreferenceManager.saveInt("user_id", mResponse.getUid());
                                mSharedPreferenceManager.saveString("selected_district", mUser.getDistrict());
                                if (mUser.getIsPreferencesSaved()) {
                                    mSharedPreferenceManager.saveBoolean("is_user_preferences_saved", true);
                                    // Recommendations are requested only when online; the tracker,
                                    // analytics and navigation steps run either way.
                                    if (NetworkUtility.getInstance().isNetworkAvailable(this)) {
                                        getUserRecommendations(51);
                                    }
                                    RAPRTracker.instance().setUserPref(mUser.getPreferences(), mUser.getDistrict());
                                    addUserPropertiesAsPreferences(mUser.getPreferences(), mUser.getDistrict());
                                    // Saved preferences lead to the complete-profile screen;
                                    // otherwise the benefits screen opens. Both paths finish this
                                    // activity.
                                    launchCompleteProfileScreen();
                                } else {
                                    launchMyProfileBenefitsScreen();
                                }
                            }

                        } else {
                            if ((dialog != null) && (dialog.isShowing())) {
                                dialog.dismiss();
                            }
                            // The server's own message is shown as it is.
                            showToast(MyProfileVerifyOtpActivity.this, mResponse.getMessage());
                        }
                    } catch (Exception e) {
                        if ((dialog != null) && (dialog.isShowing())) {
                            dialog.dismiss();
                        }
                        e.printStackTrace();
                        showToast(MyProfileVerifyOtpActivity.this, getString(R.string.please_retry));
                    }
                }
                break;
        }
    }

    /**
     * Finishing here removes the OTP screen from the back stack.
     */
    private void launchMyProfileBenefitsScreen() {
        startActivity(new Intent(this, MyProfileBenefitsActivity.class));
        finish();
    }

    private void launchCompleteProfileScreen() {
        Intent mIntent = new Intent(this, CompleteProfileActivity.class);
        startActivity(mIntent);
        finish();
    }

    /**
     * isCodeSent is cleared for every request id, but only SIGN_IN_OR_SIGN_UP shows a toast and
     * dismisses the dialog.
     */
    @Override
    public void onErrorListener(int requestId, String message) {
        isCodeSent = false;
        switch (requestId) {
            case RequestCode.SIGN_IN_OR_SIGN_UP:
                showToast(MyProfileVerifyOtpActivity.this, getString(R.string.please_retry));
                if ((dialog != null) && (dialog.isShowing())) {
                    dialog.dismiss();
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Setting the dialog to null is what makes the sign-in completion callback return early
        // after the screen is gone.
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

    // Moves a second typed digit into the next field and steps focus back when a field is cleared.
    public class GenericTextWatcher implements TextWatcher {
        /**
         * Its id selects which field's rules apply.
         */
        private View view;

        private GenericTextWatcher(View view) {
            this.view = view;
        }

        /**
         * Example: typing 7 into a field already holding 3 gives "37"; the field is reset to "3",
         * the next field gets "7" and takes focus. Those setText calls re-enter the watchers with
         * length 1, which changes nothing.
         */
        public void afterTextChanged(Editable editable) {
            String text = editable.toString();
            switch (view.getId()) {
                case R.id.etOtp1:
                    if (text.length() > 1) {
                        mFieldOtp1.setText(String.valueOf(text.charAt(0)));
                        mFieldOtp2.setText(String.valueOf(text.charAt(1)));
                        mFieldOtp2.requestFocus();
                        mFieldOtp2.setSelection(mFieldOtp2.getText().length());
                    }

                    break;
                case R.id.etOtp2:
                    if (text.length() > 1) {
                        mFieldOtp2.setText(String.valueOf(text.charAt(0)));
                        mFieldOtp3.setText(String.valueOf(text.charAt(1)));
                        mFieldOtp3.requestFocus();
                        mFieldOtp3.setSelection(mFieldOtp3.getText().length());
                    }
                    // Clearing a field moves focus back one field, with the cursor at the end of
                    // its text.
                    if (text.length() == 0) {
                        mFieldOtp1.requestFocus();
                        mFieldOtp1.setSelection(mFieldOtp1.getText().length());
                    }
                    break;
                case R.id.etOtp3:
                    if (text.length() > 1) {
                        mFieldOtp3.setText(String.valueOf(text.charAt(0)));
                        mFieldOtp4.setText(String.valueOf(text.charAt(1)));
                        mFieldOtp4.requestFocus();
                        mFieldOtp4.setSelection(mFieldOtp4.getText().length());
                    }
                    if (text.length() == 0) {
                        mFieldOtp2.requestFocus();
                        mFieldOtp2.setSelection(mFieldOtp2.getText().length());
                    }
                    break;
                case R.id.etOtp4:
                    if (text.length() > 1) {
                        mFieldOtp4.setText(String.valueOf(text.charAt(0)));
                        mFieldOtp5.setText(String.valueOf(text.charAt(1)));
                        mFieldOtp5.requestFocus();
                        mFieldOtp5.setSelection(mFieldOtp5.getText().length());
                    }
                    if (text.length() == 0) {
                        mFieldOtp3.requestFocus();
                        mFieldOtp3.setSelection(mFieldOtp3.getText().length());
                    }
                    break;
                case R.id.etOtp5:
                    if (text.length() > 1) {
                        mFieldOtp5.setText(String.valueOf(text.charAt(0)));
                        mFieldOtp6.setText(String.valueOf(text.charAt(1)));
                        mFieldOtp6.requestFocus();
                        mFieldOtp6.setSelection(mFieldOtp6.getText().length());
                    }
                    if (text.length() == 0) {
                        mFieldOtp4.requestFocus();
                        mFieldOtp4.setSelection(mFieldOtp4.getText().length());
                    }
                    break;
                // The last field has no next field, so only the clearing rule applies and a second
                // character stays in it.
                case R.id.etOtp6:
                    if (text.length() == 0) {
                        mFieldOtp5.requestFocus();
                        mFieldOtp5.setSelection(mFieldOtp5.getText().length());
                    }
                    break;
            }
        }

        /**
         * Required by TextWatcher; all work happens in afterTextChanged.
         */
        public void beforeTextChanged(CharSequence sequence, int start, int count,
                                      int after) {
        }

        public void onTextChanged(CharSequence sequence, int start, int before,
                                  int count) {
        }
    }
}
