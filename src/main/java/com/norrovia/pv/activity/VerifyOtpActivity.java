/*
 * Runs the screen where a user enters a six-digit phone code, checks it with Firebase phone
 * authentication, and then calls the app's sign-in or sign-up endpoint. The screen reads a
 * Firebase verification ID, the mobile number and a sign-in flag from the launching intent. The
 * Verify button joins the six digit fields into a credential and signs in with FirebaseAuth. On
 * success it posts a JSON payload to a URL built from the cached config. onResponseListener then
 * stores the returned user in shared preferences and opens the home screen. Resends go through a
 * fresh callbacks object, which replaces the stored verification ID and resend token, and they are
 * throttled by a 30-second lock and a cap of three.
 */
package com.norrovia.pv.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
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
import com.norrovia.pv.R;
import com.norrovia.pv.basecontrols.BaseActivity;
import com.norrovia.pv.model.config.ConfigModel;
import com.norrovia.pv.model.user.SignInResponseModel;
import com.norrovia.pv.model.user.User;
import com.norrovia.pv.utils.DialogUtils;
import com.norrovia.pv.utils.ForceResendingTokenUtiltiy;
import com.norrovia.pv.utils.RequestCode;
import com.norrovia.pv.utils.Utils;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import sdk.utils.wd.network.NetworkUtility;

import wd.rapr.lib.base.RAPRTracker;

/**
 * Handles clicks for the close icon and the Verify button; the resend link has its own anonymous
 * listener set up in initViews.
 */
public class VerifyOtpActivity extends BaseActivity implements View.OnClickListener{

    /**
     * verificationCode holds the Firebase verification ID from the intent and is replaced in
     * onCodeSent after each resend. mInfoMobile is the number without the country prefix, read
     * from the "verification_email" extra.
     */
    private String mInfoMobile, verificationCode;
    private EditText mFieldOtp1, mFieldOtp2, mFieldOtp3, mFieldOtp4, mFieldOtp5, mFieldOtp6;
    /**
     * Once Firebase has accepted the code, isOtpVerifiedSuccessfully makes a later Verify tap
     * repeat only the backend call.
     */
    private boolean isSignIn = false, isOtpVerifiedSuccessfully = false;
    private View dialog;
    private TextView mResendOtp;
    /**
     * Set to 30000 ms in initViews and used for both the first lock of the resend link and the
     * lock after each resend.
     */
    private long resendValidity ;
    /**
     * resendCounter counts only resend attempts that passed the network check, so offline taps
     * never use up the cap of maxResend.
     */
    private int resendCounter = 0 ,maxResend = 3;

    private String mDeviceId;

    /**
     * mCallback is rebuilt by StartFirebaseLogin before every send. mForceResendingToken starts
     * from the shared utility and is replaced by each onCodeSent.
     */
    private PhoneAuthProvider.OnVerificationStateChangedCallbacks mCallback;
    private PhoneAuthProvider.ForceResendingToken mForceResendingToken;
    private boolean isCodeSent = false;
    TextView progressTitle;
    public RelativeLayout root;


    /**
     * getIntentData runs before initViews so that the number and token are in place before any
     * resend can fire.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verify_otp);
        getIntentData();
        initViews();
        manageProgressBar();
    }

    /**
     * Until this runs, dialog and progressTitle are null, so nothing in initViews may touch them;
     * they are first used in click and network callbacks.
     */
    private void manageProgressBar() {
        root = (RelativeLayout) findViewById(R.id.root);
        DialogUtils dialogUtils = new DialogUtils();
        dialog = dialogUtils.getDialog(this,this,root);
        progressTitle = (TextView) dialog.findViewById(R.id.tvTitle);

    }

    /**
     * Each string extra is copied only when it is non-empty, so a missing extra leaves the field
     * null. A missing flag defaults to false, which selects the sign-up payload.
     */
    private void getIntentData() {

        if(!TextUtils.isEmpty(getIntent().getStringExtra("firebase_verification_code")))
            verificationCode = getIntent().getStringExtra("firebase_verification_code");

        if(!TextUtils.isEmpty(getIntent().getStringExtra("verification_email")))
            mInfoMobile = getIntent().getStringExtra("verification_email");

        isSignIn = getIntent().getBooleanExtra("is_sign_in_flag", false);


        // Picks up the resend token stored by the screen that sent the first code, so the first
        // resend here can reuse it.
        mForceResendingToken = ForceResendingTokenUtiltiy.getInstance().getForceResendingToken();
    }

