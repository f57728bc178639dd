/*
 * Handles sign-in by a typed mobile number, by Facebook or by Google, and every route ends in
 * checkUserStatus, which posts the device id, a type of email or mobile, and infoEmailOrMobile to
 * a URL built from the cached config. The reply comes back through onResponseListener with
 * CHECK_USER, and the flags mIsEmail and isSocialLoginUsed, set by whichever route started, pick
 * the next step. Social users who are unknown go to the category sign-up flow, and known ones call
 * the sign-in API; mobile users must already be registered and then get a Firebase OTP. A
 * successful sign-in reply stores the user state and opens the home screen. The shared progress
 * dialog is created in initViews and shown or dismissed at each step.
 */
package com.norrovia.pvdev.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.norrovia.pvdev.R;
import com.norrovia.pvdev.basecontrols.BaseActivity;
import com.norrovia.pvdev.model.config.ConfigModel;
import com.norrovia.pvdev.model.user.SignInResponseModel;
import com.norrovia.pvdev.model.user.User;
import com.norrovia.pvdev.model.user.UserStatusResponseModel;
import com.norrovia.pvdev.utils.ForceResendingTokenUtiltiy;
import com.norrovia.pvdev.utils.Utils;
import com.norrovia.pv.utils.RequestCode;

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
 * Sign In Activity
 */
