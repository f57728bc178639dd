/*
 * Runs a registration screen with three entry points: the Next button on the form, Facebook login
 * and Google login. All three end in checkUserStatus. The fields infoEmailOrMobile, mIsEmail,
 * isSocialLoginUsed and mSignUpSource carry the chosen path from the entry point to
 * onResponseListener, and each entry point sets the ones it uses before the check runs. Social
 * profile details are written to shared preferences rather than kept in fields, and
 * generateJsonPayload reads them back from there for the sign-up request. One ProgressDialog is
 * reused for every step; it is shown before each request and dismissed in the failure branches. A
 * static nested DialogFragment picks the date of birth and reports it back through
 * DateSelectorListener.
 */
package com.norrovia.pvdev.activity;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListPopupWindow;
import android.widget.TextView;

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
import com.google.gson.JsonObject;
import com.norrovia.pvdev.R;
import com.norrovia.pvdev.adapter.AutoCompleteAdapter;
import com.norrovia.pvdev.basecontrols.BaseActivity;
import com.norrovia.pvdev.listener.DateSelectorListener;
import com.norrovia.pvdev.model.config.ConfigModel;
import com.norrovia.pvdev.model.user.SignInResponseModel;
import com.norrovia.pvdev.model.user.User;
import com.norrovia.pvdev.model.user.UserStatusResponseModel;
import com.norrovia.pvdev.utils.Utils;
import com.norrovia.pv.utils.RequestCode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener;

import org.json.JSONException;
import org.json.JSONObject;

import sdk.utils.wd.log.CustomLogUtility;
import sdk.utils.wd.network.NetworkUtility;

import wd.rapr.lib.base.RAPRTracker;

/**
 * Sign-up screen that collects a mobile number, date of birth and gender, or takes the profile
 * from a Facebook or Google login. Both paths first ask the server whether the user is registered
 * (request code RequestCode.CHECK_USER). An unregistered form user goes on to the verification screen, and an
 * unregistered social user is signed up directly (request code RequestCode.SIGN_IN_OR_SIGN_UP).
 */
