/*
 * Collects a mobile number, date of birth and gender, some prefilled from intent extras, and
 * starts Firebase phone verification when Next is tapped. If Firebase sends an SMS code, the user
 * moves on to VerifyOtpActivity. If Firebase verifies at once, this screen calls the app's
 * sign-in/sign-up API itself. The Firebase callbacks and the send logic share isCodeSent, the
 * resend token and the last requested number, and one progress dialog covers both stages. A
 * successful API response stores login state, the user and its uid, and preferences when the user
 * has them, then opens the home screen.
 */
package com.norrovia.pvdev.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.firebase.FirebaseException;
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
import com.norrovia.pv.utils.RequestCode;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import sdk.utils.wd.log.CustomLogUtility;
import sdk.utils.wd.network.NetworkUtility;

import wd.rapr.lib.base.RAPRTracker;

/**
 * This activity is to fill user Details like Mobile number, DOB, Gender etc.
 * <p>
 * Inflate OTP Verification screen once Firebase OTP is sent on Valid device via Firebase OTP
 */
public class VerifyFormDetailsActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Rebuilt by StartFirebaseLogin on every submit. The send logic calls that method first
     * because each verifyPhoneNumber request passes this callback.
     */
    private PhoneAuthProvider.OnVerificationStateChangedCallbacks mCallback;
    // Last phone number for which Firebase API is called to send OTP
    private String mLastRequestedNumberForOTP;
    /**
     * Shared by the OTP send and the API call. It is non-cancelable, so each callback path must
     * dismiss it, or the screen stays blocked.
     */
    private ProgressDialog dialog;
    /**
     * Read once in initViews and sent as both device_id and username. It is empty when no
     * device_id was ever stored.
     */
    private String mDeviceId;
    /**
     * Set true in onCodeSent so that a later onVerificationCompleted does not also call the
     * sign-in API. It is reset on each new attempt, on verification failure and on any API error.
     */
    private boolean isCodeSent = false;

    /**
     * Null until the first onCodeSent. It is set at the same time as mLastRequestedNumberForOTP
     * and is also handed to the ForceResendingTokenUtiltiy singleton.
     */
    private PhoneAuthProvider.ForceResendingToken mForceResendingToken = null;

    private TextInputEditText mGenderTextInput;
    private TextInputEditText mDobTextInput;
    private TextInputEditText mMobileTextInput;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verify_form_details);
        // initViews must run before getIntentData, because getIntentData writes into the fields
        // that initViews finds.
        initViews();
        getIntentData();
    }

    private void getIntentData() {
        // Each extra overwrites its field only when it is non-empty, so a missing extra keeps
        // whatever text the layout has.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("selected_email_or_phone_number"))) {
            mMobileTextInput.setText(getIntent().getStringExtra("selected_email_or_phone_number"));
        }

        if (!TextUtils.isEmpty(getIntent().getStringExtra("selected_dob"))) {
            mDobTextInput.setText(getIntent().getStringExtra("selected_dob"));
        }

        if (!TextUtils.isEmpty(getIntent().getStringExtra("selected_gender"))) {
            mGenderTextInput.setText(getIntent().getStringExtra("selected_gender"));
        }
    }

    private void initViews() {
        mDeviceId = mSharedPreferenceManager.getString("device_id", "");
        dialog = new ProgressDialog(this);
        dialog.setCancelable(false);

        mMobileTextInput = findViewById(R.id.mobileInputEditText);
        mDobTextInput = findViewById(R.id.dobInputEditText);
        mGenderTextInput = findViewById(R.id.genderInputEditText);

        mDobTextInput.setOnClickListener(this);
        mGenderTextInput.setOnClickListener(this);

        LinearLayout previousLinearLayout = findViewById(R.id.previous);
        previousLinearLayout.setOnClickListener(this);

        LinearLayout nextLinearLayout = findViewById(R.id.next);
        nextLinearLayout.setOnClickListener(this);
    }

    /**
     * Method to save selected gender and selected DOB
     */
    private void saveUserDataToPreferences() {
        // Saves the raw field text. generateJsonPayload reads these keys back instead of the
        // fields.
        mSharedPreferenceManager.saveString("selected_gender", mGenderTextInput.getText().toString());
        mSharedPreferenceManager.saveString("selected_dob", mDobTextInput.getText().toString());
    }

    @Override
    public void onResponseListener(int requestCode, Object responseObject) {
        // SIGN_IN_OR_SIGN_UP is the request code passed to getSignInOrSignUpResponse in launchSignInOrSignUpApi.
        // Other responses are ignored.
        if (requestCode == RequestCode.SIGN_IN_OR_SIGN_UP && responseObject != null) {
            // A failed cast or any later exception lands in the catch, which dismisses the
            // blocking dialog.
            try {
                SignInResponseModel signInOrSignUpResponse = (SignInResponseModel) responseObject;
                // Dismissed before branching, so a success with a null user just stops here, with
                // no toast and no navigation.
                dialog.dismiss();
                if (signInOrSignUpResponse.getSuccess()) {
                    User newUser = signInOrSignUpResponse.getUser();
                    if (newUser != null) {
                        addAnalyticsUserSignUp("phone");
                        mSharedPreferenceManager.saveBoolean("is_user_logged_in", true);
                        mSharedPreferenceManager.putObject("user_data", newUser);
                        mSharedPreferenceManager.saveInt("user_id", signInOrSignUpResponse.getUid());

                        // Only when the server reports saved preferences: the flag is stored, the
                        // tracker and analytics get the preferences and district, and
                        // recommendations are fetched only while online.
                        if(newUser.getIsPreferencesSaved()) {
                            mSharedPreferenceManager.saveBoolean("is_user_preferences_saved", true);
                            if (NetworkUtility.getInstance().isNetworkAvailable(this)) {
                                getUserRecommendations(51);
                            }
                            RAPRTracker.instance().setUserPref(newUser.getPreferences(), newUser.getDistrict());
                            addUserPropertiesAsPreferences(newUser.getPreferences(), newUser.getDistrict());
                        }

                        launchHomeActivityWithMyNewsSelected(signInOrSignUpResponse.getUid().intValue(), signInOrSignUpResponse.getDistrict(), dialog);
                    }
                } else {
                    // On failure the server's own message is shown, and the user stays on this
                    // screen.
                    showToast(this, signInOrSignUpResponse.getMessage());
                }
            } catch (Exception e) {
                dialog.dismiss();
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onErrorListener(int errorCode, String errorMessage) {
        // Reset for every error code. Only SIGN_IN_OR_SIGN_UP shows a toast and closes the dialog.
        isCodeSent = false;
        if (errorCode == RequestCode.SIGN_IN_OR_SIGN_UP) {
            showToast(this, getString(R.string.please_retry));
            dialog.dismiss();
        }
    }

    /**
     * Submitting only starts phone verification; the API call happens later, from a Firebase
     * callback.
     */
    private void submit() {
        sendOtpUsingFirebaseOnPhoneNumber();
    }

    @Override
    public void onClick(View view) {
        // Only the previous and next views are handled here; clicks on any other view fall through
        // without action.
        switch (view.getId()) {
            case R.id.previous:
                finish();
                break;
            case R.id.next:
                submit();
                break;
        }
    }

    /**
     * Method to send OTP using Firebase
     */
    private void sendOtpUsingFirebaseOnPhoneNumber() {
        if (NetworkUtility.getInstance().isNetworkAvailable(this)) {
            // Resets isCodeSent, shows the dialog and builds a fresh mCallback, which the requests
            // below need.
            StartFirebaseLogin();
            // The country code string resource is prepended with no separator. The same formula is
            // used in onCodeSent, so the equality check below compares like with like.
            String phoneNumber = getString(R.string.country_code_prefix) + mMobileTextInput.getText().toString();
            // With no earlier request, the token is still null, because both are only set together
            // in onCodeSent. The 30-second value is how long Firebase waits to auto-retrieve the
            // SMS.
            if (TextUtils.isEmpty(mLastRequestedNumberForOTP)) {
                PhoneAuthProvider.verifyPhoneNumber(
                        PhoneAuthOptions.newBuilder(FirebaseAuth.getInstance())
                                .setActivity(this)
                                .setPhoneNumber(phoneNumber)
                                .setTimeout(30L, TimeUnit.SECONDS)
                                .setCallbacks(mCallback).setForceResendingToken(mForceResendingToken)
                                .build());
            } else if (mLastRequestedNumberForOTP.equalsIgnoreCase(phoneNumber)) {
                // Repeating the same number passes the stored token when there is one, so Firebase
                // can treat the request as a resend.
                if (mForceResendingToken == null) {
                    PhoneAuthProvider.verifyPhoneNumber(
                            PhoneAuthOptions.newBuilder(FirebaseAuth.getInstance())
                                    .setActivity(this)
                                    .setPhoneNumber(phoneNumber)
                                    .setTimeout(30L, TimeUnit.SECONDS)
                                    .setCallbacks(mCallback)
                                    .build());
                } else {
                    PhoneAuthProvider.verifyPhoneNumber(
                            PhoneAuthOptions.newBuilder(FirebaseAuth.getInstance())
                                    .setActivity(this)
                                    .setPhoneNumber(phoneNumber)
                                    .setTimeout(30L, TimeUnit.SECONDS)
                                    .setCallbacks(mCallback).setForceResendingToken(mForceResendingToken)
                                    .build());
                }
            } else {
                // A number different from the last one requested is sent without the stored token.
                PhoneAuthProvider.verifyPhoneNumber(
                        PhoneAuthOptions.newBuilder(FirebaseAuth.getInstance())
                                .setActivity(this)
                                .setPhoneNumber(phoneNumber)
                                .setTimeout(30L, TimeUnit.SECONDS)
                                .setCallbacks(mCallback)
                                .build());
            }
        } else {
            showToast(this, getString(R.string.please_check_your_internet_connection));
        }
    }

    /**
     * Method to initialise Firebase OTP
     */
    private void StartFirebaseLogin() {
        // Clears the flag so that an instant verification for this new attempt can log the user
        // in.
        isCodeSent = false;
        dialog.setMessage(getString(R.string.sending_otp_message));
        dialog.show();
        mCallback = new PhoneAuthProvider.OnVerificationStateChangedCallbacks() {

            @Override
            public void onVerificationCompleted(PhoneAuthCredential phoneAuthCredential) {
                dialog.dismiss();
                // This callback will be invoked in two situations:
                // 1 - Instant verification. In some cases the phone number can be instantly
                //     verified without needing to send or enter a verification code.
                // 2 - Auto-retrieval. On some devices Google Play services can automatically
                //     detect the incoming verification SMS and perform verificaiton without
                //     user action.
                if (!isCodeSent) {
                    skipOTPVerificationAndLogInUser();
                }
            }

            @Override
            public void onVerificationFailed(FirebaseException e) {
                dialog.dismiss();
                // This callback is invoked in an invalid request for verification is made,
                // for instance if the the phone number format is not valid.
                isCodeSent = false;
                showToast(VerifyFormDetailsActivity.this, getString(R.string.please_retry));
            }

            @Override
            public void onCodeSent(String verificationId, PhoneAuthProvider.ForceResendingToken token) {
                super.onCodeSent(verificationId, token);
                // The SMS verification code has been sent to the provided phone number, we
                // now need to ask the user to enter the code and then construct a credential
                // by combining the code with a verification ID.
                isCodeSent = true;
                // The token and number are kept so that tapping Next again with the same number
                // takes the resend branch in sendOtpUsingFirebaseOnPhoneNumber.
                mForceResendingToken = token;
                ForceResendingTokenUtiltiy.getInstance().setForceResendingToken(token);
                mLastRequestedNumberForOTP = getString(R.string.country_code_prefix) + mMobileTextInput.getText().toString();
                // An empty verification code makes launchVerifyOtpScreen show the generic "OTP
                // sent" toast.
                launchVerifyOtpScreen(verificationId, "");
            }
        };
    }

    /**
     * Method to skip OTP Verification and directly call Sign In/Sign Up Api
     */
    private void skipOTPVerificationAndLogInUser() {
        // Preferences must be written before the API call, because generateJsonPayload reads DOB
        // and gender from them.
        saveUserDataToPreferences();
        launchSignInOrSignUpApi();
    }

    /**
     * Method to call Sign In/Sign Up Api if user does not need OTP Verification
     */
    private void launchSignInOrSignUpApi() {
        if (NetworkUtility.getInstance().isNetworkAvailable(this)) {
            // An empty URL means the config is missing or incomplete, which leads to the retry
            // toast below without any request.
            String url = getSignInOrSignUpUrl();
            if (!TextUtils.isEmpty(url)) {
                dialog.setMessage(getString(R.string.please_wait));
                dialog.show();
                // The request code must match the check in onResponseListener and onErrorListener.
                getSignInOrSignUpResponse(url, RequestCode.SIGN_IN_OR_SIGN_UP, generateJsonPayload());
            } else {
                showToast(this, getString(R.string.please_retry));
            }
        } else {
            showToast(this, getString(R.string.please_check_your_internet_connection));
        }
    }

    /**
     * Method to generate  SignIn/SignUp Api Url
     */
    private String getSignInOrSignUpUrl() {
        ConfigModel configModel = mSharedPreferenceManager.getObject("config_response", ConfigModel.class);
        if (configModel != null && !TextUtils.isEmpty(configModel.getBaseUrl()) && !TextUtils.isEmpty(configModel.getSignInUpApi())) {
            // Base URL and path are joined directly with no separator added, so the stored values
            // must already fit together.
            return configModel.getBaseUrl() + configModel.getSignInUpApi();
        }
        return "";
    }

    /**
     * Method to generate Json Payload for Sign In/Sign Up Api
     */
    private JsonObject generateJsonPayload() {
        JsonObject jsonObject = new JsonObject();
        // The mobile field sends the number as typed, without the country code prefix that
        // Firebase received.
        jsonObject.addProperty("is_signin", false);
        jsonObject.addProperty("fcm_token", mSharedPreferenceManager.getString("fcm_token", ""));
        jsonObject.addProperty("device_id", mDeviceId);
        jsonObject.addProperty("username", mDeviceId);
        jsonObject.addProperty("mobile", mMobileTextInput.getText().toString());
        jsonObject.addProperty("signin_type", "mobile");
        jsonObject.addProperty("social_token", mSharedPreferenceManager.getString("social_token", ""));
        // DOB and gender come from preferences, not from the fields. saveUserDataToPreferences
        // writes them in launchVerifyOtpScreen and skipOTPVerificationAndLogInUser.
        jsonObject.addProperty("dob", mSharedPreferenceManager.getString("selected_dob", ""));
        jsonObject.addProperty("gender", mSharedPreferenceManager.getString("selected_gender", ""));
        jsonObject.addProperty("district", mSharedPreferenceManager.getString("selected_district_id", ""));
        jsonObject.addProperty("signup_source", "phone");
        jsonObject.addProperty("os_type", "android");

        // Categories are sent comma-joined, so ["a","b"] becomes "a,b". The key is left out when
        // the list is null or empty, or when joining gives an empty string, as with a single ""
        // entry.
        ArrayList<String> selectedCategoriesList = mSharedPreferenceManager.getStringArray("selected_categories_list");
        if (selectedCategoriesList != null) {
            if (selectedCategoriesList.size() > 0) {
                String categories = TextUtils.join(",", selectedCategoriesList);
                if (!TextUtils.isEmpty(categories)) {
                    jsonObject.addProperty("categories", categories);
                }
            }
        }
        return jsonObject;
    }

    /**
     * Method to open OTP Verification Screen
     */
    private void launchVerifyOtpScreen(String verificationId, String verificationCode) {
        // DOB and gender are stored here for the OTP path, matching
        // skipOTPVerificationAndLogInUser on the instant path.
        saveUserDataToPreferences();
        dialog.dismiss();
        CustomLogUtility.logD("otp", verificationId);
        // The only caller in this class passes an empty code, so the success string is what is
        // shown.
        if (!TextUtils.isEmpty(verificationCode)) {
            showToast(this, verificationCode);
        } else {
            showToast(this, getString(R.string.otp_sent_successfully));
        }
        Intent intent = new Intent(VerifyFormDetailsActivity.this, VerifyOtpActivity.class);
        // The extra named verification_email carries the mobile number without the prefix. This
        // activity is not finished, so going back returns here with the fields intact.
        intent.putExtra("verification_email", mMobileTextInput.getText().toString());
        intent.putExtra("firebase_verification_code", verificationId);
        intent.putExtra("is_sign_in_flag", false);
        startActivity(intent);
    }

    /**
     * Connectivity changes are not handled here; each network action checks NetworkUtility at the
     * moment it runs.
     */
    @Override
    public void onInternetAvailable() {

    }

    @Override
    public void onInternetDisabled() {

    }
}