public class SignInActivity extends BaseActivity implements View.OnClickListener {
    /*
    To hold progress dialog
    */
    private ProgressDialog dialog;
    /*
    To hold google sign in
    */
    private GoogleSignInClient mGoogleSignInClient;
    /*
    To hold facebook callbackmanager
    */
    private CallbackManager callbackManager;
    /*
    User entered email or mobile
    */
    private String infoEmailOrMobile;
    /*
    Is email or mobile
    */
    private boolean mIsEmail = false;
    /*
    Is social login used (facebook google)
    */
    private boolean isSocialLoginUsed = false;
    /*
    Token is sent or not
    */
    private boolean isCodeSent = false;
    /*
    Firebase listener callback
    */
    private PhoneAuthProvider.OnVerificationStateChangedCallbacks mCallback;
    /*
    Re sending token for firebase
    */
    private PhoneAuthProvider.ForceResendingToken mForceResendingToken = null;
    /*
    Last number used for otp request
    */
    private String mLastRequestedNumberForOTP;
    /*
    Mobile number input
    */
    private TextInputEditText mMobileTextInput;
    /*
    Device id
    */
    private String mDeviceId;
    /*
    Sign up source
    */
    private String mSignUpSource;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_in);
        // createAuthInstances runs before initViews even though its Facebook callback uses dialog;
        // this works because the callback only runs once a login result arrives, and by then
        // initViews has created the dialog.
        createAuthInstances();
        // Read once here, with an empty string when the preference is absent; the value is sent as
        // device_id in the check-user request and as both device_id and username in the two
        // sign-in payloads.
        mDeviceId = mSharedPreferenceManager.getString("device_id", "");
        initViews();
    }

    /**
     * this method will initialize facebook and google classes and other
     * common classes also handling all login callbacks
     */
    private void createAuthInstances() {
        // This must be the same manager that onActivityResult forwards results to, or Facebook
        // login results never reach the callback registered below.
        callbackManager = CallbackManager.Factory.create();
        LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(final LoginResult loginResult) {
                CustomLogUtility.logD(TAG, "facebook:onSuccess" + loginResult);
                dialog.setMessage(getString(R.string.processing_data));
                dialog.show();
                // The access token from the login result authorizes a Graph "me" request that the
                // parameters bundle limits to the email field; the response is handled
                // asynchronously in onCompleted.
                GraphRequest request = GraphRequest.newMeRequest(
                        loginResult.getAccessToken(),
                        new GraphRequest.GraphJSONObjectCallback() {
                            @Override
                            public void onCompleted(JSONObject object, GraphResponse response) {
                                // saveFacebookData sets mIsEmail and isSocialLoginUsed, which
                                // checkUserStatus and onResponseListener read, so it has to run
                                // before checkUserStatus.
                                saveFacebookData(object);
                                // The token stored under social_token is later sent by both
                                // generateJsonPayload and generateSignInMobileJsonPayload.
                                mSharedPreferenceManager.saveString("social_token", loginResult.getAccessToken().getToken());
                                mSignUpSource = "fb";
                                checkUserStatus();
                            }
                        });
                Bundle parameters = new Bundle();
                parameters.putString("fields", "email");
                request.setParameters(parameters);
                request.executeAsync();
            }

            @Override
            public void onCancel() {
                // Cancel and error only log; startFacebookLogin does not show the dialog, so there
                // is nothing to dismiss here.
                CustomLogUtility.logD(TAG, "facebook:onCancel");

            }

            @Override
            public void onError(FacebookException error) {
                CustomLogUtility.logD(TAG, "facebook:onError" + error);
            }
        });

        // Requesting an ID token with the web client id is what makes account.getIdToken non-empty
        // in onActivityResult, where it is saved as social_token.
        mGoogleSignInClient = GoogleSignIn.getClient(this, new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.default_web_client_id))
                .requestEmail()
                .build());
    }

    /**
     * this method will parse the facebook user  data .
     * and store in SP
     * @param jsonObject
     * data in json form
     */
    private void saveFacebookData(JSONObject jsonObject) {
        try {
            // Both flags are set before any parsing, so they stay set even if getString("id")
            // throws and skips every save below.
            mIsEmail = true;
            isSocialLoginUsed = true;
            Bundle bFacebookData = new Bundle();
            bFacebookData.putString("idFacebook", jsonObject.getString("id"));
            if (jsonObject.has("email")) {
                // When the email key is absent, infoEmailOrMobile keeps whatever value it held
                // before this call.
                infoEmailOrMobile = jsonObject.getString("email");
                mSharedPreferenceManager.saveString("user_email", infoEmailOrMobile);
            }
            // optString returns an empty string for a missing key, giving three cases: first "Ana"
            // and last "Lee" saves "Ana Lee", first "Ana" with no last name saves "Ana", and a
            // last name alone saves nothing.
            if (jsonObject.has("first_name") || jsonObject.has("last_name")) {
                String firstName = jsonObject.optString("first_name");
                String lastName = jsonObject.optString("last_name");
                if (!TextUtils.isEmpty(firstName) && !TextUtils.isEmpty(lastName)) {
                    mSharedPreferenceManager.saveString("profile_name", firstName + " " + lastName);

                } else if (!TextUtils.isEmpty(firstName)) {
                    mSharedPreferenceManager.saveString("profile_name", firstName);
                }
            }
            // Gender and birthday are stored exactly as the JSON gives them, and only when their
            // keys are present.
            if (jsonObject.has("gender")) {
                mSharedPreferenceManager.saveString("selected_gender", jsonObject.getString("gender"));
            }
            if (jsonObject.has("birthday")) {
                mSharedPreferenceManager.saveString("selected_dob", jsonObject.getString("birthday"));
            }

        } catch (JSONException e) {
            Log.d(TAG, "Error parsing JSON");
        }
    }

    /**
     * Get user url from config model
     *
     * @return - user url
     */
    private String getCheckUserUrl() {
        // The URL is the base URL plus the check-user path; an empty string means the config is
        // missing or either part is empty, and checkUserStatus treats that as "please retry".
        ConfigModel configModel = mSharedPreferenceManager.getObject("config_response", ConfigModel.class);
        if (configModel != null && !TextUtils.isEmpty(configModel.getBaseUrl()) && !TextUtils.isEmpty(configModel.getCheckUser())) {
            return configModel.getBaseUrl() + configModel.getCheckUser();
        } else {
            return "";
        }
    }

    /**
     * Check user status
     */
    private void checkUserStatus() {
        // Both failure branches dismiss the dialog because the Facebook and Google routes have
        // already shown it before calling here.
        if (NetworkUtility.getInstance().isNetworkAvailable(SignInActivity.this)) {
            String checkUserUrl = getCheckUserUrl();
            if (!TextUtils.isEmpty(checkUserUrl)) {
                dialog.setMessage(getString(R.string.please_wait));
                dialog.show();
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("device_id", mDeviceId);
                // The type tells the server how to read value: social routes send an email, and
                // the typed route sends a mobile number.
                if (mIsEmail) {
                    jsonObject.addProperty("type", "email");
                } else {
                    jsonObject.addProperty("type", "mobile");
                }
                jsonObject.addProperty("value", infoEmailOrMobile);
                // The reply comes back with CHECK_USER in onResponseListener on success or
                // onErrorListener on failure, and the dialog stays up until one of them runs.
                getCheckUserStatusResponse(checkUserUrl, RequestCode.CHECK_USER, jsonObject);

            } else {
                dialog.dismiss();
                showToast(SignInActivity.this, getString(R.string.please_retry));
            }
        } else {
            dialog.dismiss();
            showToast(SignInActivity.this, getString(R.string.please_check_your_internet_connection));
        }
    }

    /**
     * this method will initialize all views
     */
    private void initViews() {
        dialog = new ProgressDialog(this);
        // The dialog can't be cancelled by the user, so every request path has to dismiss it
        // itself.
        dialog.setCancelable(false);
        mMobileTextInput = findViewById(R.id.mobileInputEditText);
        ImageView fbButton = findViewById(R.id.btn_fb_login);
        fbButton.setOnClickListener(this);
        ImageView googleLoginButton = findViewById(R.id.googleLoginButton);
        googleLoginButton.setOnClickListener(this);
        LinearLayout previousButton = findViewById(R.id.previous);
        previousButton.setOnClickListener(this);
        TextView signInButton = findViewById(R.id.signInButton);
        signInButton.setOnClickListener(this);
        ImageView closeButton = findViewById(R.id.imgCross);
        closeButton.setOnClickListener(this);
        // The cursor is shown in the mobile field only while the soft keyboard is visible.
        KeyboardVisibilityEvent.setEventListener(this, new KeyboardVisibilityEventListener() {
            @Override
            public void onVisibilityChanged(boolean isVisible) {
                if (!isVisible) {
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


    @Override
    public void onResponseListener(int requestCode, Object obj) {
        try {
            // Request code CHECK_USER is the check-user call and SIGN_IN_OR_SIGN_UP is the sign-in call. They must match
            // the codes passed to getCheckUserStatusResponse and getSignInOrSignUpResponse, and
            // the ones handled in onErrorListener. The cast assumes obj matches the code; a
            // ClassCastException lands in the catch below, which dismisses the dialog.
            if (requestCode == RequestCode.CHECK_USER) {
                // A null reply is ignored, so the dialog shown by checkUserStatus stays up.
                if (obj != null) {
                    UserStatusResponseModel userStatusResponse = (UserStatusResponseModel) obj;
                    boolean isRegistered = userStatusResponse.getIsRegistered();
                    // Four outcomes: an unregistered typed-mobile user gets a "sign up first"
                    // toast; an unregistered social user goes to the sign-up category screen; a
                    // registered mobile user gets an OTP; a registered social user goes straight
                    // to the sign-in API.
                    if (!isRegistered) {
                        if (!isSocialLoginUsed) {
                            dialog.dismiss();
                            isSocialLoginUsed = false;
                            showToast(this, getString(R.string.user_not_registered_please_sign_up_first));

                        } else {
                            launchSelectCategoryListingActivity();
                        }

                    } else {
                        if (!isSocialLoginUsed) {
                            dialog.dismiss();
                            // The dialog is dismissed first because StartFirebaseLogin shows it
                            // again with the OTP-sending message.
                            sendOtpUsingFirebaseOnPhoneNumber();

                        } else {
                            // The dialog is left showing; callSignInApi only changes its message
                            // before the next request.
                            callSignInApi();
                        }
                    }
                }
            }
            // CHECK_USER and SIGN_IN_OR_SIGN_UP are exclusive, so at most one block runs per response.
            if (requestCode == RequestCode.SIGN_IN_OR_SIGN_UP) {
                if (obj != null) {
                    SignInResponseModel signInResponseModel = (SignInResponseModel) obj;
                    dialog.dismiss();
                    // The user data is saved only when the server reports success and includes a
                    // user object; otherwise the server's own message is shown.
                    if (signInResponseModel.getSuccess()) {
                        User userData = signInResponseModel.getUser();
                        if (userData != null) {
                            // The login flag, user object and uid are always saved together, so
                            // later screens can rely on all three being present when
                            // is_user_logged_in is true.
                            mSharedPreferenceManager.saveBoolean("is_user_logged_in", true);
                            mSharedPreferenceManager.putObject("user_data", userData);
                            mSharedPreferenceManager.saveInt("user_id", signInResponseModel.getUid());
                            if (userData.getIsPreferencesSaved()) {
                                mSharedPreferenceManager.saveBoolean("is_user_preferences_saved", true);
                                // Recommendations are fetched only when the device is online,
                                // while the tracker and user-property updates below run either
                                // way.
                                if (NetworkUtility.getInstance().isNetworkAvailable(SignInActivity.this)) {
                                    getUserRecommendations(RequestCode.USER_RECOMMENDATIONS);
                                }
                                RAPRTracker.instance().setUserPref(userData.getPreferences(), userData.getDistrict());
                                addUserPropertiesAsPreferences(userData.getPreferences(), userData.getDistrict());
                            }
                            // The dialog is passed along so the launch helper can handle it after
                            // it is dismissed above.
                            launchHomeActivityWithMyNewsSelected(signInResponseModel.getUid(), signInResponseModel.getDistrict(), dialog);
                        }

                    } else {
                        showToast(this, signInResponseModel.getMessage());
                    }
                }
            }
        } catch (Exception exception) {
            dialog.dismiss();
            exception.printStackTrace();
        }
    }

    /**
     * Launch select category listing activity
     */
    private void launchSelectCategoryListingActivity() {
        dialog.dismiss();
        // The extra tells SelectCategoryActivity to run its sign-up flow; this activity is not
        // finished, so it stays on the back stack.
        Intent intent = new Intent(SignInActivity.this, SelectCategoryActivity.class);
        intent.putExtra("activity_to_launch", "launch_sign_up_flow");
        startActivity(intent);
    }

    private String getSignInOrSignUpUrl() {
        // Same rule as getCheckUserUrl, but with the sign-in/up path: the base plus the path, or
        // an empty string if either is missing.
        ConfigModel configModel = mSharedPreferenceManager.getObject("config_response", ConfigModel.class);
        if (configModel != null && !TextUtils.isEmpty(configModel.getBaseUrl()) && !TextUtils.isEmpty(configModel.getSignInUpApi())) {
            return configModel.getBaseUrl() + configModel.getSignInUpApi();
        } else {
            return "";
        }
    }

    /**
     * this method will call sign in api
     */
    private void callSignInApi() {
        // Only the social route reaches here, after a registered check-user reply; the
        // typed-mobile route signs in through launchSignInUsingMobile instead.
        if (NetworkUtility.getInstance().isNetworkAvailable(SignInActivity.this)) {
            String signInUrl = getSignInOrSignUpUrl();
            if (!TextUtils.isEmpty(signInUrl)) {
                dialog.setMessage(getString(R.string.please_wait));
                dialog.show();
                getSignInOrSignUpResponse(signInUrl, RequestCode.SIGN_IN_OR_SIGN_UP, generateJsonPayload());
            } else {
                dialog.dismiss();
                showToast(SignInActivity.this, getString(R.string.please_retry));
            }
        } else {
            dialog.dismiss();
            showToast(SignInActivity.this, getString(R.string.please_check_your_internet_connection));
        }
    }

    /**
     * this method will create payload for sign in api
     *
     * @return - Json Object
     */
    private JsonObject generateJsonPayload() {
        // Both social providers send signin_type "email" with the account email; fcm_token and
        // social_token fall back to empty strings, and unlike the mobile payload there is no
        // signup_source or os_type.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("is_signin", true);
        jsonObject.addProperty("fcm_token", mSharedPreferenceManager.getString("fcm_token", ""));
        jsonObject.addProperty("device_id", mDeviceId);
        jsonObject.addProperty("username", mDeviceId);
        jsonObject.addProperty("email", infoEmailOrMobile);
        jsonObject.addProperty("signin_type", "email");
        jsonObject.addProperty("social_token", mSharedPreferenceManager.getString("social_token", ""));
        return jsonObject;
    }

    @Override
    protected void onDestroy() {
        // Dismissing a showing dialog before the window goes away avoids Android's leaked-window
        // error when the activity is destroyed mid-request.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }

        super.onDestroy();
    }

    @Override
    public void onInternetAvailable() {

    }

    @Override
    public void onInternetDisabled() {

    }

    @Override
    public void onErrorListener(int requestCode, String errorMassage) {
        // Errors that arrive after the activity is destroyed are dropped, because the toast and
        // dialog need a live window.
        if (isDestroyed()) return;

        // The flag is cleared for every failed request code, including ones neither block below
        // handles.
        isCodeSent = false;

        if (requestCode == RequestCode.CHECK_USER) {
            // Clearing the social flag means the next attempt takes its path again from whichever
            // route sets it.
            isSocialLoginUsed = false;
            showToast(this, getString(R.string.please_retry));
            dialog.dismiss();
        }
        if (requestCode == RequestCode.SIGN_IN_OR_SIGN_UP) {
            isSocialLoginUsed = false;
            showToast(this, getString(R.string.please_retry));
            dialog.dismiss();
        }
    }

    /**
     * this method will send otp to given number
     */
    private void sendOtpUsingFirebaseOnPhoneNumber() {
        if (NetworkUtility.getInstance().isNetworkAvailable(SignInActivity.this)) {
            // StartFirebaseLogin has to run first: it builds the mCallback passed to every request
            // below and shows the sending dialog.
            StartFirebaseLogin();
            // The number is the country prefix plus the raw field text; for example, a prefix P
            // and the typed digits D give "PD", which is compared against the last number for
            // which a code was sent.
            String phone = getString(R.string.country_code_prefix) + mMobileTextInput.getText().toString();
            // With no earlier send, the options include mForceResendingToken, which may be null;
            // for the same number with a saved token the request resends using that token; for the
            // same number without a token, or for a different number, a fresh request is made.
            if (TextUtils.isEmpty(mLastRequestedNumberForOTP)) {
                PhoneAuthProvider.verifyPhoneNumber(
                        PhoneAuthOptions.newBuilder(FirebaseAuth.getInstance())
                                .setActivity(this)
                                .setPhoneNumber(phone)
                                .setTimeout(30L, TimeUnit.SECONDS)
                                .setCallbacks(mCallback)
                                .setForceResendingToken(mForceResendingToken)
                                .build());

            } else {
                if (mLastRequestedNumberForOTP.equalsIgnoreCase(phone)) {
                    if (mForceResendingToken == null) {
                        PhoneAuthProvider.verifyPhoneNumber(
                                PhoneAuthOptions.newBuilder(FirebaseAuth.getInstance())
                                        .setActivity(this)
                                        .setPhoneNumber(phone)
                                        .setTimeout(30L, TimeUnit.SECONDS)
                                        .setCallbacks(mCallback)
                                        .build());

                    } else {
                        PhoneAuthProvider.verifyPhoneNumber(
                                PhoneAuthOptions.newBuilder(FirebaseAuth.getInstance())
                                        .setActivity(this)
                                        .setPhoneNumber(phone)
                                        .setTimeout(30L, TimeUnit.SECONDS)
                                        .setCallbacks(mCallback)
                                        .setForceResendingToken(mForceResendingToken)
                                        .build());

                    }
                } else {
                    PhoneAuthProvider.verifyPhoneNumber(
                            PhoneAuthOptions.newBuilder(FirebaseAuth.getInstance())
                                    .setActivity(this)
                                    .setPhoneNumber(phone)
                                    .setTimeout(30L, TimeUnit.SECONDS)
                                    .setCallbacks(mCallback)
                                    .build());

                }
            }
        } else {
            // No dialog is dismissed here because StartFirebaseLogin, which shows it, was never
            // called.
            showToast(this, getString(R.string.please_check_your_internet_connection));
        }

    }

    /**
     * this method will start background login and all callbacks from firebase class
     */
    private void StartFirebaseLogin() {
        // The flag is reset so that instant verification in this attempt is not mistaken for a
        // code sent in an earlier one.
        isCodeSent = false;
        dialog.setMessage(getString(R.string.sending_otp_message));
        dialog.show();
        // A new callbacks object is built on each attempt and stored in mCallback, which
        // sendOtpUsingFirebaseOnPhoneNumber reads right after this returns.
        mCallback = new PhoneAuthProvider.OnVerificationStateChangedCallbacks() {
            @Override
            public void onVerificationCompleted(PhoneAuthCredential credential) {
                dialog.dismiss();
                // Instant verification signs the user in directly only if no code was sent in this
                // attempt; once a code is sent, the OTP screen already started from onCodeSent
                // takes over.
                if (!isCodeSent) {
                    skipOTPVerificationAndLogInUser();
                }

            }

            @Override
            public void onVerificationFailed(FirebaseException e) {
                dialog.dismiss();
                isCodeSent = false;
                showToast(SignInActivity.this, getString(R.string.please_retry));
            }

            @Override
            public void onCodeSent(String s, PhoneAuthProvider.ForceResendingToken forceResendingToken) {
                super.onCodeSent(s, forceResendingToken);
                isCodeSent = true;
                // The resend token is kept here for the next same-number request and also placed
                // in the shared singleton.
                mForceResendingToken = forceResendingToken;
                ForceResendingTokenUtiltiy.getInstance().setForceResendingToken(mForceResendingToken);
                // This number is built from infoEmailOrMobile rather than the field, and
                // sendOtpUsingFirebaseOnPhoneNumber compares it with the next phone to decide
                // whether to resend.
                mLastRequestedNumberForOTP = getString(R.string.country_code_prefix) + infoEmailOrMobile;
                // The first callback argument is the Firebase verification id, which is passed on
                // as firebase_verification_code.
                launchVerifyOTPActivity(s);
            }
        };
    }

    /**
     * this method will launch OTP verification activity
     * @param verificationCode
     * verification code received from firebase
     */
    private void launchVerifyOTPActivity(String verificationCode) {
        dialog.dismiss();
        showToast(SignInActivity.this, getString(R.string.otp_sent_successfully));
        Intent intent = new Intent(SignInActivity.this, VerifyOtpActivity.class);
        // The raw field text without the country prefix goes under verification_email, and
        // is_sign_in_flag marks this as a sign-in rather than a sign-up.
        intent.putExtra("verification_email", mMobileTextInput.getText().toString());
        intent.putExtra("firebase_verification_code", verificationCode);
        intent.putExtra("is_sign_in_flag", true);
        startActivity(intent);
    }

    /**
     * this method will skip otp verification
     * and will call api to login user
     */
    private void skipOTPVerificationAndLogInUser() {
        // Reached only from onVerificationCompleted when no code was sent, so the user is signed
        // in without an OTP screen.
        launchSignInUsingMobile();
    }

    /**
     * this method will launch sign in using mobile
     * to firebase login success
     */
    private void launchSignInUsingMobile() {
        // Unlike callSignInApi, these failure branches only show a toast; onVerificationCompleted
        // has already dismissed the dialog before calling here.
        if (NetworkUtility.getInstance().isNetworkAvailable(SignInActivity.this)) {
            String signInUrl = getSignInOrSignUpUrl();
            if (!TextUtils.isEmpty(signInUrl)) {
                dialog.setMessage(getString(R.string.please_wait));
                dialog.show();
                getSignInOrSignUpResponse(signInUrl, RequestCode.SIGN_IN_OR_SIGN_UP, generateSignInMobileJsonPayload());
            } else {
                showToast(SignInActivity.this, getString(R.string.please_retry));
            }
        } else {
            showToast(SignInActivity.this, getString(R.string.please_check_your_internet_connection));
        }
    }

    /**
     * this will create payload for sign in via mobile
     *
     * @return - JSONObject
     */
    private JsonObject generateSignInMobileJsonPayload() {
        // Mobile sign-in sends the number under mobile with signin_type "mobile", and adds
        // signup_source and os_type; mSignUpSource is still null unless a social route set it
        // earlier in this activity.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("is_signin", true);
        jsonObject.addProperty("fcm_token", mSharedPreferenceManager.getString("fcm_token", ""));
        jsonObject.addProperty("device_id", mDeviceId);
        jsonObject.addProperty("username", mDeviceId);
        jsonObject.addProperty("mobile", infoEmailOrMobile);
        jsonObject.addProperty("signin_type", "mobile");
        jsonObject.addProperty("social_token", mSharedPreferenceManager.getString("social_token", ""));
        jsonObject.addProperty("signup_source", mSignUpSource);
        jsonObject.addProperty("os_type", "android");
        return jsonObject;
    }

    @Override
    public void onClick(View view) {
        // Each button is dispatched by view id; the back and close buttons both just finish the
        // activity.
        switch (view.getId()) {
            case R.id.btn_fb_login:
                // The social buttons check the network before starting a provider flow, while the
                // sign-in button relies on the network check in checkUserStatus.
                if (NetworkUtility.getInstance().isNetworkAvailable(SignInActivity.this)) {
                    startFacebookLogin();
                } else {
                    showToast(this, getString(R.string.please_check_your_internet_connection));
                }
                break;

            case R.id.googleLoginButton:
                if (NetworkUtility.getInstance().isNetworkAvailable(SignInActivity.this)) {
                    googleSignIn();
                } else {
                    showToast(this, getString(R.string.please_check_your_internet_connection));
                }
                break;

            case R.id.previous:
                finish();
                break;

            case R.id.signInButton:
                checkEnteredData();
                break;

            case R.id.imgCross:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * this method will check entered data
     */
    private void checkEnteredData() {
        Utils.hideKeyboard(SignInActivity.this);
        boolean allFieldsValid = true;
        // If the field is empty, infoEmailOrMobile is cleared, so the check below skips the
        // request.
        if (mMobileTextInput.getText() != null && !TextUtils.isEmpty(mMobileTextInput.getText().toString())) {
            infoEmailOrMobile = mMobileTextInput.getText().toString();
        } else {
            infoEmailOrMobile = "";
            mMobileTextInput.setError(getString(R.string.form_field_required));
        }
        if (!TextUtils.isEmpty(infoEmailOrMobile)) {
            // Only a mobile number is accepted here, so mIsEmail is always false on this path and
            // the check-user request goes out with type "mobile".
            if (Utils.isValidMobile(infoEmailOrMobile)) {
                mIsEmail = false;
            } else {
                allFieldsValid = false;
                mMobileTextInput.setError(getString(R.string.validaton_mobile_error_message));
            }
            if (allFieldsValid) {
                // The social flag is cleared so a leftover value from an earlier Facebook or
                // Google attempt can't steer onResponseListener toward the social branches.
                isSocialLoginUsed = false;
                checkUserStatus();
            }
        }
    }

    /**
     * this method will start google sign in
     */
    private void googleSignIn() {
        // The dialog is shown before the Google picker opens and is dismissed by checkUserStatus
        // or by the failure branch in onActivityResult; request code 100 is matched there.
        dialog.setMessage(getString(R.string.processing_data));
        dialog.show();
        Intent signInIntent = mGoogleSignInClient.getSignInIntent();
        startActivityForResult(signInIntent, 100);
    }

    /**
     * this method will start facebook sign in
     */
    private void startFacebookLogin() {
        // The login result comes back through onActivityResult, which hands it to callbackManager
        // and on to the callback registered in createAuthInstances.
        LoginManager.getInstance().logInWithReadPermissions(this, Arrays.asList("public_profile", "email"));
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to the Facebook callback manager first; only request code 100 is then
        // handled as a Google result.
        callbackManager.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100) {
            Task<GoogleSignInAccount> task =
                    GoogleSignIn.getSignedInAccountFromIntent(data);
            try {
                // getResult throws ApiException when sign-in fails or is cancelled, which the
                // catch turns into a dismissed dialog and a retry toast.
                GoogleSignInAccount account = task.getResult(ApiException.class);
                if (account != null) {
                    mIsEmail = true;
                    isSocialLoginUsed = true;
                    // When the account has no email, infoEmailOrMobile keeps its previous value
                    // and that value is what checkUserStatus sends.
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
                    // This mirrors the Facebook route: the social flags and source are set, then
                    // checkUserStatus decides between sign-up and sign-in.
                    mSignUpSource = "google";
                    checkUserStatus();
                }
            } catch (ApiException e) {
                CustomLogUtility.logW(TAG, "Google sign in failed" + e);
                dialog.dismiss();
                showToast(this, getString(R.string.please_retry));
            }
        }

    }

}
