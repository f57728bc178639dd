/*
 * Checks a one-time code sent by SMS to a phone number and, once the code is accepted, signs the
 * user in or registers them with the app's own backend. Intent extras supply the starting
 * verification id, the number and the sign-in flag. Six one-character fields collect the code,
 * which Firebase checks through signInWithCredential before launchSignInOrSignUpApi posts a JSON
 * payload. A resend link can be pressed at most once every thirty seconds and sends at most three
 * new codes, each time rebuilding the Firebase callbacks and reusing the stored resending token.
 * The backend reply lands in onResponseListener, which saves the session and opens the home
 * screen.
 */
package com.norrovia.pvdev.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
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

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import sdk.utils.wd.network.NetworkUtility;

import wd.rapr.lib.base.RAPRTracker;

public class VerifyOtpActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Each field holds one character of the code, and verifyOtp joins the six fields in order.
     */
    private EditText mFieldOtp1, mFieldOtp2, mFieldOtp3, mFieldOtp4, mFieldOtp5, mFieldOtp6;
    /**
     * verificationCode is the Firebase verification id that is paired with the typed code.
     * mInfoMobile is the number without the country prefix, and mDeviceId is read once from
     * preferences.
     */
    private String mInfoMobile, verificationCode, mDeviceId;
    /**
     * This one dialog is reused for the sending, verifying and waiting messages. onDestroy sets it
     * to null, and the sign-in completion listener checks for that.
     */
    private ProgressDialog dialog;
    private boolean isSignIn = false;
    private PhoneAuthProvider.OnVerificationStateChangedCallbacks mCallback;
    /**
     * Starts as the token held by ForceResendingTokenUtiltiy and is replaced each time onCodeSent
     * delivers a new one, so each resend carries the latest token.
     */
    private PhoneAuthProvider.ForceResendingToken mForceResendingToken;
    private TextView mResendOtp;
    /**
     * The delay in milliseconds before the resend link is enabled again, set to 30 seconds in
     * initViews.
     */
    private long resendValidity;
    /**
     * Once true, pressing the verify button skips Firebase and only retries the backend call.
     */
    private boolean isOtpVerifiedSuccessfully = false;
    /**
     * Counts the resends that actually reached Firebase. With a maximum of 3, presses at counts 0,
     * 1 and 2 send a new code, and the next enabled press only shows the limit toast.
     */
    private int resendCounter = 0;
    private int maxResend = 3;
    /**
     * Set by onCodeSent. While it is false, an instant verification in onVerificationCompleted
     * moves straight to the backend call.
     */
    private boolean isCodeSent = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verify_otp);
        // Intent data must be read before initViews, because later sends and the payload rely on
        // mInfoMobile and the token.
        getIntentData();
        initViews();

    }

    /**
     * An extra is copied only when it is non-empty, so a missing id or number leaves the field
     * null.
     */
    private void getIntentData() {
        if (!TextUtils.isEmpty(getIntent().getStringExtra("firebase_verification_code"))) {
            verificationCode = getIntent().getStringExtra("firebase_verification_code");
        }
        if (!TextUtils.isEmpty(getIntent().getStringExtra("verification_email"))) {
            mInfoMobile = getIntent().getStringExtra("verification_email");
        }
        isSignIn = getIntent().getBooleanExtra("is_sign_in_flag", false);
        mForceResendingToken = ForceResendingTokenUtiltiy.getInstance().getForceResendingToken();
    }

    private void initViews() {
        // The link starts disabled and turns on after 30 seconds, so the first resend cannot be
        // pressed as soon as the screen opens.
        resendValidity = TimeUnit.SECONDS.toMillis(30);
        mResendOtp = findViewById(R.id.resendOtp);
        mResendOtp.setEnabled(false);
        mResendOtp.postDelayed(() -> mResendOtp.setEnabled(true), resendValidity);
        // Each press that is allowed disables the link again and schedules it to be re-enabled,
        // which limits resends to one per 30 seconds. Once the limit is reached the link is
        // disabled and nothing schedules it back.
        mResendOtp.setOnClickListener(v -> {
            if (mResendOtp.isEnabled()) {
                if (resendCounter < maxResend) {
                    mResendOtp.setEnabled(false);
                    mResendOtp.postDelayed(() -> mResendOtp.setEnabled(true), resendValidity);
                    resendOtpRequest();
                } else {
                    mResendOtp.setEnabled(false);
                    showToast(VerifyOtpActivity.this, getString(R.string.maximum_otp_attempts_crossed));
                }
            }
        });
        // The device id is also sent as the username in generateJsonPayload.
        mDeviceId = mSharedPreferenceManager.getString("device_id", "");
        dialog = new ProgressDialog(this);
        // The dialog cannot be cancelled, so it stays on screen until a callback or response
        // handler dismisses it.
        dialog.setCancelable(false);
        findViewById(R.id.imgCross).setOnClickListener(this);
        mFieldOtp1 = findViewById(R.id.etOtp1);
        mFieldOtp2 = findViewById(R.id.etOtp2);
        mFieldOtp3 = findViewById(R.id.etOtp3);
        mFieldOtp4 = findViewById(R.id.etOtp4);
        mFieldOtp5 = findViewById(R.id.etOtp5);
        mFieldOtp6 = findViewById(R.id.etOtp6);
        findViewById(R.id.verifyAndGoButton).setOnClickListener(this);
        // Each field gets its own watcher, bound to that field, which moves overflow and focus
        // between neighbouring fields.
        mFieldOtp1.requestFocus();
        mFieldOtp1.addTextChangedListener(new GenericTextWatcher(mFieldOtp1));
        mFieldOtp2.addTextChangedListener(new GenericTextWatcher(mFieldOtp2));
        mFieldOtp3.addTextChangedListener(new GenericTextWatcher(mFieldOtp3));
        mFieldOtp4.addTextChangedListener(new GenericTextWatcher(mFieldOtp4));
        mFieldOtp5.addTextChangedListener(new GenericTextWatcher(mFieldOtp5));
        mFieldOtp6.addTextChangedListener(new GenericTextWatcher(mFieldOtp6));
    }


    /**
     * The counter rises only when the network is available, so a press made offline does not use
     * up one of the three resends.
     */
    private void resendOtpRequest() {
        if (NetworkUtility.getInstance().isNetworkAvailable(this)) {
            resendCounter++;
            sendOtpUsingFirebaseOnPhoneNumber();
        } else {
            showToast(this, getString(R.string.please_check_your_internet_connection));
        }
    }

    private void sendOtpUsingFirebaseOnPhoneNumber() {
        if (NetworkUtility.getInstance().isNetworkAvailable(this)) {
            // This has to run before the options are built, because it creates the mCallback that
            // setCallbacks captures. Without it, the first send would pass a null callback.
            StartFirebaseLogin();
            // Example: the country prefix string followed by the stored number gives the full
            // number handed to Firebase.
            final String phone_number = getString(R.string.country_code_prefix) + mInfoMobile;
            PhoneAuthOptions options =
                    PhoneAuthOptions.newBuilder(FirebaseAuth.getInstance())
                            .setActivity(VerifyOtpActivity.this)                 // Activity (for callback binding)
                            .setPhoneNumber(phone_number)       // Phone number to verify
                            .setTimeout(30L, TimeUnit.SECONDS) // Timeout and unit
                            .setCallbacks(mCallback)          // OnVerificationStateChangedCallbacks
                            .setForceResendingToken(mForceResendingToken) // ForceResendingToken from callbacks
                            .build();
            PhoneAuthProvider.verifyPhoneNumber(options);
        } else {
            showToast(this, getString(R.string.please_check_your_internet_connection));
        }
    }

    private void StartFirebaseLogin() {
        // Cleared on every send, so a new instant verification can take the automatic path until a
        // code is reported as sent.
        isCodeSent = false;
        dialog.setMessage(getString(R.string.sending_otp_message));
        dialog.show();
        mCallback = new PhoneAuthProvider.OnVerificationStateChangedCallbacks() {

            @Override
            public void onVerificationCompleted(PhoneAuthCredential phoneAuthCredential) {
                dialog.dismiss();
                if (!isCodeSent) {
                    autoVerifyOTP();
                }
            }

            @Override
            public void onVerificationFailed(FirebaseException e) {
                dialog.dismiss();
                isCodeSent = false;
                showToast(VerifyOtpActivity.this, getString(R.string.please_retry));
            }

            @Override
            public void onCodeSent(String s, PhoneAuthProvider.ForceResendingToken forceResendingToken) {
                super.onCodeSent(s, forceResendingToken);
                verificationCode = s;
                isCodeSent = true;
                dialog.dismiss();
                mForceResendingToken = forceResendingToken;
                showToast(VerifyOtpActivity.this, getString(R.string.otp_sent_successfully));
            }
        };
    }

    /**
     * This path marks the phone as verified without building or checking a credential from typed
     * input.
     */
    private void autoVerifyOTP() {
        dialog.dismiss();
        isOtpVerifiedSuccessfully = true;
        launchSignInOrSignUpApi();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imgCross:
                finish();
                break;
            case R.id.verifyAndGoButton:
                // All six fields must hold text. Otherwise the keyboard is hidden and a toast asks
                // for the code.
                if (mFieldOtp1 != null && !TextUtils.isEmpty(mFieldOtp1.getText().toString())
                        && mFieldOtp2 != null && !TextUtils.isEmpty(mFieldOtp2.getText().toString())
                        && mFieldOtp3 != null && !TextUtils.isEmpty(mFieldOtp3.getText().toString())
                        && mFieldOtp4 != null && !TextUtils.isEmpty(mFieldOtp4.getText().toString())
                        && mFieldOtp5 != null && !TextUtils.isEmpty(mFieldOtp5.getText().toString())
                        && mFieldOtp6 != null && !TextUtils.isEmpty(mFieldOtp6.getText().toString())) {
                    // If Firebase has already accepted the code and only the backend call failed,
                    // pressing again repeats just the backend call.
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
        }
    }

    /**
     * An empty URL means the stored config is missing a part, and the user is asked to retry
     * instead.
     */
    private void launchSignInOrSignUpApi() {
        if (NetworkUtility.getInstance().isNetworkAvailable(this)) {
            String eventUrl = getSignInOrSignUpUrl();
            if (!TextUtils.isEmpty(eventUrl)) {
                dialog.setMessage(getString(R.string.please_wait));
                dialog.show();
                // The request code passed here is the same one onResponseListener and
                // onErrorListener check before acting.
                getSignInOrSignUpResponse(eventUrl, RequestCode.SIGN_IN_OR_SIGN_UP, generateJsonPayload());
            } else {
                showToast(this, getString(R.string.please_retry));
            }
        } else {
            showToast(this, getString(R.string.please_check_your_internet_connection));
        }
    }

    private JsonObject generateJsonPayload() {
        JsonObject jsonObject = new JsonObject();
        // For sign-in only the common fields are sent. A sign-up also adds the date of birth,
        // gender, district and categories saved on earlier screens.
        jsonObject.addProperty("is_signin", isSignIn);
        jsonObject.addProperty("fcm_token", mSharedPreferenceManager.getString("fcm_token", ""));
        jsonObject.addProperty("device_id", mDeviceId);
        jsonObject.addProperty("username", mDeviceId);
        jsonObject.addProperty("mobile", mInfoMobile);
        jsonObject.addProperty("signin_type", "mobile");
        jsonObject.addProperty("signup_source", "phone");
        jsonObject.addProperty("os_type", "android");
        if (!isSignIn) {
            jsonObject.addProperty("dob", mSharedPreferenceManager.getString("selected_dob", ""));
            jsonObject.addProperty("gender", mSharedPreferenceManager.getString("selected_gender", ""));
            jsonObject.addProperty("district", mSharedPreferenceManager.getString("selected_district_id", ""));
            ArrayList<String> selectedCategories = mSharedPreferenceManager.getStringArray("selected_categories_list");
            if (selectedCategories != null && selectedCategories.size() > 0) {
                // Example: a stored list of "3" and "7" becomes "3,7". An empty or missing list
                // leaves out the categories key.
                String commaSeparatedStringCategories = TextUtils.join(",", selectedCategories);
                if (!TextUtils.isEmpty(commaSeparatedStringCategories)) {
                    jsonObject.addProperty("categories", commaSeparatedStringCategories);
                }
            }
        }
        return jsonObject;
    }

    private String getSignInOrSignUpUrl() {
        String eventUrl = "";
        // Example: a base URL and a path are joined with nothing in between, so any separator has
        // to come from one of the two stored values.
        ConfigModel configModel = mSharedPreferenceManager.getObject("config_response", ConfigModel.class);
        if (configModel != null && !TextUtils.isEmpty(configModel.getBaseUrl()) && !TextUtils.isEmpty(configModel.getSignInUpApi())) {
            eventUrl = configModel.getBaseUrl() + configModel.getSignInUpApi();
        }
        return eventUrl;
    }

    private void verifyOtp() {
        Utils.hideKeyboard(this);
        // Example: fields holding 1, 2, 3, 4, 5 and 6 give "123456". A field holding more than one
        // character would make a longer code.
        String mFieldOtp1Value = mFieldOtp1.getText().toString();
        String mFieldOtp2Value = mFieldOtp2.getText().toString();
        String mFieldOtp3Value = mFieldOtp3.getText().toString();
        String mFieldOtp4Value = mFieldOtp4.getText().toString();
        String mFieldOtp5Value = mFieldOtp5.getText().toString();
        String mFieldOtp6Value = mFieldOtp6.getText().toString();
        String mOtp = mFieldOtp1Value + mFieldOtp2Value + mFieldOtp3Value + mFieldOtp4Value
                + mFieldOtp5Value + mFieldOtp6Value;

        // The credential links the verification id, from the intent or the latest onCodeSent, to
        // the code the user typed.
        PhoneAuthCredential credential = PhoneAuthProvider.getCredential(verificationCode, mOtp);
        SigninWithPhone(credential);
    }

    private void SigninWithPhone(PhoneAuthCredential credential) {
        dialog.setMessage(getString(R.string.verifying_otp_message));
        dialog.show();
        FirebaseAuth.getInstance().signInWithCredential(credential).addOnCompleteListener(
                new OnCompleteListener<AuthResult>() {
                    @Override
                    public void onComplete(Task<AuthResult> task) {
                        // A null dialog means onDestroy has already run, so the result is dropped
                        // instead of touching a closed screen.
                        if (dialog == null) {
                            return;
                        }
                        if (task.isSuccessful()) {
                            dialog.dismiss();
                            isOtpVerifiedSuccessfully = true;
                            launchSignInOrSignUpApi();
                        } else {
                            dialog.dismiss();
                            // On a rejected code, isCodeSent is cleared and the user can edit the
                            // fields and press verify again against the same verification id.
                            isCodeSent = false;
                            showToast(VerifyOtpActivity.this, getString(R.string.incorrect_otp));
                        }
                    }
                }
        );
    }

    @Override
    public void onResponseListener(int requestCode, Object response) {
        // Replies for other request codes and null replies are ignored, and the dialog is left as
        // it is.
        if (requestCode == RequestCode.SIGN_IN_OR_SIGN_UP && response != null) {
            try {
                // A reply of another type throws here, and the catch below dismisses the dialog
                // and shows the retry toast.
                SignInResponseModel signInResponseModel = (SignInResponseModel) response;
                dialog.dismiss();
                if (signInResponseModel.getSuccess()) {
                    User user = signInResponseModel.getUser();
                    // A successful reply with no user dismisses the dialog and does nothing else,
                    // so the screen stays open.
                    if (user != null) {
                        if (!isSignIn) {
                            addAnalyticsUserSignUp("phone");
                        }
                        // The login flag, user object and user id are saved before navigation, so
                        // the home screen can read them.
                        mSharedPreferenceManager.saveBoolean("is_user_logged_in", true);
                        mSharedPreferenceManager.putObject("user_data", user);
                        mSharedPreferenceManager.saveInt("user_id", signInResponseModel.getUid());
                        // Recommendations and tracker preferences are set only for users who have
                        // already saved their preferences. Other users go straight to the home
                        // screen.
                        if (user.getIsPreferencesSaved()) {
                            mSharedPreferenceManager.saveBoolean("is_user_preferences_saved", true);
                            if (NetworkUtility.getInstance().isNetworkAvailable(VerifyOtpActivity.this)) {
                                getUserRecommendations(51);
                            }
                            RAPRTracker.instance().setUserPref(user.getPreferences(), user.getDistrict());
                            addUserPropertiesAsPreferences(user.getPreferences(), user.getDistrict());
                        }
                        launchHomeActivityWithMyNewsSelected(signInResponseModel.getUid(), signInResponseModel.getDistrict(), dialog);
                    }
                } else {
                    showToast(this, signInResponseModel.getMessage());
                }
            } catch (Exception e) {
                dialog.dismiss();
                e.printStackTrace();
                showToast(this, getString(R.string.please_retry));
            }
        }
    }

    @Override
    public void onErrorListener(int requestCode, String error) {
        // Any error, whatever its request code, clears isCodeSent. The toast and dismissal happen
        // only for the sign-in request.
        isCodeSent = false;
        if (requestCode == RequestCode.SIGN_IN_OR_SIGN_UP) {
            showToast(this, getString(R.string.please_retry));
            dialog.dismiss();
        }
    }

    @Override
    public void onInternetAvailable() {

    }

    @Override
    public void onInternetDisabled() {

    }

    // Splits a pasted digit into the next field and steps focus back when a field is cleared
    public class GenericTextWatcher implements TextWatcher {

        private View view;

        private GenericTextWatcher(View view) {
            this.view = view;
        }

        /**
         * Example: typing 4 into field 1 while it holds 7 gives "74", so field 1 keeps 7, field 2
         * gets 4 and takes focus. The setText calls fire this method again with one character,
         * which matches no branch.
         */
        public void afterTextChanged(Editable editable) {
            String text = editable.toString();
            switch (view.getId()) {

                // Field 1 has no empty-text branch because there is no earlier field to go back
                // to.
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
                    // Clearing a field sends focus to the previous field and puts the cursor at
                    // its end, so backspace keeps deleting backwards.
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
                // The last field only steps back when cleared. It has no splitting branch, so
                // extra characters stay in it.
                case R.id.etOtp6:
                    if (text.length() == 0) {
                        mFieldOtp5.requestFocus();
                        mFieldOtp5.setSelection(mFieldOtp5.getText().length());
                    }
                    break;
            }
        }

        public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
        }

        public void onTextChanged(CharSequence sequence, int start, int before, int count) {
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The dialog is dismissed so it does not outlive the window. Setting it to null is what
        // makes the guard in the sign-in listener skip late results.
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }
}
