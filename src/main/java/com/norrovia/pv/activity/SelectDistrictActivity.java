/*
 * Lets the user pick a district from a grid loaded from the server, then either saves it to the
 * existing profile or sends a sign-up request, depending on the "activity_to_launch" extra.
 * onCreate wires the views, reads the extras, builds the overlay dialog and requests the list. The
 * grid adapter reports taps through onDistrictClicked, which records the id and turns Next active.
 * Next dispatches to the update or sign-up call. onResponseListener and onErrorListener receive
 * each result by RequestCode, store the returned user in shared preferences and move on to the
 * next screen.
 */
package com.norrovia.pv.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.norrovia.pv.R;
import com.norrovia.pv.adapter.DistrictListAdapter;
import com.norrovia.pv.basecontrols.BaseActivity;
import com.norrovia.pv.listener.OnDistrictClickedListener;
import com.norrovia.pv.model.config.ConfigModel;
import com.norrovia.pv.model.district.DistrictItem;
import com.norrovia.pv.model.district.DistrictResponse;
import com.norrovia.pv.model.user.EditProfileResponseModel;
import com.norrovia.pv.model.user.SignInResponseModel;
import com.norrovia.pv.model.user.User;
import com.norrovia.pv.utils.AppConstants;
import com.norrovia.pv.utils.DialogUtils;
import com.norrovia.pv.utils.RequestCode;

import java.util.ArrayList;
import java.util.List;

import sdk.utils.wd.network.NetworkUtility;
import sdk.utils.wd.utils.SharedPreferenceManager;

import wd.rapr.lib.base.RAPRTracker;

public class SelectDistrictActivity extends BaseActivity implements View.OnClickListener, OnDistrictClickedListener {

