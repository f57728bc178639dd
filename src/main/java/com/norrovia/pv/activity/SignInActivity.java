/*
 * Runs the sign-in screen, where a user either types a mobile number or signs in with Facebook or
 * Google. Each path fills infoEmailOrMobile, mIsEmail and isSocialLoginUsed, then checkUserStatus
 * posts them to the check-user endpoint built from the saved config. onResponseListener routes the
 * reply by request code. Registered mobile users get a Firebase phone verification, registered
 * social users go to the sign-in API, and unregistered social users go to the sign-up category
 * screen. A successful sign-in reply stores the user in shared preferences and opens home. The
 * progress overlay `dialog` is shown before each request and hidden when its reply or error
 * arrives.
 */
package com.norrovia.pv.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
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
import com.norrovia.pv.model.user.UserStatusResponseModel;
import com.norrovia.pv.newcode.home.activity.userPref.SelectCategoryActivityNew;
import com.norrovia.pv.utils.DialogUtils;
import com.norrovia.pv.utils.ForceResendingTokenUtiltiy;
import com.norrovia.pv.utils.RequestCode;
import com.norrovia.pv.utils.Utils;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener;

import org.json.JSONException;
import org.json.JSONObject;

import sdk.utils.wd.log.CustomLogUtility;
import sdk.utils.wd.network.NetworkUtility;

import wd.rapr.lib.base.RAPRTracker;

/**
 * Clicks on the five screen controls come in through onClick. Replies to requests sent through the
 * inherited helpers arrive in onResponseListener or onErrorListener, tagged with the request code
 * passed when sending.
 */
