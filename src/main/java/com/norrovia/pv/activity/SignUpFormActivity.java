/*
 * Runs the sign-up screen, where a new user either types a mobile number, date of birth and
 * gender, or signs in through Facebook or Google. Both paths end in checkUserStatus, which asks
 * the server whether the account exists. onResponseListener then opens VerifyFormDetailsActivity
 * on the manual path, or calls the sign-up API on the social path, or tells the user to sign in
 * instead. The social callbacks must set mIsEmail, isSocialLoginUsed, infoEmailOrMobile and the
 * preference keys that generateJsonPayload reads before they call checkUserStatus. The nested
 * DatePickerFragment shares the chosen date with the activity through static fields and reports it
 * back through DateSelectorListener.
 */
package com.norrovia.pv.activity;

import android.app.DatePickerDialog;
import android.app.Dialog;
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
import android.widget.ListPopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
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
import com.norrovia.pv.R;
import com.norrovia.pv.adapter.AutoCompleteAdapter;
import com.norrovia.pv.basecontrols.BaseActivity;
import com.norrovia.pv.listener.DateSelectorListener;
import com.norrovia.pv.model.config.ConfigModel;
import com.norrovia.pv.model.user.SignInResponseModel;
import com.norrovia.pv.model.user.User;
import com.norrovia.pv.model.user.UserStatusResponseModel;
import com.norrovia.pv.utils.DialogUtils;
import com.norrovia.pv.utils.RequestCode;
import com.norrovia.pv.utils.Utils;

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
 * Acts as its own click handler for the buttons and the date field, as the DateSelectorListener
 * for the picker fragment, and as the touch handler for the gender field.
 */
public class SignUpFormActivity extends BaseActivity implements View.OnClickListener, DateSelectorListener, View.OnTouchListener {
    /**
     * These fields are static so that the static DatePickerFragment can write them in onDateSet
     * and read them in onCreateDialog. Every instance of the activity shares them, so a picker
     * opened later starts at the last chosen date.
     */
    private static int mDay;
    private static int mMonth;
    private static int mYear;
    /**
     * Holds the chosen date as a dd/MM/yyyy string built in onDateSet. A non-empty value makes
     * onCreateDialog start from mYear/mMonth/mDay instead of today.
     */
    private static String selectedDob;
    /**
     * infoEmailOrMobile is the typed mobile number or the social account's email. checkUserStatus
     * sends it as "value", and it goes into the sign-up payload as "email". infoDob and infoGender
     * travel only as extras to VerifyFormDetailsActivity.
     */
    private String infoEmailOrMobile, infoDob, infoGender;
    /**
     * Read once in onCreate, with "" as the default when the key is absent. It is sent as
     * device_id in both requests and also as username in the sign-up payload.
     */
    private String mDeviceId;
    /**
     * Set to "fb" or "google" by the social callbacks. It is sent as signup_source and passed to
     * the sign-up analytics event.
     */
    private String mSignUpSource;
    /**
     * mIsEmail picks the "email" or "mobile" type in the check-user body. isSocialLoginUsed
     * decides whether a not-registered reply leads to the sign-up API or to the verify screen.
     * Error and failure replies reset it to false.
     */
    private boolean mIsEmail = false, isSocialLoginUsed = false;
    /**
     * A progress overlay from DialogUtils that is shown and hidden by setting its visibility.
     * progressTitle is the title text inside it, and each step changes it.
     */
    private View dialog;
    TextView progressTitle;
    public RelativeLayout root;
    /**
     * Holds the three display strings offered in the gender popup. The popup's click handler uses
     * the clicked position as an index into this list.
     */
    private List<String> genderList = new ArrayList<>(Arrays.asList("\u0caa\u0cc1\u0cb0\u0cc1\u0cb7",
            "\u0cb8\u0ccd\u0ca4\u0ccd\u0cb0\u0cc0", "\u0c85\u0ca8\u0ccd\u0caf"));
    /**
     * popupWindow is the single instance that autoCompleteClientList builds or reuses.
     * listPopupWindow keeps the reference it returns, and showGenderList shows that reference.
     */
    private ListPopupWindow popupWindow, listPopupWindow;