public class SignUpFormActivity extends BaseActivity implements View.OnClickListener,
        DateSelectorListener, View.OnTouchListener {
    /**
     * Static because the static nested DatePickerFragment cannot reach instance fields. They
     * therefore outlive a single activity instance and hold the last picked date for the whole
     * process.
     */
    private static int mYear, mMonth, mDay;
    private ListPopupWindow popupWindow;
    private TextInputEditText mMobileTextInput, mDobTextInput, mGenderTextInput;
    /**
     * The three options shown in the gender popup. A tap on row i reads entry i from this same
     * list.
     */
    private List<String> genderList = new ArrayList<>(Arrays.asList("ಪುರುಷ", "ಸ್ತ್ರೀ", "ಅನ್ಯ"));
    /**
     * infoEmailOrMobile is the value sent to the check-user and sign-up requests. It holds the
     * typed mobile number on the form path and the account email on either social path.
     */
    private String infoEmailOrMobile, infoDob, infoGender, mSignUpSource;
    private ListPopupWindow listPopupWindow;
    private CallbackManager callbackManager;
    private GoogleSignInClient mGoogleSignInClient;
    private String mDeviceId;
    private ProgressDialog dialog;
    /**
     * Selects the "type" sent with the check-user request. Both social paths set it to true, and
     * checkEnteredData sets it back to false.
     */
    private boolean mIsEmail = false;
    /**
     * Decides in onResponseListener whether an unregistered user is signed up directly (true) or
     * sent to the verification screen (false). Every failure or already-registered answer resets
     * it, so a later form submit takes the form path.
     */
    private boolean isSocialLoginUsed = false;
    /**
     * Null until the first date is picked. After that, the picker opens at mYear/mMonth/mDay
     * instead of today.
     */
    private static String selectedDob;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_up_form);
        //sp init
        mDeviceId = mSharedPreferenceManager.getString("device_id", "");
        // The Facebook callback registered here uses dialog, which initViews creates only
        // afterwards. This works because the callback can fire only after a user tap, when both
        // have run.
        createAuthInstances();
        initViews();
    }

    private void createAuthInstances() {
        //for facebook
        callbackManager = CallbackManager.Factory.create();
        // Facebook delivers its result to this callback only after onActivityResult passes the
        // result through callbackManager.
        LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(final LoginResult loginResult) {
                CustomLogUtility.logD(TAG, "facebook:onSuccess" + loginResult);
                // The loader stays up across the asynchronous Graph request. It is closed later by
                // checkUserStatus or by the response and error listeners.
                dialog.setMessage(getString(R.string.processing_data));
                dialog.show();
                // Asks for the user's own profile with the login's access token. onCompleted runs
                // once the request returns, after onSuccess has already returned.
                GraphRequest request = GraphRequest.newMeRequest(loginResult.getAccessToken(), new GraphRequest.GraphJSONObjectCallback() {

                    @Override
                    public void onCompleted(JSONObject object, GraphResponse response) {
                        saveFacebookData(object);
                        //save facebook access token
                        mSharedPreferenceManager.saveString("social_token", loginResult.getAccessToken().getToken());

                        // Recorded for the signup_source field of the payload and for the sign-up
                        // analytics event.
                        mSignUpSource = "fb";

                        checkUserStatus();
                    }
                });

                Bundle parameters = new Bundle();
                // Requests only these profile fields. Any of them can still be missing from the
                // reply, which is why saveFacebookData checks each key with has.
                parameters.putString("fields", "email,first_name,last_name,gender,birthday");
                request.setParameters(parameters);
                request.executeAsync();
            }

            @Override
            public void onCancel() {
                // A cancelled login changes no state and shows no loader, so there is nothing to
                // undo.
                CustomLogUtility.logD(TAG, "facebook:onCancel");
            }

            @Override
            public void onError(FacebookException error) {
                showToast(SignUpFormActivity.this, getString(R.string.please_retry));
                CustomLogUtility.logD(TAG, "facebook:onError" + error);
            }
        });

        // Configure sign-in to request the user's ID, email address, and basic
        // profile. ID and basic profile are included in DEFAULT_SIGN_IN.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.default_web_client_id))
                .requestEmail()
                .build();

        // Build a GoogleSignInClient with the options specified by gso.
        mGoogleSignInClient = GoogleSignIn.getClient(this, gso);
    }

    /**
     * Sets both social flags first. It then copies whatever profile fields came back into shared
     * preferences, where generateJsonPayload later picks them up.
     */
    private void saveFacebookData(JSONObject object) {
        try {
            mIsEmail = true;
            isSocialLoginUsed = true;
            Bundle bFacebookData = new Bundle();
            // getString throws JSONException when "id" is absent. Control then jumps to the catch
            // block, so none of the later fields are saved, although both flags above are already
            // true.
            bFacebookData.putString("idFacebook", object.getString("id"));

            if (object.has("email")) {
                infoEmailOrMobile = object.getString("email");
                mSharedPreferenceManager.saveString("user_email", infoEmailOrMobile);
            }

            // If only one of the two name keys is present, the other reads as empty.
            if (object.has("first_name") || object.has("last_name")) {
                // optString returns an empty string for a missing key, so the emptiness checks
                // below cover absent names as well.
                String firstName = object.optString("first_name");
                String lastName = object.optString("last_name");
                // When only the last name is present, neither branch runs and any earlier
                // "profile_name" value stays in place.
                if (!TextUtils.isEmpty(firstName) && !TextUtils.isEmpty(lastName)) {
                    // The names are joined with a space, e.g. "A" + "B" gives "A B".
                    mSharedPreferenceManager.saveString("profile_name", firstName + " " + lastName);
                } else if (!TextUtils.isEmpty(firstName))
                    mSharedPreferenceManager.saveString("profile_name", firstName);
            }
            if (object.has("gender")) {
                // Stored exactly as Facebook sent it. It is sent unchanged as "gender" in the
                // sign-up payload.
                mSharedPreferenceManager.saveString("selected_gender", object.getString("gender"));
            }
            if (object.has("birthday")) {
                mSharedPreferenceManager.saveString("selected_dob", object.getString("birthday"));
            }

        } catch (JSONException e) {
            Log.d(TAG, "Error parsing JSON");
        }
    }

    private void initViews() {
        // initialize progress dialog
        dialog = new ProgressDialog(this);
        // The loader cannot be dismissed by the back button, so only the code paths that call
        // dismiss close it.
        dialog.setCancelable(false);

        mMobileTextInput = findViewById(R.id.mobileInputEditText);

        // Lets the keyboard's Next or Done key on the mobile field move the user straight on to
        // the date picker.
        mMobileTextInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                if (actionId == EditorInfo.IME_ACTION_NEXT || actionId == EditorInfo.IME_ACTION_DONE) {
                    showDatePicker();
                    handled = true;
                }
                // Returning true for these two actions consumes them, so the keyboard does not
                // also move focus on its own. Other actions are left to default handling.
                return handled;
            }
        });

        mDobTextInput = findViewById(R.id.dobInputEditText);
        mDobTextInput.setOnClickListener(this);
        mGenderTextInput = findViewById(R.id.genderInputEditText);
        // A touch listener, not a click listener, so the gender popup opens on the first touch
        // even before the field has focus.
        mGenderTextInput.setOnTouchListener(this);
        //facebook
        ImageView btnFacebookLogin = findViewById(R.id.btn_fb_login);
        btnFacebookLogin.setOnClickListener(this);
        //google
        ImageView ivGoogleSignIn = findViewById(R.id.googleLoginButton);
        ivGoogleSignIn.setOnClickListener(this);
        LinearLayout ivCancelPopUp = findViewById(R.id.previous);
        ivCancelPopUp.setOnClickListener(this);
        LinearLayout ivNextPopUp = findViewById(R.id.next);
        ivNextPopUp.setOnClickListener(this);
        // The popup is built once here and only re-anchored and shown later by showGenderList.
        listPopupWindow = autoCompleteClientList(genderList);
        (findViewById(R.id.imgCross)).setOnClickListener(this);

        // Shows the cursors in all three fields only while the soft keyboard is open, and hides
        // them when it closes.
        KeyboardVisibilityEvent.setEventListener(
                this,
                new KeyboardVisibilityEventListener() {
                    @Override
                    public void onVisibilityChanged(boolean isOpen) {
                        if (!isOpen) {
                            if (mMobileTextInput != null && mGenderTextInput != null
                                    && mDobTextInput != null) {
                                mMobileTextInput.setCursorVisible(false);
                                mGenderTextInput.setCursorVisible(false);
                                mDobTextInput.setCursorVisible(false);
                            }
                        } else {
                            if (mMobileTextInput != null && mGenderTextInput != null
                                    && mDobTextInput != null) {
                                mMobileTextInput.setCursorVisible(true);
                                mGenderTextInput.setCursorVisible(true);
                                mDobTextInput.setCursorVisible(true);
                            }
                        }
                    }
                });
    }

    /**
     * Reuses a single ListPopupWindow: it is created on the first call, and on later calls the
     * open one is dismissed before being set up again. Any exception is printed, and the method
     * then returns whatever popup exists, which can be null.
     */
    private ListPopupWindow autoCompleteClientList(final List<String> gender) {
        try {
            if (popupWindow == null) {
                popupWindow = new ListPopupWindow(this);
            } else {
                popupWindow.dismiss();
            }
            // ListPopupWindow.setWidth takes pixels, so the popup width does not scale with screen
            // density.
            popupWindow.setWidth(350);
            popupWindow.setModal(true);
            // The adapter is built from the genderList field, while the click handler indexes the
            // gender parameter. Rows only line up because initViews passes genderList itself.
            AutoCompleteAdapter adapter = new AutoCompleteAdapter(genderList);
            popupWindow.setAdapter(adapter);
            popupWindow.setOnItemClickListener(
                    new AdapterView.OnItemClickListener() {
                        // selecting an item fills the gender field
                        @Override
                        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                            infoGender = gender.get(i);
                            mGenderTextInput.setText(infoGender);
                            mGenderTextInput.setError(null);
                            mGenderTextInput.setFocusable(true);
                            mGenderTextInput.setFocusableInTouchMode(true);
                            // Places the cursor after the chosen text. For a four-character entry,
                            // the selection index is 4.
                            mGenderTextInput.setSelection(gender.get(i).length());
                            mGenderTextInput.requestFocus();
                            popupWindow.dismiss();
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
        return popupWindow;
    }

    /**
     * Hides the keyboard first so it does not cover the dialog. The listener is set directly on
     * the new fragment, and onDateSet falls back to the host activity if it is lost.
     */
    private void showDatePicker() {
        Utils.hideKeyboard(this);
        DatePickerFragment newFragment = new SignUpFormActivity.DatePickerFragment();
        newFragment.setListener(this);
        newFragment.show(getSupportFragmentManager(), "datePicker");
    }

    /**
     * Joins the configured base URL and check-user path, e.g. base "B" and path "P" give "BP".
     * Returns an empty string when the cached config or either part is missing, which callers
     * treat as a failure.
     */
    private String getCheckUserUrl() {
        String url = "";
        ConfigModel configModel = mSharedPreferenceManager.getObject("config_response", ConfigModel.class);
        if (configModel != null && !TextUtils.isEmpty(configModel.getBaseUrl())
                && !TextUtils.isEmpty(configModel.getCheckUser())) {
            url = configModel.getBaseUrl() + configModel.getCheckUser();
        }
        return url;
    }

    /**
     * The loader is shown only when a request is actually sent. The answer comes back in
     * onResponseListener with code RequestCode.CHECK_USER.
     */
    private void checkUserStatus() {
        //show loader
        if (NetworkUtility.getInstance().isNetworkAvailable(this)) {
            // Network availability is checked before the URL is built, so offline users get the
            // connection message even when the config is missing.
            String url = getCheckUserUrl();
            if (!TextUtils.isEmpty(url)) {
                dialog.setMessage(getString(R.string.please_wait));
                dialog.show();

                JsonObject requestObject = new JsonObject();
                requestObject.addProperty("device_id", mDeviceId);
                // On the form path this is "mobile" because checkEnteredData clears mIsEmail. Both
                // social paths send "email".
                if (mIsEmail) {
                    requestObject.addProperty("type", "email");
                } else {
                    requestObject.addProperty("type", "mobile");
                }
                requestObject.addProperty("value", infoEmailOrMobile);
                getCheckUserStatusResponse(url, RequestCode.CHECK_USER, requestObject);
            } else {
                // Dismissing here also closes the "processing" loader that the Facebook and Google
                // paths opened earlier.
                dialog.dismiss();
                showToast(this, getString(R.string.please_retry));
            }
        } else {
            dialog.dismiss();
            showToast(this, getString(R.string.please_check_your_internet_connection));
        }
    }

    /**
     * CHECK_USER is the check-user answer and SIGN_IN_OR_SIGN_UP is the sign-up answer. Any exception, including
     * a failed cast, dismisses the loader.
     */
    @Override
    public void onResponseListener(int requestCode, Object object) {
        try {
            if (requestCode == RequestCode.CHECK_USER && object != null) {
                // A response of another type throws ClassCastException. It is caught at the
                // bottom, where the loader is dismissed.
                UserStatusResponseModel userStatusResponseModel = (UserStatusResponseModel) object;
                boolean isRegisteredUser = userStatusResponseModel.getIsRegistered();
                // On an unregistered social login, the loader is left open because callSignUpApi
                // shows it again with a new message. Only the form branch dismisses it before
                // leaving the screen.
                if (!isRegisteredUser) {
                    //not registered
                    if (!isSocialLoginUsed) {
                        dialog.dismiss();
                        callVerifyFormDetailsScreen();
                    } else {
                        //call signup api
                        callSignUpApi();
                    }
                } else {
                    //already registered
                    dialog.dismiss();
                    // Cleared so that a later submit from the form is not treated as a social
                    // sign-up.
                    isSocialLoginUsed = false;
                    // The user must sign in instead, so the social sessions opened for this
                    // attempt are disconnected.
                    Utils.disconnectSocialConnections(SignUpFormActivity.this);
                    showToast(this, getString(R.string.already_registered_message_kindly_sign_in));
                }
            }

            //sign up response
            if (requestCode == RequestCode.SIGN_IN_OR_SIGN_UP && object != null) {
                // Handled independently of the CHECK_USER block above, because each response
                // arrives in its own call.
                SignInResponseModel model = (SignInResponseModel) object;

                boolean isTrue = model.getSuccess();
                if (isTrue) {
                    User user = model.getUser();
                    // When a user is returned, the user data, logged-in state and user id are
                    // saved before home is launched. If success is reported with a null user, none
                    // of this runs.
                    if (user != null) {
                        //analytics event
                        addAnalyticsUserSignUp(mSignUpSource);

                        //user data
                        mSharedPreferenceManager.putObject("user_data", user);
                        //save user log in state in pref
                        mSharedPreferenceManager.saveBoolean("is_user_logged_in", true);
                        //save user id
                        mSharedPreferenceManager.saveInt("user_id", model.getUid());

                        //if this flag is of true means user category preferences are already saved
                        //and no need to show first landing category screen
                        if (user.getIsPreferencesSaved()) {
                            //save preference boolean flag in pref manager
                            mSharedPreferenceManager.saveBoolean("is_user_preferences_saved", true);
                            // Recommendations (code RequestCode.USER_RECOMMENDATIONS) are fetched only when online. The tracker
                            // and user properties are updated either way.
                            if (NetworkUtility.getInstance().isNetworkAvailable(this)) {
                                getUserRecommendations(RequestCode.USER_RECOMMENDATIONS);
                            }
                            RAPRTracker.instance().setUserPref(user.getPreferences(), user.getDistrict());

                            //add segment property
                            addUserPropertiesAsPreferences(user.getPreferences(), user.getDistrict());
                        }

                        // The open loader is passed along with the user id and district rather
                        // than being dismissed here.
                        launchHomeActivityWithMyNewsSelected(model.getUid(), model.getDistrict(), dialog);
                    }
                } else {
                    //show server message
                    isSocialLoginUsed = false;
                    // On a reported failure the server's own message is shown to the user.
                    showToast(this, model.getMessage());
                    dialog.dismiss();
                }
            }
        } catch (Exception e) {
            // Covers bad casts and any error in the save or launch steps, so the non-cancelable
            // loader is still closed.
            dialog.dismiss();
            e.printStackTrace();
        }
    }

    @Override
    public void onErrorListener(int requestCode, String message) {
        // Both request codes are handled the same way: the social flag is cleared, a retry toast
        // is shown and the loader is dismissed. Errors for any other code are ignored here.
        if (requestCode == RequestCode.SIGN_IN_OR_SIGN_UP) {
            isSocialLoginUsed = false;
            showToast(this, getString(R.string.please_retry));
            dialog.dismiss();
        }
        if (requestCode == RequestCode.CHECK_USER) {
            isSocialLoginUsed = false;
            showToast(this, getString(R.string.please_retry));
            dialog.dismiss();
        }
    }

    /**
     * Built the same way as getCheckUserUrl but with the sign-in/up path. An empty result means
     * the config is incomplete.
     */
    private String getSignInOrSignUpUrl() {
        String url = "";
        ConfigModel configModel = mSharedPreferenceManager.getObject("config_response", ConfigModel.class);
        if (configModel != null && !TextUtils.isEmpty(configModel.getBaseUrl())
                && !TextUtils.isEmpty(configModel.getSignInUpApi())) {
            url = configModel.getBaseUrl() + configModel.getSignInUpApi();
        }
        return url;
    }

    /**
     * Reached only from onResponseListener for an unregistered social user. It reuses the loader
     * that is already open and changes its message.
     */
    private void callSignUpApi() {
        //check network first
        //show loader
        if (NetworkUtility.getInstance().isNetworkAvailable(this)) {
            String url = getSignInOrSignUpUrl();
            if (!TextUtils.isEmpty(url)) {
                dialog.setMessage(getString(R.string.please_wait));
                dialog.show();
                getSignInOrSignUpResponse(url, RequestCode.SIGN_IN_OR_SIGN_UP, generateJsonPayload());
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
     * Most profile values are read from shared preferences, not fields. Keys a path never wrote,
     * such as "selected_dob" on the Google path, send whatever was stored earlier or an empty
     * string.
     */
    private JsonObject generateJsonPayload() {
        JsonObject jsonObject = new JsonObject();
        // Marks the request as a sign-up rather than a sign-in to the combined endpoint.
        jsonObject.addProperty("is_signin", false);
        String fcm_token = mSharedPreferenceManager.getString("fcm_token", "");
        jsonObject.addProperty("fcm_token", fcm_token);
        jsonObject.addProperty("device_id", mDeviceId);
        // The device id is sent both as device_id and as username.
        jsonObject.addProperty("username", mDeviceId);
        jsonObject.addProperty("email", infoEmailOrMobile);
        // Always "email", because this payload is built only for the Facebook and Google paths,
        // which both set an email.
        jsonObject.addProperty("signin_type", "email");
        jsonObject.addProperty("name", mSharedPreferenceManager.getString("profile_name", ""));
        jsonObject.addProperty("social_token", mSharedPreferenceManager.getString("social_token", ""));
        jsonObject.addProperty("dob", mSharedPreferenceManager.getString("selected_dob", ""));
        jsonObject.addProperty("gender", mSharedPreferenceManager.getString("selected_gender", ""));
        jsonObject.addProperty("district", mSharedPreferenceManager.getString("selected_district_id", ""));
        jsonObject.addProperty("signup_source", mSignUpSource);
        jsonObject.addProperty("os_type", "android");
        // The stored category ids are sent as one comma-joined string, e.g. ["3","7"] gives "3,7".
        // The field is omitted when the list is null or empty.
        ArrayList<String> categoryListString = mSharedPreferenceManager.getStringArray("selected_categories_list");
        if (categoryListString != null && categoryListString.size() > 0) {
            String result = TextUtils.join(",", categoryListString);
            if (!TextUtils.isEmpty(result)) {
                jsonObject.addProperty("categories", result);
            }
        }
        return jsonObject;
    }


    /**
     * Both connectivity callbacks are empty; every request checks the network itself before it is
     * sent.
     */
    @Override
    public void onInternetAvailable() {

    }

    @Override
    public void onInternetDisabled() {
    }

    @Override
    public void onClick(View v) {
        // Dispatches the taps registered in initViews. The back and cross controls simply close
        // the screen.
        switch (v.getId()) {
            case R.id.next:
                checkEnteredData();
                break;
            case R.id.previous:
            case R.id.imgCross:
                finish();
                break;
            case R.id.dobInputEditText:
                showDatePicker();
                break;
            // Both social buttons check connectivity before starting, so no loader or login flow
            // opens while offline.
            case R.id.btn_fb_login:
                //facebook sign in
                if (NetworkUtility.getInstance().isNetworkAvailable(SignUpFormActivity.this)) {
                    startFacebookLogin();
                } else {
                    showToast(SignUpFormActivity.this, getString(R.string.please_check_your_internet_connection));
                }
                break;
            case R.id.googleLoginButton:
                if (NetworkUtility.getInstance().isNetworkAvailable(SignUpFormActivity.this)) {
                    googleSignIn();
                } else {
                    showToast(SignUpFormActivity.this, getString(R.string.please_check_your_internet_connection));
                }
                break;
        }
    }

    /**
     * Shows the loader before leaving for the Google account chooser. It is closed in
     * onActivityResult on failure, or later by checkUserStatus.
     */
    private void googleSignIn() {
        dialog.setMessage(getString(R.string.processing_data));
        dialog.show();
        Intent signInIntent = mGoogleSignInClient.getSignInIntent();
        // The same request code 100 is matched in onActivityResult to pick out the Google result.
        startActivityForResult(signInIntent, 100);
    }

    private void startFacebookLogin() {
        LoginManager.getInstance()
                .logInWithReadPermissions(this, Arrays.asList("public_profile", "email"));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result is also passed to callbackManager, which is what makes the Facebook
        // LoginManager callback fire.
        super.onActivityResult(requestCode, resultCode, data);
        //for fb
        callbackManager.onActivityResult(requestCode, resultCode, data);

        //google sign in
        if (requestCode == 100) {
            // The Task returned from this call is always completed, no need to attach
            // a listener.
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            try {
                // Throws ApiException when sign-in failed or was cancelled, which goes to the
                // catch block below.
                GoogleSignInAccount googleSignedInAccount = task.getResult(ApiException.class);
                if (googleSignedInAccount != null) {
                    // Same flag setup as saveFacebookData, so onResponseListener signs an
                    // unregistered Google user up directly.
                    mIsEmail = true;
                    isSocialLoginUsed = true;
                    if (!TextUtils.isEmpty(googleSignedInAccount.getEmail())) {
                        infoEmailOrMobile = googleSignedInAccount.getEmail();
                        mSharedPreferenceManager.saveString("user_email", infoEmailOrMobile);
                    }

                    if (!TextUtils.isEmpty(googleSignedInAccount.getDisplayName())) {
                        //save signed in name for google sign in
                        mSharedPreferenceManager.saveString("profile_name", googleSignedInAccount.getDisplayName());
                    }

                    // The Google ID token is stored as "social_token", the same key the Facebook
                    // path uses for its access token, and is sent in the payload.
                    if (!TextUtils.isEmpty(googleSignedInAccount.getIdToken())) {
                        //save google id token
                        mSharedPreferenceManager.saveString("social_token", googleSignedInAccount.getIdToken());
                    }

                    mSignUpSource = "google";

                    // Runs with the email from the account. If the account has no email,
                    // infoEmailOrMobile keeps its earlier value.
                    checkUserStatus();
                }

            } catch (ApiException e) {
                // The ApiException status code indicates the detailed failure reason.
                CustomLogUtility.logW(TAG, "Google sign in failed" + e);
                dialog.dismiss();
                showToast(SignUpFormActivity.this, getString(R.string.please_retry));
            }
        }
    }

    /**
     * Makes the date field non-focusable while the popup is open. onDateSelected makes it
     * focusable again.
     */
    private void showGenderList() {
        if (listPopupWindow != null) {
            mDobTextInput.setFocusable(false);
            mDobTextInput.setFocusableInTouchMode(false);
            listPopupWindow.setAnchorView(mGenderTextInput);
            listPopupWindow.show();
        }
    }

    /**
     * Reads all three fields and marks each empty one with an error. Only a non-empty mobile
     * number that passes Utils.isValidMobile, together with a non-empty date of birth, starts the
     * user check.
     */
    private void checkEnteredData() {
        boolean isValidated = false;
        if (mMobileTextInput.getText() != null && !TextUtils.isEmpty(mMobileTextInput.getText().toString())) {
            infoEmailOrMobile = mMobileTextInput.getText().toString();
        } else {
            infoEmailOrMobile = null;
            mMobileTextInput.setError(getString(R.string.form_field_required));
        }

        if (mGenderTextInput.getText() != null && !TextUtils.isEmpty(mGenderTextInput.getText().toString())) {
            infoGender = mGenderTextInput.getText().toString();
        } else {
            // An empty gender gets an error mark, but infoGender keeps its previous value and the
            // check below does not look at it.
            mGenderTextInput.setError(getString(R.string.form_field_required));
        }

        if (mDobTextInput.getText() != null && !TextUtils.isEmpty(mDobTextInput.getText().toString())) {
            infoDob = mDobTextInput.getText().toString();
        } else {
            infoDob = null;
            mDobTextInput.setError(getString(R.string.form_field_required));
        }

        // Both required values must be non-empty before the mobile format is checked at all.
        if (!TextUtils.isEmpty(infoEmailOrMobile) && !TextUtils.isEmpty(infoDob)) {
            if (Utils.isValidMobile(infoEmailOrMobile)) {
                isValidated = true;
                // Clears any email flag left by an earlier social attempt, so the check is sent
                // with type "mobile".
                mIsEmail = false;
            } else {
                mMobileTextInput.setError(getString(R.string.validaton_mobile_error_message));
            }
        } else {
            isValidated = false;
        }
        if (isValidated) {
            checkUserStatus();
        }
    }

    /**
     * Passes the raw form values to the verification screen and leaves this activity running
     * underneath.
     */
    private void callVerifyFormDetailsScreen() {
        //start verification screen with given data
        Intent intent = new Intent(SignUpFormActivity.this, VerifyFormDetailsActivity.class);
        intent.putExtra("selected_email_or_phone_number", infoEmailOrMobile);
        intent.putExtra("selected_dob", infoDob);
        intent.putExtra("selected_gender", infoGender);
        startActivity(intent);
    }

    /**
     * Receives the dd/mm/yyyy string from DatePickerFragment, fills the date field, clears its
     * error and moves focus there with the cursor at the end.
     */
    @Override
    public void onDateSelected(String date) {
        mDobTextInput.setText(date);
        mDobTextInput.setError(null);
        mDobTextInput.setFocusable(true);
        mDobTextInput.setFocusableInTouchMode(true);
        mDobTextInput.setSelection(date.length());
        mDobTextInput.requestFocus();
        // Programmatically clicks the gender field after a date is chosen, which is the next field
        // in the form.
        mGenderTextInput.performClick();
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Handles touches only for the gender field, hiding the keyboard before the popup is
        // shown.
        int id = view.getId();
        if (id == R.id.genderInputEditText) {
            //hide keyboard before showing the gender list
            Utils.hideKeyboard(SignUpFormActivity.this);
            showGenderList();
        }
        // Returning false leaves the touch unconsumed, so the field still gets its normal focus
        // and cursor handling.
        return false;
    }

    /**
     * Static nested so it can be recreated by the fragment manager. It shares the picked date with
     * the activity through the outer static fields.
     */
    public static class DatePickerFragment extends DialogFragment
            implements DatePickerDialog.OnDateSetListener {

        private DateSelectorListener dateSelectorListener;
        private DatePickerDialog datePickerDialog;

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            int year, month, day;
            // Opens at the previously picked date once one exists, otherwise at today's date.
            if (!TextUtils.isEmpty(selectedDob)) {
                year = mYear;
                month = mMonth;
                day = mDay;
                if (getActivity() != null) {
                    datePickerDialog = new DatePickerDialog(getActivity(), this, year, month, day);
                }
                // Limits the picker to dates up to now, so future birth dates cannot be chosen.
                datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                return datePickerDialog;
            } else {
                Calendar calendar = Calendar.getInstance();
                year = calendar.get(Calendar.YEAR);
                month = calendar.get(Calendar.MONTH);
                day = calendar.get(Calendar.DAY_OF_MONTH);
                if (getActivity() != null) {
                    datePickerDialog = new DatePickerDialog(getActivity(), this, year, month, day);
                }
                datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                return datePickerDialog;
            }

        }

        /**
         * Must be called before show, as showDatePicker does. A recreated fragment has no listener
         * until onDateSet recovers it from the host.
         */
        public void setListener(DateSelectorListener listener) {
            this.dateSelectorListener = listener;
        }

        /**
         * Stores the picked date in the outer static fields so a reopened picker starts from it.
         * DatePicker months are zero-based, hence the +1, e.g. year 1990, month 0, day 5 gives
         * "05/01/1990".
         */
        @Override
        public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
            //save selected date
            mYear = year;
            mMonth = month;
            mDay = dayOfMonth;

            //dd/mm/yyyy
            selectedDob = formatToLeadingZero(mDay) + "/" + formatToLeadingZero((mMonth + 1)) + "/" + mYear;
            // The string built above always has content, so this check always passes.
            if (!TextUtils.isEmpty(selectedDob)) {
                // Falls back to the host activity when no listener was set, e.g. after the
                // fragment has been recreated.
                if (dateSelectorListener == null && getActivity() instanceof DateSelectorListener) {
                    dateSelectorListener = (DateSelectorListener) getActivity();
                }
                if (dateSelectorListener != null) {
                    dateSelectorListener.onDateSelected(selectedDob);
                }
            }
        }

        /**
         * Pads single-digit values with a leading zero, e.g. 7 gives "07" and 12 stays "12".
         */
        private String formatToLeadingZero(int number) {
            String dateToBeFormatted = "" + number;
            if (number < 10) {
                dateToBeFormatted = "0" + dateToBeFormatted;
            }
            return dateToBeFormatted;
        }
    }
}
