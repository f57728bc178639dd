/*
 * Registers a user from a form with mobile number, name, gender and birth date, or from a Facebook
 * or Google sign-in. Each path sets infoEmailOrMobile, mIsEmail, isSocialLoginUsed and
 * mSignUpSource, then calls checkUserStatus. The check-user reply, handled in onResponseListener,
 * decides what comes next: a Firebase OTP for a new phone user, sign-up for a new social user,
 * sign-in for a known social user, or a toast for a known phone user. Profile fields pass between
 * steps through mSharedPreferenceManager. Birth dates come from the nested DatePickerFragment
 * through the static date fields and onDateSelected.
 */
package com.norrovia.pvdev.activity;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.norrovia.pvdev.R;
import com.norrovia.pvdev.adapter.AutoCompleteAdapter;
import com.norrovia.pvdev.basecontrols.BaseActivity;
import com.norrovia.pvdev.listener.DateSelectorListener;
import com.norrovia.pvdev.model.config.ConfigModel;
import com.norrovia.pvdev.model.user.SignInResponseModel;
import com.norrovia.pvdev.model.user.User;
import com.norrovia.pvdev.model.user.UserStatusResponseModel;
import com.norrovia.pvdev.utils.ForceResendingTokenUtiltiy;
import com.norrovia.pvdev.utils.Utils;
import com.norrovia.pv.utils.RequestCode;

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
 * The activity is its own click listener, touch listener and DateSelectorListener, so button
 * clicks, touches on the gender field and dates picked in DatePickerFragment all come back to
 * methods of this class.
 */