    //EditText
    private TextInputEditText mMobileTextInput, mDobTextInput, mGenderTextInput;

    // Social Auth SDK Classes
    private GoogleSignInClient mGoogleSignInClient;
    /**
     * Created in createAuthInstances and registered with LoginManager. The Facebook login results
     * are delivered to the callback attached to it.
     */
    private CallbackManager callbackManager;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must come first, because manageProgressBar and initViews look up views by
        // id.
        setContentView(R.layout.activity_sign_up_form);
        mDeviceId = mSharedPreferenceManager.getString("device_id", "");
        // Runs before createAuthInstances and initViews, because their callbacks use dialog and
        // progressTitle.
        manageProgressBar();
        createAuthInstances();
        initViews();
    }

    private void manageProgressBar() {
        root = findViewById(R.id.root);
        // Builds the progress overlay against the root layout, so later steps can reveal it
        // without recreating it.
        dialog = new DialogUtils().getDialog(this, this, root);
        progressTitle = dialog.findViewById(R.id.tvTitle);
    }


    private void createAuthInstances() {
        // The Facebook callback registered below calls saveFacebookData and then checkUserStatus.
        // The Google sign-in flow instead goes through the startActivityIntent launcher.
        callbackManager = CallbackManager.Factory.create();

        // Callback registration
        LoginManager.getInstance()
                .registerCallback(
                        callbackManager,
                        new FacebookCallback<LoginResult>() {
                            @Override
                            public void onSuccess(final LoginResult loginResult) {
                                CustomLogUtility.logD(TAG, "facebook:onSuccess" + loginResult);
                                // The progress overlay is first shown only after Facebook reports
                                // success. A cancel or an error therefore has no overlay to hide.
                                progressTitle.setText(getString(R.string.processing_data));
                                dialog.setVisibility(View.VISIBLE);
                                GraphRequest request =
                                        GraphRequest.newMeRequest(
                                                loginResult.getAccessToken(),
                                                (object, response) -> {
                                                    // saveFacebookData runs first, because it sets
                                                    // mIsEmail, isSocialLoginUsed and infoEmailOrMobile,
                                                    // which checkUserStatus reads. The access token is
                                                    // stored as social_token for generateJsonPayload.
                                                    saveFacebookData(object);
                                                    mSharedPreferenceManager.saveString("social_token", loginResult.getAccessToken().getToken());
                                                    mSignUpSource = "fb";
                                                    checkUserStatus();
                                                });
                                Bundle parameters = new Bundle();
                                // These are the profile fields that saveFacebookData looks for in
                                // the Graph reply.
                                parameters.putString("fields", "email,first_name,last_name,gender,birthday");
                                request.setParameters(parameters);
                                request.executeAsync();
                            }

                            @Override
                            public void onCancel() {
                                // The cancel case only logs, and the user stays on the form.
                                CustomLogUtility.logD(TAG, "facebook:onCancel");
                            }

                            @Override
                            public void onError(FacebookException error) {
                                showToast(SignUpFormActivity.this, getString(R.string.please_retry));
                                CustomLogUtility.logD(TAG, "facebook:onError" + error);

                            }
                        });
        // Requests an ID token for the configured web client id, and the account email. The Google
        // callback stores that ID token as social_token.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.default_web_client_id))
                .requestEmail()
                .build();
        mGoogleSignInClient = GoogleSignIn.getClient(this, gso);
    }

    /**
     * Copies the Graph profile into shared preferences, from which generateJsonPayload later reads
     * name, dob and gender. JSONObject.getString throws for a missing key, so a missing "id" ends
     * the parsing there. Every later field is then skipped, but both flags set above stay true.
     */
    private void saveFacebookData(JSONObject object) {
        try {
            mIsEmail = true;
            isSocialLoginUsed = true;
            Bundle bundle = new Bundle();
            bundle.putString("idFacebook", object.getString("id"));
            // The email is stored only when the profile includes it.
            if (object.has("email")) {
                infoEmailOrMobile = object.getString("email");
                mSharedPreferenceManager.saveString("user_email", infoEmailOrMobile);
            }
            // Builds the name this way. With both names it saves "first last", for example "Ana"
            // and "Ruiz" give "Ana Ruiz". With only a first name it saves that name. With only a
            // last name nothing is saved, so any earlier profile_name stays.
            if (object.has("first_name") || object.has("last_name")) {
                String name = object.optString("first_name");
                String lastName = object.optString("last_name");
                if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(lastName)) {
                    mSharedPreferenceManager.saveString("profile_name", name + " " + lastName);
                } else if (!TextUtils.isEmpty(name)) {
                    mSharedPreferenceManager.saveString("profile_name", name);
                }
            }
            // Gender and birthday are stored exactly as the Graph reply gives them, with no
            // conversion to the picker's dd/MM/yyyy form. generateJsonPayload sends them
            // unchanged.
            if (object.has("gender")) {
                mSharedPreferenceManager.saveString("selected_gender", object.getString("gender"));
            }

            if (object.has("birthday")) {
                mSharedPreferenceManager.saveString("selected_dob", object.getString("birthday"));
            }

        } catch (JSONException e) {
            Log.d(TAG,
                    "Error parsing JSON");
        }
    }

    private void initViews() {
        mMobileTextInput = findViewById(R.id.mobileInputEditText);
        // Pressing Done or Next on the mobile keyboard opens the date picker instead of moving
        // focus. Returning true consumes the action, so the default focus move does not also
        // happen.
        mMobileTextInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                if ((actionId == EditorInfo.IME_ACTION_DONE) || (actionId == EditorInfo.IME_ACTION_NEXT)) {
                    showDatePicker();
                    return true;
                }
                return false;
            }
        });

        mDobTextInput = findViewById(R.id.dobInputEditText);
        // A click on the date field goes to onClick, which opens the picker.
        mDobTextInput.setOnClickListener(this);

        mGenderTextInput = findViewById(R.id.genderInputEditText);
        // The gender field uses a touch listener instead of a click listener. onTouch returns
        // false, so the field still handles the touch itself.
        mGenderTextInput.setOnTouchListener(this);

        ImageView facebookSignInBtn = findViewById(R.id.btn_fb_login);
        facebookSignInBtn.setOnClickListener(this);

        ImageView googleSignInBtn = findViewById(R.id.googleLoginButton);
        googleSignInBtn.setOnClickListener(this);

        findViewById(R.id.previous).setOnClickListener(this);
        findViewById(R.id.next).setOnClickListener(this);

        // The popup is built once here, and each later touch on the gender field shows this same
        // instance.
        listPopupWindow = autoCompleteClientList(genderList);
        findViewById(R.id.imgCross).setOnClickListener(this);

        // Shows the cursor in all three fields while the keyboard is open and hides it while the
        // keyboard is closed. The null check only passes once all three fields are bound.
        KeyboardVisibilityEvent.setEventListener(
                this,
                new KeyboardVisibilityEventListener() {
                    @Override
                    public void onVisibilityChanged(boolean isOpen) {
                        if (!isOpen) {
                            if (mMobileTextInput != null && mDobTextInput != null && mGenderTextInput != null) {
                                mMobileTextInput.setCursorVisible(false);
                                mDobTextInput.setCursorVisible(false);
                                mGenderTextInput.setCursorVisible(false);
                            }
                        } else {
                            if (mMobileTextInput != null && mDobTextInput != null && mGenderTextInput != null) {
                                mMobileTextInput.setCursorVisible(true);
                                mDobTextInput.setCursorVisible(true);
                                mGenderTextInput.setCursorVisible(true);
                            }
                        }
                    }
                });
    }

    private ListPopupWindow autoCompleteClientList(List<String> gender) {
        try {

            // The first call creates the popup. A later call dismisses the existing one before
            // setting it up again, so a single window is reused.
            if (popupWindow == null) popupWindow = new ListPopupWindow(SignUpFormActivity.this);
            else popupWindow.dismiss();

            // The width is in pixels. A modal ListPopupWindow receives all touch and key input
            // while it is shown.
            popupWindow.setWidth(350);
            popupWindow.setModal(true);
            final AutoCompleteAdapter genderAdapter = new AutoCompleteAdapter(genderList);
            popupWindow.setAdapter(genderAdapter);
            popupWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                    // Copies the picked label into the field and clears any "required" error. It
                    // also restores focusability and puts the cursor at the end of the text.
                    infoGender = gender.get(position);
                    mGenderTextInput.setText(infoGender);
                    mGenderTextInput.setError(null);
                    mGenderTextInput.setFocusable(true);
                    mGenderTextInput.setFocusableInTouchMode(true);
                    mGenderTextInput.setSelection(gender.get(position).length());
                    mGenderTextInput.requestFocus();
                    popupWindow.dismiss();
                }
            });
        } catch (Exception e) {
            // Any exception is only printed, and the method still returns the current popupWindow
            // reference.
            e.printStackTrace();
        }
        return popupWindow;
    }

    private void showDatePicker() {
        // Hides the keyboard before the dialog opens. A new fragment is created each time, and the
        // activity is set as its listener directly.
        Utils.hideKeyboard(this);
        DatePickerFragment datePickerFragment = new DatePickerFragment();
        datePickerFragment.setListener(this);
        datePickerFragment.show(getSupportFragmentManager(), "datePicker");
    }


    /**
     * The fragment is static, so it holds no hidden reference to the activity. It reaches the
     * activity only through the static date fields, the listener field or getActivity().
     */
    public static class DatePickerFragment extends DialogFragment implements DatePickerDialog.OnDateSetListener {

        private DatePickerDialog datePickerDialog;
        private DateSelectorListener dateSelectorListener;

        @NonNull
        @Override
        public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
            // Chooses the starting date. If a date was picked earlier in the process, it starts
            // there; otherwise it starts at today's date from Calendar. In both branches
            // setMaxDate(now) blocks future dates.
            if (!TextUtils.isEmpty(selectedDob)) {
                if (getActivity() != null) {
                    datePickerDialog = new DatePickerDialog(getActivity(), this, mYear, mMonth, mDay);
                }
                datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                return datePickerDialog;
            } else {
                Calendar calendar = Calendar.getInstance();
                int year = calendar.get(Calendar.YEAR);
                int month = calendar.get(Calendar.MONTH);
                int day = calendar.get(Calendar.DAY_OF_MONTH);
                if (getActivity() != null) {
                    datePickerDialog = new DatePickerDialog(getActivity(), this, year, month, day);
                }
                datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                return datePickerDialog;
            }
        }

        public void setListener(DateSelectorListener dateSelectorListener) {
            this.dateSelectorListener = dateSelectorListener;
        }

        @Override
        public void onDateSet(DatePicker view, int year, int month, int day) {
            // Stores the month as the picker gives it, counting from 0, so it can be passed
            // straight back to DatePickerDialog. Only the text adds 1. For example, 5 March 2001
            // arrives as day 5, month 2, year 2001 and becomes "05/03/2001".
            mYear = year;
            mMonth = month;
            mDay = day;
            selectedDob = formatToLeadingZero(mDay) + "/" + formatToLeadingZero(mMonth + 1) + "/" + mYear;
            // A fragment rebuilt by the framework starts with a null listener field. This falls
            // back to the host activity when the activity implements DateSelectorListener.
            if (dateSelectorListener == null && getActivity() instanceof DateSelectorListener) {
                dateSelectorListener = (DateSelectorListener) getActivity();
            }
            if (!TextUtils.isEmpty(selectedDob) && dateSelectorListener != null) {
                dateSelectorListener.onDateSelected(selectedDob);
            }
        }

        /**
         * Pads single digits to two characters, so 7 becomes "07" while 12 stays "12". The int 0
         * joined to a String gives the text "0".
         */
        private String formatToLeadingZero(int number) {
            String stringValue = number + "";
            if (number < 10) {
                stringValue = 0 + stringValue;
            }
            return stringValue;
        }
    }

    /**
     * Joins the base URL and the check-user path from the cached config response. It returns ""
     * when the config or either part is missing, and checkUserStatus treats that as a failure.
     */
    private String getCheckUserUrl() {
        ConfigModel configModelResponse = mSharedPreferenceManager.getObject("config_response", ConfigModel.class);
        if (configModelResponse != null && !TextUtils.isEmpty(configModelResponse.getBaseUrl()) && !TextUtils.isEmpty(configModelResponse.getCheckUser())) {
            return configModelResponse.getBaseUrl() + configModelResponse.getCheckUser();
        }
        return "";
    }

    /**
     * Asks the server whether the email or mobile number is already registered. The body is
     * {device_id, type, value}, for example {"type":"mobile","value":<entered number>} on the
     * manual path. The reply arrives in onResponseListener under request code RequestCode.CHECK_USER.
     */
    private void checkUserStatus() {
        if (NetworkUtility.getInstance().isNetworkAvailable(this)) {
            String url = getCheckUserUrl();
            if (!TextUtils.isEmpty(url)) {
                progressTitle.setText(getString(R.string.please_wait));
                dialog.setVisibility(View.VISIBLE);
                JsonObject object = new JsonObject();
                object.addProperty("device_id", mDeviceId);
                // Mobile type applies only after checkEnteredData has validated a mobile number
                // and set mIsEmail to false. Both social callbacks set it to true.
                if (mIsEmail)
                    object.addProperty("type", "email");
                else {
                    object.addProperty("type", "mobile");
                }
                object.addProperty("value", infoEmailOrMobile);
                getCheckUserStatusResponse(url, RequestCode.CHECK_USER, object);
            } else {
                // With no usable URL or no network, the overlay is hidden and a toast is shown, so
                // no request is started.
                dialog.setVisibility(View.GONE);
                showToast(this, getString(R.string.please_retry));
            }
        } else {
            dialog.setVisibility(View.GONE);
            showToast(this, getString(R.string.please_check_your_internet_connection));
        }
    }

    /**
     * No action is taken when connectivity changes on this screen.
     */
    @Override
    public void onInternetAvailable() {

    }

    @Override
    public void onInternetDisabled() {

    }

    /**
     * Dispatches on the request code. Any exception, such as a failed cast of the response, hides
     * the overlay.
     */
    @Override
    public void onResponseListener(int requestCode, Object response) {
        try {
            if (requestCode == RequestCode.CHECK_USER) {
                if (response != null) {
                    UserStatusResponseModel userStatusResponseModel = (UserStatusResponseModel) response;
                    boolean mIsRegistered = userStatusResponseModel.getIsRegistered();
                    // If the account is not registered, the manual path hides the overlay and
                    // opens the verify screen. The social path goes straight to the sign-up API,
                    // which keeps the overlay shown. If it is registered, the social flag is reset
                    // and social sessions are disconnected before the user is asked to sign in.
                    if (!mIsRegistered) {
                        if (!isSocialLoginUsed) {
                            dialog.setVisibility(View.GONE);
                            callVerifyFormDetailsScreen();
                        } else {
                            callSignUpApi();
                        }
                    } else {
                        dialog.setVisibility(View.GONE);
                        isSocialLoginUsed = false;
                        Utils.disconnectSocialConnections(this);
                        showToast(this, getString(R.string.already_registered_message_kindly_sign_in));
                    }
                }
            }
            if (requestCode == RequestCode.SIGN_IN_OR_SIGN_UP) {
                if (response != null) {
                    SignInResponseModel signInResponseModel = (SignInResponseModel) response;
                    // A successful reply with a user records the sign-up and stores the user, the
                    // login flag and the uid. It then opens home in every case. When the user
                    // already has saved preferences, it also flags them, fetches recommendations
                    // if online, and passes the preferences and district to the tracker and the
                    // user properties.
                    if (signInResponseModel.getSuccess()) {
                        User user = signInResponseModel.getUser();
                        if (user != null) {
                            addAnalyticsUserSignUp(mSignUpSource);
                            mSharedPreferenceManager.putObject("user_data", user);
                            mSharedPreferenceManager.saveBoolean("is_user_logged_in", true);
                            mSharedPreferenceManager.saveInt("user_id", signInResponseModel.getUid());
                            boolean isUserPreferencesSaved = user.getIsPreferencesSaved();
                            if (isUserPreferencesSaved) {
                                mSharedPreferenceManager.saveBoolean("is_user_preferences_saved", true);
                                if (NetworkUtility.getInstance().isNetworkAvailable(this)) {
                                    getUserRecommendations(RequestCode.USER_RECOMMENDATIONS);
                                }
                                RAPRTracker.instance().setUserPref(user.getPreferences(), user.getDistrict());
                                addUserPropertiesAsPreferences(user.getPreferences(), user.getDistrict());
                            }
                            launchHomeActivityWithMyNewsSelected(signInResponseModel.getUid(), signInResponseModel.getDistrict(), null);
                        } else {
                            isSocialLoginUsed = false;
                            dialog.setVisibility(View.GONE);
                        }
                    } else {
                        isSocialLoginUsed = false;
                        dialog.setVisibility(View.GONE);
                        showToast(this, signInResponseModel.getMessage());
                    }
                }
            }
        } catch (Exception e) {
            dialog.setVisibility(View.GONE);
            e.printStackTrace();
        }
    }

    @Override
    public void onErrorListener(int requestCode, String message) {
        // Both known request codes fail the same way: the social flag is reset, a retry toast is
        // shown and the overlay is hidden. Other codes are ignored.
        if (requestCode == RequestCode.SIGN_IN_OR_SIGN_UP) {
            isSocialLoginUsed = false;
            showToast(this, getString(R.string.please_retry));
            dialog.setVisibility(View.GONE);
        }
        if (requestCode == RequestCode.CHECK_USER) {
            isSocialLoginUsed = false;
            showToast(this, getString(R.string.please_retry));
            dialog.setVisibility(View.GONE);
        }
    }


    /**
     * Works the same way as getCheckUserUrl, but uses the sign-in/sign-up path from the cached
     * config.
     */
    private String getSignInOrSignUpUrl() {
        ConfigModel configModelResponse = mSharedPreferenceManager.getObject("config_response", ConfigModel.class);
        if (configModelResponse != null && !TextUtils.isEmpty(configModelResponse.getBaseUrl()) && !TextUtils.isEmpty(configModelResponse.getSignInUpApi())) {
            return configModelResponse.getBaseUrl() + configModelResponse.getSignInUpApi();
        }
        return "";
    }

    /**
     * Reached only from a status reply on the social path. The reply comes back under request code
     * RequestCode.SIGN_IN_OR_SIGN_UP.
     */
    private void callSignUpApi() {
        if (NetworkUtility.getInstance().isNetworkAvailable(this)) {
            String url = getSignInOrSignUpUrl();
            if (!TextUtils.isEmpty(url)) {
                progressTitle.setText(getString(R.string.please_wait));
                dialog.setVisibility(View.VISIBLE);
                getSignInOrSignUpResponse(url, RequestCode.SIGN_IN_OR_SIGN_UP, generateJsonPayload());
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
     * Builds the sign-up body, with is_signin set to false and signin_type set to "email". The
     * device id is sent as both device_id and username. Name, token, dob, gender and district come
     * from preferences and default to "". Category ids are joined with commas, so ["3","7"]
     * becomes "3,7". The key is left out when the stored list is null or empty.
     */
    private JsonObject generateJsonPayload() {
        JsonObject object = new JsonObject();
        object.addProperty("is_signin", false);
        object.addProperty("fcm_token", mSharedPreferenceManager.getString("fcm_token", ""));
        object.addProperty("device_id", mDeviceId);
        object.addProperty("username", mDeviceId);
        object.addProperty("email", infoEmailOrMobile);
        object.addProperty("signin_type", "email");
        object.addProperty("name", mSharedPreferenceManager.getString("profile_name", ""));
        object.addProperty("social_token", mSharedPreferenceManager.getString("social_token", ""));
        object.addProperty("dob", mSharedPreferenceManager.getString("selected_dob", ""));
        object.addProperty("gender", mSharedPreferenceManager.getString("selected_gender", ""));
        object.addProperty("district", mSharedPreferenceManager.getString("selected_district_id", ""));
        object.addProperty("signup_source", mSignUpSource);
        object.addProperty("os_type", "android");
        ArrayList<String> selectedCategoriesIdList = mSharedPreferenceManager.getStringArray("selected_categories_list");
        if (selectedCategoriesIdList != null && selectedCategoriesIdList.size() > 0) {
            String categoryIds = TextUtils.join(",", selectedCategoriesIdList);
            if (!TextUtils.isEmpty(categoryIds)) {
                object.addProperty("categories", categoryIds);
            }
        }
        return object;
    }


    @Override
    public void onClick(View view) {
        // Both social buttons check the network before starting. Next runs the form validation,
        // and both the cross and Previous close the screen.
        switch (view.getId()) {
            case R.id.btn_fb_login:
                if (NetworkUtility.getInstance().isNetworkAvailable(this)) {
                    startFacebookLogin();
                } else {
                    showToast(this, getString(R.string.please_check_your_internet_connection));
                }
                break;
            case R.id.dobInputEditText:
                showDatePicker();
                break;
            case R.id.googleLoginButton:
                if (NetworkUtility.getInstance().isNetworkAvailable(this)) {
                    googleSignIn();
                } else {
                    showToast(this, getString(R.string.please_check_your_internet_connection));
                }
                break;
            case R.id.next:
                checkEnteredData();
                break;
            case R.id.imgCross:
            case R.id.previous:
                finish();
                break;
        }
    }

    /**
     * The launcher is registered in a field initializer because registerForActivityResult must be
     * called before the activity reaches STARTED.
     */
    ActivityResultLauncher<Intent> startActivityIntent = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult activityResult) {
            // getResult throws ApiException when Google sign-in fails or is cancelled. The catch
            // then hides the overlay that googleSignIn showed and offers a retry.
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(activityResult.getData());
            try {
                GoogleSignInAccount acct = task.getResult(ApiException.class);
                if (acct != null) {
                    // Sets the same flags as the Facebook path. Email, display name and ID token
                    // are stored only when non-empty, and then the status check runs.
                    mIsEmail = true;
                    isSocialLoginUsed = true;
                    String personEmail = "";
                    if (!TextUtils.isEmpty(acct.getEmail())) {
                        personEmail = acct.getEmail();
                        infoEmailOrMobile = personEmail;
                        mSharedPreferenceManager.saveString("user_email", infoEmailOrMobile);
                    }

                    if (!TextUtils.isEmpty(acct.getDisplayName()))
                        mSharedPreferenceManager.saveString("profile_name", acct.getDisplayName());
                    if (!TextUtils.isEmpty(acct.getIdToken())) {
                        mSharedPreferenceManager.saveString("social_token", acct.getIdToken());
                    }
                    mSignUpSource = "google";
                    checkUserStatus();
                }
            } catch (ApiException e) {
                // The ApiException status code indicates the detailed failure reason.
                CustomLogUtility.logW(TAG, "Google sign in failed" + e);
                dialog.setVisibility(View.GONE);
                showToast(SignUpFormActivity.this, getString(R.string.please_retry));
            }
        }
    });

    private void googleSignIn() {
        // The overlay is shown before the sign-in intent starts, so it stays up until the result
        // callback hides it or moves on.
        progressTitle.setText(getString(R.string.processing_data));
        dialog.setVisibility(View.VISIBLE);
        Intent signInIntent = mGoogleSignInClient.getSignInIntent();
        startActivityIntent.launch(signInIntent);
    }


    private void startFacebookLogin() {
        // Requests the public profile and email read permissions. The result reaches the
        // FacebookCallback registered in createAuthInstances.
        LoginManager.getInstance().logInWithReadPermissions(this, Arrays.asList("public_profile", "email"));
    }

    private void showGenderList() {
        if (listPopupWindow != null) {
            // Makes the date field unfocusable while the gender list opens, so focus does not jump
            // to it. onDateSelected makes it focusable again.
            mDobTextInput.setFocusable(false);
            mDobTextInput.setFocusableInTouchMode(false);
            listPopupWindow.setAnchorView(mGenderTextInput);
            listPopupWindow.show();
        }
    }

    private void checkEnteredData() {
        // Checks all three fields on every press, so each empty one shows its "required" error at
        // the same time. Only mobile and dob take part in the submit condition below.
        boolean isDataValid = false;
        if (mMobileTextInput.getText() != null && !TextUtils.isEmpty(mMobileTextInput.getText().toString())) {
            infoEmailOrMobile = mMobileTextInput.getText().toString();
        } else {
            infoEmailOrMobile = null;
            mMobileTextInput.setError(getString(R.string.form_field_required));
        }

        if (mGenderTextInput.getText() != null && !TextUtils.isEmpty(mGenderTextInput.getText().toString())) {
            infoGender = mGenderTextInput.getText().toString();
        } else {
            infoGender = null;
            mGenderTextInput.setError(getString(R.string.form_field_required));
        }

        if (mDobTextInput.getText() != null && !TextUtils.isEmpty(mDobTextInput.getText().toString())) {
            infoDob = mDobTextInput.getText().toString();
        } else {
            infoDob = null;
            mDobTextInput.setError(getString(R.string.form_field_required));
        }

        if (!TextUtils.isEmpty(infoEmailOrMobile) && !TextUtils.isEmpty(infoDob)) {
            isDataValid = true;

            // Check for mobile number validation
            if (Utils.isValidMobile(infoEmailOrMobile)) {
                mIsEmail = false;
            } else {
                isDataValid = false;
                mMobileTextInput.setError(getString(R.string.validaton_mobile_error_message));
            }
        }
        if (isDataValid) {
            checkUserStatus();
        }
    }

    private void callVerifyFormDetailsScreen() {
        // Hands the three entered values to VerifyFormDetailsActivity as extras. This screen stays
        // on the back stack.
        Intent intent = new Intent(this, VerifyFormDetailsActivity.class);
        intent.putExtra("selected_email_or_phone_number", infoEmailOrMobile);
        intent.putExtra("selected_dob", infoDob);
        intent.putExtra("selected_gender", infoGender);
        startActivity(intent);
    }

    @Override
    public void onDateSelected(String date) {
        // Fills the field and clears its error. It also undoes the focus lock from showGenderList
        // and puts the cursor at the end of the date.
        mDobTextInput.setText(date);
        mDobTextInput.setError(null);
        mDobTextInput.setFocusable(true);
        mDobTextInput.setFocusableInTouchMode(true);
        mDobTextInput.setSelection(date.length());
        mDobTextInput.requestFocus();
        mGenderTextInput.performClick();
    }


    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Every touch event on the gender field hides the keyboard and shows the popup, anchored
        // under the field. Returning false lets the field handle the event as usual.
        switch (view.getId()) {
            case R.id.genderInputEditText:
                Utils.hideKeyboard(this);
                showGenderList();
                break;
        }
        return false;
    }

}
