/*
 * Lets a signed-in user edit name, date of birth, gender and either mobile or email, prefilled
 * from the "user_data" object in shared preferences, and posts the edits to a URL built from the
 * stored config. onCreate reads the follow-on target from the intent, binds views, fills the form
 * and only then builds the progress dialog that callEditProfileAPI shows and the response handlers
 * hide. Save runs checkEnteredData, which copies field text into the info* fields, validates
 * whichever identifier is still editable and calls callEditProfileAPI, whose generateJsonPayload
 * reads those same info* fields. On a successful reply the returned user replaces the stored one
 * and the activity finishes into the complete-profile or the benefits screen.
 */
package com.norrovia.pv.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListPopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.JsonObject;
import com.norrovia.pv.R;
import com.norrovia.pv.adapter.AutoCompleteAdapter;
import com.norrovia.pv.basecontrols.BaseActivity;
import com.norrovia.pv.listener.DateSelectorListener;
import com.norrovia.pv.model.config.ConfigModel;
import com.norrovia.pv.model.user.EditProfileResponseModel;
import com.norrovia.pv.model.user.User;
import com.norrovia.pv.utils.DialogUtils;
import com.norrovia.pv.utils.RequestCode;
import com.norrovia.pv.utils.Utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import sdk.utils.wd.network.NetworkUtility;

import wd.rapr.lib.base.RAPRTracker;

/**
 * Serves as click listener for back, save and the date field, touch listener for the gender field,
 * and date listener for the picker fragment.
 */