    private RecyclerView mRecyclerViewDistrict;
    /**
     * Empty when the extra is missing, in which case Next does nothing even after a district is
     * chosen.
     */
    private String activityToLaunch = "";
    private LinearLayout nextBtnCategory;
    private String mDistrictName = "";
    private String mDistrictId = "";
    /**
     * Gates the Next button; set by a restored extra or by onDistrictClicked, cleared only when
     * the adapter reports an empty name.
     */
    private boolean districtSelected = false;
    /**
     * District name from the "selected_district" extra, matched case-insensitively against item
     * categories by selectedDistrict.
     */
    private String mSelectedDistrict = "";
    /**
     * Overlay built by DialogUtils over root; shown while the update or sign-up request runs and
     * hidden again on each of their outcomes.
     */
    private View dialog;
    public RelativeLayout root;
    TextView progressTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_district);
        // initView must run before getIntentData because getIntentData recolours nextBtnCategory,
        // and manageProgressBar must run before any response handler hides the dialog.
        initView();
        getIntentData();
        manageProgressBar();
        getDistrictList();
    }

    private void manageProgressBar() {
        root = findViewById(R.id.root);
        dialog = new DialogUtils().getDialog(this, this, root);
        progressTitle = dialog.findViewById(R.id.tvTitle);
    }


    private void initView() {
        mProgressBar = findViewById(R.id.progressBar);
        mRecyclerViewDistrict = findViewById(R.id.recycler_view_district);
        LinearLayout previousBtnCategory = findViewById(R.id.previous);
        nextBtnCategory = findViewById(R.id.next);
        // Next starts gray and turns active once a district is restored from the extras or tapped
        // in the grid.
        nextBtnCategory.setBackgroundResource(R.drawable.next_button_state_gray);
        previousBtnCategory.setOnClickListener(this);
        nextBtnCategory.setOnClickListener(this);
        // The column count comes from AppConstants.
        GridLayoutManager layoutManager = new GridLayoutManager(this, AppConstants.SELECT_DISTRICT_GRID_LAYOUT_ITEM_SIZE);
        mRecyclerViewDistrict.setLayoutManager(layoutManager);
    }

    private void getIntentData() {
        // The extra is read twice; when it is null or empty, activityToLaunch keeps its initial
        // empty string.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("activity_to_launch"))) {
            activityToLaunch = getIntent().getStringExtra("activity_to_launch");

            // Only the district name is restored from the extra. mDistrictId is filled from the
            // loaded district list for a preselection, or set by onDistrictClicked.
            if (activityToLaunch.equalsIgnoreCase("launch_complete_profile_screen")) {
                mSelectedDistrict = getIntent().getStringExtra("selected_district");
                if (!TextUtils.isEmpty(mSelectedDistrict)) {
                    districtSelected = true;
                    mDistrictName = mSelectedDistrict;
                    nextBtnCategory.setBackgroundResource(R.drawable.next_button_category);
                } else {
                    nextBtnCategory.setBackgroundResource(R.drawable.next_button_state_gray);
                }
            } else if (activityToLaunch.equalsIgnoreCase("launch_home")) {
                mSelectedDistrict = getIntent().getStringExtra("selected_district");
                if (!TextUtils.isEmpty(mSelectedDistrict)) {
                    districtSelected = true;
                    mDistrictName = mSelectedDistrict;
                    nextBtnCategory.setBackgroundResource(R.drawable.next_button_category);
                }
            }
        }

    }

    private void getDistrictList() {
        // When offline, only a toast is shown; onInternetAvailable is empty, so the list is not
        // reloaded when the connection returns.
        if (NetworkUtility.getInstance().isNetworkAvailable(this)) {
            String districtUrl = getDistrictListUrl();
            if (!TextUtils.isEmpty(districtUrl)) {
                showProgress();
                // The request code is matched in onResponseListener and onErrorListener to fill or
                // abandon the district grid.
                getDistrictList(districtUrl, RequestCode.DISTRICT_LIST);
            } else {
                showToast(this, getString(R.string.please_retry));
            }
        } else {
            hideProgress();
            showToast(this, getString(R.string.please_check_your_internet_connection));
        }
    }

    /**
     * The URL is the base URL followed directly by the page value, with no separator added, so
     * base "B" and page "P" give "BP". It is empty if the config is missing or either part is
     * empty.
     */
    private String getDistrictListUrl() {
        ConfigModel configModel = mSharedPreferenceManager.getObject("config_response", ConfigModel.class);
        if (configModel != null) {
            if (!TextUtils.isEmpty(configModel.getBaseUrl()) && !TextUtils.isEmpty(configModel.getDistrictPreferenceList_page())) {
                return configModel.getBaseUrl() + configModel.getDistrictPreferenceList_page();
            }
        }
        return "";
    }

    @Override
    public void onResponseListener(int requestCode, Object responseData) {
        try {
            // Request codes: DISTRICT_LIST loads the district list, UPDATE_USER_DISTRICT updates the profile district, SIGN_IN_OR_SIGN_UP signs
            // up. A response of the wrong type throws ClassCastException, which the catch below
            // absorbs.
            if (requestCode == RequestCode.DISTRICT_LIST && responseData != null) {
                hideProgress();
                DistrictResponse districtResponse = (DistrictResponse) responseData;
                if (districtResponse.getData() != null) {
                    // An empty or null data list leaves the grid without an adapter.
                    if (districtResponse.getData().size() > 0) {
                        String selectedDistrict = "";
                        // selectedDistrict returns the id of the first item whose category matches
                        // mSelectedDistrict, or "" when none matches.
                        if (!TextUtils.isEmpty(selectedDistrict(districtResponse.getData()))) {
                            selectedDistrict = selectedDistrict(districtResponse.getData());
                        }
                        // An id already chosen through onDistrictClicked is kept. Otherwise the
                        // preselection id is used, e.g. extra "North" matching an item with
                        // category "NORTH" and id "5" gives mDistrictId "5". The same id is passed
                        // to the adapter.
                        if (TextUtils.isEmpty(mDistrictId)) {
                            mDistrictId = selectedDistrict;
                        }
                        DistrictListAdapter districtListAdapter = new DistrictListAdapter(districtResponse.getData(),
                                this, this, selectedDistrict);
                        mRecyclerViewDistrict.setAdapter(districtListAdapter);
                    }
                }
            }
            if (requestCode == RequestCode.UPDATE_USER_DISTRICT && responseData != null) {
                EditProfileResponseModel editProfileResponseModel = (EditProfileResponseModel) responseData;
                if (editProfileResponseModel.getSuccess()) {
                    User user = editProfileResponseModel.getUser();
                    if (user != null) {
                        // The flag and user object are written before user_id, so a uid that fails
                        // Integer.parseInt leaves them saved while the catch hides the dialog
                        // without a toast.
                        mSharedPreferenceManager.saveBoolean("first_my_news_api_call", true);
                        mSharedPreferenceManager.putObject("user_data", user);
                        mSharedPreferenceManager.saveInt("user_id", Integer.parseInt(user.getUid()));
                        if (!TextUtils.isEmpty(user.getDistrict())) {
                            // Recommendations and tracker preferences are refreshed only when the
                            // server reports the user's preferences as saved; navigation below
                            // happens either way.
                            if (user.getIsPreferencesSaved()) {
                                mSharedPreferenceManager.saveBoolean("is_user_preferences_saved", true);
                                if (NetworkUtility.getInstance().isNetworkAvailable(this)) {
                                    getUserRecommendations(RequestCode.USER_RECOMMENDATIONS);
                                }
                                RAPRTracker.instance().setUserPref(user.getPreferences(), user.getDistrict());
                                addUserPropertiesAsPreferences(user.getPreferences(), user.getDistrict());
                            }
                            // The overlay is hidden before leaving this screen, so it is not left
                            // showing if the user navigates back.
                            dialog.setVisibility(View.GONE);
                            // launch_home replaces the whole task with HomeActivity; the profile
                            // flow opens CompleteProfileActivity and finishes this screen so Back
                            // does not return here.
                            if (activityToLaunch.equalsIgnoreCase("launch_home")) {
                                launchHomeActivity(editProfileResponseModel.getUser().getDistrict());
                            } else if (activityToLaunch.equalsIgnoreCase("launch_complete_profile_screen")) {
                                startActivity(new Intent(this, CompleteProfileActivity.class));
                                finish();
                            }
                        } else {
                            // A successful response whose user has no district is treated like a
                            // failure.
                            dialog.setVisibility(View.GONE);
                            showToast(this, getString(R.string.please_retry));
                        }
                    } else {
                        dialog.setVisibility(View.GONE);
                        showToast(this, getString(R.string.please_retry));
                    }
                } else {
                    dialog.setVisibility(View.GONE);
                    showToast(this, getString(R.string.please_retry));
                }
            }
            if (requestCode == RequestCode.SIGN_IN_OR_SIGN_UP && responseData != null) {
                SignInResponseModel signInResponseModel = (SignInResponseModel) responseData;
                if (signInResponseModel.getSuccess()) {
                    User user = signInResponseModel.getUser();
                    if (user != null) {
                        // Marks the device as logged in only after the user object and numeric id
                        // are stored.
                        mSharedPreferenceManager.putObject("user_data", signInResponseModel.getUser());
                        mSharedPreferenceManager.saveInt("user_id", Integer.parseInt(user.getUid()));
                        mSharedPreferenceManager.saveBoolean("is_user_logged_in", true);
                        if (user.getIsPreferencesSaved()) {
                            mSharedPreferenceManager.saveBoolean("is_user_preferences_saved", true);
                            RAPRTracker.instance().setUserPref(user.getPreferences(), user.getDistrict());
                            addUserPropertiesAsPreferences(user.getPreferences(), user.getDistrict());
                        }
                        // Uid and district are taken from the response object itself rather than
                        // from the user, and no category list is passed.
                        launchHomeActivityWithMyNewsSelected(signInResponseModel.getUid(), signInResponseModel.getDistrict(), null);
                    }

                } else {
                    // Unlike the other failures, this one shows the server's own message rather
                    // than the generic retry text.
                    dialog.setVisibility(View.GONE);
                    showToast(this, signInResponseModel.getMessage());
                }
            }
        } catch (Exception e) {
            // Catches wrong response types, a non-numeric uid and any other runtime failure; the
            // overlay is hidden but no message is shown.
            e.printStackTrace();
            dialog.setVisibility(View.GONE);
        }
    }

    /**
     * Saves the district name for the next screen, then starts HomeActivity with NEW_TASK and
     * CLEAR_TASK. This clears the existing task, so this activity goes too without an explicit
     * finish().
     */
    private void launchHomeActivity(String district) {
        mSharedPreferenceManager.saveString("selected_district", district);
        Intent intent = new Intent(this, HomeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    /**
     * Linear scan where the first case-insensitive match wins; e.g. mSelectedDistrict "north" over
     * [South/3, NORTH/5] returns "5", and no match returns "".
     */
    private String selectedDistrict(List<DistrictItem> data) {
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getCategory().equalsIgnoreCase(mSelectedDistrict)) {
                return data.get(i).getId();
            }
        }
        return "";
    }

    @Override
    public void onErrorListener(int requestCode, String error) {
        // Failures for UPDATE_USER_DISTRICT and SIGN_IN_OR_SIGN_UP hide the dialog. A failure for DISTRICT_LIST hides the inline progress bar
        // instead.
        if (requestCode == RequestCode.SIGN_IN_OR_SIGN_UP) {
            showToast(this, getString(R.string.please_retry));
            dialog.setVisibility(View.GONE);
        }
        if (requestCode == RequestCode.DISTRICT_LIST) {
            hideProgress();
            showToast(this, getString(R.string.please_retry));
        }
        if (requestCode == RequestCode.UPDATE_USER_DISTRICT) {
            dialog.setVisibility(View.GONE);
            showToast(this, getString(R.string.please_retry));
        }
    }

    /**
     * Connectivity changes have no effect on this screen; both callbacks are intentionally empty.
     */
    @Override
    public void onInternetAvailable() {

    }

    @Override
    public void onInternetDisabled() {

    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        switch (id) {
            // Previous just closes this screen and keeps any district already written to
            // preferences.
            case R.id.previous:
                finish();
                break;
            case R.id.next:
                // Values of activityToLaunch other than the four handled here make Next do
                // nothing, even when a district is chosen.
                if (districtSelected) {
                    if (!TextUtils.isEmpty(activityToLaunch)) {
                        if (activityToLaunch.equalsIgnoreCase("launch_signup")) {
                            launchSignUpFormActivity();
                        } else if (activityToLaunch.equalsIgnoreCase("launch_home") ||
                                activityToLaunch.equalsIgnoreCase("launch_complete_profile_screen")) {
                            // When a restored name matched no list item and no tile was tapped,
                            // mDistrictId is still "" and that value is what gets sent.
                            callUserUpdateDistrictApi(mDistrictId);

                        } else if (activityToLaunch.equalsIgnoreCase("launch_sign_up_flow")) {
                            // Sign-up reads the district id from preferences (written by
                            // onDistrictClicked), not from mDistrictId, so a selection restored
                            // only from extras is not included.
                            callSignUpApi();
                        }
                    }

                } else {
                    showToast(this, getResources().getString(R.string.select_district));
                }
                break;
        }
    }

    private void launchSignUpFormActivity() {

    }



    @Override
    public void onDistrictClicked(String districtName, String districtId) {
        if (!TextUtils.isEmpty(districtName)) {
            districtSelected = true;
            mDistrictId = districtId;
            mSharedPreferenceManager.saveString("selected_district", districtName);
            mSharedPreferenceManager.saveString("selected_district_id", districtId);
            nextBtnCategory.setBackgroundResource(R.drawable.next_button_category);
        } else {
            districtSelected = false;
            nextBtnCategory.setBackgroundResource(R.drawable.next_button_state_gray);
        }
    }

    /**
     * Built the same way as the district list URL: base URL plus the sign-in/up path, or "" if
     * either part or the config is missing.
     */
    private String getSignInOrSignUpUrl() {
        ConfigModel configModel = mSharedPreferenceManager.getObject("config_response", ConfigModel.class);
        if (configModel != null) {
            if (!TextUtils.isEmpty(configModel.getBaseUrl()) && !TextUtils.isEmpty(configModel.getSignInUpApi())) {
                return configModel.getBaseUrl() + configModel.getSignInUpApi();
            }
        }
        return "";
    }

    private void callSignUpApi() {
        if (NetworkUtility.getInstance().isNetworkAvailable(this)) {
            String url = getSignInOrSignUpUrl();
            if (!TextUtils.isEmpty(url)) {
                progressTitle.setText(getString(R.string.please_wait));
                // The dialog is hidden again in onResponseListener or onErrorListener for request
                // RequestCode.SIGN_IN_OR_SIGN_UP.
                dialog.setVisibility(View.VISIBLE);
                // The payload is built entirely from shared preferences written by earlier
                // screens.
                JsonObject jsonObject = generateJsonPayload();
                getSignInOrSignUpResponse(url, RequestCode.SIGN_IN_OR_SIGN_UP, jsonObject);

            } else {
                showToast(this, getString(R.string.please_retry));
            }
        } else {
            showToast(this, getString(R.string.please_check_your_internet_connection));
        }

    }

    /**
     * Builds the sign-up body. is_signin false marks it as a sign-up, and the device id doubles as
     * username. Missing preferences become empty strings. Categories are added only when the
     * stored list is non-empty, joined by commas, e.g. ["sports","tech"] gives "sports,tech".
     */
    private JsonObject generateJsonPayload() {
        JsonObject jsonObject = new JsonObject();
        String deviceId = mSharedPreferenceManager.getString("device_id", "");
        jsonObject.addProperty("is_signin", false);
        jsonObject.addProperty("fcm_token", mSharedPreferenceManager.getString("fcm_token", ""));
        jsonObject.addProperty("device_id", deviceId);
        jsonObject.addProperty("username", deviceId);
        jsonObject.addProperty("name", mSharedPreferenceManager.getString("profile_name", ""));
        jsonObject.addProperty("email", mSharedPreferenceManager.getString("user_email", ""));
        jsonObject.addProperty("signin_type", "email");
        jsonObject.addProperty("social_token", mSharedPreferenceManager.getString("social_token", ""));
        jsonObject.addProperty("dob", mSharedPreferenceManager.getString("selected_dob", ""));
        jsonObject.addProperty("gender", mSharedPreferenceManager.getString("selected_gender", ""));
        jsonObject.addProperty("district", mSharedPreferenceManager.getString("selected_district_id", ""));
        jsonObject.addProperty("signup_source", "phone");
        jsonObject.addProperty("os_type", "android");
        ArrayList<String> selectedCategories = mSharedPreferenceManager.getStringArray("selected_categories_list");
        if (selectedCategories != null && selectedCategories.size() > 0) {
            String commaSeparatedString = TextUtils.join(",", selectedCategories);
            if (!TextUtils.isEmpty(commaSeparatedString)) {
                jsonObject.addProperty("categories", commaSeparatedString);
            }
        }
        return jsonObject;
    }

    private void callUserUpdateDistrictApi(String districtId) {
        if (NetworkUtility.getInstance().isNetworkAvailable(this)) {
            String url = getSaveUserPreferencesAPI();
            // An empty URL returns silently without a toast and without showing the dialog.
            if (!TextUtils.isEmpty(url)) {
                progressTitle.setText(getString(R.string.please_wait));
                dialog.setVisibility(View.VISIBLE);
                JsonObject jsonObject = new JsonObject();
                // The stored user id is sent, or -1 when none has been saved.
                jsonObject.addProperty("user_id", SharedPreferenceManager.
                        getInstance(this).getInt("user_id", -1));
                jsonObject.addProperty("district", districtId);
                // The result arrives in onResponseListener or onErrorListener under
                // UPDATE_USER_DISTRICT, which hide the dialog shown above.
                getSavePreferencesResponse(url, RequestCode.UPDATE_USER_DISTRICT, jsonObject);
            }

        } else {
            showToast(this, getString(R.string.please_check_your_internet_connection));
        }


    }

    /**
     * Base URL plus the update-profile page, or "" if the config or either part is missing.
     */
    private String getSaveUserPreferencesAPI() {
        ConfigModel configModel = mSharedPreferenceManager.getObject("config_response", ConfigModel.class);
        if (configModel != null) {
            if (!TextUtils.isEmpty(configModel.getBaseUrl()) && !TextUtils.isEmpty(configModel.getUpdateProfilePage())) {
                return configModel.getBaseUrl() + configModel.getUpdateProfilePage();
            }
        }
        return "";
    }
}
