package com.norrovia.pv.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.textfield.TextInputEditText;
import com.google.firebase.FirebaseException;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthOptions;
import com.google.firebase.auth.PhoneAuthProvider;
import com.google.gson.JsonObject;
import com.norrovia.pv.R;
import com.norrovia.pv.basecontrols.BaseActivity;
import com.norrovia.pv.model.config.ConfigModel;
import com.norrovia.pv.model.user.SignInResponseModel;
import com.norrovia.pv.model.user.User;
import com.norrovia.pv.utils.DialogUtils;
import com.norrovia.pv.utils.ForceResendingTokenUtiltiy;
import com.norrovia.pv.utils.RequestCode;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import sdk.utils.wd.log.CustomLogUtility;
import sdk.utils.wd.network.NetworkUtility;

import wd.rapr.lib.base.RAPRTracker;

/**
 * In this screen user validates his details like mobile no, date of birth and gender
 */
public class VerifyFormDetailsActivity extends BaseActivity implements View.OnClickListener {

    private TextInputEditText mMobileTextInput, mDobTextInput, mGenderTextInput;
    private String mDeviceId;
    /**
     * Set only in onCodeSent and cleared on each new request and on any error. Once a code has
     * been sent, auto-verification no longer signs the user up from here.
     */
    private boolean isCodeSent = false;
    private PhoneAuthProvider.OnVerificationStateChangedCallbacks mCallback;
    /**
     * Written only in onCodeSent, together with mForceResendingToken. It holds the prefixed form,
     * so it compares directly with phoneNumber in sendOtpUsingFirebaseOnPhoneNumber.
     */
    private String mLastRequestedNumberForOTP;
    private PhoneAuthProvider.ForceResendingToken mForceResendingToken = null;
    public RelativeLayout root;
    private View dialog;
    TextView progressTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_verify_form_details);

        // initViews must run first: the dialog is built against root, and getIntentData writes
        // into the input fields.
        initViews();
        manageProgressBar();
        getIntentData();
    }

    /**
     * set up the progress dialog and its title
     */
    private void manageProgressBar() {
        dialog = new DialogUtils().getDialog(this, this, root);
        progressTitle = dialog.findViewById(R.id.tvTitle);
    }

    /**
     * fill the fields with data sent in the intent
     */
    private void getIntentData() {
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

    /**
     * initialization of the views
     */
    private void initViews() {

        root = findViewById(R.id.root);
        // Read once per screen. The payload sends it as both device_id and username.
        mDeviceId = mSharedPreferenceManager.getString("device_id", "");

        mMobileTextInput = findViewById(R.id.mobileInputEditText);
        mDobTextInput = findViewById(R.id.dobInputEditText);
        mDobTextInput.setOnClickListener(this);
        mGenderTextInput = findViewById(R.id.genderInputEditText);
        mGenderTextInput.setOnClickListener(this);

        LinearLayout mPreviousLayout = findViewById(R.id.previous);
        mPreviousLayout.setOnClickListener(this);

        LinearLayout mNextLayout = findViewById(R.id.next);
        mNextLayout.setOnClickListener(this);
    }

    /**
     * save DOB,gender in preferences
     */
    private void saveUserDataToPreferences() {
        // The sign-up payload reads DOB and gender from these keys, not from the fields. This runs
        // when the OTP screen is launched and before sign-up runs directly from this screen.
        mSharedPreferenceManager.saveString("selected_gender", mGenderTextInput.getText().toString());
        mSharedPreferenceManager.saveString("selected_dob", mDobTextInput.getText().toString());
    }

    @Override
    public void onInternetAvailable() {

    }

    @Override
    public void onInternetDisabled() {

    }

    @Override
    public void onResponseListener(int requestCode, Object response) {
        // This is the request code used by launchSignInOrSignUpApi. Responses for any other code are
        // ignored here.
        if (requestCode == RequestCode.SIGN_IN_OR_SIGN_UP) {
            if (response != null) {
                try {
                    // A response of another type throws here. The catch below still hides the
                    // dialog.
                    SignInResponseModel mSignInResponseModel = (SignInResponseModel) response;
                    dialog.setVisibility(View.GONE);
                    if (mSignInResponseModel.getSuccess()) {
                        User user = mSignInResponseModel.getUser();
                        // A success flag without a user hides the dialog but neither navigates nor
                        // shows a message.
                        if (user != null) {
                            addAnalyticsUserSignUp("phone");
                            // user logged in successfully
                            mSharedPreferenceManager.saveBoolean("is_user_logged_in", true);
                            // UserOnBoardActivity reads this flag to choose which fragment to
                            // show.
                            mSharedPreferenceManager.putObject("user_data", user);
                            mSharedPreferenceManager.saveInt("user_id", mSignInResponseModel.getUid());

                            // check user preferences
                            if (user.getIsPreferencesSaved()) {
                                mSharedPreferenceManager.saveBoolean("is_user_preferences_saved", true);
                                // fetch user recommendations
                                if (NetworkUtility.getInstance().isNetworkAvailable(this)) {
                                    // Recommendations are fetched only when online. The home
                                    // screen is launched either way.
                                    getUserRecommendations(RequestCode.USER_RECOMMENDATIONS);
                                }

                                // add analytics event
                                RAPRTracker.instance().setUserPref(user.getPreferences(), user.getDistrict());
                                addUserPropertiesAsPreferences(user.getPreferences(), user.getDistrict());
                            }

                            // Runs whether or not preferences were saved.
                            launchHomeActivityWithMyNewsSelected(mSignInResponseModel.getUid(), mSignInResponseModel.getDistrict(), null);

                        }
                    } else {
                        showToast(this, mSignInResponseModel.getMessage());
                    }
                } catch (Exception e) {
                    dialog.setVisibility(View.GONE);
                    e.printStackTrace();
                }
            }
        }

    }

    @Override
    public void onErrorListener(int requestCode, String error) {
        // Cleared for every request code, not only this screen's request.
        isCodeSent = false;
        if (requestCode == RequestCode.SIGN_IN_OR_SIGN_UP) {
            showToast(this, getString(R.string.please_retry));
            dialog.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View view) {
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
     * send the otp for the entered mobile number
     */
    private void submit() {
        sendOtpUsingFirebaseOnPhoneNumber();
    }

    /**
     * send otp for mobile number
     */
    private void sendOtpUsingFirebaseOnPhoneNumber() {

        if (NetworkUtility.getInstance().isNetworkAvailable(this)) {
            // Must run before the options are built, because it creates the fresh mCallback they
            // use and shows the progress dialog.
            StartFirebaseLogin();
            // The resource prefix followed by the typed digits. The API payload and the OTP screen
            // get the digits without the prefix.
            String phoneNumber = getString(R.string.country_code_prefix) + mMobileTextInput.getText().toString();
            // With no earlier code sent, mForceResendingToken is still null, since both fields are
            // set together in onCodeSent.
            if (TextUtils.isEmpty(mLastRequestedNumberForOTP)) {
                PhoneAuthOptions options = PhoneAuthOptions.newBuilder(FirebaseAuth.getInstance())
                        .setActivity(this)                 // Activity (for callback binding)
                        .setPhoneNumber(phoneNumber)       // Phone number to verify
                        .setTimeout(30L, TimeUnit.SECONDS) // Timeout and unit
                        .setCallbacks(mCallback).setForceResendingToken(mForceResendingToken)         // OnVerificationStateChangedCallbacks
                        .build();

                PhoneAuthProvider.verifyPhoneNumber(options);

            } else if (mLastRequestedNumberForOTP.equalsIgnoreCase(phoneNumber)) {
                if (mForceResendingToken == null) {
                    PhoneAuthOptions options = PhoneAuthOptions.newBuilder(FirebaseAuth.getInstance())
                            .setActivity(this)                 // Activity (for callback binding)
                            .setPhoneNumber(phoneNumber)       // Phone number to verify
                            .setTimeout(30L, TimeUnit.SECONDS) // Timeout and unit
                            .setCallbacks(mCallback)         // OnVerificationStateChangedCallbacks
                            .build();

                    PhoneAuthProvider.verifyPhoneNumber(options);
                } else {
                    PhoneAuthOptions options = PhoneAuthOptions.newBuilder(FirebaseAuth.getInstance())
                            .setActivity(this)                 // Activity (for callback binding)
                            .setPhoneNumber(phoneNumber)       // Phone number to verify
                            .setTimeout(30L, TimeUnit.SECONDS) // Timeout and unit
                            .setCallbacks(mCallback).setForceResendingToken(mForceResendingToken)         // OnVerificationStateChangedCallbacks
                            .build();

                    PhoneAuthProvider.verifyPhoneNumber(options);
                }
            } else {
                PhoneAuthOptions options = PhoneAuthOptions.newBuilder(FirebaseAuth.getInstance())
                        .setActivity(this)                 // Activity (for callback binding)
                        .setPhoneNumber(phoneNumber)       // Phone number to verify
                        .setTimeout(30L, TimeUnit.SECONDS) // Timeout and unit
                        .setCallbacks(mCallback)         // OnVerificationStateChangedCallbacks
                        .build();

                PhoneAuthProvider.verifyPhoneNumber(options);
            }
        } else {
            showToast(this, getString(R.string.please_check_your_internet_connection));
        }
    }

    /**
     * Start Firebase Login process by adding this callback
     */
    private void StartFirebaseLogin() {
        isCodeSent = false;
        progressTitle.setText(getString(R.string.sending_otp_message));
        dialog.setVisibility(View.VISIBLE);
        // A new callback is built for every request. It writes state on the activity, so a late
        // callback from an older request still changes these fields.
        mCallback = new PhoneAuthProvider.OnVerificationStateChangedCallbacks() {

            @Override
            public void onVerificationCompleted(PhoneAuthCredential phoneAuthCredential) {
                // This callback will be invoked in two situations:
                // 1 - Instant verification. In some cases the phone number can be instantly
                //     verified without needing to send or enter a verification code.
                // 2 - Auto-retrieval. On some devices Google Play services can automatically
                //     detect the incoming verification SMS and perform verification without
                //     user action.
                dialog.setVisibility(View.GONE);
                // Instant verification before any code was sent goes straight to sign-up. After a
                // code was sent, the OTP screen takes over.
                if (!isCodeSent) {
                    skipOTPVerificationAndLogInUser();
                }
            }

            @Override
            public void onVerificationFailed(FirebaseException e) {
                dialog.setVisibility(View.GONE);
                // This callback is invoked in an invalid request for verification is made,
                // for instance if the the phone number format is not valid.
                isCodeSent = false;
                showToast(VerifyFormDetailsActivity.this, getString(R.string.please_retry));
            }

            @Override
            public void onCodeSent(@NonNull String verificationId,
                                   @NonNull PhoneAuthProvider.ForceResendingToken token) {
                // The SMS verification code has been sent to the provided phone number, we
                // now need to ask the user to enter the code and then construct a credential
                // by combining the code with a verification ID.

                super.onCodeSent(verificationId, token);
                isCodeSent = true;
                // Save resending token and requested number so we can use them to resend
                // verification code.
                mForceResendingToken = token;
                // Also kept in the shared holder so the token can be reached outside this
                // activity.
                ForceResendingTokenUtiltiy.getInstance().setForceResendingToken(token);
                // Rebuilt in the same prefixed form as the request, so the next tap can detect a
                // repeat of this number.
                mLastRequestedNumberForOTP = getString(R.string.country_code_prefix) + mMobileTextInput.getText().toString();
                launchVerifyOtpScreen(verificationId, "");
            }
        };
    }

    /**
     * Below function is used for skipping otp verification screen if get auto message_id from firebase
     */
    private void skipOTPVerificationAndLogInUser() {
        saveUserDataToPreferences();
        launchSignInOrSignUpApi();
    }

    /**
     * Launch sign in or sign up api
     */
    private void launchSignInOrSignUpApi() {
        if (NetworkUtility.getInstance().isNetworkAvailable(this)) {
            String url = getSignInOrSignUpUrl();
            // An empty URL means the stored config is missing or incomplete. The user gets a retry
            // message and no request is made.
            if (!TextUtils.isEmpty(url)) {
                progressTitle.setText(getString(R.string.please_wait));
                dialog.setVisibility(View.VISIBLE);
                getSignInOrSignUpResponse(url, RequestCode.SIGN_IN_OR_SIGN_UP, generateJsonPayload());
            } else {
                showToast(this, getString(R.string.please_retry));
            }
        } else {
            showToast(this, getString(R.string.please_check_your_internet_connection));
        }
    }

    /**
     * Returns sign in or sign up url
     */
    private String getSignInOrSignUpUrl() {
        ConfigModel config = mSharedPreferenceManager.getObject("config_response", ConfigModel.class);
        // Plain concatenation with no separator added. For example, base "host/" and api "signin"
        // give "host/signin".
        if (config != null && !TextUtils.isEmpty(config.getBaseUrl()) && !TextUtils.isEmpty(config.getSignInUpApi())) {

            StringBuilder url = new StringBuilder();
            url.append(config.getBaseUrl()).append(config.getSignInUpApi());
            return url.toString();
        }

        return "";
    }

    /**
     * Generate json payload for sign in or sign up api
     */
    private JsonObject generateJsonPayload() {
        JsonObject postParams = new JsonObject();
        // false marks this as a sign-up. The mobile field carries the digits without the country
        // prefix.
        postParams.addProperty("is_signin", false);
        postParams.addProperty("fcm_token", mSharedPreferenceManager.getString("fcm_token", ""));
        postParams.addProperty("device_id", mDeviceId);
        postParams.addProperty("username", mDeviceId);
        postParams.addProperty("mobile", mMobileTextInput.getText().toString());
        postParams.addProperty("signin_type", "mobile");
        postParams.addProperty("social_token", mSharedPreferenceManager.getString("social_token", ""));
        postParams.addProperty("dob", mSharedPreferenceManager.getString("selected_dob", ""));
        postParams.addProperty("gender", mSharedPreferenceManager.getString("selected_gender", ""));
        postParams.addProperty("district", mSharedPreferenceManager.getString("selected_district_id", ""));
        postParams.addProperty("signup_source", "phone");
        postParams.addProperty("os_type", "android");

        // list of selected categories
        ArrayList<String> categoriesList = mSharedPreferenceManager.getStringArray("selected_categories_list");
        // Joined with commas, so ["2","5"] becomes "2,5". The key is left out entirely when the
        // list is null or empty.
        if (categoriesList != null && categoriesList.size() > 0) {
            String categories = TextUtils.join(",", categoriesList);
            if (!TextUtils.isEmpty(categories)) {
                postParams.addProperty("categories", categories);
            }
        }

        return postParams;
    }

    /**
     * Launch Verify otp screen
     *
     * @param verificationId verification message_id
     * @param message        to show to user
     */
    private void launchVerifyOtpScreen(String verificationId, String message) {

        // Must run before leaving, because the later sign-up payload reads DOB and gender from
        // preferences.
        saveUserDataToPreferences();

        dialog.setVisibility(View.GONE);

        CustomLogUtility.logD("otp", verificationId);
        if (!TextUtils.isEmpty(message)) {
            showToast(this, message);
        } else {
            showToast(this, getString(R.string.otp_sent_successfully));
        }
        Intent intent = new Intent(this, VerifyOtpActivity.class);
        intent.putExtra("verification_email", mMobileTextInput.getText().toString());
        intent.putExtra("firebase_verification_code", verificationId);
        // false matches the is_signin value used in the sign-up payload.
        intent.putExtra("is_sign_in_flag", false);
        startActivity(intent);
    }
}
