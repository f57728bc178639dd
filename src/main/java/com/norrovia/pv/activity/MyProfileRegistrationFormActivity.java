/*
 * Registers a user for a profile, either through a mobile-number form or through Google or
 * Facebook sign-in. Each path first sets infoEmailOrMobile and mIsEmail, and then checkUserStatus
 * asks the server whether that value is already registered. onResponseListener uses the request
 * code and the isSocialLoginUsed flag to route the reply to a Firebase OTP send, a sign-up call or
 * a sign-in call. Name, gender, date of birth and social token pass between steps through the
 * shared preference manager, so each payload builder reads what earlier steps saved. One progress
 * view is shown before each network step and hidden on each reply or error.
 */
package com.norrovia.pv.activity;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.ListPopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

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
import com.norrovia.pv.adapter.AutoCompleteAdapter;
import com.norrovia.pv.basecontrols.BaseActivity;
import com.norrovia.pv.listener.DateSelectorListener;
import com.norrovia.pv.model.config.ConfigModel;
import com.norrovia.pv.model.user.SignInResponseModel;
import com.norrovia.pv.model.user.User;
import com.norrovia.pv.model.user.UserStatusResponseModel;
import com.norrovia.pv.utils.DialogUtils;
import com.norrovia.pv.utils.ForceResendingTokenUtiltiy;
import com.norrovia.pv.utils.RequestCode;
import com.norrovia.pv.utils.Utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener;

import org.json.JSONObject;

import sdk.utils.wd.log.CustomLogUtility;
import sdk.utils.wd.network.NetworkUtility;

import wd.rapr.lib.base.RAPRTracker;

/**
 * This activity class allows user registration through mobile or social account
 */
public class MyProfileRegistrationFormActivity extends BaseActivity implements View.OnClickListener, DateSelectorListener, View.OnTouchListener {