public class SignInActivity extends BaseActivity implements View.OnClickListener {
    private TextInputEditText mMobileTextInput;
    /**
     * Set true by either social login and false after a valid mobile entry; checkUserStatus sends
     * "email" or "mobile" as the request type based on it.
     */
    private boolean mIsEmail = false;
    /**
     * Chooses which branch of the check-user reply runs: social users go to the sign-in API or
     * sign-up, and mobile users go to OTP. It is reset to false when a check-user or sign-in
     * request fails.
     */
    private boolean isSocialLoginUsed = false;
    private String mDeviceId;
    /**
     * Holds either the email from a social account or the typed mobile number. It is sent as the
     * check-user value and as the email or mobile field of the sign-in payloads.
     */
    private String infoEmailOrMobile;
    /**
     * Progress overlay attached to root; progressTitle is its label, changed before each request
     * is shown.
     */
    private View dialog;
    TextView progressTitle;
    /**
     * Becomes true once Firebase reports that a code was sent, so a later automatic verification
     * does not also sign in directly. Cleared before each new send, on verification failure and on
     * any request error.
     */
    private boolean isCodeSent = false;
    /**
     * Full number (prefix plus digits) of the last OTP sent; compared with the next number to
     * decide whether the resend token is passed.
     */
    private String mLastRequestedNumberForOTP;
    private PhoneAuthProvider.ForceResendingToken mForceResendingToken = null;
    /**
     * Rebuilt by StartFirebaseLogin before each verification request and handed to the
     * PhoneAuthOptions built there.
     */
    private PhoneAuthProvider.OnVerificationStateChangedCallbacks mCallback;
    public RelativeLayout root;
    private GoogleSignInClient mGoogleSignInClient;
    private CallbackManager callbackManager;
    /**
     * Set to "fb" or "google" by the social logins and sent as signup_source in the mobile sign-in
     * payload; it is null if neither has run.
     */
    private String mSignUpSource;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_in);
        // The Facebook callback registered here uses progressTitle and dialog, which
        // manageProgressBar assigns only at the end of onCreate. This works because the callback
        // runs later, after the user starts a login.
        createAuthInstances();
        // Read once here and reused as both device_id and username in the check-user and sign-in
        // payloads.
        mDeviceId = mSharedPreferenceManager.getString("device_id", "");
        initViews();
        manageProgressBar();
    }

    private void manageProgressBar() {
        root = findViewById(R.id.root);
        // The overlay view comes from DialogUtils for root, and its tvTitle child becomes
        // progressTitle.
        dialog = new DialogUtils().getDialog(this, SignInActivity.this, root);
        progressTitle = dialog.findViewById(R.id.tvTitle);
    }

    /**
     * Registers the Facebook login callback and creates the Google sign-in client.
     */
    private void createAuthInstances() {
        callbackManager = CallbackManager.Factory.create();
        // Callback registration
        LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                CustomLogUtility.logD(TAG, "facebook:onSuccess" + loginResult);
                // The overlay is shown only on success, because cancel and error below merely log
                // and never show it.
                progressTitle.setText(getString(R.string.processing_data));
                dialog.setVisibility(View.VISIBLE);
                // The parameters set below ask only for the email field, so the name, gender and
                // birthday branches of saveFacebookData run only if the response carries those
                // keys anyway.
                GraphRequest request = GraphRequest.newMeRequest(
                        loginResult.getAccessToken(),
                        new GraphRequest.GraphJSONObjectCallback() {
                            @Override
                            public void onCompleted(JSONObject jsonObject, GraphResponse response) {
                                // Must come first: saveFacebookData sets mIsEmail,
                                // isSocialLoginUsed and infoEmailOrMobile, which checkUserStatus
                                // reads to build its request.
                                saveFacebookData(jsonObject);
                                // Stored so generateJsonPayload and
                                // generateSignInMobileJsonPayload can send it as social_token.
                                mSharedPreferenceManager.saveString("social_token", loginResult.getAccessToken().getToken());
                                mSignUpSource = "fb";
                                checkUserStatus();
                            }
                        });
                Bundle parameters = new Bundle();
                parameters.putString("fields", "email");
                request.setParameters(parameters);
                // Runs the request in the background; onCompleted above continues the flow once
                // the profile returns.
                request.executeAsync();
            }

            @Override
            public void onCancel() {
                CustomLogUtility.logD(TAG, "facebook:onCancel");
            }

            @Override
            public void onError(FacebookException error) {
                CustomLogUtility.logD(TAG, "facebook:onError" + error);
            }
        });
        // The ID token requested here is saved as social_token, and the requested email becomes
        // infoEmailOrMobile in the result callback.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.default_web_client_id))
                .requestEmail()
                .build();

        // Build a GoogleSignInClient with the options specified by gso.
        mGoogleSignInClient = GoogleSignIn.getClient(this, gso);
    }

    /*
     * Saves Facebook user detailed data
     *
     * @param jsonObject JSON containing user info
     */
    private void saveFacebookData(JSONObject jsonObject) {
        try {
            // Both flags are set before any parsing, so they stay true even if a later getString
            // throws.
            mIsEmail = true;
            isSocialLoginUsed = true;
            Bundle facebookData = new Bundle();
            // getString throws if "id" is absent, which jumps to the catch and skips every save
            // below.
            String idFacebook = jsonObject.getString("id");
            facebookData.putString("idFacebook", idFacebook);
            // Without an email key, infoEmailOrMobile and user_email keep their earlier values.
            if (jsonObject.has("email")) {
                String email = jsonObject.getString("email");
                infoEmailOrMobile = email;
                mSharedPreferenceManager.saveString("user_email", infoEmailOrMobile);
            }
            // If only one of the two names is present, the other reads as empty.
            if (jsonObject.has("first_name") || jsonObject.has("last_name")) {
                String firstName = jsonObject.optString("first_name");
                String lastName = jsonObject.optString("last_name");
                if (!TextUtils.isEmpty(firstName) && !TextUtils.isEmpty(lastName)) {
                    // Joined with a space, so "Ann" and "Lee" are stored as "Ann Lee".
                    String fullName = firstName + " " + lastName;
                    mSharedPreferenceManager.saveString("profile_name", fullName);
                } else if (!TextUtils.isEmpty(firstName)) {
                    mSharedPreferenceManager.saveString("profile_name", firstName);
                }
            }
            // Gender and birthday are stored as the raw strings from the response.
            if (jsonObject.has("gender")) {
                String gender = jsonObject.getString("gender");
                mSharedPreferenceManager.saveString("selected_gender", gender);
            }
            if (jsonObject.has("birthday")) {
                String birthday = jsonObject.getString("birthday");
                mSharedPreferenceManager.saveString("selected_dob", birthday);
            }
        } catch (JSONException e) {
            // A parse error is only logged; the caller still goes on to checkUserStatus.
            Log.d(TAG, "Error parsing JSON");
        }
    }

    /**
     * Builds the check-user url from the saved config
     *
     * @return string, URL of the check-user api, or an empty string if unavailable
     */
    private String getCheckUserUrl() {
        String checkUserUrl = "";
        ConfigModel configModel = mSharedPreferenceManager.getObject("config_response", ConfigModel.class);
        // Base URL and path are joined with no separator, so base "api/" and path "check" give
        // "api/check". A missing config or an empty part leaves the result empty.
        if (configModel != null && !TextUtils.isEmpty(configModel.getBaseUrl()) && !TextUtils.isEmpty(configModel.getCheckUser())) {
            checkUserUrl = configModel.getBaseUrl() + configModel.getCheckUser();
        }
        return checkUserUrl;
    }

    /**
     * Asks the server whether the user is registered
     */
    private void checkUserStatus() {
        // Offline, or with no usable URL, the overlay is hidden and a toast is shown instead of a
        // request.
        if (NetworkUtility.getInstance().isNetworkAvailable(this)) {
            String checkUserUrl = getCheckUserUrl();
            if (!TextUtils.isEmpty(checkUserUrl)) {
                progressTitle.setText(getString(R.string.please_wait));
                dialog.setVisibility(View.VISIBLE);
                // Sent with request code RequestCode.CHECK_USER, which onResponseListener and onErrorListener match
                // on.
                JsonObject requestObject = new JsonObject();
                // The same device id is sent whichever login path filled infoEmailOrMobile.
                requestObject.addProperty("device_id", mDeviceId);
                if (mIsEmail) {
                    requestObject.addProperty("type", "email");
                } else {
                    requestObject.addProperty("type", "mobile");
                }
                requestObject.addProperty("value", infoEmailOrMobile);
                // check user status request
                getCheckUserStatusResponse(checkUserUrl, RequestCode.CHECK_USER, requestObject);
            } else {
                dialog.setVisibility(View.GONE);
                showToast(this, getString(R.string.please_retry));
            }

        } else {
            dialog.setVisibility(View.GONE);
            showToast(this, getString(R.string.please_check_your_internet_connection));
        }
    }

    private void initViews() {
        // Each of the controls below routes to onClick, which switches on the view id.
        mMobileTextInput = findViewById(R.id.mobileInputEditText);
        ImageView btnFacebook = findViewById(R.id.btn_fb_login);
        btnFacebook.setOnClickListener(this);
        ImageView btnGoogle = findViewById(R.id.googleLoginButton);
        btnGoogle.setOnClickListener(this);
        LinearLayout previousBtn = findViewById(R.id.previous);
        previousBtn.setOnClickListener(this);
        TextView signInBtn = findViewById(R.id.signInButton);
        signInBtn.setOnClickListener(this);
        ImageView cross_iv = findViewById(R.id.imgCross);
        cross_iv.setOnClickListener(this);

        // Shows the input cursor only while the soft keyboard is open; the null checks cover a
        // callback arriving before the field is found.
        KeyboardVisibilityEvent.setEventListener(
                this,
                new KeyboardVisibilityEventListener() {
                    @Override
                    public void onVisibilityChanged(boolean isOpen) {
                        if (!isOpen) {
                            if (mMobileTextInput != null) {
                                mMobileTextInput.setCursorVisible(false);
                            }
                        } else {
                            if (mMobileTextInput != null) {
                                mMobileTextInput.setCursorVisible(true);
                            }
                        }
                    }
                });
    }


    /**
     * Request code CHECK_USER is the check-user reply and SIGN_IN_OR_SIGN_UP is the sign-in reply. Any exception thrown
     * while handling one, a failed cast included, hides the overlay.
     */
    @Override
    public void onResponseListener(int requestCode, Object response) {
        try {
            // Check user status response
            if (requestCode == RequestCode.CHECK_USER && response != null) {
                UserStatusResponseModel userStatusResponseModel = (UserStatusResponseModel) response;
                // Four cases: unregistered with mobile shows a toast; unregistered with social
                // opens sign-up; registered with mobile sends an OTP; registered with social calls
                // the sign-in API.
                if (!userStatusResponseModel.getIsRegistered()) {
                    // user not registered, launch Sign up flow if using social login
                    if (!isSocialLoginUsed) {
                        dialog.setVisibility(View.GONE);
                        isSocialLoginUsed = false;
                        showToast(this, getString(R.string.user_not_registered_please_sign_up_first));
                    } else {
                        // launchSelectCategoryListingActivity hides the overlay itself before
                        // opening the sign-up screen.
                        launchSelectCategoryListingActivity();
                    }
                } else {
                    if (!isSocialLoginUsed) {
                        // user already registered, send OTP using firebase
                        dialog.setVisibility(View.GONE);
                        // The overlay is hidden here, but StartFirebaseLogin shows it again with
                        // the OTP title.
                        sendOtpUsingFirebaseOnPhoneNumber();
                    } else {
                        // callSignInApi shows the overlay again with its own title while the
                        // sign-in request runs.
                        callSignInApi();
                    }
                }
            }
            // Sign in api response
            if (requestCode == RequestCode.SIGN_IN_OR_SIGN_UP && response != null) {
                SignInResponseModel signInResponseModel = (SignInResponseModel) response;
                // Hidden before the success check, so both success and failure leave the overlay
                // closed.
                dialog.setVisibility(View.GONE);
                if (signInResponseModel.getSuccess()) {
                    User user = signInResponseModel.getUser();
                    if (user != null) {
                        // Login state, the user object and the uid are stored under fixed
                        // preference keys that other screens read.
                        mSharedPreferenceManager.saveBoolean("is_user_logged_in", true);
                        mSharedPreferenceManager.putObject("user_data", user);
                        mSharedPreferenceManager.saveInt("user_id", signInResponseModel.getUid());
                        // Preferences are pushed to the tracker and the user properties only when
                        // the server marks them as saved; home opens either way.
                        if (user.getIsPreferencesSaved()) {
                            mSharedPreferenceManager.saveBoolean("is_user_preferences_saved", true);
                            if (NetworkUtility.getInstance().isNetworkAvailable(this)) {
                                // Recommendations, request code RequestCode.USER_RECOMMENDATIONS, are fetched only when online
                                // and are otherwise skipped without a message.
                                getUserRecommendations(RequestCode.USER_RECOMMENDATIONS);
                            }
                            RAPRTracker.instance().setUserPref(user.getPreferences(), user.getDistrict());
                            addUserPropertiesAsPreferences(user.getPreferences(), user.getDistrict());
                        }
                        // Home opens only when a user object came back; a success reply without
                        // one just closes the overlay.
                        launchHomeActivityWithMyNewsSelected(signInResponseModel.getUid(), signInResponseModel.getDistrict(), null);
                    }
                } else {
                    // On failure the server's own message is shown as the toast.
                    showToast(this, signInResponseModel.getMessage());
                }
            }

        } catch (Exception e) {
            dialog.setVisibility(View.GONE);
            e.printStackTrace();
        }
    }

    private void launchSelectCategoryListingActivity() {
        dialog.setVisibility(View.GONE);
        // The extra tells the category screen to run the sign-up flow instead of a plain
        // preference edit.
        Intent signUpIntent = new Intent(this, SelectCategoryActivityNew.class);
        signUpIntent.putExtra("activity_to_launch", "launch_sign_up_flow");
        startActivity(signUpIntent);
    }

    /**
     * Fetch signIn url
     */
    private String getSignInOrSignUpUrl() {
        String signInOrSignUpUrl = "";
        // Built the same way as getCheckUserUrl, from the saved config's base URL and sign-in
        // path, and left empty when either part is missing.
        ConfigModel configModel = mSharedPreferenceManager.getObject("config_response", ConfigModel.class);
        if (configModel != null && !TextUtils.isEmpty(configModel.getBaseUrl()) && !TextUtils.isEmpty(configModel.getSignInUpApi())) {
            signInOrSignUpUrl = configModel.getBaseUrl() + configModel.getSignInUpApi();
        }
        return signInOrSignUpUrl;
    }

    /**
     * Handles user login
     */
    private void callSignInApi() {
        // Same offline and empty-URL handling as checkUserStatus, each hiding the overlay and
        // showing a toast.
        if (NetworkUtility.getInstance().isNetworkAvailable(this)) {
            String signInUrl = getSignInOrSignUpUrl();
            if (!TextUtils.isEmpty(signInUrl)) {
                progressTitle.setText(getString(R.string.please_wait));
                dialog.setVisibility(View.VISIBLE);
                JsonObject jsonPayload = generateJsonPayload();
                // sign in or sign up request
                getSignInOrSignUpResponse(signInUrl, RequestCode.SIGN_IN_OR_SIGN_UP, jsonPayload);
            } else {
                dialog.setVisibility(View.GONE);
                showToast(this, getString(R.string.please_retry));
            }
        } else {
            dialog.setVisibility(View.GONE);
            showToast(this, getString(R.string.please_check_your_internet_connection));
        }
    }

    /*
     * Generate JSON payload for signIn or signUp api
     *
     * @return JsonObject
     */
    private JsonObject generateJsonPayload() {
        JsonObject jsonPayload = new JsonObject();
        // Used only for social logins, so signin_type is "email" for both Facebook and Google.
        // Unlike the mobile payload, it carries no signup_source or os_type.
        jsonPayload.addProperty("is_signin", true);
        jsonPayload.addProperty("fcm_token", mSharedPreferenceManager.getString("fcm_token", ""));
        jsonPayload.addProperty("device_id", mDeviceId);
        jsonPayload.addProperty("username", mDeviceId);
        jsonPayload.addProperty("email", infoEmailOrMobile);
        jsonPayload.addProperty("signin_type", "email");
        // Read from preferences, so when the current provider gave no token the value saved by an
        // earlier login is sent.
        jsonPayload.addProperty("social_token", mSharedPreferenceManager.getString("social_token", ""));
        return jsonPayload;
    }

    @Override
    protected void onDestroy() {
        // Hides the overlay before the activity is torn down.
        dialog.setVisibility(View.GONE);
        super.onDestroy();
    }

    @Override
    public void onErrorListener(final int requestCode, String message) {
        // Errors that arrive after the activity is destroyed are ignored, so no toast or view
        // update targets a dead screen.
        if (isDestroyed()) {
            return;
        }
        // Cleared for any request code, including codes not handled below.
        isCodeSent = false;
        // Check-user and sign-in failures are handled the same way: reset the social flag, ask for
        // a retry and hide the overlay.
        if (requestCode == RequestCode.CHECK_USER) {
            isSocialLoginUsed = false;
            showToast(this, getString(R.string.please_retry));
            dialog.setVisibility(View.GONE);
        }
        if (requestCode == RequestCode.SIGN_IN_OR_SIGN_UP) {
            isSocialLoginUsed = false;
            showToast(this, getString(R.string.please_retry));
            dialog.setVisibility(View.GONE);
        }
    }

    /**
     * Sends an OTP to the entered mobile number using Firebase
     */
    private void sendOtpUsingFirebaseOnPhoneNumber() {
        if (NetworkUtility.getInstance().isNetworkAvailable(this)) {
            // Must run first: it builds the mCallback used by the options below and shows the OTP
            // overlay.
            StartFirebaseLogin();
            // The country-code prefix resource is joined to the typed digits to form the full
            // number compared below.
            String phoneNumber = getString(R.string.country_code_prefix) + mMobileTextInput.getText().toString();
            PhoneAuthOptions options = null;
            // Four cases: a first request passes the current token, which is null until a code has
            // been sent; the same number with a token resends using it; the same number without a
            // token sends plainly; a different number sends without the token.
            if (TextUtils.isEmpty(mLastRequestedNumberForOTP)) {
                options = PhoneAuthOptions.newBuilder(FirebaseAuth.getInstance())
                        .setActivity(SignInActivity.this)  //(optional) activity for callback binding
                        .setPhoneNumber(phoneNumber)       //Phone Number
                        .setTimeout(30L, TimeUnit.SECONDS) //Timeout and Unit
                        .setCallbacks(mCallback)           //OnVerificationStateChangedCallbacks
                        .setForceResendingToken(mForceResendingToken)    // force Resending
                        .build();
                PhoneAuthProvider.verifyPhoneNumber(options);
            } else {
                if (mLastRequestedNumberForOTP.equalsIgnoreCase(phoneNumber)) {
                    if (mForceResendingToken == null) {
                        options = PhoneAuthOptions.newBuilder(FirebaseAuth.getInstance())
                                .setActivity(SignInActivity.this)  //(optional) activity for callback binding
                                .setPhoneNumber(phoneNumber)       //Phone Number
                                .setTimeout(30L, TimeUnit.SECONDS) //Timeout and Unit
                                .setCallbacks(mCallback)           //OnVerificationStateChangedCallbacks
                                .build();
                        PhoneAuthProvider.verifyPhoneNumber(options);
                    } else {
                        options = PhoneAuthOptions.newBuilder(FirebaseAuth.getInstance())
                                .setActivity(SignInActivity.this)  //(optional) activity for callback binding
                                .setPhoneNumber(phoneNumber)       //Phone Number
                                .setTimeout(30L, TimeUnit.SECONDS) //Timeout and Unit
                                .setCallbacks(mCallback)           //OnVerificationStateChangedCallbacks
                                .setForceResendingToken(mForceResendingToken)    // force Resending
                                .build();
                        PhoneAuthProvider.verifyPhoneNumber(options);
                    }
                } else {
                    options = PhoneAuthOptions.newBuilder(FirebaseAuth.getInstance())
                            .setActivity(SignInActivity.this)  //(optional) activity for callback binding
                            .setPhoneNumber(phoneNumber)       //Phone Number
                            .setTimeout(30L, TimeUnit.SECONDS) //Timeout and Unit
                            .setCallbacks(mCallback)           //OnVerificationStateChangedCallbacks
                            .build();
                    PhoneAuthProvider.verifyPhoneNumber(options);
                }
            }
        } else showToast(this, getString(R.string.please_check_your_internet_connection));
    }

    private void StartFirebaseLogin() {
        isCodeSent = false;
        progressTitle.setText(getString(R.string.sending_otp_message));
        dialog.setVisibility(View.VISIBLE);
        // A new callback object per request, so its isCodeSent checks read the value reset just
        // above.
        mCallback = new PhoneAuthProvider.OnVerificationStateChangedCallbacks() {
            @Override
            public void onVerificationCompleted(PhoneAuthCredential credential) {
                // Automatic verification closes the overlay, and signs in directly only if no code
                // was reported as sent; the credential itself is not used.
                dialog.setVisibility(View.GONE);
                if (!isCodeSent) {
                    skipOTPVerificationAndLogInUser();
                }
            }

            @Override
            public void onVerificationFailed(FirebaseException ex) {
                // A failure hides the overlay and clears isCodeSent so a fresh attempt starts from
                // scratch.
                dialog.setVisibility(View.GONE);
                isCodeSent = false;
                showToast(SignInActivity.this, getString(R.string.please_retry));
            }

            @Override
            public void onCodeSent(String verificationId, PhoneAuthProvider.ForceResendingToken token) {
                super.onCodeSent(verificationId, token);
                isCodeSent = true;
                // The token is kept here for the next resend on this screen and also handed to
                // ForceResendingTokenUtiltiy.
                mForceResendingToken = token;
                ForceResendingTokenUtiltiy.getInstance().setForceResendingToken(token);
                // Built from infoEmailOrMobile, which checkEnteredData copied from the field, so
                // it takes the same prefix-plus-digits form that sendOtpUsingFirebaseOnPhoneNumber
                // compares against.
                mLastRequestedNumberForOTP = getString(R.string.country_code_prefix) + infoEmailOrMobile;
                launchVerifyOTPActivity(verificationId);
            }
        };
    }

    /**
     * Method launches VerifyOTPActivity to verify the OTP
     *
     * @param verificationCode Firebase verification code which is returned by Firebase
     */
    private void launchVerifyOTPActivity(final String verificationCode) {
        dialog.setVisibility(View.GONE);
        showToast(SignInActivity.this, getString(R.string.otp_sent_successfully));
        Intent verifyIntent = new Intent(this, VerifyOtpActivity.class);
        // The extra named verification_email carries the typed mobile number, and is_sign_in_flag
        // marks this as the sign-in path.
        verifyIntent.putExtra("verification_email", mMobileTextInput.getText().toString());
        verifyIntent.putExtra("firebase_verification_code", verificationCode);
        verifyIntent.putExtra("is_sign_in_flag", true);
        startActivity(verifyIntent);
    }

    /**
     * Skips the OTP screen and signs the user in after Firebase has verified the number
     */
    private void skipOTPVerificationAndLogInUser() {
        launchSignInUsingMobile();
    }

    private void launchSignInUsingMobile() {
        // Reached from automatic verification, after the overlay has already been hidden.
        if (NetworkUtility.getInstance().isNetworkAvailable(this)) {
            String signInUrl = getSignInOrSignUpUrl();
            if (!TextUtils.isEmpty(signInUrl)) {
                progressTitle.setText(getString(R.string.please_wait));
                dialog.setVisibility(View.VISIBLE);
                JsonObject jsonPayload = generateSignInMobileJsonPayload();
                // Uses request code RequestCode.SIGN_IN_OR_SIGN_UP like the social sign-in, so both replies are handled by the
                // same branch of onResponseListener.
                getSignInOrSignUpResponse(signInUrl, RequestCode.SIGN_IN_OR_SIGN_UP, jsonPayload);
            } else {
                // With no URL only a toast is shown; the overlay was already hidden by
                // onVerificationCompleted.
                showToast(SignInActivity.this, getString(R.string.please_retry));
            }
        } else showToast(this, getString(R.string.please_check_your_internet_connection));
    }

    /*
     * Generate JSON payload for signIn or signUp api using mobile number
     *
     * @return JsonObject
     */
    private JsonObject generateSignInMobileJsonPayload() {
        // Differs from the social payload by the mobile field, signin_type "mobile", signup_source
        // and os_type.
        JsonObject jsonPayload = new JsonObject();
        jsonPayload.addProperty("is_signin", true);
        jsonPayload.addProperty("fcm_token", mSharedPreferenceManager.getString("fcm_token", ""));
        jsonPayload.addProperty("device_id", mDeviceId);
        jsonPayload.addProperty("username", mDeviceId);
        jsonPayload.addProperty("mobile", infoEmailOrMobile);
        jsonPayload.addProperty("signin_type", "mobile");
        jsonPayload.addProperty("social_token", mSharedPreferenceManager.getString("social_token", ""));
        jsonPayload.addProperty("signup_source", mSignUpSource);
        jsonPayload.addProperty("os_type", "android");
        return jsonPayload;
    }

    @Override
    public void onClick(View view) {
        // Both the back control and the cross close the screen; sign-in validates the field; each
        // social button first checks the network.
        switch (view.getId()) {
            case R.id.previous:
            case R.id.imgCross:
                finish();
                break;

            case R.id.signInButton:
                checkEnteredData();
                break;

            case R.id.btn_fb_login:
                // The Facebook path shows no overlay here; its callback shows it once login
                // succeeds.
                if (NetworkUtility.getInstance().isNetworkAvailable(this)) {
                    startFacebookLogin();
                } else {
                    showToast(SignInActivity.this, getString(R.string.please_check_your_internet_connection));
                }
                break;

            case R.id.googleLoginButton:
                if (NetworkUtility.getInstance().isNetworkAvailable(this)) {
                    googleSignIn();
                } else {
                    showToast(SignInActivity.this, getString(R.string.please_check_your_internet_connection));
                }
                break;
        }
    }

    /**
     * Method that is used to validate entered details and, if something is not entered correctly, display an error message
     */
    private void checkEnteredData() {
        // The keyboard is hidden first so the error hints set below are visible.
        Utils.hideKeyboard(this);
        // An empty field shows an error and clears infoEmailOrMobile, so no earlier value is
        // checked below.
        if (mMobileTextInput.getText() != null && !TextUtils.isEmpty(mMobileTextInput.getText().toString())) {
            // The text is taken as typed, untrimmed, and is both validated and later sent in that
            // form.
            infoEmailOrMobile = mMobileTextInput.getText().toString();
        } else {
            infoEmailOrMobile = "";
            mMobileTextInput.setError(getString(R.string.form_field_required));
        }
        boolean isValidEmailOrMobile = false;
        if (!TextUtils.isEmpty(infoEmailOrMobile)) {
            // Only a mobile number is accepted here, so a valid entry always sets mIsEmail to
            // false.
            if (Utils.isValidMobile(infoEmailOrMobile)) {
                isValidEmailOrMobile = true;
                mIsEmail = false;
            } else {
                mMobileTextInput.setError(getString(R.string.validaton_mobile_error_message));
            }
        }
        if (isValidEmailOrMobile) {
            // Cleared so the check-user reply takes the mobile OTP branch even after an earlier
            // social attempt.
            isSocialLoginUsed = false;
            checkUserStatus();
        }
    }

    /*
     * Launches the selection of Gmail user account
     */
    private void googleSignIn() {
        // The overlay stays up while the account picker is open and is hidden on failure or by the
        // check-user flow.
        progressTitle.setText(getString(R.string.processing_data));
        dialog.setVisibility(View.VISIBLE);
        Intent signInIntent = mGoogleSignInClient.getSignInIntent();
        // The picker's result is delivered to the startActivityIntent callback below.
        startActivityIntent.launch(signInIntent);
    }

    /**
     * Handles the result after the Gmail user account is selected
     */
    ActivityResultLauncher<Intent> startActivityIntent = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    // A cancelled or failed picker makes getResult throw ApiException, handled by
                    // the catch below.
                    Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(result.getData());
                    try {
                        GoogleSignInAccount account = task.getResult(ApiException.class);
                        if (account != null) {
                            mIsEmail = true;
                            isSocialLoginUsed = true;
                            // Email, display name and ID token are each saved only when non-empty,
                            // so a missing one leaves the earlier stored value in place.
                            if (!TextUtils.isEmpty(account.getEmail())) {
                                infoEmailOrMobile = account.getEmail();
                                mSharedPreferenceManager.saveString("user_email", infoEmailOrMobile);
                            }
                            if (!TextUtils.isEmpty(account.getDisplayName())) {
                                mSharedPreferenceManager.saveString("profile_name", account.getDisplayName());
                            }
                            if (!TextUtils.isEmpty(account.getIdToken())) {
                                mSharedPreferenceManager.saveString("social_token", account.getIdToken());
                            }
                            // Set before the check so the mobile sign-in payload can report the
                            // source.
                            mSignUpSource = "google";
                            checkUserStatus();
                        }
                    } catch (ApiException e) {
                        CustomLogUtility.logW(TAG, "Google sign in failed" + e);
                        dialog.setVisibility(View.GONE);
                        showToast(SignInActivity.this, getString(R.string.please_retry));
                    }
                }
            });

    /**
     * Handles the login using Facebook
     */
    private void startFacebookLogin() {
        // Asks for the profile and email permissions; the outcome reaches the callback registered
        // in createAuthInstances.
        LoginManager.getInstance().logInWithReadPermissions(
                this, Arrays.asList("public_profile", "email"));
    }

    /**
     * Connectivity changes are not acted on here; each action checks the network when it runs.
     */
    @Override
    public void onInternetAvailable() {
    }

    @Override
    public void onInternetDisabled() {
    }
}
