/*
 * Signs a user in with a mobile number confirmed by a Firebase phone OTP, or with a Facebook or
 * Google account, and stores the returned user record in shared preferences. Every route reaches
 * checkUserStatus, which posts the device id, a type of "email" or "mobile" and the value to a
 * check-user endpoint. onResponseListener then branches on the request code: registered mobile
 * users go on to OTP sending, and social users go to sign-up or sign-in depending on whether they
 * are registered. The fields mIsEmail, isSocialLoginUsed, infoEmailOrMobile and mSignUpSource
 * carry the chosen route across these asynchronous steps. One shared progress overlay is shown
 * before each request and hidden when a response, error or failure arrives.
 */
package com.norrovia.pv.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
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
import com.norrovia.pv.utils.DialogUtils;
import com.norrovia.pv.utils.ForceResendingTokenUtiltiy;
import com.norrovia.pv.utils.RequestCode;
import com.norrovia.pv.utils.Utils;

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
     * Progress overlay created in manageProgressBar. All progress feedback is done by toggling its
     * visibility, so it must exist before any click or auth callback can run.
     */
    private View dialog;
    private RelativeLayout root;
    TextView progressTitle;
    private CallbackManager callbackManager;
    /**
     * mSignUpSource is "google" or "fb" once a social flow runs and stays null on the typed-number
     * route. infoEmailOrMobile holds either the social account email or the typed mobile digits,
     * without the country prefix.
     */
    private String mSignUpSource, infoEmailOrMobile;
    private GoogleSignInClient mGoogleSignInClient;

    private TextInputEditText mMobileTextInput;

    /**
     * Chooses the "type" sent to check-user. Social flows set it to true and a valid typed number
     * sets it to false.
     */
    private boolean mIsEmail = false;
    /**
     * Read in the CHECK_USER response to pick between OTP sending and direct sign-in or sign-up.
     * It is cleared before those APIs are called and on any request error, so a later typed-number
     * attempt is not treated as social.
     */
    private boolean isSocialLoginUsed = false;

    private PhoneAuthProvider.OnVerificationStateChangedCallbacks mCallback;
    /**
     * Becomes true once Firebase reports that an SMS was sent. While it is true,
     * onVerificationCompleted does not sign the user in directly, because the OTP screen has
     * already been opened.
     */
    private boolean isCodeSent = false;

    // Firebase Variable for Phone Authetication
    private PhoneAuthProvider.ForceResendingToken mForceResendingToken = null;
    /**
     * Prefixed number recorded when a code was sent. The next request compares against it,
     * case-insensitively, to decide whether the resend token applies.
     */
    private String mLastRequestedNumberForOTP;
    /**
     * Read once in onCreate, defaulting to "". It is sent both as device_id and as username.
     */
    private String mDeviceId;

    /**
     * Registered as a field initialiser because the Activity Result API requires launchers to be
     * registered before the activity is started.
     */
    ActivityResultLauncher<Intent> startActivityIntent = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),  new ActivityResultCallback<ActivityResult>() {
         @Override
         public void onActivityResult(ActivityResult result) {
            // The account is read from the result data whatever the result code. A cancelled or
            // failed Google sign-in surfaces as an ApiException from getResult below.
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(result.getData());
            // Hidden first so the overlay does not stay up when the account is null.
            // checkUserStatus shows it again if the flow continues.
            dialog.setVisibility(View.GONE);
           try {
               GoogleSignInAccount account = task.getResult(ApiException.class);
              if (account != null) {
                  mIsEmail = true;
                  isSocialLoginUsed = true;
                  // Each value is saved only when non-empty, so a blank field never overwrites a
                  // value stored earlier.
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
                  // With mIsEmail true, check-user receives type "email" and the account email as
                  // its value.
                  checkUserStatus();
              }
           } catch (ApiException exception) {
              CustomLogUtility.logW(TAG, "Google sign in failed" + exception);
              dialog.setVisibility(View.GONE);
              showToast(MyProfileSignInActivity.this, getString(R.string.please_retry));
           }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_profile_sign_in);
        // createAuthInstances and initViews must run before manageProgressBar, because the overlay
        // is built inside root, which initViews assigns.
        mDeviceId = mSharedPreferenceManager.getString("device_id", "");

        createAuthInstances();
        initViews();
        manageProgressBar();
    }

    private void manageProgressBar() {
        dialog = new DialogUtils().getDialog(this, this, root);
        progressTitle = dialog.findViewById(R.id.tvTitle);
    }

    private void createAuthInstances() {
        // Binds LoginManager outcomes to this callback. The launch happens later in
        // startFacebookLogin.
        callbackManager = CallbackManager.Factory.create();
        LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(final LoginResult loginResult) {
                CustomLogUtility.logD(TAG, "facebook:onSuccess" + loginResult);
                // A successful login yields only an access token. Profile fields are fetched with
                // a Graph "me" request before the user's status is checked.
                progressTitle.setText(getString(R.string.processing_data));
                dialog.setVisibility(View.VISIBLE);
                GraphRequest request = GraphRequest.newMeRequest(loginResult.getAccessToken(), new GraphRequest.GraphJSONObjectCallback() {
                    @Override
                    public void onCompleted(JSONObject object, GraphResponse response) {
                        saveFacebookData(object);
                        // Runs after saveFacebookData. If the Graph object is null, mIsEmail and
                        // infoEmailOrMobile keep their earlier values.
                        mSharedPreferenceManager.saveString("social_token", loginResult.getAccessToken().getToken());
                        isSocialLoginUsed = true;
                        mSignUpSource = "fb";
                        checkUserStatus();
                    }
                });
                Bundle parameters = new Bundle();
                // saveFacebookData checks each of these fields with has(), so any field missing
                // from the response is skipped.
                parameters.putString("fields", "email,first_name,last_name,gender,birthday");
                request.setParameters(parameters);
                request.executeAsync();
            }

            @Override
            public void onCancel() {
                // Cancel and error are only logged. The overlay is first shown in onSuccess, so
                // nothing needs hiding here.
                CustomLogUtility.logD(TAG, "facebook:onCancel");
            }

            @Override
            public void onError(FacebookException error) {
                CustomLogUtility.logD(TAG, "facebook:onError" + error);
            }
        });
        // requestIdToken makes account.getIdToken available, and that token is stored as
        // social_token. requestEmail makes the account email available.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.default_web_client_id))
                .requestEmail()
                .build();
        mGoogleSignInClient = GoogleSignIn.getClient(MyProfileSignInActivity.this, gso);
    }

    /**
     * Joins the base URL and the check-user path directly, with no separator. It returns "" when
     * the config is missing or either part is empty, and checkUserStatus turns that into a retry
     * toast.
     */
    private String getCheckUserUrl() {
        String checkUserUrl = "";
        ConfigModel configResponse = mSharedPreferenceManager.getObject("config_response", ConfigModel.class);
        if (configResponse != null && !TextUtils.isEmpty(configResponse.getBaseUrl())) {
            if (!TextUtils.isEmpty(configResponse.getCheckUser())) {
                checkUserUrl = configResponse.getBaseUrl() + configResponse.getCheckUser();
            }
        }
        return checkUserUrl;
    }

    /**
     * Sends the status check. The overlay is hidden and a toast shown when there is no network or
     * no endpoint is configured.
     */
    private void checkUserStatus() {
        if (NetworkUtility.getInstance().isNetworkAvailable(this)) {
            String checkUserUrl = getCheckUserUrl();
            if (!TextUtils.isEmpty(checkUserUrl)) {
                progressTitle.setText(getString(R.string.please_wait));
                dialog.setVisibility(View.VISIBLE);
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("device_id", mDeviceId);
                // Example: a typed number "9876543210" produces {"device_id":…, "type":"mobile",
                // "value":"9876543210"}.
                if (mIsEmail) {
                    jsonObject.addProperty("type", "email");
                } else {
                    jsonObject.addProperty("type", "mobile");
                }
                jsonObject.addProperty("value", infoEmailOrMobile);
                // The outcome is matched in onResponseListener by RequestCode.CHECK_USER, or
                // reaches onErrorListener.
                getCheckUserStatusResponse(checkUserUrl, RequestCode.CHECK_USER, jsonObject);
            } else {
                dialog.setVisibility(View.GONE);
                showToast(this, getString(R.string.please_retry));
            }
        } else {
            dialog.setVisibility(View.GONE);
            showToast(this, getString(R.string.please_check_your_internet_connection));
        }
    }

    /**
     * Copies Facebook profile fields into shared preferences. Any exception is only printed, and
     * the caller still proceeds to checkUserStatus.
     */
    private void saveFacebookData(JSONObject jsonObject) {
        try {
            if (jsonObject != null) {
                mIsEmail = true;
                isSocialLoginUsed = true;
                Bundle bundle = new Bundle();
                // The id field is required: getString throws when it is absent, and the catch
                // below then skips every later field, including email.
                String id = jsonObject.getString("id");
                bundle.putString("idFacebook", id);
                if (jsonObject.has("email")) {
                    infoEmailOrMobile = jsonObject.getString("email");
                    mSharedPreferenceManager.saveString("user_email", infoEmailOrMobile);
                }
                String firstName = "";
                String lastName = "";
                // Example: first "A" and last "B" store "A B", and first "A" with no last name
                // stores "A". A last name alone stores nothing.
                if (jsonObject.has("first_name") || jsonObject.has("last_name")) {
                    firstName = jsonObject.optString("first_name");
                    lastName = jsonObject.optString("last_name");
                    if(!TextUtils.isEmpty(firstName) && !TextUtils.isEmpty(lastName)) {
                        String name = firstName + " " + lastName;
                        mSharedPreferenceManager.saveString("profile_name", name);
                    } else if(!TextUtils.isEmpty(firstName)) {
                        mSharedPreferenceManager.saveString("profile_name", firstName);
                    }
                }
                if (jsonObject.has("gender")) {
                    mSharedPreferenceManager.saveString("selected_gender", jsonObject.getString("gender"));
                }
                if (jsonObject.has("birthday")) {
                    mSharedPreferenceManager.saveString("selected_dob", jsonObject.getString("birthday"));
                }
            }
        } catch(Exception e) {
            e.printStackTrace();
        }
    }

    private void initViews() {
        ImageView ivBack = findViewById(R.id.ic_back);
        // Assigned here because manageProgressBar needs root to host the overlay.
        root = findViewById(R.id.root);
        ivBack.setOnClickListener(this);

        mMobileTextInput = findViewById(R.id.mobileInputEditText);

        ImageView imgFbLogin = findViewById(R.id.btn_fb_login);
        imgFbLogin.setOnClickListener(this);
        ImageView imgGoogleLogin = findViewById(R.id.googleLoginButton);
        imgGoogleLogin.setOnClickListener(this);

        TextView signInButton = findViewById(R.id.signInButton);
        signInButton.setOnClickListener(this);
        // Shows the text cursor only while the soft keyboard is open.
        KeyboardVisibilityEvent.setEventListener(this, new KeyboardVisibilityEventListener() {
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

    @Override
    public void onInternetAvailable() {

    }

    @Override
    public void onInternetDisabled() {

    }

    /**
     * The three request-code checks are independent ifs. A failed cast or any other exception is
     * caught at the bottom, which hides the overlay.
     */
    @Override
    public void onResponseListener(int requestCode, Object responseModelObject) {
        try {
            if (requestCode == RequestCode.CHECK_USER) {
                if (responseModelObject != null) {
                    UserStatusResponseModel userStatusResponseModel = (UserStatusResponseModel) responseModelObject;
                    // Four cases: an unregistered typed number gets a sign-up-first toast, and an
                    // unregistered social account is signed up. A registered typed number gets an
                    // OTP, and a registered social account is signed in.
                    if (!userStatusResponseModel.getIsRegistered()) {
                        if (!isSocialLoginUsed) {
                            dialog.setVisibility(View.GONE);
                            showToast(this, getString(R.string.user_not_registered_please_sign_up_first));
                        } else {
                            isSocialLoginUsed = false;
                            dialog.setVisibility(View.GONE);
                            callSignUpApi();
                        }
                    } else {
                        if(!isSocialLoginUsed) {
                            // The overlay stays visible here; StartFirebaseLogin replaces its
                            // title with the sending-OTP message.
                            sendOtpUsingFirebaseOnPhoneNumber();
                        } else {
                            isSocialLoginUsed = false;
                            dialog.setVisibility(View.GONE);
                            callSignInApi();
                        }
                    }
                }
            }
            if (requestCode == RequestCode.MY_PROFILE_SIGN_UP) {
                if (responseModelObject != null) {
                    SignInResponseModel signUpResponseModel = (SignInResponseModel) responseModelObject;

                    // Hidden before branching, so both success and failure leave the overlay
                    // closed.
                    dialog.setVisibility(View.GONE);
                    if (signUpResponseModel.getSuccess()) {
                        if (signUpResponseModel.getUser() != null) {
                            // The user is stored only when the response carries one, yet the
                            // benefits screen opens on any successful response.
                            addAnalyticsUserSignUp(mSignUpSource);
                            mSharedPreferenceManager.saveBoolean("is_user_logged_in", true);
                            mSharedPreferenceManager.putObject("user_data", signUpResponseModel.getUser());
                            mSharedPreferenceManager.saveInt("user_id", signUpResponseModel.getUid());
                        }
                        launchMyProfileBenefitsScreen();
                    } else {
                        showToast(this, signUpResponseModel.getMessage());
                    }
                }
            }
            if (requestCode == RequestCode.MY_PROFILE_SIGN_IN) {
                if (responseModelObject != null) {
                    SignInResponseModel signInResponseModel = (SignInResponseModel) responseModelObject;

                    dialog.setVisibility(View.GONE);
                    if (signInResponseModel.getSuccess()) {
                        User user = signInResponseModel.getUser();
                        if (user != null) {
                            mSharedPreferenceManager.saveBoolean("is_user_logged_in", true);
                            mSharedPreferenceManager.putObject("user_data", user);
                            mSharedPreferenceManager.saveInt("user_id", signInResponseModel.getUid());
                            // If saved preferences exist, recommendations are fetched when online
                            // and the preferences are passed to the tracker and user properties
                            // before CompleteProfile opens. Otherwise the user goes to the
                            // benefits screen.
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
                        showToast(this, signInResponseModel.getMessage());
                    }
                }
            }
        } catch (Exception e) {
            dialog.setVisibility(View.GONE);
            e.printStackTrace();
        }
    }

    /**
     * Finishes this activity so that Back does not return to the sign-in form.
     */
    private void launchMyProfileBenefitsScreen() {
        Intent myProfileBenefitsActivityIntent = new Intent(this, MyProfileBenefitsActivity.class);
        startActivity(myProfileBenefitsActivityIntent);
        finish();
    }

    private void launchCompleteProfileScreen() {
        Intent completeProfileIntent = new Intent(this, CompleteProfileActivity.class);
        startActivity(completeProfileIntent);
        finish();
    }

    /**
     * Same construction and "" fallback as getCheckUserUrl. Sign-up, social sign-in and mobile
     * sign-in all share this one endpoint.
     */
    private String getSignInOrSignUpUrl() {
        String signInorUpUrl = "";
        ConfigModel configResponse = mSharedPreferenceManager.getObject("config_response", ConfigModel.class);
        if (configResponse != null && !TextUtils.isEmpty(configResponse.getBaseUrl())) {
            if (!TextUtils.isEmpty(configResponse.getSignInUpApi())) {
                signInorUpUrl = configResponse.getBaseUrl() + configResponse.getSignInUpApi();
            }
        }
        return signInorUpUrl;
    }

    /**
     * Called after the caller has already hidden the overlay. A failure here only shows a toast.
     */
    private void callSignUpApi() {
        if (NetworkUtility.getInstance().isNetworkAvailable(this)) {
            String signInUpUrl = getSignInOrSignUpUrl();
            if (!TextUtils.isEmpty(signInUpUrl)) {
                progressTitle.setText(getString(R.string.please_wait));
                dialog.setVisibility(View.VISIBLE);
                JsonObject jsonObject = generateSignUpJsonPayload();
                getSignInOrSignUpResponse(signInUpUrl, RequestCode.MY_PROFILE_SIGN_UP, jsonObject);
            } else {
                showToast(this, getString(R.string.please_retry));
            }
        } else {
            showToast(this, getString(R.string.please_check_your_internet_connection));
        }
    }

    private void callSignInApi() {
        if (NetworkUtility.getInstance().isNetworkAvailable(this)) {
            String signInUrl = getSignInOrSignUpUrl();
            if (!TextUtils.isEmpty(signInUrl)) {
                progressTitle.setText(getString(R.string.please_wait));
                dialog.setVisibility(View.VISIBLE);
                JsonObject jsonObject = generateSignInJsonPayload();
                getSignInOrSignUpResponse(signInUrl, RequestCode.MY_PROFILE_SIGN_IN, jsonObject);
            } else {
                showToast(this, getString(R.string.please_retry));
            }
        } else {
            showToast(this, getString(R.string.please_check_your_internet_connection));
        }
    }

    /**
     * Builds the payload for signing up on the server.
     *
     * @return {@link JsonObject}
     */
    private JsonObject generateSignUpJsonPayload() {
        // Differs from the sign-in payload only in is_signin being false. signin_type is fixed to
        // "email" because only social accounts reach sign-up here. Missing preferences default to
        // "".
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("is_signin", false);
        jsonObject.addProperty("fcm_token", mSharedPreferenceManager.getString("fcm_token", ""));
        jsonObject.addProperty("device_id", mDeviceId);
        jsonObject.addProperty("username", mDeviceId);
        jsonObject.addProperty("name", mSharedPreferenceManager.getString("profile_name", ""));
        jsonObject.addProperty("email", infoEmailOrMobile);
        jsonObject.addProperty("signin_type", "email");
        jsonObject.addProperty("social_token", mSharedPreferenceManager.getString("social_token", ""));
        jsonObject.addProperty("dob", mSharedPreferenceManager.getString("selected_dob", ""));
        jsonObject.addProperty("gender", mSharedPreferenceManager.getString("selected_gender", ""));
        jsonObject.addProperty("signup_source", mSignUpSource);
        jsonObject.addProperty("os_type", "android");
        return jsonObject;
    }

    /**
     * Builds the payload for signing in on the server.
     *
     * @return {@link JsonObject}
     */
    private JsonObject generateSignInJsonPayload() {
        JsonObject jsonObject = new JsonObject();
        // is_signin true marks this as a sign-in, with social_token from the Google or Facebook
        // step.
        jsonObject.addProperty("is_signin", true);
        jsonObject.addProperty("fcm_token", mSharedPreferenceManager.getString("fcm_token", ""));
        jsonObject.addProperty("device_id", mDeviceId);
        jsonObject.addProperty("username", mDeviceId);
        jsonObject.addProperty("name", mSharedPreferenceManager.getString("profile_name", ""));
        jsonObject.addProperty("email", infoEmailOrMobile);
        jsonObject.addProperty("signin_type", "email");
        jsonObject.addProperty("social_token", mSharedPreferenceManager.getString("social_token", ""));
        jsonObject.addProperty("dob", mSharedPreferenceManager.getString("selected_dob", ""));
        jsonObject.addProperty("gender", mSharedPreferenceManager.getString("selected_gender", ""));
        jsonObject.addProperty("signup_source", mSignUpSource);
        jsonObject.addProperty("os_type", "android");
        return jsonObject;
    }

    /**
     * Puts the number under "mobile" and sets signin_type to "mobile". On the typed-number route
     * mSignUpSource is usually null, which Gson's addProperty stores as a JSON null.
     */
    private JsonObject generateSignInMobileJsonPayload() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("is_signin", true);
        jsonObject.addProperty("fcm_token", mSharedPreferenceManager.getString("fcm_token", ""));
        jsonObject.addProperty("device_id", mDeviceId);
        jsonObject.addProperty("username", mDeviceId);
        jsonObject.addProperty("name", mSharedPreferenceManager.getString("profile_name", ""));
        jsonObject.addProperty("mobile", infoEmailOrMobile);
        jsonObject.addProperty("signin_type", "mobile");
        jsonObject.addProperty("social_token", mSharedPreferenceManager.getString("social_token", ""));
        jsonObject.addProperty("dob", mSharedPreferenceManager.getString("selected_dob", ""));
        jsonObject.addProperty("gender", mSharedPreferenceManager.getString("selected_gender", ""));
        jsonObject.addProperty("signup_source", mSignUpSource);
        jsonObject.addProperty("os_type", "android");
        return jsonObject;
    }

    @Override
    public void onErrorListener(int requestCode, String message) {
        // Resets the route flags so the next attempt starts fresh, whichever request failed.
        isSocialLoginUsed = false;
        isCodeSent = false;
        showToast(this, getString(R.string.please_retry));
        dialog.setVisibility(View.GONE);
    }

    /**
     * Starts Firebase phone verification for the typed number. The branches differ only in whether
     * the saved resend token is passed.
     */
    private void sendOtpUsingFirebaseOnPhoneNumber() {
        if (NetworkUtility.getInstance().isNetworkAvailable(this)) {
            // Must run first: it builds the mCallback that the options below reference, and resets
            // isCodeSent.
            StartFirebaseLogin();

            // Example: a prefix of "+91" and input "9876543210" give "+919876543210".
            String phoneNumber = getString(R.string.country_code_prefix) + mMobileTextInput.getText().toString();

            // No code has been sent yet from this activity, so this is a first request.
            if (TextUtils.isEmpty(mLastRequestedNumberForOTP)) {
                PhoneAuthOptions options = PhoneAuthOptions.newBuilder(FirebaseAuth.getInstance())
                        .setActivity(this)                 // Activity (for callback binding)
                        .setPhoneNumber(phoneNumber)       // Phone number to verify
                        .setTimeout(30L, TimeUnit.SECONDS) // Timeout and unit
                        .setCallbacks(mCallback)          // OnVerificationStateChangedCallbacks
                        .setForceResendingToken(mForceResendingToken)
                        .build();
                PhoneAuthProvider.verifyPhoneNumber(options);
            } else if (mLastRequestedNumberForOTP.equalsIgnoreCase(phoneNumber)) {
                if (mForceResendingToken == null) {
                    PhoneAuthOptions options = PhoneAuthOptions.newBuilder(FirebaseAuth.getInstance())
                            .setActivity(this)                 // Activity (for callback binding)
                            .setPhoneNumber(phoneNumber)       // Phone number to verify
                            .setTimeout(30L, TimeUnit.SECONDS) // Timeout and unit
                            .setCallbacks(mCallback)          // OnVerificationStateChangedCallbacks
                            .build();
                    PhoneAuthProvider.verifyPhoneNumber(options);
                } else {
                    PhoneAuthOptions options = PhoneAuthOptions.newBuilder(FirebaseAuth.getInstance())
                            .setActivity(this)                 // Activity (for callback binding)
                            .setPhoneNumber(phoneNumber)       // Phone number to verify
                            .setTimeout(30L, TimeUnit.SECONDS) // Timeout and unit
                            .setCallbacks(mCallback)          // OnVerificationStateChangedCallbacks
                            .setForceResendingToken(mForceResendingToken)
                            .build();
                    PhoneAuthProvider.verifyPhoneNumber(options);
                }
            } else {
                PhoneAuthOptions options = PhoneAuthOptions.newBuilder(FirebaseAuth.getInstance())
                        .setActivity(this)                 // Activity (for callback binding)
                        .setPhoneNumber(phoneNumber)       // Phone number to verify
                        .setTimeout(30L, TimeUnit.SECONDS) // Timeout and unit
                        .setCallbacks(mCallback)          // OnVerificationStateChangedCallbacks
                        .build();
                PhoneAuthProvider.verifyPhoneNumber(options);
            }
        } else {
            dialog.setVisibility(View.GONE);
            showToast(this, getString(R.string.please_check_your_internet_connection));
        }
    }

    /**
     * Creates a new callback set on each call, so state from an older request cannot reuse an
     * earlier callback object.
     */
    private void StartFirebaseLogin() {
        isCodeSent = false;
        progressTitle.setText(getString(R.string.sending_otp_message));
        dialog.setVisibility(View.VISIBLE);
        mCallback = new PhoneAuthProvider.OnVerificationStateChangedCallbacks() {

            @Override
            public void onVerificationCompleted(PhoneAuthCredential credential) {
                // Verified without an SMS code: sign in directly
                dialog.setVisibility(View.GONE);
                // Instant or automatic verification signs in directly, but only when the OTP
                // screen has not already been launched.
                if (!isCodeSent) {
                    skipOTPVerificationAndLogInUser();
                }
            }

            @Override
            public void onVerificationFailed(FirebaseException e) {
                dialog.setVisibility(View.GONE);
                // Clears the sent flag so a later retry can again complete by automatic
                // verification.
                isCodeSent = false;
                showToast(MyProfileSignInActivity.this, getString(R.string.please_retry));
            }

            @Override
            public void onCodeSent(String s, PhoneAuthProvider.ForceResendingToken token) {
                //Showing the otp input field
                super.onCodeSent(s, token);
                isCodeSent = true;
                // The token is kept both here and in the shared utility, so the OTP screen can
                // also request a resend.
                mForceResendingToken = token;
                ForceResendingTokenUtiltiy.getInstance().setForceResendingToken(token);
                // Built from infoEmailOrMobile, which checkEnteredData set from the same text
                // field used for phoneNumber.
                mLastRequestedNumberForOTP = getString(R.string.country_code_prefix) + infoEmailOrMobile;
                launchMyProfileVerifyOTPActivity(s);
            }
        };
    }

    /**
     * Passes the raw typed number under "verification_email", the Firebase verification id, and a
     * sign-in flag. This activity is not finished, so Back returns to it.
     */
    private void launchMyProfileVerifyOTPActivity(String verificationCode) {
        dialog.setVisibility(View.GONE);
        showToast(this, getString(R.string.otp_sent_successfully));
        Intent otpIntent = new Intent(this, MyProfileVerifyOtpActivity.class);
        otpIntent.putExtra("verification_email", mMobileTextInput.getText().toString());
        otpIntent.putExtra("firebase_verification_code", verificationCode);
        otpIntent.putExtra("is_sign_in_flag", true);
        startActivity(otpIntent);
    }

    private void skipOTPVerificationAndLogInUser() {
        launchSignInUsingMobile();
    }

    /**
     * Uses RequestCode.MY_PROFILE_SIGN_IN, so the response is handled by the same branch as social
     * sign-in.
     */
    private void launchSignInUsingMobile() {
        if (NetworkUtility.getInstance().isNetworkAvailable(this)) {
            String signInUrl = getSignInOrSignUpUrl();
            if (!TextUtils.isEmpty(signInUrl)) {
                progressTitle.setText(getString(R.string.please_wait));
                dialog.setVisibility(View.VISIBLE);
                JsonObject jsonObject = generateSignInMobileJsonPayload();
                getSignInOrSignUpResponse(signInUrl, RequestCode.MY_PROFILE_SIGN_IN, jsonObject);
            } else {
                showToast(this, getString(R.string.please_retry));
            }
        } else {
            showToast(this, getString(R.string.please_check_your_internet_connection));
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ic_back:
                finish();
                break;
            case R.id.previous:
                finish();
                break;
            case R.id.btn_fb_login:
                // Both social buttons check connectivity before any SDK call; without a network
                // only a toast appears.
                if (NetworkUtility.getInstance().isNetworkAvailable(this)) {
                    startFacebookLogin();
                } else {
                    showToast(this, getString(R.string.please_check_your_internet_connection));
                }
                break;
            case R.id.googleLoginButton:
                if (NetworkUtility.getInstance().isNetworkAvailable(this)) {
                    googleSignIn();
                } else {
                    showToast(this, getString(R.string.please_check_your_internet_connection));
                }
                break;
            case R.id.signInButton:
                checkEnteredData();
                break;
        }
    }

    /**
     * Validates the typed number and, if valid, starts the status check.
     */
    private void checkEnteredData() {
        Utils.hideKeyboard(this);
        boolean isDataValid = false;

        // An empty field clears infoEmailOrMobile and shows a required-field error; nothing
        // further runs.
        if (mMobileTextInput.getText() != null && !TextUtils.isEmpty(mMobileTextInput.getText().toString())) {
            infoEmailOrMobile = mMobileTextInput.getText().toString();
        } else {
            infoEmailOrMobile = "";
            mMobileTextInput.setError(getString(R.string.form_field_required));
        }

        if (!TextUtils.isEmpty(infoEmailOrMobile)) {
            // Utils.isValidMobile decides validity. On success, mIsEmail false makes check-user
            // send type "mobile".
            if (Utils.isValidMobile(infoEmailOrMobile)) {
                mIsEmail = false;
                isDataValid = true;
            } else {
                mMobileTextInput.setError(getString(R.string.validaton_mobile_error_message));
            }
            if (isDataValid) {
                // Cleared in case an earlier social attempt left it set.
                isSocialLoginUsed = false;
                checkUserStatus();
            }
        }
    }

    private void googleSignIn() {
        // The overlay is shown before the Google screen opens; the launcher callback hides it.
        progressTitle.setText(getString(R.string.processing_data));
        dialog.setVisibility(View.VISIBLE);
        Intent signInIntent = mGoogleSignInClient.getSignInIntent();
        startActivityIntent.launch(signInIntent);
    }

    private void startFacebookLogin() {
        // Requests public_profile and email. The outcome arrives in the callback registered in
        // createAuthInstances.
        LoginManager.getInstance().logInWithReadPermissions(this, Arrays.asList("public_profile", "email"));
    }
}