    /**
     * Root layout passed to DialogUtils to host the progress view. initViews binds it before
     * manageProgressBar runs, so getDialog never receives it unset.
     */
    private RelativeLayout root;
    private TextInputEditText mMobileTextInput, mNameTextInput, mDobTextInput, mGenderTextInput;
    private ListPopupWindow listPopupWindow;
    /**
     * Rebuilt by StartFirebaseLogin on each OTP request, just before verifyPhoneNumber reads it.
     */
    private PhoneAuthProvider.OnVerificationStateChangedCallbacks mCallback;
    /**
     * Set in onCodeSent to the country prefix followed by the number. The next OTP request
     * compares its own number against this value, ignoring case, to decide whether to pass the
     * resend token.
     */
    private String mLastRequestedNumberForOTP;
    /**
     * Stored from onCodeSent and also handed to ForceResendingTokenUtiltiy. It is null until a
     * code has been sent once.
     */
    private PhoneAuthProvider.ForceResendingToken mForceResendingToken = null;
    private TextView mDisclaimer;
    /**
     * Progress view created by DialogUtils. Code shows and hides it with setVisibility rather than
     * show or dismiss. progressTitle is its title and is retitled before each network step.
     */
    View dialog;
    TextView progressTitle;
    /**
     * Three fixed display strings for the gender popup, shown in this order. The chosen entry
     * becomes both infoGender and the gender field text.
     */
    private List<String> genderList = new ArrayList<>(Arrays.asList("\u0caa\u0cc1\u0cb0\u0cc1\u0cb7",
            "\u0cb8\u0ccd\u0ca4\u0ccd\u0cb0\u0cc0", "\u0c85\u0ca8\u0ccd\u0caf"));
    /**
     * infoEmailOrMobile holds an email from social login or the typed mobile number, and mIsEmail
     * says which one. checkUserStatus and every payload builder read it.
     */
    private String infoName, infoEmailOrMobile, infoDob, infoGender;
    /**
     * Read once in onCreate, with an empty string when unset. It is sent as both device_id and
     * username.
     */
    private String mDeviceId;
    /**
     * Registered in a field initializer, so the launcher exists before the activity starts, as the
     * Activity Result API requires. googleSignIn launches it, and the callback below turns the
     * returned intent into a Google account.
     */
    ActivityResultLauncher<Intent> startActivityIntent =
            this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                    new ActivityResultCallback<ActivityResult>() {
                        @Override
                        public void onActivityResult(ActivityResult o) {
                            // getResult throws ApiException when sign-in failed or was cancelled.
                            // The catch block handles that case.
                            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(o.getData());
                            try {
                                GoogleSignInAccount account = task.getResult(ApiException.class);
                                if (account != null) {
                                    // Marks the value as an email so checkUserStatus sends type
                                    // "email" and onResponseListener takes a social branch. If the
                                    // account has no email, infoEmailOrMobile keeps whatever it
                                    // held before.
                                    mIsEmail = true;
                                    isSocialLoginUsed = true;
                                    if (!TextUtils.isEmpty(account.getEmail())) {
                                        infoEmailOrMobile = account.getEmail();
                                        mSharedPreferenceManager.saveString("user_email", infoEmailOrMobile);
                                    }
                                    if (!TextUtils.isEmpty(account.getDisplayName())) {
                                        infoName = account.getDisplayName();
                                        mSharedPreferenceManager.saveString("profile_name", account.getDisplayName());
                                    }
                                    // The ID token is stored as social_token, which every payload
                                    // builder sends.
                                    if (!TextUtils.isEmpty(account.getIdToken())) {
                                        mSharedPreferenceManager.saveString("social_token", account.getIdToken());
                                    }
                                    isSocialLoginUsed = true;
                                    // The source is sent as signup_source and passed to
                                    // addAnalyticsUserSignUp when sign-up succeeds.
                                    mSignUpSource = "google";
                                    checkUserStatus();
                                }
                            } catch (ApiException e) {
                                CustomLogUtility.logW(TAG, "Google sign in failed" + e);
                                // Hides the progress view that googleSignIn showed before
                                // launching the sign-in intent.
                                dialog.setVisibility(View.GONE);
                                showToast(MyProfileRegistrationFormActivity.this, getString(R.string.please_retry));
                            }
                        }
                    });
    private GoogleSignInClient mGoogleSignInClient;
    /**
     * Social paths set this to true and a valid form submit sets it to false. It only changes the
     * type sent in the status check.
     */
    private boolean mIsEmail = false;
    /**
     * Chooses between the mobile branches and the social branches of the status reply.
     * onResponseListener and onErrorListener clear it so the next attempt starts from false.
     */
    private boolean isSocialLoginUsed = false;
    private CallbackManager callbackManager;
    /**
     * One of "google", "fb" or "phone", set just before the step whose payload or analytics reads
     * it.
     */
    private String mSignUpSource;
    /**
     * Single popup reused across calls. A second call to autoCompleteClientList dismisses it and
     * configures it again instead of creating a new one.
     */
    private ListPopupWindow popupWindow;
    /**
     * Becomes true once Firebase reports a sent code. onVerificationCompleted then leaves
     * verification to the OTP screen instead of signing up directly.
     */
    private boolean isCodeSent = false;

    /**
     * This callback is invoked when we initiate activity
     *
     * @param savedInstanceState persisted state from previous killed/destroyed activity
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_profile_registration_form);
        // Read before anything that builds a payload, because every request sends the device id.
        mDeviceId = mSharedPreferenceManager.getString("device_id", "");
        // Auth clients are created before the views, because the social login buttons bound in
        // initViews use them.
        createAuthInstances();
        initViews();
        // Must run after initViews, because DialogUtils needs the root layout bound there. The
        // auth callbacks also rely on dialog and progressTitle existing by the time they fire.
        manageProgressBar();
    }

    /**
     * This method sets progress bar
     */
    private void manageProgressBar() {
        // Builds the progress view inside root and keeps a handle to its title so each step can
        // set its own message.
        DialogUtils dialogUtils = new DialogUtils();
        dialog = dialogUtils.getDialog(this, this, root);
        progressTitle = dialog.findViewById(R.id.tvTitle);
    }

    /**
     * This method creates auth instances for facebook and google
     */
    private void createAuthInstances() {
        // The Facebook callback registered here runs when LoginManager reports a login result
        // through this callback manager.
        callbackManager = CallbackManager.Factory.create();
        LoginManager.getInstance().registerCallback(callbackManager,
                new FacebookCallback<LoginResult>() {
                    @Override
                    public void onSuccess(LoginResult loginResult) {
                        CustomLogUtility.logD(TAG, "facebook:onSuccess" + loginResult);
                        // Progress is shown only after login succeeds, because the profile request
                        // below is asynchronous.
                        progressTitle.setText(getString(R.string.processing_data));
                        dialog.setVisibility(View.VISIBLE);
                        // The Graph "me" request fetches the logged-in user's profile with the
                        // login access token. onCompleted runs when executeAsync finishes.
                        GraphRequest request = GraphRequest.newMeRequest(loginResult.getAccessToken(),
                                new GraphRequest.GraphJSONObjectCallback() {
                                    @Override
                                    public void onCompleted(JSONObject object, GraphResponse response) {
                                        // saveFacebookData must run before checkUserStatus,
                                        // because it sets infoEmailOrMobile and mIsEmail, which
                                        // the status request reads.
                                        saveFacebookData(object);
                                        mSharedPreferenceManager.saveString("social_token", loginResult.getAccessToken().getToken());
                                        isSocialLoginUsed = true;
                                        mSignUpSource = "fb";
                                        checkUserStatus();
                                    }
                                });
                        Bundle parameters = new Bundle();
                        // Lists the profile fields to return. saveFacebookData stores only those
                        // present in the reply.
                        parameters.putString("fields", "email,first_name,last_name,gender,birthday");
                        request.setParameters(parameters);
                        request.executeAsync();

                    }

                    @Override
                    public void onCancel() {
                        // A cancelled login only logs. No progress view was shown yet, so there is
                        // nothing to hide.
                        CustomLogUtility.logD(TAG, "facebook:onCancel");
                    }

                    @Override
                    public void onError(FacebookException error) {
                        showToast(MyProfileRegistrationFormActivity.this, getString(R.string.please_retry));
                        CustomLogUtility.logD(TAG, "facebook:onError" + error);
                    }
                });

        // requestIdToken makes getIdToken return a token for the web client id, and requestEmail
        // makes getEmail return a value. The result callback reads both.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestIdToken(getString(R.string.default_web_client_id)).requestEmail().build();
        mGoogleSignInClient = GoogleSignIn.getClient(this, gso);
    }

    /**
     * Once Facebook data is obtained successfully, this method saves it useful data in device memory
     *
     * @param facebookData obtained data response
     */
    private void saveFacebookData(JSONObject facebookData) {
        // A null profile saves nothing. The caller still runs checkUserStatus with whatever
        // infoEmailOrMobile already held.
        if (facebookData != null) {

            try {
                // The flags are set before any field is read, so they stay true even if reading
                // fails below.
                mIsEmail = true;
                isSocialLoginUsed = true;
                Bundle bundle = new Bundle();
                // getString throws JSONException when "id" is absent. The catch then skips every
                // later field.
                String idFacebook = facebookData.getString("id");
                bundle.putString("idFacebook", idFacebook);
                if (facebookData.has("email")) {
                    infoEmailOrMobile = facebookData.getString("email");
                    mSharedPreferenceManager.saveString("user_email", infoEmailOrMobile);
                }
                if (facebookData.has("first_name") || facebookData.has("last_name")) {
                    String firstName = facebookData.optString("first_name");
                    String lastName = facebookData.optString("last_name");
                    // The names are joined with a space, so "Ana" and "Rao" are stored as
                    // "Ana Rao". An empty first name leaves profile_name as it was.
                    if (!TextUtils.isEmpty(firstName) && !TextUtils.isEmpty(lastName)) {
                        mSharedPreferenceManager.saveString("profile_name", firstName + " " + lastName);
                    } else if (!TextUtils.isEmpty(firstName)) {
                        mSharedPreferenceManager.saveString("profile_name", firstName);
                    }
                }
                // Gender and birthday are stored exactly as Facebook returns them, under the same
                // keys the form uses, so the sign-up payloads send them unchanged.
                if (facebookData.has("gender")) {
                    String gender = facebookData.getString("gender");
                    mSharedPreferenceManager.saveString("selected_gender", gender);
                }
                if (facebookData.has("birthday")) {
                    String dob = facebookData.getString("birthday");
                    mSharedPreferenceManager.saveString("selected_dob", dob);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * This method validate input and retrieves appropriate url for checkUserStatus API
     *
     * @return check user url
     */
    private String getCheckUserUrl() {
        // Plain concatenation with no separator added: base "B/" and path "check" give "B/check".
        // A missing config, or an empty base or path, returns an empty string, which the caller
        // treats as a failure.
        ConfigModel mConfigModel;
        String mCheckUserUrl = "";
        mConfigModel = mSharedPreferenceManager.getObject("config_response", ConfigModel.class);
        if (mConfigModel != null && !TextUtils.isEmpty(mConfigModel.getBaseUrl()) && !TextUtils.isEmpty(mConfigModel.getCheckUser())) {
            mCheckUserUrl = mConfigModel.getBaseUrl() + mConfigModel.getCheckUser();
        }
        return mCheckUserUrl;
    }

    /**
     * This method check user status based on given mobile, email or social data
     */
    private void checkUserStatus() {
        // Offline or misconfigured cases hide the progress view, because social paths may have
        // shown it before calling here.
        if (NetworkUtility.getInstance().isNetworkAvailable(this)) {
            String mCheckUserUrl = getCheckUserUrl();
            if (!TextUtils.isEmpty(mCheckUserUrl)) {
                progressTitle.setText(getString(R.string.please_wait));
                dialog.setVisibility(View.VISIBLE);
                // The body sends device_id, a type of "email" or "mobile", and the value itself.
                JsonObject obj = new JsonObject();
                obj.addProperty("device_id", mDeviceId);
                if (mIsEmail) {
                    obj.addProperty("type", "email");
                } else {
                    obj.addProperty("type", "mobile");
                }
                obj.addProperty("value", infoEmailOrMobile);
                // The request code routes the response to the status branch of onResponseListener.
                getCheckUserStatusResponse(mCheckUserUrl, RequestCode.CHECK_USER, obj);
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
     * This method binds view from Xml and initializes all views
     */
    private void initViews() {
        root = (RelativeLayout) findViewById(R.id.root);
        ((ImageView) findViewById(R.id.ic_back)).setOnClickListener(this);
        mMobileTextInput = (TextInputEditText) findViewById(R.id.mobileInputEditText);
        mNameTextInput = (TextInputEditText) findViewById(R.id.nameInputEditText);
        // Next or Done on the name field opens the gender list instead of moving focus. Returning
        // true consumes the action.
        mNameTextInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                if (actionId == EditorInfo.IME_ACTION_NEXT || actionId == EditorInfo.IME_ACTION_DONE) {
                    showGenderList();
                    return true;
                }
                return false;
            }
        });
        mDobTextInput = (TextInputEditText) findViewById(R.id.dobInputEditText);
        // The date field opens the picker on click rather than taking typed input.
        mDobTextInput.setOnClickListener(this);
        mGenderTextInput = (TextInputEditText) findViewById(R.id.genderInputEditText);
        // The gender field opens its list from a touch listener. onTouch returns false, so the
        // field still gets the event.
        mGenderTextInput.setOnTouchListener(this);
        ((ImageView) findViewById(R.id.btn_fb_login)).setOnClickListener(MyProfileRegistrationFormActivity.this);
        ((ImageView) findViewById(R.id.googleLoginButton)).setOnClickListener(MyProfileRegistrationFormActivity.this);
        // The popup is built once here and shown later by showGenderList.
        listPopupWindow = autoCompleteClientList(this.genderList);
        ((TextView) findViewById(R.id.signUp)).setOnClickListener(this);
        ((TextView) findViewById(R.id.signIn)).setOnClickListener(this);
        // All four fields show a cursor only while the soft keyboard is open, and they change
        // together.
        KeyboardVisibilityEvent.setEventListener(
                this,
                new KeyboardVisibilityEventListener() {
                    @Override
                    public void onVisibilityChanged(boolean isOpen) {
                        if (!isOpen) {
                            if (mMobileTextInput != null && mNameTextInput != null && mGenderTextInput != null && mDobTextInput != null) {
                                mMobileTextInput.setCursorVisible(false);
                                mNameTextInput.setCursorVisible(false);
                                mGenderTextInput.setCursorVisible(false);
                                mDobTextInput.setCursorVisible(false);
                            }
                        } else {
                            if (mMobileTextInput != null && mNameTextInput != null && mGenderTextInput != null && mDobTextInput != null) {
                                mMobileTextInput.setCursorVisible(true);
                                mNameTextInput.setCursorVisible(true);
                                mGenderTextInput.setCursorVisible(true);
                                mDobTextInput.setCursorVisible(true);
                            }
                        }
                    }
                });
    }

    /**
     * This method helps to bind text strings to list
     *
     * @param genderList kannada texts
     * @return list bind with kannada texts
     */
    private ListPopupWindow autoCompleteClientList(final List<String> genderList) {
        try {
            if (popupWindow == null) {
                popupWindow = new ListPopupWindow(this);
            } else {
                popupWindow.dismiss();
            }
            // ListPopupWindow.setWidth takes pixels, so the list is 350 pixels wide whatever the
            // screen density.
            popupWindow.setWidth(350);
            // A modal popup takes input focus while it is shown.
            popupWindow.setModal(true);
            AutoCompleteAdapter autoCompleteAdapter = new AutoCompleteAdapter(genderList);
            popupWindow.setAdapter(autoCompleteAdapter);
            popupWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    // Choosing a gender fills the field, clears its error and opens the date
                    // picker. Together with onDateSelected moving focus to mobile, this chains the
                    // form name, gender, date, mobile.
                    infoGender = genderList.get(i);
                    mGenderTextInput.setText(infoGender);
                    mGenderTextInput.setError(null);
                    mGenderTextInput.setFocusable(true);
                    mGenderTextInput.setFocusableInTouchMode(true);
                    // Puts the cursor after the chosen text.
                    mGenderTextInput.setSelection(genderList.get(i).length());
                    popupWindow.dismiss();
                    showDatePicker();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();

        }
        return popupWindow;
    }

    /**
     * This method shows date picker
     */
    private void showDatePicker() {
        // The keyboard is hidden so it does not cover the dialog.
        Utils.hideKeyboard(MyProfileRegistrationFormActivity.this);
        DatePickerFragment datePicker = new DatePickerFragment();
        // The listener lives in a fragment field. A fragment recreated by the system has none,
        // and onDateSet then falls back to its activity.
        datePicker.setListener(this);
        datePicker.show(getSupportFragmentManager(), "datePicker");

    }

    /**
     * This method shows list of popup texts in a menu form
     */
    private void showGenderList() {
        // Guards against a popup that failed to build. The keyboard is hidden and the name field
        // loses focus so the list is not covered.
        if (listPopupWindow != null) {
            Utils.hideKeyboard(MyProfileRegistrationFormActivity.this);
            mNameTextInput.clearFocus();
            // Anchors the list under the gender field each time before showing it.
            listPopupWindow.setAnchorView(mGenderTextInput);
            listPopupWindow.show();
        }
    }

    /**
     * Connectivity changes are not acted on here. Each action checks the network itself when it
     * runs.
     */
    @Override
    public void onInternetAvailable() {

    }

    @Override
    public void onInternetDisabled() {

    }

    /**
     * This callback is invoked when ever user get response from our server through API
     *
     * @param requestCode specifies API endpoint call
     * @param response    obtained response
     */
    @Override
    public void onResponseListener(int requestCode, Object response) {
        // check user status
        if (requestCode == RequestCode.CHECK_USER && response != null) {
            // The cast relies on the request code. A CHECK_USER response is handled as a
            // UserStatusResponseModel.
            UserStatusResponseModel userStatusResponse = (UserStatusResponseModel) response;
            // The check splits four ways on registration state and on isSocialLoginUsed. An
            // unregistered mobile user gets an OTP. An unregistered social user is signed up, and
            // a registered social user is signed in. A registered mobile user is told to sign in
            // instead. The flag is cleared before each social API call so a later mobile attempt
            // does not inherit it.
            if (!userStatusResponse.getIsRegistered()) {
                if (!isSocialLoginUsed) {
                    // The progress view stays up here, because StartFirebaseLogin retitles it for
                    // the OTP step.
                    sendOtpUsingFirebaseOnPhoneNumber();
                } else {
                    isSocialLoginUsed = false;
                    dialog.setVisibility(View.GONE);
                    callSignUpApi();
                }
            } else {
                if (!isSocialLoginUsed) {
                    dialog.setVisibility(View.GONE);
                    // Social sessions are disconnected before the user is told to sign in.
                    Utils.disconnectSocialConnections(this);
                    showToast(this, getString(R.string.already_registered_message_kindly_sign_in));
                } else {
                    isSocialLoginUsed = false;
                    dialog.setVisibility(View.GONE);
                    callSignInApi();
                }
            }
        }
        // sign-up
        if (requestCode == RequestCode.MY_PROFILE_SIGN_UP && response != null) {
            // On success, a reply without a user still opens the benefits screen but saves no
            // login state.
            SignInResponseModel signInResponse = (SignInResponseModel) response;
            dialog.setVisibility(View.GONE);
            if (signInResponse.getSuccess()) {
                if (signInResponse.getUser() != null) {
                    // Analytics receive the source set by the path that led here: "google", "fb"
                    // or "phone".
                    addAnalyticsUserSignUp(mSignUpSource);
                    mSharedPreferenceManager.saveBoolean("is_user_logged_in", true);
                    mSharedPreferenceManager.putObject("user_data", signInResponse.getUser());
                    mSharedPreferenceManager.saveInt("user_id", signInResponse.getUid());
                }
                // The form is not finished, so it stays on the back stack under the benefits
                // screen.
                launchMyProfileBenefitsScreen();
            } else {
                showToast(this, signInResponse.getMessage());
            }
        }
        // sign-in
        if (requestCode == RequestCode.MY_PROFILE_SIGN_IN && response != null) {
            // On success, a reply without a user only hides the progress view. No screen opens.
            SignInResponseModel signInResponse = (SignInResponseModel) response;
            dialog.setVisibility(View.GONE);
            if (signInResponse.getSuccess()) {
                User user = signInResponse.getUser();
                if (user != null) {
                    mSharedPreferenceManager.saveBoolean("is_user_logged_in", true);
                    mSharedPreferenceManager.putObject("user_data", user);
                    mSharedPreferenceManager.saveInt("user_id", signInResponse.getUid());
                    // Only a user with saved preferences skips the benefits screen.
                    // Recommendations are fetched only when the network is up, while
                    // the tracker and analytics get the preferences either way.
                    if (user.getIsPreferencesSaved()) {
                        mSharedPreferenceManager.saveBoolean("is_user_preferences_saved", true);
                        if (NetworkUtility.getInstance().isNetworkAvailable(this)) {
                            getUserRecommendations(RequestCode.USER_RECOMMENDATIONS);
                        }
                        // The tracker and analytics both receive the saved preferences and
                        // district.
                        RAPRTracker.instance().setUserPref(user.getPreferences(), user.getDistrict());
                        addUserPropertiesAsPreferences(user.getPreferences(), user.getDistrict());
                        launchCompleteProfileScreen();
                    } else {
                        launchMyProfileBenefitsScreen();
                    }
                }
            } else {
                showToast(this, signInResponse.getMessage());
            }
        }
    }

    /**
     * This callback is invoked when ever any error occurred while communicating with server
     *
     * @param requestCode      specifies API endpoint call
     * @param errorDescription details about error
     */
    @Override
    public void onErrorListener(int requestCode, String errorDescription) {
        // Any failed request clears both flags, so the next attempt, whether social or mobile,
        // starts fresh.
        isSocialLoginUsed = false;
        isCodeSent = false;
        showToast(this, getString(R.string.please_retry));
        dialog.setVisibility(View.GONE);
    }

    /*
     * This method launches My Profile Social Benefits activity
     */
    private void launchMyProfileBenefitsScreen() {
        // Opens the benefits screen without finishing the form.
        Intent myProfileBenefitsIntent = new Intent(MyProfileRegistrationFormActivity.this, MyProfileBenefitsActivity.class);
        startActivity(myProfileBenefitsIntent);
    }

    /*
     * This method launches the complete profile screen
     */
    private void launchCompleteProfileScreen() {
        Intent completeProfileIntent = new Intent(MyProfileRegistrationFormActivity.this, CompleteProfileActivity.class);
        startActivity(completeProfileIntent);
        // Finishing removes the form, so back does not return to it from the complete profile
        // screen.
        finish();
    }

    /**
     * This method validate input and retrieves appropriate url for sign-in APi
     *
     * @return signin/signup url
     */
    private String getSignInOrSignUpUrl() {
        // Sign-in and sign-up share this URL. The is_signin field in the payload tells the server
        // which one is meant.
        ConfigModel mConfigModel;
        String mSignUpUrl = "";
        mConfigModel = mSharedPreferenceManager.getObject("config_response", ConfigModel.class);
        if (mConfigModel != null && !TextUtils.isEmpty(mConfigModel.getBaseUrl()) && !TextUtils.isEmpty(mConfigModel.getSignInUpApi())) {
            mSignUpUrl = mConfigModel.getBaseUrl() + mConfigModel.getSignInUpApi();
        }
        return mSignUpUrl;
    }

    /**
     * This method hits the sign-in Api to register user in server using social source
     */
    private void callSignUpApi() {
        // The caller has already hidden the progress view. The failure paths here only show a
        // toast, and the view stays hidden.
        if (NetworkUtility.getInstance().isNetworkAvailable(this)) {
            String mSignUpUrl = getSignInOrSignUpUrl();
            if (!TextUtils.isEmpty(mSignUpUrl)) {
                progressTitle.setText(getString(R.string.please_wait));
                dialog.setVisibility(View.VISIBLE);
                JsonObject object = generateSignUpJsonPayload();
                getSignInOrSignUpResponse(mSignUpUrl, RequestCode.MY_PROFILE_SIGN_UP, object);
            } else {
                showToast(this, getString(R.string.please_retry));
            }
        } else {
            showToast(this, getString(R.string.please_check_your_internet_connection));
        }
    }

    /**
     * This method creates json payload for sign-up using social login
     *
     * @return JsonObject
     */
    private JsonObject generateSignUpJsonPayload() {
        // Profile values come from preferences, so dob and gender carry what the last Facebook
        // reply or form submit saved. Missing keys send empty strings.
        JsonObject object = new JsonObject();
        object.addProperty("is_signin", false);
        object.addProperty("fcm_token", mSharedPreferenceManager.getString("fcm_token", ""));
        object.addProperty("device_id", mDeviceId);
        object.addProperty("username", mDeviceId);
        object.addProperty("name", mSharedPreferenceManager.getString("profile_name", ""));
        object.addProperty("email", infoEmailOrMobile);
        // Both social sources sign in by email, so signin_type is "email" for Google and Facebook
        // alike.
        object.addProperty("signin_type", "email");
        object.addProperty("social_token", mSharedPreferenceManager.getString("social_token", ""));
        object.addProperty("dob", mSharedPreferenceManager.getString("selected_dob", ""));
        object.addProperty("gender", mSharedPreferenceManager.getString("selected_gender", ""));
        object.addProperty("signup_source", mSignUpSource);
        object.addProperty("os_type", "android");
        return object;
    }

    /**
     * This method hits sign-in Api to load user session using social source
     */
    private void callSignInApi() {
        if (NetworkUtility.getInstance().isNetworkAvailable(this)) {
            String mSignInUrl = getSignInOrSignUpUrl();
            if (!TextUtils.isEmpty(mSignInUrl)) {
                progressTitle.setText(getString(R.string.please_wait));
                dialog.setVisibility(View.VISIBLE);
                JsonObject object = generateSignInJsonPayload();
                getSignInOrSignUpResponse(mSignInUrl, RequestCode.MY_PROFILE_SIGN_IN, object);
            } else {
                showToast(this, getString(R.string.please_retry));
            }
        } else {
            showToast(this, getString(R.string.please_check_your_internet_connection));
        }
    }

    /**
     * This method creates json payload for sign-in using social login
     *
     * @return JsonObject
     */
    private JsonObject generateSignInJsonPayload() {
        // Identical to the social sign-up payload except that is_signin is true.
        JsonObject object = new JsonObject();
        object.addProperty("is_signin", true);
        object.addProperty("fcm_token", mSharedPreferenceManager.getString("fcm_token", ""));
        object.addProperty("device_id", mDeviceId);
        object.addProperty("username", mDeviceId);
        object.addProperty("name", mSharedPreferenceManager.getString("profile_name", ""));
        object.addProperty("email", infoEmailOrMobile);
        object.addProperty("signin_type", "email");
        object.addProperty("social_token", mSharedPreferenceManager.getString("social_token", ""));
        object.addProperty("dob", mSharedPreferenceManager.getString("selected_dob", ""));
        object.addProperty("gender", mSharedPreferenceManager.getString("selected_gender", ""));
        object.addProperty("signup_source", mSignUpSource);
        object.addProperty("os_type", "android");
        return object;
    }

    /**
     * This methods specifies action for click event on buttons
     *
     * @param view indicates clicked button
     */
    @Override
    public void onClick(View view) {
        // Actions that reach the network check connectivity first. The date field and back do not.
        switch (view.getId()) {
            case R.id.dobInputEditText:
                showDatePicker();
                break;
            case R.id.ic_back:
                finish();
                break;
            case R.id.btn_fb_login:
                if (NetworkUtility.getInstance().isNetworkAvailable(MyProfileRegistrationFormActivity.this)) {
                    Utils.hideKeyboard(MyProfileRegistrationFormActivity.this);
                    startFacebookLogin();
                } else {
                    showToast(this, getString(R.string.please_check_your_internet_connection));
                }
                break;
            case R.id.signIn:
                if (NetworkUtility.getInstance().isNetworkAvailable(MyProfileRegistrationFormActivity.this)) {
                    Utils.hideKeyboard(MyProfileRegistrationFormActivity.this);
                    launchSignInActivity();
                } else {
                    showToast(this, getString(R.string.please_check_your_internet_connection));
                }
                break;
            case R.id.googleLoginButton:
                if (NetworkUtility.getInstance().isNetworkAvailable(MyProfileRegistrationFormActivity.this)) {
                    Utils.hideKeyboard(MyProfileRegistrationFormActivity.this);
                    googleSignIn();
                } else {
                    showToast(this, getString(R.string.please_check_your_internet_connection));
                }
                break;
            case R.id.signUp:
                if (NetworkUtility.getInstance().isNetworkAvailable(MyProfileRegistrationFormActivity.this)) {
                    Utils.hideKeyboard(MyProfileRegistrationFormActivity.this);
                    checkEnteredData();
                } else {
                    showToast(this, getString(R.string.please_check_your_internet_connection));
                }
                break;
        }
    }

    /**
     * This methods check the form validation
     */
    private void checkEnteredData() {
        boolean isFormValid;
        // getText is checked for null before toString is called.
        if (mMobileTextInput.getText() == null || TextUtils.isEmpty(mMobileTextInput.getText().toString())) {
            mMobileTextInput.setError(getString(R.string.form_field_required));
            // Reset to null so a value left from an earlier attempt or a social login cannot pass
            // the check below.
            infoEmailOrMobile = null;
        } else {
            infoEmailOrMobile = mMobileTextInput.getText().toString();
        }

        if (mGenderTextInput.getText() == null || TextUtils.isEmpty(mGenderTextInput.getText().toString())) {
            mGenderTextInput.setError(getString(R.string.form_field_required));
            infoGender = null;
        } else {
            infoGender = mGenderTextInput.getText().toString();
            // Saved at once, even if the form later fails, because the payload builders read
            // gender from preferences.
            mSharedPreferenceManager.saveString("selected_gender", infoGender);
        }

        if (mNameTextInput.getText() != null && !TextUtils.isEmpty(mNameTextInput.getText().toString())) {
            infoName = mNameTextInput.getText().toString();
            // Saved only when typed. Otherwise any earlier profile_name, such as one from social
            // login, stays.
            mSharedPreferenceManager.saveString("profile_name", infoName);
        }

        if (mDobTextInput.getText() == null || TextUtils.isEmpty(mDobTextInput.getText().toString())) {
            mDobTextInput.setError(getString(R.string.form_field_required));
            infoDob = null;
        } else {
            infoDob = mDobTextInput.getText().toString();
            mSharedPreferenceManager.saveString("selected_dob", infoDob);
        }
        // The request goes on only when mobile, gender and date of birth hold values. Name is
        // optional, and each empty required field shows its own error first.
        if (!TextUtils.isEmpty(infoEmailOrMobile) && !TextUtils.isEmpty(infoDob) && !TextUtils.isEmpty(infoGender)) {
            // Only a value that passes Utils.isValidMobile continues, and it is sent with type
            // "mobile".
            if (Utils.isValidMobile(infoEmailOrMobile)) {
                isFormValid = true;
                mIsEmail = false;
            } else {
                mMobileTextInput.setError(getString(R.string.validaton_mobile_error_message));
                isFormValid = false;
            }
            if (isFormValid) {
                // Cleared so the status reply takes the mobile branches.
                isSocialLoginUsed = false;
                checkUserStatus();
            }
        }
    }

    /**
     * This method validates fields and allows user using firebase onto sign in/up screens using mobile
     */
    private void sendOtpUsingFirebaseOnPhoneNumber() {
        if (NetworkUtility.getInstance().isNetworkAvailable(MyProfileRegistrationFormActivity.this)) {
            // Must run before verifyPhoneNumber, because it builds mCallback, which each request
            // passes.
            StartFirebaseLogin();
            // Built from the field text, not from infoEmailOrMobile. checkEnteredData copied one
            // from the other, so both match.
            String phoneNumber = getString(R.string.country_code_prefix) + mMobileTextInput.getText().toString();
            // Three cases decide whether the resend token is passed. With no earlier code sent,
            // this is a first request. The same number again passes the stored token if one
            // exists, so a second submit of 9876543210 is treated as a resend. A different number
            // requests without the token. Every request times out after 30 seconds.
            if (TextUtils.isEmpty(mLastRequestedNumberForOTP))
                PhoneAuthProvider.verifyPhoneNumber(PhoneAuthOptions.newBuilder(FirebaseAuth.getInstance()).setActivity(this).setPhoneNumber(phoneNumber).setTimeout(30L, TimeUnit.SECONDS).setCallbacks(mCallback).setForceResendingToken(mForceResendingToken).build());
            else if (mLastRequestedNumberForOTP.equalsIgnoreCase(phoneNumber)) {
                if (mForceResendingToken == null) {
                    PhoneAuthProvider.verifyPhoneNumber(PhoneAuthOptions.newBuilder(FirebaseAuth.getInstance()).setActivity(this).setPhoneNumber(phoneNumber).setTimeout(30L, TimeUnit.SECONDS).setCallbacks(mCallback).build());
                } else {
                    PhoneAuthProvider.verifyPhoneNumber(PhoneAuthOptions.newBuilder(FirebaseAuth.getInstance()).setActivity(this).setPhoneNumber(phoneNumber).setTimeout(30L, TimeUnit.SECONDS).setCallbacks(mCallback).setForceResendingToken(mForceResendingToken).build());
                }
            } else {
                PhoneAuthProvider.verifyPhoneNumber(PhoneAuthOptions.newBuilder(FirebaseAuth.getInstance()).setActivity(this).setPhoneNumber(phoneNumber).setTimeout(30L, TimeUnit.SECONDS).setCallbacks(mCallback).build());
            }
        } else {
            dialog.setVisibility(View.GONE);
            showToast(this, getString(R.string.please_check_your_internet_connection));
        }
    }

    /**
     * This method prepares the Firebase phone verification callbacks; once the OTP is sent, the user is taken to the OTP verification screen
     */
    private void StartFirebaseLogin() {
        // Reset for each request, so a code sent for an earlier number does not block direct
        // sign-up for this one.
        isCodeSent = false;

        progressTitle.setText(getString(R.string.sending_otp_message));
        dialog.setVisibility(View.VISIBLE);
        mCallback = new PhoneAuthProvider.OnVerificationStateChangedCallbacks() {
            @Override
            public void onVerificationCompleted(PhoneAuthCredential phoneAuthCredential) {
                dialog.setVisibility(View.GONE);
                if (!isCodeSent) {
                    skipOTPVerificationAndLogInUser();
                }
            }

            @Override
            public void onVerificationFailed(FirebaseException e) {
                // Failure hides the progress view and clears isCodeSent.
                dialog.setVisibility(View.GONE);
                isCodeSent = false;
                showToast(MyProfileRegistrationFormActivity.this, getString(R.string.please_retry));
            }

            @Override
            public void onCodeSent(@NonNull String verificationCode, @NonNull PhoneAuthProvider.ForceResendingToken forceResendingToken) {
                // Stores the resend token in this activity and in ForceResendingTokenUtiltiy, then
                // records the number it was sent to.
                super.onCodeSent(verificationCode, forceResendingToken);
                isCodeSent = true;
                mForceResendingToken = forceResendingToken;
                ForceResendingTokenUtiltiy.getInstance().setForceResendingToken(mForceResendingToken);
                // The same prefixed number that sendOtpUsingFirebaseOnPhoneNumber compares against
                // on the next submit.
                mLastRequestedNumberForOTP = getString(R.string.country_code_prefix) + infoEmailOrMobile;
                launchMyProfileVerifyOTPActivity(verificationCode);
            }
        };
    }

    /*
     * This method launches the next screen directly if the firebase auth is success without code.
     */
    private void skipOTPVerificationAndLogInUser() {
        // Signs up directly with the mobile payload, with no OTP screen.
        launchSignUpUsingMobile();
    }

    /**
     * This method hits the sign-in Api to register user in server using mobile
     */
    private void launchSignUpUsingMobile() {
        if (NetworkUtility.getInstance().isNetworkAvailable(MyProfileRegistrationFormActivity.this)) {
            String mSignInUrl = getSignInOrSignUpUrl();
            if (!TextUtils.isEmpty(mSignInUrl)) {
                // Progress is shown again because onVerificationCompleted hid it before calling
                // here.
                progressTitle.setText(getString(R.string.please_wait));
                dialog.setVisibility(View.VISIBLE);
                // Set before building the payload, which reads it as signup_source. The reply is
                // handled by the sign-up branch.
                mSignUpSource = "phone";
                JsonObject object = generateSignUpMobileJsonPayload();
                getSignInOrSignUpResponse(mSignInUrl, RequestCode.MY_PROFILE_SIGN_UP, object);
            } else {
                showToast(this, getString(R.string.please_retry));
            }
        } else {
            showToast(this, getString(R.string.please_check_your_internet_connection));
        }
    }

    /**
     * This method creates json payload for sign-up using mobile login
     *
     * @return JsonObject
     */
    private JsonObject generateSignUpMobileJsonPayload() {
        // Same fields as the social sign-up payload, except that the number goes under "mobile"
        // and signin_type is "mobile".
        JsonObject object = new JsonObject();
        object.addProperty("is_signin", false);
        object.addProperty("fcm_token", mSharedPreferenceManager.getString("fcm_token", ""));
        object.addProperty("device_id", mDeviceId);
        object.addProperty("username", mDeviceId);
        object.addProperty("name", mSharedPreferenceManager.getString("profile_name", ""));
        object.addProperty("mobile", infoEmailOrMobile);
        object.addProperty("signin_type", "mobile");
        object.addProperty("social_token", mSharedPreferenceManager.getString("social_token", ""));
        object.addProperty("dob", mSharedPreferenceManager.getString("selected_dob", ""));
        object.addProperty("gender", mSharedPreferenceManager.getString("selected_gender", ""));
        object.addProperty("signup_source", mSignUpSource);
        object.addProperty("os_type", "android");
        return object;
    }

    /**
     * This method launches the VerifyOtp Screen for user with mobile provided
     *
     * @param firebaseVerificationCode obtained firebase Verification code
     */
    private void launchMyProfileVerifyOTPActivity(String firebaseVerificationCode) {
        // Hides the progress view and opens the OTP screen without finishing the form.
        dialog.setVisibility(View.GONE);
        showToast(this, getString(R.string.otp_sent_successfully));
        Intent verifyOtpIntent = new Intent(MyProfileRegistrationFormActivity.this, MyProfileVerifyOtpActivity.class);
        // The typed number is passed under the key "verification_email". The Firebase verification
        // id and an is_sign_in_flag of false go along with it.
        verifyOtpIntent.putExtra("verification_email", mMobileTextInput.getText().toString());
        verifyOtpIntent.putExtra("firebase_verification_code", firebaseVerificationCode);
        verifyOtpIntent.putExtra("is_sign_in_flag", false);
        startActivity(verifyOtpIntent);

    }

    /*
     * This method launches the Google Sign-In flow.
     */
    private void googleSignIn() {
        // The progress view stays up until the result callback either hides it on failure or hands
        // on to checkUserStatus.
        progressTitle.setText(getString(R.string.processing_data));
        dialog.setVisibility(View.VISIBLE);
        Intent signInIntent = mGoogleSignInClient.getSignInIntent();
        startActivityIntent.launch(signInIntent);
    }

    /*
     * This method configure the facebook permissions.
     */
    private void startFacebookLogin() {
        // Asks for public_profile and email. The result arrives at the callback registered in
        // createAuthInstances.
        LoginManager.getInstance().logInWithReadPermissions(this, Arrays.asList("public_profile", "email"));
    }

    /**
     * This method navigate to Sign-in screen.
     */
    private void launchSignInActivity() {
        // Opens the sign-in screen without finishing the form.
        Intent loginIntent = new Intent(MyProfileRegistrationFormActivity.this, MyProfileSignInActivity.class);
        startActivity(loginIntent);
    }

    // Last date picked in the date picker, reused as its initial date
    private static int mYear, mMonth, mDay;
    /**
     * Static, so every picker instance shares it. Once non-empty, the next picker opens at the
     * last picked date instead of today.
     */
    private static String selectedDob;

    /**
     * Date dialog fragment that opens on the last picked date, or on today when none has been
     * picked, and never allows a future date. It stores the pick in the outer class's static
     * fields and passes the formatted string to its listener. When no listener was set, it falls
     * back to its activity.
     */
    public static class DatePickerFragment extends DialogFragment implements DatePickerDialog.OnDateSetListener {
        /**
         * Set by setListener. It is null in a fragment the system recreated, and onDateSet then
         * falls back.
         */
        private DateSelectorListener dateSelectorListener;
        private DatePickerDialog datePickerDialog;

        /**
         * This method creates DateDialog Box
         *
         * @param savedInstanceState specifies creation of object
         * @return Dialog object
         */
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            // A non-empty selectedDob reopens the picker at the stored year, month and day.
            // Otherwise it opens on today.
            if (!TextUtils.isEmpty(selectedDob)) {
                if (getActivity() != null) {
                    datePickerDialog = new DatePickerDialog(getActivity(),
                            this, mYear, mMonth, mDay);
                }
                // The maximum is the current time, so no future date can be picked.
                datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                return datePickerDialog;
            } else {
                // Use the current date as the default date in the picker
                final Calendar c = Calendar.getInstance();
                int year = c.get(Calendar.YEAR);
                int month = c.get(Calendar.MONTH);
                int day = c.get(Calendar.DAY_OF_MONTH);
                // Create a new instance of DatePickerDialog and return it
                if (getActivity() != null) {
                    datePickerDialog = new DatePickerDialog(getActivity(), this, year, month, day);
                }
                datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                return datePickerDialog;

            }
        }

        /**
         * This method helps to generate object reference for DateSelectorListener
         *
         * @param listener obtained listener
         */
        public void setListener(DateSelectorListener listener) {
            // Must be called before show for the activity to receive the date without the
            // fallback.
            this.dateSelectorListener = listener;
        }

        /**
         * This method specifies action to be taken when user picks date of birth
         *
         * @param view  date picker
         * @param year  selected year
         * @param month selected month
         * @param day   selected date
         */
        @Override
        public void onDateSet(DatePicker view, int year, int month, int day) {
            // Stores the pick in the shared statics, so the next picker opens at it.
            mYear = year;
            mMonth = month;
            mDay = day;
            // DatePicker months count from zero, hence the plus one. Day 5 and month index 2 give
            // "05/03/" followed by the year.
            selectedDob = formatToLeadingZero(mDay) + "/" + formatToLeadingZero(mMonth + 1) + "/" + mYear;
            if (dateSelectorListener == null && getActivity() instanceof DateSelectorListener) {
                dateSelectorListener = (DateSelectorListener) getActivity();
            }

            // The formatted string always has text here, so the listener check decides whether the
            // date is delivered.
            if (!TextUtils.isEmpty(selectedDob) && dateSelectorListener != null) {
                dateSelectorListener.onDateSelected(selectedDob);
            }

        }

        /**
         * This method prefixes a '0' to day or month values below ten
         *
         * @param dateMonth day or month value
         * @return formatted string
         */
        private String formatToLeadingZero(int dateMonth) {
            // Only values below ten get a zero, so 7 becomes "07" and 12 stays "12".
            String formattedString = dateMonth + "";
            if (dateMonth < 10) {
                formattedString = "0" + formattedString;
            }
            return formattedString;
        }
    }

    /**
     * Once date of birth for user is obtained, this method shows it and moves focus to the mobile field
     *
     * @param selectedDate selected date of birth
     */
    @Override
    public void onDateSelected(String selectedDate) {
        // Shows the date, clears any required-field error and puts the cursor at its end.
        mDobTextInput.setText(selectedDate);
        mDobTextInput.setError(null);
        mDobTextInput.setSelection(selectedDate.length());
        // Moves focus to the mobile field, the last step of the form chain.
        mMobileTextInput.requestFocus();
    }

    /**
     * This method listens if user is touched/ clicked gender menu selection to display the gender list options
     *
     * @param view  indicates clicked view
     * @param event indicates user interaction with the view
     * @return always false, so the touch event is not consumed
     */
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Any touch on the gender field opens the list, whether down, move or up, so a single tap
        // can call showGenderList more than once.
        switch (view.getId()) {
            case R.id.genderInputEditText:
                showGenderList();
                break;
            default:
                break;
        }
        return false;
    }
}
