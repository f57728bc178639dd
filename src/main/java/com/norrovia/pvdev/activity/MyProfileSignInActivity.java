/*
 * Runs the sign-in screen, where a user either types a mobile number or picks Facebook or Google,
 * and sends every choice through a server check of whether the account exists. The typed path
 * validates the number, calls check-user, and for a registered user starts Firebase phone
 * verification. That verification either opens the OTP screen or, on instant verification, signs
 * in directly. The social paths save profile details to shared preferences, and the check-user
 * reply then picks sign-up for new accounts or sign-in for known ones. Network replies return
 * through onResponseListener keyed by request code, while isSocialLoginUsed, mIsEmail and
 * isCodeSent carry state between these asynchronous steps.
 */
package com.norrovia.pvdev.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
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

import org.json.JSONObject;

import sdk.utils.wd.log.CustomLogUtility;
import sdk.utils.wd.network.NetworkUtility;

import wd.rapr.lib.base.RAPRTracker;

public class MyProfileSignInActivity extends BaseActivity implements View.OnClickListener {

    /**
     * True after a Facebook or Google login and false after a valid typed number; checkUserStatus
     * sends it to the server as type "email" or "mobile".
     */
    private boolean mIsEmail = false;
    private TextInputEditText mMobileTextInput;
    private CallbackManager callbackManager;
    /**
     * Value sent to the server: the typed number on the manual path, or the account email after a
     * social login. It keeps its previous value when a later source supplies none.
     */
    private String infoEmailOrMobile;
    private ProgressDialog dialog;
    /**
     * Marks that the pending check-user call came from a social login. onResponseListener reads it
     * to choose sign-up or sign-in instead of OTP, and clears it before making the follow-up call.
     */
    private boolean isSocialLoginUsed = false;
    private GoogleSignInClient mGoogleSignInClient;
    /**
     * Read once in onCreate and sent as both device_id and username in every payload.
     */
    private String mDeviceId;
    /**
     * Rebuilt by StartFirebaseLogin before each verification request, so each request gets a fresh
     * callback object.
     */
    private PhoneAuthProvider.OnVerificationStateChangedCallbacks mCallback;
    /**
     * Prefixed number recorded when a code is sent; the next OTP request compares against it to
     * decide whether the resend token may be passed.
     */
    private String mLastRequestedNumberForOTP;
    private PhoneAuthProvider.ForceResendingToken mForceResendingToken = null;
    /**
     * Set when Firebase sends a code, so a later instant-verification callback leaves sign-in to
     * the OTP screen rather than signing in a second time.
     */
    private boolean isCodeSent = false;
    /**
     * "fb" or "google" after a social login, sent as signup_source and as the analytics sign-up
     * source; the typed path never sets it.
     */
    private String mSignUpSource;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The device id is read before createAuthInstances and initViews run. The Facebook
        // callback touches dialog, which initViews creates, but it only fires after a user tap, by
        // which point both have run.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_profile_sign_in);
        mDeviceId = mSharedPreferenceManager.getString("device_id", "");
        createAuthInstances();
        initViews();
    }

    /**
     * Registers the Facebook result callback with callbackManager, which fires only because
     * onActivityResult forwards every result to it. It also builds a Google client that asks for
     * an ID token and the email address.
     */
    private void createAuthInstances() {
        // This is for Social Auth Start
        callbackManager = CallbackManager.Factory.create();

        LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(final LoginResult loginResult) {
                CustomLogUtility.logD(TAG, "facebook:onSuccess" + loginResult);
                dialog.setMessage(getString(R.string.processing_data));
                dialog.show();

                // Fetches the logged-in Facebook user's profile with the listed fields. The reply
                // reaches onCompleted, which stores the data and access token, tags the source as
                // "fb" and then runs the check-user call.
                GraphRequest request = GraphRequest.newMeRequest(loginResult.getAccessToken(),
                        new GraphRequest.GraphJSONObjectCallback() {
                            @Override
                            public void onCompleted(
                                    JSONObject object,
                                    GraphResponse response) {
                                // A null profile object makes saveFacebookData do nothing, and
                                // checkUserStatus then runs with whatever infoEmailOrMobile
                                // already held.
                                saveFacebookData(object);
                                mSharedPreferenceManager.saveString("social_token", loginResult.getAccessToken().getToken());
                                isSocialLoginUsed = true;
                                mSignUpSource = "fb";
                                checkUserStatus();
                            }
                        });
                Bundle parameters = new Bundle();
                parameters.putString("fields", "email,first_name,last_name,gender,birthday");
                request.setParameters(parameters);
                request.executeAsync();
            }

            @Override
            public void onCancel() {
                // The progress dialog is shown only in onSuccess, so cancel and error paths have
                // nothing to dismiss and only log.
                CustomLogUtility.logD(TAG, "facebook:onCancel");
            }

            @Override
            public void onError(FacebookException e) {
                CustomLogUtility.logD(TAG, "facebook:onError" + e);
            }
        });

        // This is for google auth start
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.default_web_client_id))
                .requestEmail()
                .build();
        mGoogleSignInClient = GoogleSignIn.getClient(this, gso);
    }

    private String getCheckUserUrl() {
        // Joins the base URL and the check-user path from the cached config, so "a/" and "b" give
        // "a/b". It returns "" when the config is missing or either part is empty, and the caller
        // treats that as a retry case.
        ConfigModel configModel = (ConfigModel) mSharedPreferenceManager.getObject("config_response", ConfigModel.class);
        if (configModel != null && !TextUtils.isEmpty(configModel.getBaseUrl()) && !TextUtils.isEmpty(configModel.getCheckUser())) {
            return configModel.getBaseUrl() + configModel.getCheckUser();
        }
        return "";
    }

    private void checkUserStatus() {
        // Posts device_id, type and value to check-user, and the reply comes back to
        // onResponseListener under CHECK_USER. With no network or no URL, it dismisses the dialog
        // that the social flows had shown and shows a toast.
        if (NetworkUtility.getInstance().isNetworkAvailable(this)) {
            String checkUserUrl = getCheckUserUrl();
            if (!TextUtils.isEmpty(checkUserUrl)) {
                dialog.setMessage(getString(R.string.please_wait));
                dialog.show();
                JsonObject params = new JsonObject();
                params.addProperty("device_id", mDeviceId);
                if (mIsEmail) {
                    params.addProperty("type", "email");
                } else {
                    params.addProperty("type", "mobile");
                }
                params.addProperty("value", infoEmailOrMobile);
                getCheckUserStatusResponse(checkUserUrl, RequestCode.CHECK_USER, params);
            } else {
                dialog.dismiss();
                showToast(this, getString(R.string.please_retry));
            }
        } else {
            dialog.dismiss();
            showToast(this, getString(R.string.please_check_your_internet_connection));
        }
    }

    /**
     * Method to save the facebook data needed to be shown in the UI or used for network call
     *
     * @param facebookDataObject
     */
    private void saveFacebookData(JSONObject facebookDataObject) {
        // getString("id") throws when the id is absent. The catch then skips every later field,
        // although mIsEmail and isSocialLoginUsed are already set by then.
        if (facebookDataObject != null) {
            try {
                mIsEmail = true;
                isSocialLoginUsed = true;
                Bundle bFacebookData = new Bundle();
                bFacebookData.putString("idFacebook", facebookDataObject.getString("id"));

                // Without an email in the reply, infoEmailOrMobile and user_email keep their
                // earlier values.
                if (facebookDataObject.has("email")) {
                    infoEmailOrMobile = facebookDataObject.getString("email");
                    mSharedPreferenceManager.saveString("user_email", infoEmailOrMobile);
                }

                if (facebookDataObject.has("first_name") || facebookDataObject.has("last_name")) {
                    // If only one name field is present, the other reads as empty.
                    String firstName = facebookDataObject.optString("first_name");
                    String lastName = facebookDataObject.optString("last_name");
                    // When only a last name is present, neither branch runs and profile_name keeps
                    // its previous value.
                    if (!TextUtils.isEmpty(firstName) && !TextUtils.isEmpty(lastName)) {
                        // The names are joined with a space. For example, "Ann" and "Lee" are
                        // saved as "Ann Lee".
                        mSharedPreferenceManager.saveString("profile_name", firstName + " " + lastName);
                    } else if (!TextUtils.isEmpty(firstName)) {
                        mSharedPreferenceManager.saveString("profile_name", firstName);
                    }
                }

                // Gender and birthday are stored in the form Facebook returns them and later go
                // out as the gender and dob payload fields.
                if (facebookDataObject.has("gender")) {
                    mSharedPreferenceManager.saveString("selected_gender", facebookDataObject.getString("gender"));
                }
                if (facebookDataObject.has("birthday")) {
                    mSharedPreferenceManager.saveString("selected_dob", facebookDataObject.getString("birthday"));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void initViews() {
        ImageView previousScreenButton = findViewById(R.id.ic_back);
        previousScreenButton.setOnClickListener(this);

        dialog = new ProgressDialog(this);
        // The dialog cannot be cancelled by the user, so each request path must dismiss it itself
        // on success, failure or error.
        dialog.setCancelable(false);

        mMobileTextInput = findViewById(R.id.mobileInputEditText);

        ImageView fbloginButton = findViewById(R.id.btn_fb_login);
        ImageView googleLoginButton = findViewById(R.id.googleLoginButton);
        TextView signInButton = findViewById(R.id.signInButton);
        fbloginButton.setOnClickListener(this);
        googleLoginButton.setOnClickListener(this);
        signInButton.setOnClickListener(this);

        // Shows the cursor in the number field only while the soft keyboard is open.
        KeyboardVisibilityEvent.setEventListener(this, new KeyboardVisibilityEventListener() {
            @Override
            public void onVisibilityChanged(boolean isOpen) {
                if (!isOpen) {
                    if (null != mMobileTextInput) {
                        mMobileTextInput.setCursorVisible(false);
                    }
                } else {
                    if (null != mMobileTextInput) {
                        mMobileTextInput.setCursorVisible(true);
                    }
                }
            }
        });
    }

    @Override
    public void onResponseListener(int requestCode, Object object) {
        try {
            // Request code CHECK_USER is the check-user call, MY_PROFILE_SIGN_IN is sign-in and MY_PROFILE_SIGN_UP is sign-up. Each branch
            // casts to the model that its request returns, and any exception from a cast lands in
            // the catch below, which dismisses the dialog.
            if (requestCode == RequestCode.CHECK_USER && object != null) {
                // Four outcomes: an unregistered typed number gets a toast, and an unregistered
                // social login goes to sign-up. A registered typed number gets an OTP, and a
                // registered social login goes to sign-in.
                if (!((UserStatusResponseModel) object).getIsRegistered()) {
                    if (!isSocialLoginUsed) {
                        dialog.dismiss();
                        showToast(this, getString(R.string.user_not_registered_please_sign_up_first));
                    } else {
                        isSocialLoginUsed = false;
                        dialog.dismiss();
                        callSignUpApi();
                    }
                } else {
                    // On the registered typed-number path the dialog stays up, and
                    // StartFirebaseLogin reuses it with the OTP message.
                    if (!isSocialLoginUsed)
                        sendOtpUsingFirebaseOnPhoneNumber();
                    else {
                        isSocialLoginUsed = false;
                        dialog.dismiss();
                        callSignInApi();
                    }
                }
            }

            // On success the login state, user and uid are stored only when a user is present. The
            // benefits screen opens on any success, even with no user.
            if (requestCode == RequestCode.MY_PROFILE_SIGN_UP && object != null) {
                SignInResponseModel signInResponseModel = (SignInResponseModel) object;
                dialog.dismiss();
                if (signInResponseModel.getSuccess()) {
                    if (signInResponseModel.getUser() != null) {
                        addAnalyticsUserSignUp(mSignUpSource);
                        mSharedPreferenceManager.saveBoolean("is_user_logged_in", true);
                        mSharedPreferenceManager.putObject("user_data", signInResponseModel.getUser());
                        mSharedPreferenceManager.saveInt("user_id", signInResponseModel.getUid());
                    }
                    launchMyProfileBenefitsScreen();
                } else {
                    showToast(this, signInResponseModel.getMessage());
                }
            }

            // Both social sign-in and instant-verification mobile sign-in use this request code,
            // so both land here. A successful reply with no user stores nothing and stays on this
            // screen, with the dialog already dismissed.
            if (requestCode == RequestCode.MY_PROFILE_SIGN_IN && object != null) {
                SignInResponseModel signInResponseModel = (SignInResponseModel) object;
                dialog.dismiss();
                if (signInResponseModel.getSuccess()) {
                    User user = signInResponseModel.getUser();
                    if (user != null) {
                        mSharedPreferenceManager.saveBoolean("is_user_logged_in", true);
                        mSharedPreferenceManager.putObject("user_data", user);
                        mSharedPreferenceManager.saveInt("user_id", signInResponseModel.getUid());
                        // Only a user whose preferences are already saved has recommendations
                        // fetched (request RequestCode.USER_RECOMMENDATIONS, network permitting) and is sent to the
                        // complete-profile screen. Everyone else goes to the benefits screen.
                        if (user.getIsPreferencesSaved()) {
                            mSharedPreferenceManager.saveBoolean("is_user_preferences_saved", true);
                            if (NetworkUtility.getInstance().isNetworkAvailable(this)) {
                                getUserRecommendations(RequestCode.USER_RECOMMENDATIONS);
                            }
                            // Passes the saved preferences and district to the tracker and to the
                            // analytics user properties before leaving the screen.
                            RAPRTracker.instance().setUserPref(user.getPreferences(), user.getDistrict());
                            addUserPropertiesAsPreferences(user.getPreferences(), user.getDistrict());
                            launchCompleteProfileScreen();
                        } else {
                            launchMyProfileBenefitsScreen();
                        }
                    }
                } else {
                    showToast(this, signInResponseModel.getMessage());
                }
            }
        } catch (Exception e) {
            dialog.dismiss();
            e.printStackTrace();
        }
    }

    private void launchMyProfileBenefitsScreen() {
        Intent mIntents = new Intent(this, MyProfileBenefitsActivity.class);
        startActivity(mIntents);
        // Finishing removes this screen, so Back from the benefits screen does not return to
        // sign-in.
        finish();
    }

    private void launchCompleteProfileScreen() {
        Intent mIntents = new Intent(this, CompleteProfileActivity.class);
        startActivity(mIntents);
        // Finishing removes this screen, so Back from the complete-profile screen does not return
        // to sign-in.
        finish();
    }

    private String getSignInOrSignUpUrl() {
        // Same joining rule as getCheckUserUrl but with the sign-in/up path. Sign-in and sign-up
        // share this endpoint and differ only by the is_signin flag in the payload.
        ConfigModel configModel = (ConfigModel) mSharedPreferenceManager.getObject("config_response", ConfigModel.class);
        if (configModel != null && !TextUtils.isEmpty(configModel.getBaseUrl()) && !TextUtils.isEmpty(configModel.getSignInUpApi())) {
            return configModel.getBaseUrl() + configModel.getSignInUpApi();
        }
        return "";
    }

    private void callSignUpApi() {
        // The failure branches here only show a toast, because onResponseListener already
        // dismissed the dialog before calling this method. A successful send reshows the dialog,
        // and the reply returns under MY_PROFILE_SIGN_UP.
        if (NetworkUtility.getInstance().isNetworkAvailable(this)) {
            String signInOrSignUpUrl = getSignInOrSignUpUrl();
            if (!TextUtils.isEmpty(signInOrSignUpUrl)) {
                dialog.setMessage(getString(R.string.please_wait));
                dialog.show();
                JsonObject params = generateSignUpJsonPayload();
                getSignInOrSignUpResponse(signInOrSignUpUrl, RequestCode.MY_PROFILE_SIGN_UP, params);
            } else {
                showToast(this, getString(R.string.please_retry));
            }
        } else {
            showToast(this, getString(R.string.please_check_your_internet_connection));
        }
    }

    private void callSignInApi() {
        // Mirrors callSignUpApi but sends the email sign-in payload under MY_PROFILE_SIGN_IN. The
        // dialog was dismissed by onResponseListener before this call.
        if (NetworkUtility.getInstance().isNetworkAvailable(this)) {
            String signInOrSignUpUrl = getSignInOrSignUpUrl();
            if (!TextUtils.isEmpty(signInOrSignUpUrl)) {
                dialog.setMessage(getString(R.string.please_wait));
                dialog.show();
                JsonObject params = generateSignInJsonPayload();
                getSignInOrSignUpResponse(signInOrSignUpUrl, RequestCode.MY_PROFILE_SIGN_IN, params);
            } else {
                showToast(this, getString(R.string.please_retry));
            }
        } else {
            showToast(this, getString(R.string.please_check_your_internet_connection));
        }
    }

    private JsonObject generateSignUpJsonPayload() {
        // Social sign-up payload, built mostly from values saved to preferences by the Facebook or
        // Google login. Missing entries go out as empty strings.
        JsonObject params = new JsonObject();
        params.addProperty("is_signin", false);
        params.addProperty("fcm_token", mSharedPreferenceManager.getString("fcm_token", ""));
        params.addProperty("device_id", mDeviceId);
        params.addProperty("username", mDeviceId);
        params.addProperty("name", mSharedPreferenceManager.getString("profile_name", ""));
        params.addProperty("email", infoEmailOrMobile);
        params.addProperty("signin_type", "email");
        params.addProperty("social_token", mSharedPreferenceManager.getString("social_token", ""));
        params.addProperty("dob", mSharedPreferenceManager.getString("selected_dob", ""));
        params.addProperty("gender", mSharedPreferenceManager.getString("selected_gender", ""));
        params.addProperty("signup_source", mSignUpSource);
        params.addProperty("os_type", "android");
        return params;
    }

    private JsonObject generateSignInJsonPayload() {
        // Identical to the sign-up payload except that is_signin is true.
        JsonObject params = new JsonObject();
        params.addProperty("is_signin", true);
        params.addProperty("fcm_token", mSharedPreferenceManager.getString("fcm_token", ""));
        params.addProperty("device_id", mDeviceId);
        params.addProperty("username", mDeviceId);
        params.addProperty("name", mSharedPreferenceManager.getString("profile_name", ""));
        params.addProperty("email", infoEmailOrMobile);
        params.addProperty("signin_type", "email");
        params.addProperty("social_token", mSharedPreferenceManager.getString("social_token", ""));
        params.addProperty("dob", mSharedPreferenceManager.getString("selected_dob", ""));
        params.addProperty("gender", mSharedPreferenceManager.getString("selected_gender", ""));
        params.addProperty("signup_source", mSignUpSource);
        params.addProperty("os_type", "android");
        return params;
    }

    private JsonObject generateSignInMobileJsonPayload() {
        // Mobile variant of the sign-in payload: the typed number goes under "mobile" and
        // signin_type is "mobile".
        JsonObject params = new JsonObject();
        params.addProperty("is_signin", true);
        params.addProperty("fcm_token", mSharedPreferenceManager.getString("fcm_token", ""));
        params.addProperty("device_id", mDeviceId);
        params.addProperty("username", mDeviceId);
        params.addProperty("name", mSharedPreferenceManager.getString("profile_name", ""));
        params.addProperty("mobile", infoEmailOrMobile);
        params.addProperty("signin_type", "mobile");
        params.addProperty("social_token", mSharedPreferenceManager.getString("social_token", ""));
        params.addProperty("dob", mSharedPreferenceManager.getString("selected_dob", ""));
        params.addProperty("gender", mSharedPreferenceManager.getString("selected_gender", ""));
        params.addProperty("signup_source", mSignUpSource);
        params.addProperty("os_type", "android");
        return params;
    }

    @Override
    public void onErrorListener(int requestCode, String error) {
        // Any failed request clears both flags, so the next attempt starts with the typed-number
        // path state, and the toast asks the user to retry.
        isSocialLoginUsed = false;
        isCodeSent = false;
        showToast(this, getString(R.string.please_retry));
        dialog.dismiss();
    }

    private void sendOtpUsingFirebaseOnPhoneNumber() {
        // Builds the full number from the country prefix resource plus the field text and picks
        // one of three request shapes. The first request has no recorded number. A repeat for the
        // number recorded by onCodeSent can reuse the resend token. A different number gets a
        // fresh request.
        if (NetworkUtility.getInstance().isNetworkAvailable(this)) {
            // Must run before verifyPhoneNumber, because that call is handed mCallback, which this
            // method creates.
            StartFirebaseLogin();
            String mobileNumber = getString(R.string.country_code_prefix) + mMobileTextInput.getText().toString();
            if (TextUtils.isEmpty(mLastRequestedNumberForOTP)) {
                PhoneAuthProvider.verifyPhoneNumber(
                        PhoneAuthOptions.newBuilder(FirebaseAuth.getInstance())
                                .setActivity(MyProfileSignInActivity.this)
                                .setPhoneNumber(mobileNumber)
                                .setTimeout(30L, TimeUnit.SECONDS)
                                .setCallbacks(mCallback)
                                .setForceResendingToken(mForceResendingToken)     // ForceResendingToken from callbacks
                                .build());
            } else if (mLastRequestedNumberForOTP.equalsIgnoreCase(mobileNumber)) {
                // Same number as the last code sent. With a stored token this asks Firebase to
                // resend the code for that number; without one it makes a plain request.
                if (mForceResendingToken == null) {
                    PhoneAuthProvider.verifyPhoneNumber(
                            PhoneAuthOptions.newBuilder(FirebaseAuth.getInstance())
                                    .setActivity(MyProfileSignInActivity.this)
                                    .setPhoneNumber(mobileNumber)
                                    .setTimeout(30L, TimeUnit.SECONDS)
                                    .setCallbacks(mCallback)
                                    .build());
                } else {
                    PhoneAuthProvider.verifyPhoneNumber(
                            PhoneAuthOptions.newBuilder(FirebaseAuth.getInstance())
                                    .setActivity(MyProfileSignInActivity.this)
                                    .setPhoneNumber(mobileNumber)
                                    .setTimeout(30L, TimeUnit.SECONDS)
                                    .setCallbacks(mCallback)
                                    .setForceResendingToken(mForceResendingToken)     // ForceResendingToken from callbacks
                                    .build());
                }
            } else {
                // A new number must not reuse another number's resend token, so no token is
                // passed.
                PhoneAuthProvider.verifyPhoneNumber(
                        PhoneAuthOptions.newBuilder(FirebaseAuth.getInstance())
                                .setActivity(MyProfileSignInActivity.this)
                                .setPhoneNumber(mobileNumber)
                                .setTimeout(30L, TimeUnit.SECONDS)
                                .setCallbacks(mCallback)
                                .build());
            }
        } else {
            // The dialog shown by the check-user call is dismissed here, because no Firebase
            // request is made.
            dialog.dismiss();
            showToast(this, getString(R.string.please_check_your_internet_connection));
        }
    }

    private void StartFirebaseLogin() {
        // setup callbacks
        isCodeSent = false;
        dialog.setMessage(getString(R.string.sending_otp_message));
        dialog.show();
        mCallback = new PhoneAuthProvider.OnVerificationStateChangedCallbacks() {
            @Override
            public void onVerificationCompleted(PhoneAuthCredential credential) {
                dialog.dismiss();
                // If Firebase verifies the number before any code was sent, the user signs in
                // directly with request code RequestCode.MY_PROFILE_SIGN_IN. Once a code has gone out, the OTP screen handles
                // verification and this path does nothing.
                if (!isCodeSent)
                    skipOTPVerificationAndLogInUser();
            }

            @Override
            public void onVerificationFailed(FirebaseException e) {
                // Failure clears isCodeSent and shows a retry toast; mLastRequestedNumberForOTP
                // and the stored token stay as they were.
                dialog.dismiss();
                isCodeSent = false;
                showToast(MyProfileSignInActivity.this, getString(R.string.please_retry));
            }

            @Override
            public void onCodeSent(String verificationId, PhoneAuthProvider.ForceResendingToken token) {
                // Keeps the resend token both in this activity and in the
                // ForceResendingTokenUtiltiy singleton, records the prefixed number, and then
                // opens the OTP screen with the verification ID.
                super.onCodeSent(verificationId, token);
                isCodeSent = true;
                mForceResendingToken = token;
                ForceResendingTokenUtiltiy.getInstance().setForceResendingToken(token);
                mLastRequestedNumberForOTP = getString(R.string.country_code_prefix) + infoEmailOrMobile;
                launchMyProfileVerifyOTPActivity(verificationId);
            }
        };
    }

    private void launchMyProfileVerifyOTPActivity(String verificationId) {
        // The activity is not finished, so returning from the OTP screen comes back here. A repeat
        // request for the same number then goes through the resend branch. The extras carry the
        // typed number under "verification_email", the Firebase verification ID and the sign-in
        // flag.
        dialog.dismiss();
        showToast(this, getString(R.string.otp_sent_successfully));
        Intent mIntents = new Intent(this, MyProfileVerifyOtpActivity.class);
        mIntents.putExtra("verification_email", mMobileTextInput.getText().toString());
        mIntents.putExtra("firebase_verification_code", verificationId);
        mIntents.putExtra("is_sign_in_flag", true);
        startActivity(mIntents);
    }

    private void skipOTPVerificationAndLogInUser() {
        // Instant verification needs no code entry, so this goes straight to the mobile sign-in
        // request.
        launchSignInUsingMobile();
    }

    private void launchSignInUsingMobile() {
        // Sends the mobile payload under MY_PROFILE_SIGN_IN, so the reply is handled like a social
        // sign-in. The failure branches only show a toast, because onVerificationCompleted already
        // dismissed the dialog.
        if (NetworkUtility.getInstance().isNetworkAvailable(this)) {
            String signInOrSignUpUrl = getSignInOrSignUpUrl();
            if (!TextUtils.isEmpty(signInOrSignUpUrl)) {
                dialog.setMessage(getString(R.string.please_wait));
                dialog.show();
                JsonObject params = generateSignInMobileJsonPayload();
                getSignInOrSignUpResponse(signInOrSignUpUrl, RequestCode.MY_PROFILE_SIGN_IN, params);
            } else {
                showToast(this, getString(R.string.please_retry));
            }
        } else {
            showToast(this, getString(R.string.please_check_your_internet_connection));
        }
    }

    @Override
    public void onClick(View v) {
        // The social buttons check the network before starting a login. The sign-in button instead
        // checks the network later, inside checkUserStatus.
        switch (v.getId()) {
            case R.id.previous:
                finish();
                break;
            case R.id.ic_back:
                finish();
                break;
            case R.id.signInButton:
                checkEnteredData();
                break;
            case R.id.btn_fb_login:
                if (NetworkUtility.getInstance().isNetworkAvailable(this))
                    startFacebookLogin();
                else
                    showToast(this, getString(R.string.please_check_your_internet_connection));
                break;
            case R.id.googleLoginButton:
                if (NetworkUtility.getInstance().isNetworkAvailable(this))
                    googleSignIn();
                else
                    showToast(this, getString(R.string.please_check_your_internet_connection));
                break;
        }
    }

    private void checkEnteredData() {
        // The keyboard is hidden first so that error messages and the dialog are not covered.
        Utils.hideKeyboard(this);
        // A field that is empty or null shows the required-field error and clears
        // infoEmailOrMobile.
        if (mMobileTextInput.getText() != null && !TextUtils.isEmpty(mMobileTextInput.getText().toString())) {
            infoEmailOrMobile = mMobileTextInput.getText().toString();
        } else {
            infoEmailOrMobile = null;
            mMobileTextInput.setError(getString(R.string.form_field_required));
        }

        // Example: a field that passes Utils.isValidMobile sets mIsEmail to false, clears the
        // social flag and calls check-user. Input that fails gets the mobile validation error and
        // no request is made.
        if (!TextUtils.isEmpty(infoEmailOrMobile)) {
            boolean isValid = true;
            if (Utils.isValidMobile(infoEmailOrMobile)) {
                mIsEmail = false;
            } else {
                isValid = false;
                mMobileTextInput.setError(getString(R.string.validaton_mobile_error_message));
            }
            if (isValid) {
                isSocialLoginUsed = false;
                checkUserStatus();
            }
        }
    }

    private void googleSignIn() {
        // Request code 100 pairs this launch with the check in onActivityResult. The dialog shown
        // here is dismissed on failure or by the later check-user flow.
        dialog.setMessage(getString(R.string.processing_data));
        dialog.show();
        Intent signInIntent = mGoogleSignInClient.getSignInIntent();
        startActivityForResult(signInIntent, 100);
    }

    private void startFacebookLogin() {
        LoginManager.getInstance().logInWithReadPermissions(this, Arrays.asList("public_profile", "email"));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded to Facebook's CallbackManager; without this the Facebook
        // callback registered in createAuthInstances would never fire.
        callbackManager.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 100) {
            // The Task returned from this call is always completed, no need to attach a listener.
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            try {
                // getResult throws ApiException when sign-in fails or the user cancels; the catch
                // dismisses the dialog and asks the user to retry.
                GoogleSignInAccount account = task.getResult(ApiException.class);
                if (account != null) {
                    mIsEmail = true;
                    isSocialLoginUsed = true;
                    // Each account field is saved only when non-empty; otherwise the previously
                    // stored value remains and is used in the payloads.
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

    /**
     * Left with no action, so connectivity changes do not alter this screen's state.
     */
    @Override
    public void onInternetAvailable() {

    }

    /**
     * Left with no action, so losing connectivity does not alter this screen's state.
     */
    @Override
    public void onInternetDisabled() {

    }
}