public class EditProfileActivity extends BaseActivity implements View.OnClickListener
        , DateSelectorListener, View.OnTouchListener {

    TextView progressTitle;
    View dialog;
    private android.widget.ImageView ic_back;
    private com.google.android.material.textfield.TextInputEditText mobileInputEditText;
    private com.google.android.material.textfield.TextInputEditText emailInputEditText;
    private com.google.android.material.textfield.TextInputEditText nameInputEditText;
    private com.google.android.material.textfield.TextInputEditText genderInputEditText;
    private com.google.android.material.textfield.TextInputEditText dobInputEditText;
    private RelativeLayout root, mFormLayout;
    private TextView save;
    /**
     * These start empty and are overwritten only by non-empty field text in checkEnteredData or by
     * a pick in the gender popup, so a value from one save attempt carries over to the next.
     */
    private String infoMobile = "", infoEmail = "", infoName = "",
            infoGender = "", infoDob = "";
    /**
     * The fixed entries shown in the gender popup; the picked entry's text goes into the gender
     * field and from there into the payload.
     */
    private List<String> genderList = new ArrayList<>(Arrays.asList("ಪುರುಷ", "ಸ್ತ್ರೀ", "ಅನ್ಯ"));
    /**
     * Created once by autoCompleteClientList and reused; listPopupWindow ends up holding this same
     * instance.
     */
    private ListPopupWindow popupWindow;
    private ListPopupWindow listPopupWindow;
    /**
     * Stays empty unless the intent carries a non-empty "activity_to_launch"; after a successful
     * save it is compared with "launch_complete_profile_screen" to choose the next screen.
     */
    private String activityToLaunch = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_profile);
        getIntentData();
        initViews();
        getUserObject();
        // Must follow initViews, because getDialog is given root, which initViews assigns.
        manageProgressBar();
    }

    private void manageProgressBar() {
        DialogUtils dialogUtils = new DialogUtils();
        dialog = dialogUtils.getDialog(this, EditProfileActivity.this, root);
        // The title view inside the dialog is kept so callEditProfileAPI can set its text before
        // each request.
        progressTitle = dialog.findViewById(R.id.tvTitle);
    }

    private void getUserObject() {
        // When no user is stored, nothing is prefilled and the progress and error views are left
        // as the layout defines them.
        User user = mSharedPreferenceManager.getObject("user_data", User.class);
        if (user != null) {
            hideProgressIndicators();
            String sigInType = user.getSignInType();
            if (!TextUtils.isEmpty(sigInType)) {
                // The field matching the sign-in type is disabled, and that enabled state later
                // decides which identifier is validated and sent; for example sign-in type "email"
                // disables email, so mobile is the one checked and posted.
                if (sigInType.equalsIgnoreCase("email")) {
                    emailInputEditText.setEnabled(false);
                } else if (sigInType.equalsIgnoreCase("mobile")) {
                    mobileInputEditText.setEnabled(false);
                }
            }
            if (!TextUtils.isEmpty(user.getMobile())) {
                mobileInputEditText.setText(user.getMobile());
            }
            if (!TextUtils.isEmpty(user.getEmail())) {
                emailInputEditText.setText(user.getEmail());
            }
            if (!TextUtils.isEmpty(user.getName())) {
                nameInputEditText.setText(user.getName());
            }
            if (!TextUtils.isEmpty(user.getGender())) {
                genderInputEditText.setText(user.getGender());
            }
            if (!TextUtils.isEmpty(user.getDob())) {
                dobInputEditText.setText(user.getDob());
            }

        }
    }

    private void getIntentData() {
        // An empty extra is treated like a missing one, leaving activityToLaunch as "".
        if (getIntent() != null && !TextUtils.isEmpty(getIntent().getStringExtra("activity_to_launch"))) {
            activityToLaunch = getIntent().getStringExtra("activity_to_launch");
        }
    }

    private void initViews() {
        ic_back = (ImageView) findViewById(R.id.ic_back);
        ic_back.setOnClickListener(this);
        root = (RelativeLayout) findViewById(R.id.root);
        save = (TextView) findViewById(R.id.save);
        mFormLayout = (RelativeLayout) findViewById(R.id.form);
        // mErrorMessage and mProgressBar are inherited fields; hideProgressIndicators and
        // showErrorMessage depend on them being bound here.
        mErrorMessage = (TextView) findViewById(R.id.errorMessage);
        mProgressBar = (ProgressBar) findViewById(R.id.progressBar);
        save.setOnClickListener(this);
        mobileInputEditText = (TextInputEditText) findViewById(R.id.mobileInputEditText);
        emailInputEditText = (TextInputEditText) findViewById(R.id.emailInputEditText);
        nameInputEditText = (TextInputEditText) findViewById(R.id.nameInputEditText);
        dobInputEditText = (TextInputEditText) findViewById(R.id.dobInputEditText);
        dobInputEditText.setOnClickListener(this);
        genderInputEditText = (TextInputEditText) findViewById(R.id.genderInputEditText);
        genderInputEditText.setOnTouchListener(this);
        // The gender popup is built once here and reused for every later touch on the field.
        listPopupWindow = autoCompleteClientList(genderList);

    }

    private void hideProgressIndicators() {
        mErrorMessage.setVisibility(View.GONE);
        hideProgress();
        mFormLayout.setVisibility(View.VISIBLE);
        save.setVisibility(View.VISIBLE);
    }

    private void showErrorMessage(String message) {
        mErrorMessage.setVisibility(View.VISIBLE);
        mErrorMessage.setText(message);
        mFormLayout.setVisibility(View.GONE);
        save.setVisibility(View.GONE);
        hideProgress();
    }

    /**
     * Builds popupWindow on the first call and only dismisses it on later ones, then sets a width
     * of 350 pixels, modal mode, an adapter over genderList and the item-click handler.
     */
    private ListPopupWindow autoCompleteClientList(final List<String> gender) {

        try {
            if (popupWindow == null) {
                popupWindow = new ListPopupWindow(EditProfileActivity.this);
            }else {
                popupWindow.dismiss();
            }
            popupWindow.setWidth(350);
            popupWindow.setModal(true);

            final AutoCompleteAdapter genderAdapter = new AutoCompleteAdapter(genderList);
            popupWindow.setAdapter(genderAdapter);

            popupWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parentView, View selectedView, int position, long id) {
                    // The clicked position indexes the same list the adapter displays, so the text
                    // written to the field matches the tapped row.
                    infoGender = gender.get(position);
                    genderInputEditText.setText(infoGender);
                    genderInputEditText.setError(null);
                    // Restores the focusability that showGenderList turned off, then moves the
                    // cursor to the end of the chosen text.
                    genderInputEditText.setFocusable(true);
                    genderInputEditText.setFocusableInTouchMode(true);
                    genderInputEditText.setSelection(gender.get(position).length());
                    genderInputEditText.requestFocus();
                    popupWindow.dismiss();
                }
            });

        } catch (Exception e) {
            // Any exception is only logged; whatever popupWindow holds, possibly null, is still
            // returned, and showGenderList does nothing when it is null.
            e.printStackTrace();
        }
        return popupWindow;
    }

    @Override
    public void onInternetAvailable() {

    }

    @Override
    public void onInternetDisabled() {

    }

    @Override
    public void onResponseListener(int requestCode, Object response) {
        // 34 is the code callEditProfileAPI sends with the request; responses for any other code
        // are ignored here.
        if (requestCode == 34) {
            if (response != null) {
                EditProfileResponseModel responseModel = (EditProfileResponseModel) response;
                boolean success = responseModel.getSuccess();
                if (success) {
                    User user = responseModel.getUser();
                    if (user != null) {
                        // Replacing the stored user makes the next prefill show the saved data;
                        // getUid must hold a decimal integer, since parseInt throws otherwise, and
                        // the stored user_id is what generateJsonPayload sends.
                        mSharedPreferenceManager.putObject("user_data", user);
                        mSharedPreferenceManager.saveInt("user_id", Integer.parseInt(user.getUid()));
                        boolean isPreferencesSaved = user.getIsPreferencesSaved();
                        // Only when the server reports saved preferences is the local flag set,
                        // recommendations requested if online, and preferences with district
                        // passed to the tracker and to the user properties.
                        if (isPreferencesSaved) {
                            mSharedPreferenceManager.saveBoolean("is_user_preferences_saved", true);
                            if (NetworkUtility.getInstance().isNetworkAvailable(this)) {
                                getUserRecommendations(RequestCode.USER_RECOMMENDATIONS);
                            }
                            RAPRTracker.instance().setUserPref(user.getPreferences(), user.getDistrict());
                            addUserPropertiesAsPreferences(user.getPreferences(),user.getDistrict());
                        }
                        // The dialog is hidden before navigating; each failure branch below
                        // likewise hides it and shows the retry toast while the form stays as
                        // entered.
                        dialog.setVisibility(View.GONE);
                        // equalsIgnoreCase means any casing of the extra selects the
                        // complete-profile screen; every other value, including the default "",
                        // goes to the benefits screen.
                        if (activityToLaunch.equalsIgnoreCase("launch_complete_profile_screen"))
                            launchCompleteProfile();
                        else
                            launchBenefitScreen();
                    } else {
                        dialog.setVisibility(View.GONE);
                        showToast(this, "" + getString(R.string.please_retry));
                    }
                } else {
                    dialog.setVisibility(View.GONE);
                    showToast(this, "" + getString(R.string.please_retry));
                }
            } else {
                dialog.setVisibility(View.GONE);
                showToast(this, "" + getString(R.string.please_retry));
            }
        }

    }

    private void launchBenefitScreen() {
        Intent intent = new Intent(this, MyProfileBenefitsActivity.class);
        startActivity(intent);
        // finish removes this screen, so going back from the next one does not return to the form.
        finish();
    }

    private void launchCompleteProfile() {
        Intent intent = new Intent(this, CompleteProfileActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void onErrorListener(int requestCode, String errorData) {
        // A failed edit request only dismisses the dialog and asks to retry; the entered values
        // remain in the fields.
        if (requestCode == 34) {
            dialog.setVisibility(View.GONE);
            showToast(this, "" + getString(R.string.please_retry));
        }
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    private void checkEnteredData() {
        // Only non-empty text overwrites an info field, so clearing a field leaves the value from
        // an earlier attempt in place.
        if (nameInputEditText.getText() != null && !TextUtils.isEmpty(nameInputEditText.getText().toString())) {
            infoName = nameInputEditText.getText().toString();
        }
        // A disabled identifier field is not read at all, so its value stays out of the info
        // fields.
        if (mobileInputEditText.isEnabled()) {
            if (mobileInputEditText.getText() != null && !TextUtils.isEmpty(mobileInputEditText.getText().toString())) {
                infoMobile = mobileInputEditText.getText().toString();
            }
        }
        if (emailInputEditText.isEnabled()) {
            if (emailInputEditText.getText() != null && !TextUtils.isEmpty(emailInputEditText.getText().toString())) {
                infoEmail = emailInputEditText.getText().toString();
            }
        }
        if (dobInputEditText.getText() != null && !TextUtils.isEmpty(dobInputEditText.getText().toString())) {
            infoDob = dobInputEditText.getText().toString();
            // The date is stored under "selected_dob" here, before validation, whether or not a
            // request is sent afterwards.
            mSharedPreferenceManager.saveString("selected_dob", infoDob);
        }
        if (genderInputEditText.getText() != null && !TextUtils.isEmpty(genderInputEditText.getText().toString())) {
            infoGender = genderInputEditText.getText().toString();
        }

        // An empty mobile skips validation and still sends the request; a non-empty invalid one
        // marks the field with an error and sends nothing.
        if (mobileInputEditText.isEnabled()) { //Here Validating Mobile if mobileInputEditText enabled
            boolean result = true;

            if (!TextUtils.isEmpty(infoMobile)) {
                if (!Utils.isValidMobile(infoMobile)) {
                    mobileInputEditText.setError(getString(R.string.validaton_mobile_error_message));
                    result = false;
                }
                if (result)
                    callEditProfileAPI();
            } else {
                callEditProfileAPI();
            }
        } else { //Here Validating Email if mobileInputEditText disabled

            // Reached whenever mobile is disabled; email follows the same rule, where empty sends
            // and non-empty must pass isValidEmail.
            boolean result = true;

            if (!TextUtils.isEmpty(infoEmail)) {

                if (!Utils.isValidEmail(infoEmail)) {
                    emailInputEditText.setError(getString(R.string.validaton_email_error_message));
                    result = false;
                }

                if (result)
                    callEditProfileAPI();
            } else {
                callEditProfileAPI();
            }
        }
    }

    /**
     * Returns "" unless a stored config has both a base URL and an update-profile page, and
     * callEditProfileAPI treats "" as a reason to show the retry toast.
     */
    private String getEditProfileAPI() {
        String url = "";
        ConfigModel configModel = mSharedPreferenceManager.getObject("config_response", ConfigModel.class);
        if (configModel != null) {
            if (!TextUtils.isEmpty(configModel.getBaseUrl()) && !TextUtils.isEmpty(configModel.getUpdateProfilePage())) {
                // The page path is appended to the base URL as is, with no separator added between
                // them.
                url = configModel.getBaseUrl() + configModel.getUpdateProfilePage();
            }
        }
        return url;
    }

    private void callEditProfileAPI() {
        // Connectivity is checked before the URL; the dialog is shown only when a request actually
        // goes out, and its outcome arrives in onResponseListener or onErrorListener under code
        // 34.
        if (NetworkUtility.getInstance().isNetworkAvailable(this)) {
            String url = getEditProfileAPI();
            if (!TextUtils.isEmpty(url)) {
                progressTitle.setText(getString(R.string.please_wait));
                dialog.setVisibility(View.VISIBLE);
                getSavePreferencesResponse(url, 34, generateJsonPayload());
            } else {
                showToast(this, "" + getString(R.string.please_retry));
            }

        } else {
            showToast(this, "" + getString(R.string.please_check_your_internet_connection));
        }

    }

    private JsonObject generateJsonPayload() {
        JsonObject jsonObject = new JsonObject();
        // The id is sent as a string and becomes "-1" when no user_id has been stored.
        jsonObject.addProperty("user_id", String.valueOf(mSharedPreferenceManager.getInt("user_id", -1)));
        jsonObject.addProperty("name", infoName);
        // dob and gender are left out when empty, whereas name is always included, as "" if
        // nothing was ever entered.
        if (!TextUtils.isEmpty(infoDob)) {
            jsonObject.addProperty("dob", infoDob);
        }
        if (!TextUtils.isEmpty(infoGender)) {
            jsonObject.addProperty("gender", infoGender);
        }

        // The validated identifier is sent. If mobile is editable only mobile goes out, otherwise
        // only email.
        if (mobileInputEditText.isEnabled()) {
            jsonObject.addProperty("mobile", infoMobile);
        } else {
            jsonObject.addProperty("email", infoEmail);
        }

        return jsonObject;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ic_back) {
            finish();
        } else if (id == R.id.save) {
            Utils.hideKeyboard(this);
            checkEnteredData();
        } else if (id == R.id.dobInputEditText) {
            Utils.hideKeyboard(this);
            // Reuses the date picker fragment nested in MyProfileRegistrationFormActivity; the
            // chosen date comes back through onDateSelected.
            MyProfileRegistrationFormActivity.DatePickerFragment date = new MyProfileRegistrationFormActivity.DatePickerFragment();
            date.setListener(EditProfileActivity.this);
            date.show(getSupportFragmentManager(), "datePicker");
        }
    }

    /**
     * Does nothing if the popup could not be built. The gender field is made non-focusable while the
     * list is open and becomes focusable again only after an entry is picked.
     */
    private void showGenderList() {
        if (listPopupWindow != null) {
            Utils.hideKeyboard(this);
            genderInputEditText.setFocusable(false);
            genderInputEditText.setFocusableInTouchMode(false);
            // Setting the anchor just before show places the list against the gender field.
            listPopupWindow.setAnchorView(genderInputEditText);
            listPopupWindow.show();
        }
    }

    @Override
    public void onDateSelected(String selectedDate) {
        // Mirrors the gender popup handler: fills the field, clears any error, restores
        // focusability and puts the cursor at the end.
        dobInputEditText.setText(selectedDate);
        dobInputEditText.setError(null);
        dobInputEditText.setFocusable(true);
        dobInputEditText.setFocusableInTouchMode(true);
        dobInputEditText.setSelection(selectedDate.length());
        dobInputEditText.requestFocus();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (v.getId() == R.id.genderInputEditText) {
            showGenderList();
        }
        // Returning false leaves the event unconsumed, so the field's own touch handling still
        // runs after the list is shown.
        return false;
    }


}