public class MyProfileRegistrationFormActivity extends BaseActivity implements View.OnClickListener, DateSelectorListener,
        View.OnTouchListener {
    private TextView mDisclaimer;
    private TextInputEditText mMobileTextInput;
    private TextInputEditText mNameTextInput;
    private TextInputEditText mDobTextInput;
    private TextInputEditText mGenderTextInput;
    /**
     * One non-cancelable ProgressDialog is shared by every flow. Each request path sets a message
     * and shows it, and the response, error and failure branches dismiss it. The user can't close
     * it while a request is pending.
     */
    private ProgressDialog dialog;
    private CallbackManager callbackManager;
    private GoogleSignInClient mGoogleSignInClient;
    /**
     * Holds the email from a social login or the mobile number typed in the form, whichever entry
     * path ran last. It is sent as "value" in check-user and as "email" or "mobile" in the
     * payloads.
     */
    private String infoEmailOrMobile;
    private String infoName;
    private String infoDob;
    private String infoGender;
    /**
     * listPopupWindow and popupWindow end up as the same object, because autoCompleteClientList
     * returns the popupWindow field.
     */
    private ListPopupWindow listPopupWindow;
    private ListPopupWindow popupWindow;
    /**
     * The three labels shown in the gender popup. The chosen label is stored unchanged as
     * selected_gender.
     */
    private List<String> genderList = new ArrayList<>(Arrays.asList("ಪುರುಷ", "ಸ್ತ್ರೀ", "ಅನ್ಯ"));
    /**
     * Picks the check-user "type": true after a Facebook or Google login, false after a valid
     * mobile number is entered.
     */
    private boolean mIsEmail = false;
    /**
     * Set to "fb", "google" or "phone". It is sent as signup_source in the payloads and passed to
     * the sign-up analytics call.
     */
    private String mSignUpSource;
    /**
     * Chooses the branch in the CHECK_USER reply. It is reset to false once that reply has used
     * it, and on any error, so a later phone attempt is not treated as social.
     */
    private boolean isSocialLoginUsed = false;
    private String mDeviceId;
    /**
     * Becomes true in onCodeSent. While it is true, onVerificationCompleted does not skip the OTP
     * screen.
     */
    private boolean isCodeSent = false;
    /**
     * The token from the last onCodeSent. It is passed back to Firebase only when the same number
     * is requested again.
     */
    private PhoneAuthProvider.ForceResendingToken mForceResendingToken = null;
    /**
     * The prefixed number that last received a code. sendOtpUsingFirebaseOnPhoneNumber compares it
     * with the new number to decide whether to reuse the token.
     */
    private String mLastRequestedNumberForOTP;
    /**
     * Rebuilt by StartFirebaseLogin before every OTP request, so each request gets fresh
     * callbacks.
     */
    private PhoneAuthProvider.OnVerificationStateChangedCallbacks mCallback;
    /**
     * These four fields are static, so they outlive each DatePickerFragment and each activity
     * instance. The picker reopens at the last date picked in the process.
     */
    private static String selectedDob;
    private static int mDay;
    private static int mMonth;
    private static int mYear;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_profile_registration_form);
        // The device id is read once from preferences, with "" when absent, and is sent as both
        // device_id and username in every request.
        mDeviceId = mSharedPreferenceManager.getString("device_id", "");
        // The Facebook callback is registered here, before any button can start a login. initViews
        // then builds the dialog and the views that the callbacks use.
        createAuthInstances();
        initViews();
    }

    /**
     * Creates the Facebook CallbackManager and its login callback, and the Google sign-in client.
     * Neither does anything until a login button is pressed and onActivityResult forwards the
     * result.
     */
    private void createAuthInstances() {
        callbackManager = CallbackManager.Factory.create();
        LoginManager.getInstance().registerCallback(callbackManager,
                new FacebookCallback<LoginResult>() {
                    @Override
                    public void onSuccess(final LoginResult loginResult) {
                        CustomLogUtility.logD(TAG, "facebook:onSuccess" + loginResult);
                        // The dialog stays up while the Graph request runs. It is dismissed later
                        // by checkUserStatus failure branches or by the response handlers.
                        dialog.setMessage(getString(R.string.processing_data));
                        dialog.show();
                        // Fetches the signed-in user's profile with the access token. The callback
                        // runs after the asynchronous request completes.
                        GraphRequest request = GraphRequest.newMeRequest(loginResult.getAccessToken(),
                                new GraphRequest.GraphJSONObjectCallback() {
                                    @Override
                                    public void onCompleted(JSONObject object, GraphResponse response) {
                                        // Order matters here. saveFacebookData sets mIsEmail and
                                        // infoEmailOrMobile, and the token is stored before
                                        // checkUserStatus reads them. If Facebook returns no
                                        // email, infoEmailOrMobile keeps whatever value it had
                                        // before.
                                        saveFacebookData(object);
                                        mSharedPreferenceManager.saveString("social_token",
                                                loginResult.getAccessToken().getToken());
                                        isSocialLoginUsed = true;
                                        mSignUpSource = "fb";
                                        checkUserStatus();
                                    }
                                });
                        Bundle parameters = new Bundle();
                        // Only these profile fields are asked for, and saveFacebookData reads only
                        // these.
                        parameters.putString("fields", "email,first_name,last_name,gender,birthday");
                        request.setParameters(parameters);
                        request.executeAsync();
                    }

                    @Override
                    public void onCancel() {
                        // A cancel only logs. The dialog is shown only in onSuccess, so there is
                        // nothing to dismiss here.
                        CustomLogUtility.logD(TAG, "facebook:onCancel");
                    }

                    @Override
                    public void onError(FacebookException error) {
                        showToast(MyProfileRegistrationFormActivity.this, getString(R.string.please_retry));
                        CustomLogUtility.logD(TAG, "facebook:onError" + error);
                    }
                });

        // Requests an ID token for the app's web client id, plus the email. onActivityResult saves
        // the token as social_token.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.default_web_client_id))
                .requestEmail()
                .build();
        mGoogleSignInClient = GoogleSignIn.getClient(this, gso);
    }

    /**
     * Copies Facebook profile fields into the preference keys that the sign-up and sign-in
     * payloads read. The name becomes "first last" when both parts are present, or the first name
     * alone, and nothing is saved when only a last name exists. For example, first_name "X" with
     * an empty last_name saves "X".
     */
    private void saveFacebookData(JSONObject object) {
        if (object != null) {
            try {
                mIsEmail = true;
                isSocialLoginUsed = true;
                Bundle bundle = new Bundle();
                // getString throws if "id" is missing. The catch below then skips the remaining
                // fields, but mIsEmail and isSocialLoginUsed are already true.
                String idFacebook = object.getString("id");
                bundle.putString("idFacebook", idFacebook);
                if (object.has("email")) {
                    infoEmailOrMobile = object.getString("email");
                    mSharedPreferenceManager.saveString("user_email", infoEmailOrMobile);
                }
                if (object.has("first_name") || object.has("last_name")) {
                    String firstName = object.optString("first_name");
                    String lastName = object.optString("last_name");
                    if (!TextUtils.isEmpty(firstName) && !TextUtils.isEmpty(lastName)) {
                        mSharedPreferenceManager.saveString("profile_name", firstName + " " + lastName);
                    } else if (!TextUtils.isEmpty(firstName)) {
                        mSharedPreferenceManager.saveString("profile_name", firstName);
                    }
                }
                // Gender and birthday are stored in the format Facebook returns them, under the
                // same keys the form writes.
                if (object.has("gender")) {
                    String gender = object.getString("gender");
                    mSharedPreferenceManager.saveString("selected_gender", gender);
                }
                if (object.has("birthday")) {
                    String dob = object.getString("birthday");
                    mSharedPreferenceManager.saveString("selected_dob", dob);
                }
            } catch (Exception exp) {
                exp.printStackTrace();
            }
        }
    }

    /**
     * Joins the base URL and the check-user path from the cached config. It returns "" when the
     * config is missing or either part is empty, and checkUserStatus treats that as a failure.
     */
    private String getCheckUserUrl() {
        ConfigModel configResponseModel = mSharedPreferenceManager.getObject("config_response", ConfigModel.class);
        String json = "";
        if (configResponseModel != null) {
            if (!TextUtils.isEmpty(configResponseModel.getBaseUrl())
                    && !TextUtils.isEmpty(configResponseModel.getCheckUser())) {
                json = configResponseModel.getBaseUrl() + configResponseModel.getCheckUser();
            }
        }
        return json;
    }

    /**
     * Precondition: infoEmailOrMobile and mIsEmail are already set by one of the entry paths. It
     * posts {device_id, type, value} with tag CHECK_USER, and the reply arrives in
     * onResponseListener. The failure branches dismiss the dialog that the calling path showed.
     */
    private void checkUserStatus() {
        if (NetworkUtility.getInstance().isNetworkAvailable(this)) {
            String url = getCheckUserUrl();
            if (!TextUtils.isEmpty(url)) {
                dialog.setMessage(getString(R.string.please_wait));
                dialog.show();
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("device_id", mDeviceId);
                // "email" after a social login, "mobile" after the form, so the server knows how
                // to read "value".
                if (mIsEmail) {
                    jsonObject.addProperty("type", "email");
                } else {
                    jsonObject.addProperty("type", "mobile");
                }
                jsonObject.addProperty("value", infoEmailOrMobile);
                getCheckUserStatusResponse(url, RequestCode.CHECK_USER, jsonObject);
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
     * Wires the form fields, buttons, gender popup and keyboard listener. It must run before any
     * flow, because it creates the dialog.
     */
    private void initViews() {
        ImageView mBackIcon = findViewById(R.id.ic_back);
        mBackIcon.setOnClickListener(this);
        dialog = new ProgressDialog(this);
        dialog.setCancelable(false);
        mMobileTextInput = findViewById(R.id.mobileInputEditText);
        mNameTextInput = findViewById(R.id.nameInputEditText);
        // Next or Done on the name field opens the gender popup instead of moving focus. Returning
        // true consumes the action. This starts the name, then gender, then birth date chain.
        mNameTextInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if ((actionId == EditorInfo.IME_ACTION_NEXT) || actionId == EditorInfo.IME_ACTION_DONE) {
                    showGenderList();
                    return true;
                }
                return false;
            }
        });
        mDobTextInput = findViewById(R.id.dobInputEditText);
        mDobTextInput.setOnClickListener(this);
        mGenderTextInput = findViewById(R.id.genderInputEditText);
        // The gender field reacts to touch, not click. onTouch returns false, so the field still
        // gets its normal touch handling.
        mGenderTextInput.setOnTouchListener(this);
        ImageView loginToFacebookButton = findViewById(R.id.btn_fb_login);
        loginToFacebookButton.setOnClickListener(this);
        ImageView loginWithGoogleButton = findViewById(R.id.googleLoginButton);
        loginWithGoogleButton.setOnClickListener(this);
        // The popup is built once here and reused by every showGenderList call.
        listPopupWindow = autoCompleteClientList(genderList);
        TextView mSignUpButton = findViewById(R.id.signUp);
        mSignUpButton.setOnClickListener(this);
        TextView mLoginButton = findViewById(R.id.signIn);
        mLoginButton.setOnClickListener(this);
        // The cursors in all four fields are shown only while the soft keyboard is open, and
        // hidden when it closes.
        KeyboardVisibilityEvent.setEventListener(this,
                new KeyboardVisibilityEventListener() {
                    @Override
                    public void onVisibilityChanged(boolean isOpen) {
                        // some code depending on keyboard visibility status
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
     * On the first call it creates the popup. Later calls dismiss the existing one and reconfigure
     * it. The popup is modal and 350 pixels wide, and its item clicks write the chosen gender. Any
     * exception is only printed, and the field is returned as it stands.
     */
    private ListPopupWindow autoCompleteClientList(final List<String> genderList) {
        try {
            if (popupWindow == null) {
                popupWindow = new ListPopupWindow(this);
            } else {
                popupWindow.dismiss();
            }
            popupWindow.setWidth(350);
            popupWindow.setModal(true);
            AutoCompleteAdapter adapter = new AutoCompleteAdapter(genderList);
            popupWindow.setAdapter(adapter);
            popupWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Picking a label stores it, clears the field's error and places the cursor at
                    // the end. It then opens the date picker, continuing the chain from gender to
                    // birth date.
                    infoGender = genderList.get(position);
                    mGenderTextInput.setText(infoGender);
                    mGenderTextInput.setError(null);
                    mGenderTextInput.setFocusable(true);
                    mGenderTextInput.setFocusableInTouchMode(true);
                    mGenderTextInput.setSelection(genderList.get(position).length());
                    popupWindow.dismiss();
                    showDatePicker();
                }
            });

        } catch (Exception exp) {
            exp.printStackTrace();
        }
        return popupWindow;
    }

    /**
     * Hides the keyboard and shows a new DatePickerFragment under tag "datePicker", with this
     * activity as its listener for onDateSelected.
     */
    private void showDatePicker(){
        Utils.hideKeyboard(this);
        DialogFragment newFragment = new DatePickerFragment();
        ((DatePickerFragment) newFragment).setListener(this);
        newFragment.show(getSupportFragmentManager(), "datePicker");
    }

    /**
     * Does nothing if the popup was never built. Otherwise it hides the keyboard and clears focus
     * from the name field so the list isn't covered, then anchors the list to the gender field
     * each time.
     */
    private void showGenderList() {
        if (listPopupWindow != null) {
            Utils.hideKeyboard(MyProfileRegistrationFormActivity.this);
            mNameTextInput.clearFocus();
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
     * Responses are routed by request tag: CHECK_USER is check-user, MY_PROFILE_SIGN_UP is sign-up (social or phone), and
     * MY_PROFILE_SIGN_IN is sign-in. A null response is ignored for every tag.
     */
    @Override
    public void onResponseListener(int resumeTag, Object Response) {
        // Four cases are possible. A new phone user gets an OTP; the dialog stays up because
        // StartFirebaseLogin reuses it. A new social user goes to sign-up. A known social user
        // goes to sign-in. A known phone user gets social connections disconnected and a toast.
        // The social flag is cleared before the next request so the following reply isn't
        // misrouted.
        if (resumeTag == RequestCode.CHECK_USER && Response != null) {
            UserStatusResponseModel responseModel = (UserStatusResponseModel) Response;
            if (!responseModel.getIsRegistered()) {
                if (!isSocialLoginUsed) {
                    sendOtpUsingFirebaseOnPhoneNumber();
                } else {
                    isSocialLoginUsed = false;
                    dialog.dismiss();
                    callSignUpApi();
                }
            } else {
                if (!isSocialLoginUsed) {
                    dialog.dismiss();
                    Utils.disconnectSocialConnections(this);
                    showToast(this, getString(R.string.already_registered_message_kindly_sign_in));
                } else {
                    isSocialLoginUsed = false;
                    dialog.dismiss();
                    callSignInApi();
                }
            }
        }
        // Sign-up response
        if (resumeTag == RequestCode.MY_PROFILE_SIGN_UP
                && Response != null) {
            // Sign-up reply. Login state and user data are saved only when a user object comes
            // back, but the benefits screen opens on any success. A failure shows the server's
            // message.
            SignInResponseModel signInResponseModel = (SignInResponseModel) Response;
            dialog.dismiss();
            if (signInResponseModel.getSuccess()) {
                if (signInResponseModel.getUser() != null) {
                    // Logs the sign-up with its source ("fb", "google" or "phone") before the
                    // login state is saved.
                    addAnalyticsUserSignUp(mSignUpSource);
                    mSharedPreferenceManager.saveBoolean("is_user_logged_in", true);
                    mSharedPreferenceManager.putObject("user_data",
                            signInResponseModel.getUser());
                    mSharedPreferenceManager.saveInt("user_id", signInResponseModel.getUid());
                }
                launchMyProfileBenefitsScreen();
            } else {
                showToast(this, signInResponseModel.getMessage());
            }
        }
        // Sign-in response
        if (resumeTag == RequestCode.MY_PROFILE_SIGN_IN && Response != null) {
            // Sign-in reply. Nothing is saved or opened when the call succeeds but the user is
            // null.
            SignInResponseModel signInResponseModel = (SignInResponseModel) Response;
            dialog.dismiss();
            if (signInResponseModel.getSuccess()) {
                User responseUser = signInResponseModel.getUser();
                if (responseUser != null) {
                    mSharedPreferenceManager.saveBoolean("is_user_logged_in", true);
                    mSharedPreferenceManager.putObject("user_data", responseUser);
                    mSharedPreferenceManager.saveInt("user_id", signInResponseModel.getUid());
                    // Only a user with saved preferences goes to the complete-profile screen. On
                    // that path the preferences flag is stored, recommendations are requested as
                    // tag RequestCode.USER_RECOMMENDATIONS when online, and preferences are pushed to the tracker and analytics
                    // before navigating. Everyone else goes to the benefits screen.
                    if (responseUser.getIsPreferencesSaved()) {
                        mSharedPreferenceManager.saveBoolean("is_user_preferences_saved", true);
                        if (NetworkUtility.getInstance().isNetworkAvailable(this)) {
                            getUserRecommendations(RequestCode.USER_RECOMMENDATIONS);
                        }
                        RAPRTracker.instance().setUserPref(responseUser.getPreferences(), responseUser.getDistrict());
                        addUserPropertiesAsPreferences(responseUser.getPreferences(), responseUser.getDistrict());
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

    /**
     * Any failed request, whatever its tag, clears both flow flags so the next attempt starts
     * fresh, then dismisses the dialog.
     */
    @Override
    public void onErrorListener(int resumeTag, String errorMessage) {
        isSocialLoginUsed = false;
        isCodeSent = false;
        showToast(this, getString(R.string.please_retry));
        dialog.dismiss();
    }

    /**
     * This activity stays on the back stack under the benefits screen. launchCompleteProfileScreen
     * below finishes it instead.
     */
    private void launchMyProfileBenefitsScreen() {
        startActivity(new Intent(this, MyProfileBenefitsActivity.class));
    }

    private void launchCompleteProfileScreen() {
        startActivity(new Intent(this, CompleteProfileActivity.class));
        finish();
    }

    /**
     * Sign-in and sign-up use one endpoint. The is_signin field in the payload tells them apart.
     * It returns "" on missing config, as getCheckUserUrl does.
     */
    private String getSignInOrSignUpUrl() {
        ConfigModel configResponseModel = mSharedPreferenceManager.getObject("config_response", ConfigModel.class);
        String json = "";
        if (configResponseModel != null) {
            if (!TextUtils.isEmpty(configResponseModel.getBaseUrl())
                    && !TextUtils.isEmpty(configResponseModel.getSignInUpApi())) {
                json = configResponseModel.getBaseUrl() + configResponseModel.getSignInUpApi();
            }
        }
        return json;
    }

    /**
     * Sends the social sign-up payload with tag MY_PROFILE_SIGN_UP. In the failure branches the
     * dialog was already dismissed by the CHECK_USER handler, so only a toast is shown.
     */
    private void callSignUpApi() {
        if (NetworkUtility.getInstance().isNetworkAvailable(this)) {
            String signUpUrl = getSignInOrSignUpUrl();
            if (!TextUtils.isEmpty(signUpUrl)) {
                dialog.setMessage(getString(R.string.please_wait));
                dialog.show();
                getSignInOrSignUpResponse(signUpUrl, RequestCode.MY_PROFILE_SIGN_UP, generateSignUpJsonPayload());
            } else {
                showToast(this, getString(R.string.please_retry));
            }
        } else {
            showToast(this, getString(R.string.please_check_your_internet_connection));
        }
    }

    /**
     * Builds the social sign-up body. Name, birth date, gender and social token are read from
     * preferences, from whatever the social login or the form last stored, with "" when a key is
     * absent. signin_type is "email" and the email field carries infoEmailOrMobile.
     */
    private JsonObject generateSignUpJsonPayload() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("is_signin", false);
        jsonObject.addProperty("fcm_token", mSharedPreferenceManager
                .getString("fcm_token", ""));
        jsonObject.addProperty("device_id", mDeviceId);
        jsonObject.addProperty("username", mDeviceId);
        jsonObject.addProperty("name", mSharedPreferenceManager
                .getString("profile_name", ""));
        jsonObject.addProperty("email", infoEmailOrMobile);
        jsonObject.addProperty("signin_type", "email");
        jsonObject.addProperty("social_token",
                mSharedPreferenceManager.getString("social_token", ""));
        jsonObject.addProperty("dob",
                mSharedPreferenceManager.getString("selected_dob", ""));
        jsonObject.addProperty("gender",
                mSharedPreferenceManager.getString("selected_gender", ""));
        jsonObject.addProperty("signup_source", mSignUpSource);
        jsonObject.addProperty("os_type", "android");
        return jsonObject;
    }

    /**
     * Sends the sign-in payload with tag MY_PROFILE_SIGN_IN, with the same URL and failure
     * handling as callSignUpApi.
     */
    private void callSignInApi() {
        if (NetworkUtility.getInstance().isNetworkAvailable(this)) {
            String signInUrl = getSignInOrSignUpUrl();
            if (!TextUtils.isEmpty(signInUrl)) {
                dialog.setMessage(getString(R.string.please_wait));
                dialog.show();
                getSignInOrSignUpResponse(signInUrl, RequestCode.MY_PROFILE_SIGN_IN, generateSignInJsonPayload());
            } else {
                showToast(this, getString(R.string.please_retry));
            }
        } else {
            showToast(this, getString(R.string.please_check_your_internet_connection));
        }
    }

    /**
     * Has the same fields and sources as generateSignUpJsonPayload. Only is_signin is true here.
     */
    private JsonObject generateSignInJsonPayload() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("is_signin", true);
        jsonObject.addProperty("fcm_token", mSharedPreferenceManager
                .getString("fcm_token", ""));
        jsonObject.addProperty("device_id", mDeviceId);
        jsonObject.addProperty("username", mDeviceId);
        jsonObject.addProperty("name", mSharedPreferenceManager
                .getString("profile_name", ""));
        jsonObject.addProperty("email", infoEmailOrMobile);
        jsonObject.addProperty("signin_type", "email");
        jsonObject.addProperty("social_token",
                mSharedPreferenceManager.getString("social_token", ""));
        jsonObject.addProperty("dob",
                mSharedPreferenceManager.getString("selected_dob", ""));
        jsonObject.addProperty("gender",
                mSharedPreferenceManager.getString("selected_gender", ""));
        jsonObject.addProperty("signup_source", mSignUpSource);
        jsonObject.addProperty("os_type", "android");
        return jsonObject;
    }

    /**
     * The login, sign-in and sign-up buttons first check the network and hide the keyboard. Back
     * and the birth date field act without a network check.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_fb_login:
                if (NetworkUtility.getInstance().isNetworkAvailable(this)) {
                    Utils.hideKeyboard(this);
                    startFacebookLogin();
                } else {
                    showToast(this, getString(R.string.please_check_your_internet_connection));
                }
                break;
            case R.id.googleLoginButton:
                if (NetworkUtility.getInstance().isNetworkAvailable(this)) {
                    Utils.hideKeyboard(this);
                    googleSignIn();
                } else {
                    showToast(this, getString(R.string.please_check_your_internet_connection));
                }
                break;
            case R.id.ic_back:
                finish();
                break;
            case R.id.signIn:
                if (NetworkUtility.getInstance().isNetworkAvailable(this)) {
                    Utils.hideKeyboard(this);
                    launchSignInActivity();
                } else {
                    showToast(this, getString(R.string.please_check_your_internet_connection));
                }
                break;
            case R.id.signUp:
                if (NetworkUtility.getInstance().isNetworkAvailable(this)) {
                    Utils.hideKeyboard(this);
                    checkEnteredData();
                } else {
                    showToast(this, getString(R.string.please_check_your_internet_connection));
                }
                break;
            case R.id.dobInputEditText:
                showDatePicker();
                break;
        }
    }

    /**
     * Checks the form. Each empty required field gets an error, and checking continues so every
     * error shows at once. Gender and birth date are saved to preferences when filled, and the
     * name is saved only when non-empty. Check-user is called only when the mobile number and
     * birth date are non-empty and Utils.isValidMobile accepts the number.
     */
    private void checkEnteredData() {
        boolean isMobileNumberValid = false;
        if (mMobileTextInput.getText() != null
                && !TextUtils.isEmpty(mMobileTextInput.getText().toString())) {
            infoEmailOrMobile = mMobileTextInput.getText().toString();
        } else {
            mMobileTextInput.setError(getString(R.string.form_field_required));
            // Cleared so that an email from an earlier social login can't pass the gate below.
            infoEmailOrMobile = null;
        }
        if (mGenderTextInput.getText() != null
                && !TextUtils.isEmpty(mGenderTextInput.getText().toString())) {
            infoGender = mGenderTextInput.getText().toString();
            mSharedPreferenceManager.saveString("selected_gender", infoGender);
        } else {
            mGenderTextInput.setError(getString(R.string.form_field_required));
        }
        if (mNameTextInput.getText() != null) {
            if (!TextUtils.isEmpty(mNameTextInput.getText().toString())) {
                infoName = mNameTextInput.getText().toString();
                mSharedPreferenceManager.saveString("profile_name", infoName);
            }
        }
        if (mDobTextInput.getText() != null
                && !TextUtils.isEmpty(mDobTextInput.getText().toString())) {
            infoDob = mDobTextInput.getText().toString();
            mSharedPreferenceManager.saveString("selected_dob", infoDob);
        } else {
            mDobTextInput.setError(getString(R.string.form_field_required));
        }
        if (!TextUtils.isEmpty(infoEmailOrMobile) && !TextUtils.isEmpty(infoDob)) {
            if (Utils.isValidMobile(infoEmailOrMobile)) {
                // mIsEmail becomes false so check-user sends type "mobile". isSocialLoginUsed is
                // also cleared below so the reply takes the phone branch.
                mIsEmail = false;
                isMobileNumberValid = true;
            } else {
                mMobileTextInput.setError(getString(R.string.validaton_mobile_error_message));
            }
            if (isMobileNumberValid) {
                isSocialLoginUsed = false;
                checkUserStatus();
            }
        }
    }

    /**
     * The number is the country_code_prefix resource followed by the typed digits. There are three
     * cases. With no earlier request, the stored token is passed (null on the first run). For the
     * same number as the last code, the token is passed only when one exists. For a different
     * number, the request is fresh with no token. StartFirebaseLogin runs first so mCallback is
     * set before the options are built.
     */
    private void sendOtpUsingFirebaseOnPhoneNumber() {
        if (NetworkUtility.getInstance().isNetworkAvailable(this)) {
            StartFirebaseLogin();
            // Example: when the first request for number N sends a code, onCodeSent stores
            // prefix+N. A second request for N then takes the same-number branch and resends with
            // the saved token.
            String phoneNumber = getString(R.string.country_code_prefix) + mMobileTextInput.getText().toString();
            if (TextUtils.isEmpty(mLastRequestedNumberForOTP)) {
                PhoneAuthOptions options =
                        PhoneAuthOptions.newBuilder(FirebaseAuth.getInstance())
                                .setActivity(MyProfileRegistrationFormActivity.this)
                                .setPhoneNumber(phoneNumber)
                                .setTimeout(30L, TimeUnit.SECONDS)
                                .setCallbacks(mCallback)
                                .setForceResendingToken(mForceResendingToken)
                                .build();
                PhoneAuthProvider.verifyPhoneNumber(options);
            } else {
                // The comparison ignores case. The stored value is built from infoEmailOrMobile,
                // which equals the field text on the form path.
                if (mLastRequestedNumberForOTP.equalsIgnoreCase(phoneNumber)) {
                    if (mForceResendingToken == null) {
                        PhoneAuthOptions options =
                                PhoneAuthOptions.newBuilder(FirebaseAuth.getInstance())
                                        .setActivity(MyProfileRegistrationFormActivity.this)
                                        .setPhoneNumber(phoneNumber)
                                        .setTimeout(30L, TimeUnit.SECONDS)
                                        .setCallbacks(mCallback)
                                        .build();
                        PhoneAuthProvider.verifyPhoneNumber(options);
                    } else {
                        PhoneAuthOptions options =
                                PhoneAuthOptions.newBuilder(FirebaseAuth.getInstance())
                                        .setActivity(MyProfileRegistrationFormActivity.this)
                                        .setPhoneNumber(phoneNumber)
                                        .setTimeout(30L, TimeUnit.SECONDS)
                                        .setCallbacks(mCallback)
                                        .setForceResendingToken(mForceResendingToken)
                                        .build();
                        PhoneAuthProvider.verifyPhoneNumber(options);
                    }
                } else {
                    PhoneAuthOptions options =
                            PhoneAuthOptions.newBuilder(FirebaseAuth.getInstance())
                                    .setActivity(MyProfileRegistrationFormActivity.this)
                                    .setPhoneNumber(phoneNumber)
                                    .setTimeout(30L, TimeUnit.SECONDS)
                                    .setCallbacks(mCallback)
                                    .build();
                    PhoneAuthProvider.verifyPhoneNumber(options);
                }
            }
        } else {
            dialog.dismiss();
            showToast(this, getString(R.string.please_check_your_internet_connection));
        }
    }

    /**
     * Clears isCodeSent, switches the shared dialog to the sending message, and builds the
     * callbacks the next verifyPhoneNumber call will use.
     */
    private void StartFirebaseLogin() {
        isCodeSent = false;
        dialog.setMessage(getString(R.string.sending_otp_message));
        dialog.show();
        mCallback = new PhoneAuthProvider.OnVerificationStateChangedCallbacks() {

            @Override
            public void onVerificationCompleted(@NonNull PhoneAuthCredential credential) {
                dialog.dismiss();
                if (!isCodeSent) {
                    skipOTPVerificationAndLogInUser();
                }
            }

            @Override
            public void onVerificationFailed(@NonNull FirebaseException e) {
                dialog.dismiss();
                isCodeSent = false;
                showToast(MyProfileRegistrationFormActivity.this,
                        getString(R.string.please_retry));
            }

            @Override
            public void onCodeSent(@NonNull String verificationId, @NonNull PhoneAuthProvider.ForceResendingToken token) {
                super.onCodeSent(verificationId, token);
                isCodeSent = true;
                mForceResendingToken = token;
                ForceResendingTokenUtiltiy.getInstance().setForceResendingToken(token);
                mLastRequestedNumberForOTP = getString(R.string.country_code_prefix) + infoEmailOrMobile;
                launchMyProfileVerifyOTPActivity(verificationId);
            }
        };
    }

    /**
     * Only reached from onVerificationCompleted before any code was sent. It goes straight to the
     * mobile sign-up request.
     */
    private void skipOTPVerificationAndLogInUser() {
        launchSignUpUsingMobile();
    }

    /**
     * Sends the mobile sign-up payload with tag MY_PROFILE_SIGN_UP, so its reply is handled like
     * the social sign-up. mSignUpSource is set to "phone" before the payload is built, because the
     * payload reads it.
     */
    private void launchSignUpUsingMobile() {
        if (NetworkUtility.getInstance().isNetworkAvailable(this)) {
            String signInUrl = getSignInOrSignUpUrl();
            if (!TextUtils.isEmpty(signInUrl)) {
                dialog.setMessage(getString(R.string.please_wait));
                dialog.show();
                mSignUpSource = "phone";
                getSignInOrSignUpResponse(signInUrl, RequestCode.MY_PROFILE_SIGN_UP,
                        generateSignUpMobileJsonPayload());
            } else {
                showToast(this, getString(R.string.please_retry));
            }
        } else {
            showToast(this, getString(R.string.please_check_your_internet_connection));
        }
    }

    /**
     * The same fields as the social sign-up, except the number goes under "mobile" and signin_type
     * is "mobile".
     */
    private JsonObject generateSignUpMobileJsonPayload() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("is_signin", false);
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

    /**
     * Hands over to the OTP screen. The extra "verification_email" carries the typed mobile
     * number, and is_sign_in_flag false marks this as a registration.
     */
    private void launchMyProfileVerifyOTPActivity(String verificationId) {
        dialog.dismiss();
        showToast(this, getString(R.string.otp_sent_successfully));
        Intent myProfileVerifyOtpIntent = new Intent(this,
                MyProfileVerifyOtpActivity.class);
        myProfileVerifyOtpIntent.putExtra("verification_email",
                mMobileTextInput.getText().toString());
        myProfileVerifyOtpIntent.putExtra("firebase_verification_code", verificationId);
        myProfileVerifyOtpIntent.putExtra("is_sign_in_flag", false);
        startActivity(myProfileVerifyOtpIntent);
    }

    /**
     * The Google result comes back to onActivityResult under request code 100. The dialog shown
     * here stays up until checkUserStatus or the failure branch dismisses it.
     */
    private void googleSignIn() {
        dialog.setMessage(getString(R.string.processing_data));
        dialog.show();
        Intent signInIntent = mGoogleSignInClient.getSignInIntent();
        startActivityForResult(signInIntent, 100);
    }

    /**
     * Asks for profile and email read permissions. The result reaches the callback from
     * createAuthInstances through callbackManager in onActivityResult.
     */
    private void startFacebookLogin() {
        LoginManager.getInstance().logInWithReadPermissions(MyProfileRegistrationFormActivity.this,
                Arrays.asList("public_profile", "email"));
    }

    private void launchSignInActivity() {
        Intent signIn = new Intent(this, MyProfileSignInActivity.class);
        startActivity(signIn);
    }

    /**
     * Every result is forwarded to callbackManager first, because Facebook login completes only
     * through it. Only request code 100 is treated as Google sign-in.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        callbackManager.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100) {
            // getResult throws ApiException when sign-in failed or was cancelled, which leads to
            // the catch that dismisses the dialog.
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            try {
                // Google Sign In was successful
                GoogleSignInAccount account = task.getResult(ApiException.class);
                if (account != null) {
                    mIsEmail = true;
                    isSocialLoginUsed = true;
                    // Each field is saved only when non-empty. With no email, infoEmailOrMobile
                    // keeps its earlier value when check-user runs.
                    if (!TextUtils.isEmpty(account.getEmail())) {
                        infoEmailOrMobile = account.getEmail();
                        mSharedPreferenceManager.saveString("user_email", infoEmailOrMobile);
                    }
                    if (!TextUtils.isEmpty(account.getDisplayName())) {
                        infoName = account.getDisplayName();
                        mSharedPreferenceManager.saveString("profile_name", account.getDisplayName());
                    }
                    if (!TextUtils.isEmpty(account.getIdToken())) {
                        mSharedPreferenceManager.saveString("social_token", account.getIdToken());
                    }
                    isSocialLoginUsed = true;
                    mSignUpSource = "google";
                    checkUserStatus();
                }
            } catch (ApiException e) {
                // Google Sign In failed, update UI appropriately
                CustomLogUtility.logW(TAG, "Google sign in failed" + e);
                dialog.dismiss();
                showToast(this, getString(R.string.please_retry));
            }
        }
    }

    /**
     * Final step of the name, gender and birth date chain. It shows the date, clears any error,
     * puts the cursor at the end, and moves focus to the mobile field.
     */
    @Override
    public void onDateSelected(String date) {
        mDobTextInput.setText(date);
        mDobTextInput.setError(null);
        mDobTextInput.setSelection(date.length());
        mMobileTextInput.requestFocus();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (v.getId()) {
            case R.id.genderInputEditText:
                showGenderList();
                break;
        }
        return false;
    }

    /**
     * A public static nested fragment, as the framework needs in order to recreate fragments. It
     * has no reference to the outer activity, so it shares the picked date through the outer
     * static fields.
     */
    public static class DatePickerFragment extends DialogFragment
            implements DatePickerDialog.OnDateSetListener {
        /**
         * May be null when the framework recreated the fragment without setListener. onDateSet
         * then falls back to the hosting activity.
         */
        private DateSelectorListener dateSelectorListener;
        private DatePickerDialog datePickerDialog;

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            // Once a date has been picked, the dialog opens at that date. Otherwise it opens at
            // today. Either way the maximum date is now, so future dates can't be chosen.
            if (!TextUtils.isEmpty(selectedDob)) {
                if (getActivity() != null) {
                    datePickerDialog = new DatePickerDialog(getActivity(), this, mYear, mMonth, mDay);
                }
                datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
            } else {
                final Calendar c = Calendar.getInstance();
                int year = c.get(Calendar.YEAR);
                int month = c.get(Calendar.MONTH);
                int day = c.get(Calendar.DAY_OF_MONTH);
                if (getActivity() != null) {
                    datePickerDialog = new DatePickerDialog(getActivity(), this, year, month, day);
                }
                datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
            }
            return datePickerDialog;
        }

        public void setListener(DateSelectorListener listener) {
            dateSelectorListener = listener;
        }

        @Override
        public void onDateSet(DatePicker view, int year, int month, int day) {
            mYear = year;
            mMonth = month;
            mDay = day;
            // DatePicker months start at 0, hence the +1. Example: year 1990, month 0, day 5 gives
            // "05/01/1990" in day/month/year order.
            selectedDob = formatToLeadingZero(mDay) + "/" + formatToLeadingZero(mMonth + 1) + "/" + mYear;
            if (!TextUtils.isEmpty(selectedDob)) {
                // Falls back to the activity only when no listener was set and the activity
                // implements the interface. Otherwise the date is kept in the static fields and
                // nothing is notified.
                if (dateSelectorListener == null && getActivity() instanceof DateSelectorListener) {
                    dateSelectorListener = (DateSelectorListener) getActivity();
                }
                if (dateSelectorListener != null) {
                    dateSelectorListener.onDateSelected(selectedDob);
                }
            }
        }

        /**
         * Pads values below 10 with one zero so day and month always have two digits: 7 becomes
         * "07", while 12 stays "12".
         */
        private String formatToLeadingZero(int val) {
            String formattedString = String.valueOf(val);
            if (val < 10) {
                formattedString = "0" + formattedString;
            }
            return formattedString;
        }
    }
}