    private void initViews() {

        resendValidity = TimeUnit.SECONDS.toMillis(30);

        mResendOtp = (TextView) findViewById(R.id.resendOtp);
        mResendOtp.setEnabled(false);


        // Locks the resend link for the first 30 seconds after the screen opens.
        mResendOtp.postDelayed(new Runnable() {
            @Override
            public void run() {
                mResendOtp.setEnabled(true);
            }
        }, resendValidity);
        mResendOtp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mResendOtp.isEnabled()) {
                    // Example: with maxResend 3, counters 0, 1 and 2 allow a resend. After the
                    // third successful resend the counter is 3, so the next enabled tap reaches
                    // the else branch, which disables the link without posting a re-enable timer,
                    // leaving it off for good.
                    if(resendCounter < maxResend) {
                        mResendOtp.setEnabled(false);
                        mResendOtp.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                mResendOtp.setEnabled(true);
                            }
                        }, resendValidity);
                        resendOtpRequest();
                    }
                    else {
                        mResendOtp.setEnabled(false);
                        showToast(VerifyOtpActivity.this,getString(R.string.maximum_otp_attempts_crossed));
                    }
                }

            }
        });

        // The same device id is later sent as both device_id and username.
        mDeviceId = mSharedPreferenceManager.getString("device_id", "");

        findViewById(R.id.imgCross).setOnClickListener(this);

        mFieldOtp1 = (EditText) findViewById(R.id.etOtp1);
        mFieldOtp2 = (EditText) findViewById(R.id.etOtp2);
        mFieldOtp3 = (EditText) findViewById(R.id.etOtp3);
        mFieldOtp4 = (EditText) findViewById(R.id.etOtp4);
        mFieldOtp5 = (EditText) findViewById(R.id.etOtp5);
        mFieldOtp6 = (EditText) findViewById(R.id.etOtp6);

        findViewById(R.id.verifyAndGoButton).setOnClickListener(this);

        mFieldOtp1.requestFocus();
        // Each field gets its own watcher, which moves extra characters forward and moves focus
        // back when the field is emptied.
        mFieldOtp1.addTextChangedListener(new GenericTextWatcher(mFieldOtp1));
        mFieldOtp2.addTextChangedListener(new GenericTextWatcher(mFieldOtp2));
        mFieldOtp3.addTextChangedListener(new GenericTextWatcher(mFieldOtp3));
        mFieldOtp4.addTextChangedListener(new GenericTextWatcher(mFieldOtp4));
        mFieldOtp5.addTextChangedListener(new GenericTextWatcher(mFieldOtp5));
        mFieldOtp6.addTextChangedListener(new GenericTextWatcher(mFieldOtp6));
    }

    /**
     * The counter is increased before sending; sendOtpUsingFirebaseOnPhoneNumber repeats the
     * network check itself.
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
            // Must run before the options are built, because it creates the mCallback passed to
            // setCallbacks.
            StartFirebaseLogin();
            String countryCode = getString(R.string.country_code_prefix);
            // The full number is the country code prefix string followed by the stored local
            // number, with no separator added.
            String phoneNumber  = countryCode + mInfoMobile;

            PhoneAuthOptions options =
                    PhoneAuthOptions.newBuilder(FirebaseAuth.getInstance())
                            .setActivity(this)
                            .setPhoneNumber(phoneNumber)       // Phone number to verify
                            .setTimeout(30L, TimeUnit.SECONDS) // Timeout and unit
                            .setCallbacks(mCallback)          // OnVerificationStateChangedCallbacks
                            .setForceResendingToken(mForceResendingToken)
                            .build();
            PhoneAuthProvider.verifyPhoneNumber(options);
        } else {
            showToast(this, getString(R.string.please_check_your_internet_connection));
        }
    }

    /**
     * Resets isCodeSent for the new round and shows the overlay with the sending message until a
     * callback hides it.
     */
    private void StartFirebaseLogin() {
        isCodeSent = false;
        progressTitle.setText(getString(R.string.sending_otp_message));
        dialog.setVisibility(View.VISIBLE);

         mCallback = new PhoneAuthProvider.OnVerificationStateChangedCallbacks() {

            @Override
            public void onVerificationCompleted(PhoneAuthCredential phoneAuthCredential) {


                dialog.setVisibility(View.GONE);
                // Auto-verifies only if no code has been sent in this round, in which case
                // autoVerifyOTP goes straight to the backend call.
                if(!isCodeSent)
                    autoVerifyOTP();

            }

            @Override
            public void onVerificationFailed(FirebaseException e) {
                dialog.setVisibility(View.GONE);
                isCodeSent = false;
                showToast(VerifyOtpActivity.this,getString(R.string.please_retry));
            }



            @Override
            public void onCodeSent(String s,PhoneAuthProvider.ForceResendingToken forceResendingToken) {
                super.onCodeSent(s, forceResendingToken);
                // Later manual entries are checked against this newest verification ID, not the
                // one from the intent.
                verificationCode = s;
                isCodeSent = true;
                dialog.setVisibility(View.GONE);

                // Kept so the next resend passes this token to setForceResendingToken.
                mForceResendingToken = forceResendingToken;
                showToast(VerifyOtpActivity.this,getString(R.string.otp_sent_successfully));
            }
        };

    }

    private void autoVerifyOTP() {
        dialog.setVisibility(View.GONE);
        // Setting the flag here means that if the backend call fails, a Verify tap retries only
        // that call.
        isOtpVerifiedSuccessfully = true;
        launchSignInOrSignUpApi();
    }



    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imgCross:
                finish();
                break;
            case R.id.verifyAndGoButton:
                // Every field must be non-null and non-empty; if any one is blank, the keyboard is
                // hidden and a prompt is shown instead.
                if (mFieldOtp1 != null && !TextUtils.isEmpty(mFieldOtp1.getText().toString()) && mFieldOtp2 != null && !TextUtils.isEmpty(mFieldOtp2.getText().toString())
                        && mFieldOtp3 != null && !TextUtils.isEmpty(mFieldOtp3.getText().toString()) && mFieldOtp4 != null && !TextUtils.isEmpty(mFieldOtp4.getText().toString())
                        && mFieldOtp5 != null && !TextUtils.isEmpty(mFieldOtp5.getText().toString()) && mFieldOtp6 != null && !TextUtils.isEmpty(mFieldOtp6.getText().toString())) {

                    if (isOtpVerifiedSuccessfully)
                        launchSignInOrSignUpApi();
                    else
                        verifyOtp();
                } else {
                    Utils.hideKeyboard(this);
                    showToast(VerifyOtpActivity.this,getString(R.string.enter_otp_in_field));
                }
                break;
        }
    }

    /**
     * Needs network access and a non-empty URL. Otherwise it shows a toast and leaves the overlay
     * untouched, so the user can tap Verify again.
     */
    private void launchSignInOrSignUpApi() {
        if (NetworkUtility.getInstance().isNetworkAvailable(this)) {

            String url = getSignInOrSignUpUrl();
            if (!TextUtils.isEmpty(url)) {
                progressTitle.setText(getString(R.string.please_wait));
                dialog.setVisibility(View.VISIBLE);
                // This identifies the sign-in / sign-up request in the response callbacks
                getSignInOrSignUpResponse(url, RequestCode.SIGN_IN_OR_SIGN_UP , generateJsonPayload());
            } else
                showToast(this, getString(R.string.please_retry));
        } else
            showToast(this, getString(R.string.please_check_your_internet_connection));
    }

    /**
     * Both flows send identity and device fields. Sign-up also adds the dob, gender, district and
     * categories saved in preferences. Categories are joined with commas, so ["3","7"] becomes
     * "3,7", and the key is left out when the list is null or empty.
     */
    private JsonObject generateJsonPayload() {
        JsonObject object = new JsonObject();
        object.addProperty("is_signin", isSignIn);
        String fcmToken = mSharedPreferenceManager.getString("fcm_token", "");
        object.addProperty("fcm_token", fcmToken);
        object.addProperty("device_id", mDeviceId);
        object.addProperty("username", mDeviceId);
        object.addProperty("mobile", mInfoMobile);
        object.addProperty("signin_type", "mobile");
        object.addProperty("signup_source", "phone");
        object.addProperty("os_type", "android");

        if (!isSignIn) {
            object.addProperty("dob", mSharedPreferenceManager.getString("selected_dob", ""));
            object.addProperty("gender", mSharedPreferenceManager.getString("selected_gender", ""));
            object.addProperty("district", mSharedPreferenceManager.getString("selected_district_id", ""));

            ArrayList<String> categoryList = mSharedPreferenceManager.getStringArray("selected_categories_list");
            if (categoryList != null && categoryList.size() > 0) {
                String categories = TextUtils.join(",", categoryList);
                if (!TextUtils.isEmpty(categories))
                    object.addProperty("categories", categories);
            }
        }
        return object;
    }

    /**
     * Returns base plus path with nothing inserted between them, so the stored parts must already
     * join correctly. It returns "" when the config is missing or either part is empty, which the
     * caller treats as a failure.
     */
    private String getSignInOrSignUpUrl() {
        String url = "";
        ConfigModel model = mSharedPreferenceManager.getObject("config_response", ConfigModel.class);
        if (model != null) {
            String baseUrl = model.getBaseUrl();
            if (!TextUtils.isEmpty(baseUrl) && !TextUtils.isEmpty(model.getSignInUpApi())) {
                return baseUrl + model.getSignInUpApi();
            }
        }
        return url;
    }


    private void verifyOtp() {
        Utils.hideKeyboard(this);
        // Joins the six fields in order; for example "1","2","3","4","5","6" gives "123456".
        String code = mFieldOtp1.getText().toString() +
                mFieldOtp2.getText().toString() +
                mFieldOtp3.getText().toString() +
                mFieldOtp4.getText().toString() +
                mFieldOtp5.getText().toString() +
                mFieldOtp6.getText().toString();

        // Pairs the typed code with the verification ID from the intent or the latest onCodeSent.
        PhoneAuthCredential credential = PhoneAuthProvider.getCredential(verificationCode, code);
        SigninWithPhone(credential);

    }

    /**
     * Shows the verifying overlay, then handles the asynchronous Firebase result.
     */
    private void SigninWithPhone(PhoneAuthCredential credential) {
        progressTitle.setText(getString(R.string.verifying_otp_message));
        dialog.setVisibility(View.VISIBLE);
        FirebaseAuth firebaseAuth = FirebaseAuth.getInstance();
        firebaseAuth.signInWithCredential(credential)
                .addOnCompleteListener(new OnCompleteListener<AuthResult>() {
                    @Override
                    public void onComplete(Task<AuthResult> task) {
                        // onDestroy nulls dialog, so a result that arrives after the screen is
                        // gone returns here without touching views.
                        if (dialog == null)
                            return;
                        if (task.isSuccessful()) {

                            dialog.setVisibility(View.GONE);
                            // The flag is set before the backend call, so a backend failure can be
                            // retried without asking Firebase again.
                            isOtpVerifiedSuccessfully = true;

                            launchSignInOrSignUpApi();

                        } else {

                            dialog.setVisibility(View.GONE);
                            // A wrong code clears isCodeSent but keeps verificationCode, so the
                            // user can correct the digits and verify again.
                            isCodeSent = false;
                            showToast(VerifyOtpActivity.this, getString(R.string.incorrect_otp));
                        }
                    }
                });
    }


    @Override
    public void onInternetAvailable() {

    }

    @Override
    public void onInternetDisabled() {

    }

    /**
     * Handles only the sign-in/sign-up request. The cast and all the saves sit inside the try
     * block, so any exception hides the overlay and asks the user to retry. A successful response
     * with a user marks the session as logged in, stores the user and uid, and opens the home
     * screen.
     */
    @Override
    public void onResponseListener(int requestCode, Object object) {
        if (requestCode == RequestCode.SIGN_IN_OR_SIGN_UP) {
            if (object != null) {
                try {
                    SignInResponseModel model = (SignInResponseModel) object;
                    dialog.setVisibility(View.GONE);
                    if (model.getSuccess()) {
                        User user = model.getUser();
                        if (user != null) {
                            // The sign-up analytics event fires only in the sign-up flow.
                            if (!isSignIn)
                                addAnalyticsUserSignUp("phone"); // analytics event that user has signed up for the first time
                            mSharedPreferenceManager.saveBoolean("is_user_logged_in", true);
                            mSharedPreferenceManager.putObject("user_data", user);
                            mSharedPreferenceManager.saveInt("user_id", model.getUid());
                            // For a user with saved preferences, it sets the preferences flag,
                            // fetches recommendations when online, and pushes the preferences and
                            // district to the tracker and analytics before going home.
                            if (user.getIsPreferencesSaved()) {
                                mSharedPreferenceManager.saveBoolean("is_user_preferences_saved", true);
                                if (NetworkUtility.getInstance().isNetworkAvailable(this)) {
                                    getUserRecommendations(RequestCode.USER_RECOMMENDATIONS);
                                }
                                RAPRTracker.instance().setUserPref(user.getPreferences(), user.getDistrict());
                                addUserPropertiesAsPreferences(user.getPreferences(), user.getDistrict());
                            } else {
                                launchHomeActivityWithMyNewsSelected(model.getUid(),model.getDistrict(),null);
                                return;
                            }
                            launchHomeActivityWithMyNewsSelected(model.getUid(),model.getDistrict(),null);
                        }
                    } else
                        showToast(this, model.getMessage());
                } catch (Exception e) {
                    dialog.setVisibility(View.GONE);
                    e.printStackTrace();
                    showToast(this, getString(R.string.please_retry));
                }
            }
        }
    }

    @Override
    public void onErrorListener(int requestCode, String message) {
        // Clears isCodeSent for every request code; the toast and overlay hiding apply only to the
        // sign-in/sign-up request.
        isCodeSent = false;
        if (requestCode == RequestCode.SIGN_IN_OR_SIGN_UP) {
            showToast(this, getString(R.string.please_retry));
            if (dialog != null)
                dialog.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulling dialog is what the Firebase completion handler checks to skip work after
        // destruction.
        if (dialog!=null) {
            dialog.setVisibility(View.GONE);
            dialog = null;
        }
    }

    /**
     * Each watcher is bound to one digit field and switches on that field's id.
     */
    public class GenericTextWatcher implements TextWatcher {
        private View view;

        private GenericTextWatcher(View view) {
            this.view = view;
        }

        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        /**
         * If a field gets more than one character, from typing into a filled box or pasting, the
         * field keeps the first character and the rest moves to the next field. That setText fires
         * the next field's watcher, so a paste cascades: "123456" in field 1 ends as one digit per
         * field. Re-setting a field's own text to one character fires its watcher again, but
         * length 1 matches no branch. An emptied field sends focus back to the previous one.
         */
        public void afterTextChanged(Editable editable) {
            String text = editable.toString();
            switch (view.getId()) {
                case R.id.etOtp1:
                    // The first field has no empty-text branch because there is no earlier field
                    // to return to.
                    if (text.length() > 1) {
                        mFieldOtp1.setText(String.valueOf(text.charAt(0)));
                        mFieldOtp2.setText(text.substring(1));
                        mFieldOtp2.requestFocus();
                        // Puts the cursor at the end of the carried text, so the next cascade step
                        // or the next typed character lands after it.
                        mFieldOtp2.setSelection(mFieldOtp2.getText().length());
                    }
                    break;
                case R.id.etOtp2:
                    if (text.length() > 1) {
                        mFieldOtp2.setText(String.valueOf(text.charAt(0)));
                        mFieldOtp3.setText(text.substring(1));
                        mFieldOtp3.requestFocus();
                        mFieldOtp3.setSelection(mFieldOtp3.getText().length());
                    }
                    if (text.length() == 0) {
                        mFieldOtp1.requestFocus();
                        mFieldOtp1.setSelection(mFieldOtp1.getText().length());
                    }
                    break;
                case R.id.etOtp3:
                    if (text.length() > 1) {
                        mFieldOtp3.setText(String.valueOf(text.charAt(0)));
                        mFieldOtp4.setText(text.substring(1));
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
                        mFieldOtp5.setText(text.substring(1));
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
                        mFieldOtp6.setText(text.substring(1));
                        mFieldOtp6.requestFocus();
                        mFieldOtp6.setSelection(mFieldOtp6.getText().length());
                    }
                    if (text.length() == 0) {
                        mFieldOtp4.requestFocus();
                        mFieldOtp4.setSelection(mFieldOtp4.getText().length());
                    }
                    break;
                case R.id.etOtp6:
                    // The last field has no overflow branch, so it only handles backspace by
                    // moving focus to field 5.
                    if (text.length() == 0) {
                        mFieldOtp5.requestFocus();
                        mFieldOtp5.setSelection(mFieldOtp5.getText().length());
                    }
                    break;
            }
        }
    }
}
