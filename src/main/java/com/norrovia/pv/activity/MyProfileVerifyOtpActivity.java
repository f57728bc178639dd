/*
 * Runs the phone OTP step of the profile flow: the user types a six-digit code, Firebase phone
 * auth checks it, and a backend sign-in or sign-up request follows. The verification id, mobile
 * number, mode flag and resend token arrive from the launching intent and a shared token holder;
 * resends replace the id and token through the callbacks built in StartFirebaseLogin. The
 * isOtpVerifiedSuccessfully flag lets later Verify taps skip Firebase and retry only the backend
 * call. The backend reply stores the user in shared preferences and opens one of two profile
 * screens; one overlay view shows progress for every stage.
 */
package com.norrovia.pv.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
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

import java.util.concurrent.TimeUnit;

import sdk.utils.wd.network.NetworkUtility;

import wd.rapr.lib.base.RAPRTracker;

public class MyProfileVerifyOtpActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Title text inside the progress overlay; each stage sets it before showing the overlay.
     */
    TextView progressTitle;
    private EditText mFieldOtp1, mFieldOtp2, mFieldOtp3, mFieldOtp4, mFieldOtp5, mFieldOtp6;
    private RelativeLayout root;
    private String mDeviceId;
    private View dialog;

    private String mInfoMobile;
    /**
     * Firebase verification id: starts as the intent value and is replaced in onCodeSent after
     * each resend, so verifyOtp always pairs typed digits with the latest id.
     */
    private String verificationCode;
    /**
     * True for sign-in, false for sign-up; decides the is_signin flag, whether profile fields go
     * into the payload, and whether sign-up analytics fire.
     */
    private boolean isSignIn = false;

    private PhoneAuthProvider.OnVerificationStateChangedCallbacks mCallback;
    private PhoneAuthProvider.ForceResendingToken mForceResendingToken;

    /**
     * Once set, Firebase is not asked again; Verify taps go straight to the backend call.
     */
    private boolean isOtpVerifiedSuccessfully = false;
    private TextView mResendOtp;
    /**
     * Milliseconds the resend link stays disabled after the screen opens and after each resend
     * tap; set to 30 s in initViews.
     */
    private long resendValidity;
    /**
     * Counts only resends that passed the network check, compared against maxResend.
     */
    private int resendCounter = 0;
    private int maxResend = 3;

    /**
     * Set by onCodeSent and cleared on failures, so onVerificationCompleted can tell whether a
     * manual code was already requested.
     */
    private boolean isCodeSent = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order below matters: intent data must be read before any send or verify, and the
        // overlay must exist before a callback or click tries to show it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_profile_verify_otp);
        getIntentData();
        initViews();
        manageProgressBar();

    }


    private void manageProgressBar() {

        DialogUtils mDialogUtil = new DialogUtils();
        dialog = mDialogUtil.getDialog(this, this, root);
        progressTitle = dialog.findViewById(R.id.tvTitle);

    }

    private void getIntentData() {

        // An empty or missing extra leaves the field unchanged, so null stays null rather than
        // becoming an empty string.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("firebase_verification_code"))) {
            verificationCode = getIntent().getStringExtra("firebase_verification_code");
        }
        if (!TextUtils.isEmpty(getIntent().getStringExtra("verification_email"))) {
            // The value under this extra is what gets the country prefix and is sent as the mobile
            // number.
            mInfoMobile = getIntent().getStringExtra("verification_email");
        }

        isSignIn = getIntent().getBooleanExtra("is_sign_in_flag", false);

        // Resends reuse the token from the earlier send, so Firebase treats them as resends of
        // that number.
        mForceResendingToken = ForceResendingTokenUtiltiy.getInstance().getForceResendingToken();

    }

    private void initViews() {

        resendValidity = TimeUnit.SECONDS.toMillis(30);

        mResendOtp = findViewById(R.id.resendOtp);
        mResendOtp.setEnabled(false);
        // The link only becomes usable 30 s after the screen opens.
        mResendOtp.postDelayed(new Runnable() {
            @Override
            public void run() {
                mResendOtp.setEnabled(true);
            }
        }, resendValidity);
        mResendOtp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rechecking isEnabled guards against taps that arrive while the link is disabled.
                if (mResendOtp.isEnabled()) {
                    // With maxResend at 3, counts 0, 1 and 2 allow a resend; once three have gone
                    // out, the next tap disables the link for good and shows the limit toast. A
                    // tap made while offline still disables the link for 30 s but does not raise
                    // the count.
                    if (resendCounter < maxResend) {
                        mResendOtp.setEnabled(false);
                        mResendOtp.postDelayed(new Runnable() {
                            @Override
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

        ImageView ivBack = findViewById(R.id.ic_back);
        ivBack.setOnClickListener(this);

        // Read once here; generateJsonPayload sends this value as both device_id and username.
        mDeviceId = mSharedPreferenceManager.getString("device_id", "");

        mFieldOtp1 = findViewById(R.id.etOtp1);
        mFieldOtp2 = findViewById(R.id.etOtp2);
        mFieldOtp3 = findViewById(R.id.etOtp3);
        mFieldOtp4 = findViewById(R.id.etOtp4);
        mFieldOtp5 = findViewById(R.id.etOtp5);
        mFieldOtp6 = findViewById(R.id.etOtp6);

        TextView tvVerifyOtp = findViewById(R.id.verifyAndGoButton);
        tvVerifyOtp.setOnClickListener(this);

        // Each watcher keeps its own field so one shared class can move focus and overflow digits
        // between the six boxes.
        mFieldOtp1.addTextChangedListener(new MyProfileVerifyOtpActivity.GenericTextWatcher(mFieldOtp1));
        mFieldOtp2.addTextChangedListener(new MyProfileVerifyOtpActivity.GenericTextWatcher(mFieldOtp2));
        mFieldOtp3.addTextChangedListener(new MyProfileVerifyOtpActivity.GenericTextWatcher(mFieldOtp3));
        mFieldOtp4.addTextChangedListener(new MyProfileVerifyOtpActivity.GenericTextWatcher(mFieldOtp4));
        mFieldOtp5.addTextChangedListener(new MyProfileVerifyOtpActivity.GenericTextWatcher(mFieldOtp5));
        mFieldOtp6.addTextChangedListener(new MyProfileVerifyOtpActivity.GenericTextWatcher(mFieldOtp6));

        mFieldOtp1.requestFocus();
    }

    private void resendOtpRequest() {
        boolean isNetworkAvailable = NetworkUtility.getInstance().isNetworkAvailable(this);
        if (isNetworkAvailable) {
            // The count rises before Firebase reports a result, so a failed send still uses up an
            // attempt.
            resendCounter += 1;
            sendOtpUsingFirebaseOnPhoneNumber();
        } else {
            showToast(this, getString(R.string.please_check_your_internet_connection));
        }
    }

    private void sendOtpUsingFirebaseOnPhoneNumber() {
        boolean isNetworkAvailable = NetworkUtility.getInstance().isNetworkAvailable(this);
        if (isNetworkAvailable) {
            // Must run before the builder below, because setCallbacks reads mCallback, which
            // StartFirebaseLogin replaces with fresh callbacks.
            StartFirebaseLogin();
            // Example: a prefix string plus a ten-digit number gives the full international number
            // Firebase expects.
            String phoneNumber = getString(R.string.country_code_prefix) + mInfoMobile;
            PhoneAuthProvider.verifyPhoneNumber(
                    PhoneAuthOptions.newBuilder(FirebaseAuth.getInstance()).
                            setActivity(this)
                            .setPhoneNumber(phoneNumber)
                            .setTimeout(30L, TimeUnit.SECONDS)
                            .setCallbacks(mCallback)
                            .setForceResendingToken(mForceResendingToken)
                            .build());
        } else {
            showToast(this, getString(R.string.please_check_your_internet_connection));
        }

    }

    private void StartFirebaseLogin() {

        // Cleared so that a silent completion on this send can be told apart from one after a code
        // was delivered.
        isCodeSent = false;
        progressTitle.setText(getString(R.string.sending_otp_message));
        dialog.setVisibility(View.VISIBLE);
        mCallback = new PhoneAuthProvider.OnVerificationStateChangedCallbacks() {
            @Override
            public void onVerificationCompleted(PhoneAuthCredential phoneAuthCredential) {
                dialog.setVisibility(View.GONE);
                // The received credential is not used; autoVerifyOTP only marks the OTP verified
                // and makes the backend call, and only when no code was delivered on this send.
                if (!isCodeSent)
                    autoVerifyOTP();
            }

            @Override
            public void onVerificationFailed(FirebaseException e) {
                dialog.setVisibility(View.GONE);
                isCodeSent = false;
                showToast(MyProfileVerifyOtpActivity.this, getString(R.string.please_retry));
            }

            @Override
            public void onCodeSent(String s, PhoneAuthProvider.ForceResendingToken forceResendingToken) {
                super.onCodeSent(s, forceResendingToken);
                // The new id and token replace the old ones, so the next verify and resend use
                // this send's values.
                verificationCode = s;
                isCodeSent = true;
                dialog.setVisibility(View.GONE);
                mForceResendingToken = forceResendingToken;
                showToast(MyProfileVerifyOtpActivity.this, getString(R.string.otp_sent_successfully));
            }
        };
    }

    private void autoVerifyOTP() {
        dialog.setVisibility(View.GONE);
        // Lets a later Verify tap retry the backend call alone if the request made below fails.
        isOtpVerifiedSuccessfully = true;
        launchSignInOrSignUpApi();
    }

    @Override
    public void onInternetAvailable() {

    }

    @Override
    public void onInternetDisabled() {

    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        switch (viewId) {
            case R.id.ic_back:
                finish();
                break;

            case R.id.verifyAndGoButton:

                // All six boxes must hold text. Any empty box hides the keyboard and shows a
                // prompt, and nothing is sent.
                if (mFieldOtp1 == null || TextUtils.isEmpty(mFieldOtp1.getText().toString()) || mFieldOtp2 == null || TextUtils.isEmpty(mFieldOtp2.getText().toString())
                        || mFieldOtp3 == null || TextUtils.isEmpty(mFieldOtp3.getText().toString()) || mFieldOtp4 == null
                        || TextUtils.isEmpty(mFieldOtp4.getText().toString()) || mFieldOtp5 == null || TextUtils.isEmpty(mFieldOtp5.getText().toString())
                        || mFieldOtp6 == null || TextUtils.isEmpty(mFieldOtp6.getText().toString())) {
                    Utils.hideKeyboard(this);
                    showToast(this, getString(R.string.enter_otp_in_field));
                    break;
                }

                // After a Firebase success whose backend call failed, this branch retries only the
                // backend.
                if (isOtpVerifiedSuccessfully) {
                    launchSignInOrSignUpApi();
                } else
                    verifyOtp();

                break;

            default:
                break;
        }
    }

    private void verifyOtp() {
        Utils.hideKeyboard(this);
        // Joins the boxes in order, e.g. 4, 8, 1, 5, 9, 2 becomes "481592"; each box normally
        // holds one digit because the watchers push extra characters forward.
        String typedOTP = mFieldOtp1.getText().toString()
                + mFieldOtp2.getText().toString()
                + mFieldOtp3.getText().toString()
                + mFieldOtp4.getText().toString()
                + mFieldOtp5.getText().toString()
                + mFieldOtp6.getText().toString();
        // verificationCode may still be the intent value if no resend has happened.
        PhoneAuthCredential credential = PhoneAuthProvider.getCredential(verificationCode, typedOTP);
        SigninWithPhone(credential);
    }

    private void SigninWithPhone(PhoneAuthCredential credential) {
        progressTitle.setText(getString(R.string.verifying_otp_message));
        dialog.setVisibility(View.VISIBLE);
        // The listener runs when Firebase finishes. On success the flag is set before the backend
        // call so a repeat Verify tap will not sign in with Firebase again.
        FirebaseAuth.getInstance().signInWithCredential(credential).addOnCompleteListener(new OnCompleteListener<AuthResult>() {
            @Override
            public void onComplete(Task<AuthResult> task) {
                if (task.isSuccessful()) {
                    dialog.setVisibility(View.GONE);
                    isOtpVerifiedSuccessfully = true;
                    launchSignInOrSignUpApi();
                    showToast(MyProfileVerifyOtpActivity.this, getString(R.string.otp_verified));
                } else {
                    dialog.setVisibility(View.GONE);
                    // A wrong code keeps the same verification id, so the user can correct the
                    // boxes and tap Verify again.
                    isCodeSent = false;
                    showToast(MyProfileVerifyOtpActivity.this, getString(R.string.incorrect_otp));
                }
            }
        });
    }

    private void launchSignInOrSignUpApi() {
        // Both the network check and a non-empty URL must pass, or only a toast appears and the
        // overlay stays hidden.
        if (NetworkUtility.getInstance().isNetworkAvailable(this)) {
            String url = getSignInOrSignUpUrl();
            if (!TextUtils.isEmpty(url)) {
                progressTitle.setText(getString(R.string.please_wait));
                dialog.setVisibility(View.VISIBLE);
                JsonObject jsPayload = generateJsonPayload();
                // The reply comes back through onResponseListener or onErrorListener under
                // RequestCode.SIGN_IN_OR_SIGN_UP.
                getSignInOrSignUpResponse(url, RequestCode.SIGN_IN_OR_SIGN_UP, jsPayload);
            } else {
                showToast(this, getString(R.string.please_retry));
            }
        } else {
            showToast(this, getString(R.string.please_check_your_internet_connection));
        }
    }

    private JsonObject generateJsonPayload() {
        JsonObject jsonObject = new JsonObject();
        // Fields sent every time. The device id serves as both device_id and username, and a
        // missing FCM token is sent as an empty string.
        jsonObject.addProperty("is_signin", isSignIn);
        jsonObject.addProperty("fcm_token", mSharedPreferenceManager.getString("fcm_token", ""));
        jsonObject.addProperty("device_id", mDeviceId);
        jsonObject.addProperty("username", mDeviceId);
        jsonObject.addProperty("mobile", mInfoMobile);
        jsonObject.addProperty("signin_type", "mobile");
        jsonObject.addProperty("signup_source", "phone");
        jsonObject.addProperty("os_type", "android");

        // Sign-up adds the name, birth date and gender saved in preferences by earlier screens.
        // Missing values go as empty strings.
        if (!isSignIn) {
            jsonObject.addProperty("name", mSharedPreferenceManager.getString("profile_name", ""));
            jsonObject.addProperty("dob", mSharedPreferenceManager.getString("selected_dob", ""));
            jsonObject.addProperty("gender", mSharedPreferenceManager.getString("selected_gender", ""));
        }
        return jsonObject;
    }

    private String getSignInOrSignUpUrl() {
        String url = "";
        // Stored config supplies the endpoint. The URL is base plus path, e.g. "host/" and
        // "signin" give "host/signin". A missing config or either part empty returns "", and the
        // caller shows a retry toast.
        ConfigModel configData = mSharedPreferenceManager.getObject("config_response", ConfigModel.class);
        if (configData != null && !TextUtils.isEmpty(configData.getBaseUrl()) && !TextUtils.isEmpty(configData.getSignInUpApi())) {
            url = configData.getBaseUrl() + configData.getSignInUpApi();
        }
        return url;
    }


    @Override
    public void onResponseListener(int requestCode, Object response) {
        switch (requestCode) {
            case RequestCode.SIGN_IN_OR_SIGN_UP:
                // A null response is ignored, and the overlay stays as it was.
                if (response != null) {
                    try {
                        // A response of another type throws here and is handled by the catch
                        // below, which hides the overlay and asks the user to retry.
                        SignInResponseModel userObj = (SignInResponseModel) response;
                        if (userObj.getSuccess()) {
                            User user = userObj.getUser();
                            if (user != null) {
                                if (!isSignIn) {
                                    addAnalyticsUserSignUp("phone");
                                }

                                // Stores the user, the logged-in flag, the id and the district
                                // before any screen change, so the next activity can read them.
                                mSharedPreferenceManager.putObject("user_data", user);
                                mSharedPreferenceManager.saveBoolean("is_user_logged_in", true);
                                mSharedPreferenceManager.saveInt("user_id", userObj.getUid());
                                mSharedPreferenceManager.saveString("selected_district", user.getDistrict());

                                // Users with saved preferences get recommendations fetched when
                                // online, tracking and analytics set up with those preferences,
                                // and then CompleteProfileActivity. Everyone else goes to
                                // MyProfileBenefitsActivity.
                                if (user.getIsPreferencesSaved()) {
                                    mSharedPreferenceManager.saveBoolean("is_user_preferences_saved", true);

                                    if (NetworkUtility.getInstance().isNetworkAvailable(this)) {
                                        getUserRecommendations(RequestCode.USER_RECOMMENDATIONS);
                                    }
                                    RAPRTracker.instance().setUserPref(user.getPreferences(), user.getDistrict());
                                    addUserPropertiesAsPreferences(user.getPreferences(), user.getDistrict());
                                    launchCompleteProfileScreen();
                                } else {
                                    launchMyProfileBenefitsScreen();
                                }
                            }
                        } else {
                            // A server-side refusal shows the server's own message and leaves the
                            // user on this screen.
                            dialog.setVisibility(View.GONE);
                            showToast(this, userObj.getMessage());
                        }
                    } catch (Exception e) {
                        dialog.setVisibility(View.GONE);
                        e.printStackTrace();
                        showToast(this, getString(R.string.please_retry));
                    }
                }
                break;

            default:
                break;
        }
    }

    private void launchMyProfileBenefitsScreen() {
        Intent intent = new Intent(this, MyProfileBenefitsActivity.class);
        startActivity(intent);
        // Finishing removes the OTP screen, so Back from the next screen does not return here.
        finish();
    }

    private void launchCompleteProfileScreen() {
        Intent intent = new Intent(this, CompleteProfileActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void onErrorListener(int requestCode, String error) {
        // Resets the flag for any failed request. Only the sign-in request shows a retry toast and
        // hides the overlay.
        isCodeSent = false;
        if (requestCode == RequestCode.SIGN_IN_OR_SIGN_UP) {
            showToast(this, getString(R.string.please_retry));
            dialog.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Hides the overlay as the activity goes away.
        dialog.setVisibility(View.GONE);
    }

    /**
     * Handles digit entry across the six boxes. Extra characters in a box move on to the next box,
     * and clearing a box sends focus back to the previous one.
     */
    public class GenericTextWatcher implements TextWatcher {
        private View view;

        private GenericTextWatcher(View view) {
            this.view = view;
        }

        @Override
        public void afterTextChanged(Editable editable) {
            String text = editable.toString();
            switch (view.getId()) {

                case R.id.etOtp1:

                    // A paste of "123456" into the first box keeps "1" and moves "23456" to box
                    // two. That box's watcher repeats the split, and box six ends with "6".
                    if (text.length() > 1) {
                        mFieldOtp1.setText(String.valueOf(text.charAt(0)));
                        mFieldOtp2.setText(text.substring(1));
                        mFieldOtp2.requestFocus();
                        mFieldOtp2.setSelection(mFieldOtp2.getText().length());
                    }
                    // text.length() == 0 -- Do nothing

                    break;

                case R.id.etOtp2:

                    if (text.length() > 1) {
                        mFieldOtp2.setText(String.valueOf(text.charAt(0)));
                        mFieldOtp3.setText(text.substring(1));
                        mFieldOtp3.requestFocus();
                        mFieldOtp3.setSelection(mFieldOtp3.getText().length());
                    }
                    // Clearing this box returns focus to the previous box with the cursor at its
                    // end, so backspace keeps deleting.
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

                // The last box has no overflow step, so any extra characters stay here and are
                // joined into the code by verifyOtp.
                case R.id.etOtp6:

                    if (text.length() == 0) {
                        mFieldOtp5.requestFocus();
                        mFieldOtp5.setSelection(mFieldOtp5.getText().length());
                    }
                    break;

                default:
                    break;
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }
    }
}
