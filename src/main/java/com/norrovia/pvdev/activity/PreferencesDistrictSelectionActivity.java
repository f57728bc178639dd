/*
 * Lets the user choose one district from a two-column grid, then saves it together with the
 * categories chosen on the previous screen. The district list URL comes from the cached config and
 * is fetched by the base class. onResponseListener fills the grid with an adapter that reports
 * taps back through onDistrictClicked. Each tap stores the district name and id in shared
 * preferences and enables Next. Next builds the payload from those values and the stored category
 * list and posts it. On a successful save the user is stored, and the from_screen extra decides
 * whether the home screen, the complete-profile screen or nothing is opened.
 */
package com.norrovia.pvdev.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.norrovia.pvdev.R;
import com.norrovia.pvdev.adapter.DistrictListAdapter;
import com.norrovia.pvdev.basecontrols.BaseActivity;
import com.norrovia.pvdev.listener.OnDistrictClickedListener;
import com.norrovia.pvdev.model.config.ConfigModel;
import com.norrovia.pvdev.model.district.DistrictResponse;
import com.norrovia.pvdev.model.user.EditProfileResponseModel;
import com.norrovia.pvdev.model.user.User;
import com.norrovia.pv.utils.RequestCode;

import java.util.ArrayList;

import sdk.utils.wd.network.NetworkUtility;

import wd.rapr.lib.base.RAPRTracker;

public class PreferencesDistrictSelectionActivity extends BaseActivity implements View.OnClickListener, OnDistrictClickedListener {
    /**
     * Stays "" unless the intent carries a non-empty from_screen, so the equalsIgnoreCase checks
     * after saving never see null.
     */
    private String fromScreen = "";
    private RecyclerView mRecyclerViewDistrict;
    private LinearLayout nextBtnCategory;
    private ProgressDialog dialog;
    /**
     * Filled by generateJsonPayload and read again in the save response, so the home launch uses
     * the same id and district name that were sent.
     */
    private String mUserId, mUserDistrictID, mUserDistrictName;
    /**
     * Set only by district taps. Next refuses to save until a tap with a non-empty name has set
     * it.
     */
    private boolean districtSelected = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_district);
        if (getIntent() != null && !TextUtils.isEmpty(getIntent().getStringExtra("from_screen"))) {
            fromScreen = getIntent().getStringExtra("from_screen");
        }
        initView();
        getDistrictList();
    }

    private void initView() {
        dialog = new ProgressDialog(this);
        dialog.setCancelable(false);
        mProgressBar = findViewById(R.id.progressBar);
        mRecyclerViewDistrict = findViewById(R.id.recycler_view_district);
        LinearLayout previousBtn = findViewById(R.id.previous);
        nextBtnCategory = findViewById(R.id.next);
        // Next starts gray because no district has been chosen on this visit.
        nextBtnCategory.setBackgroundResource(R.drawable.next_button_state_gray);
        previousBtn.setOnClickListener(this);
        nextBtnCategory.setOnClickListener(this);
        // Two columns per row in the district grid.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        mRecyclerViewDistrict.setLayoutManager(gridLayoutManager);
    }

    private void getDistrictList() {
        if (NetworkUtility.getInstance().isNetworkAvailable(PreferencesDistrictSelectionActivity.this)) {
            String url = getDistrictListUrl();
            if (!TextUtils.isEmpty(url)) {
                showProgress();
                // DISTRICT_LIST is the request code matched for the district list response.
                getDistrictList(url, RequestCode.DISTRICT_LIST);
            } else {
                showToast(PreferencesDistrictSelectionActivity.this, getString(R.string.please_retry));
            }
        } else {
            hideProgress();
            showToast(PreferencesDistrictSelectionActivity.this, getString(R.string.please_check_your_internet_connection));
        }
    }


    private String getDistrictListUrl() {
        // Concatenates the base URL and the district page from the cached config; a missing config
        // or either part empty yields "", which the caller turns into a retry toast.
        ConfigModel configModel = mSharedPreferenceManager.getObject("config_response", ConfigModel.class);
        if (configModel != null) {
            if (!TextUtils.isEmpty(configModel.getBaseUrl()) && !TextUtils.isEmpty(configModel.getDistrictPreferenceList_page())) {
                return configModel.getBaseUrl() + configModel.getDistrictPreferenceList_page();
            }
        }
        return "";
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.next:
                // Saving depends on districtSelected rather than on stored preferences, so a
                // district saved on an earlier visit does not count until it is tapped again.
                if (districtSelected) {
                    callSaveUserPreferencesAPI();
                } else {
                    showToast(this, getResources().getString(R.string.select_district));
                }
                break;
            case R.id.previous:
                finish();
                break;
        }
    }

    private void callSaveUserPreferencesAPI() {
        if (NetworkUtility.getInstance().isNetworkAvailable(PreferencesDistrictSelectionActivity.this)) {
            String url = getSaveUserPreferencesAPI();
            if (!TextUtils.isEmpty(url)) {
                dialog.setMessage(getString(R.string.please_wait));
                dialog.show();
                // Building the payload also fills mUserId and mUserDistrictName, which the save
                // response needs later for the my_news route.
                JsonObject payload = generateJsonPayload();
                // SAVE_USER_PREFERENCES is the request code handled for the save response and its error.
                getSavePreferencesResponse(url, RequestCode.SAVE_USER_PREFERENCES, payload);
            } else {
                showToast(PreferencesDistrictSelectionActivity.this, getString(R.string.please_retry));
            }
        } else {
            showToast(PreferencesDistrictSelectionActivity.this, getString(R.string.please_check_your_internet_connection));
        }
    }

    /**
     * Generates the json payload for api calling
     */
    private JsonObject generateJsonPayload() {
        JsonObject payload = new JsonObject();
        // user_id is sent as a string here, so a missing id becomes "-1".
        mUserId = String.valueOf(mSharedPreferenceManager.getInt("user_id", -1));
        // These values are the ones written by onDistrictClicked; each defaults to "" if nothing
        // was saved.
        mUserDistrictID = mSharedPreferenceManager.getString("selected_district_id", "");
        mUserDistrictName = mSharedPreferenceManager.getString("selected_district", "");
        payload.addProperty("user_id", mUserId);
        payload.addProperty("district", mUserDistrictID);
        // The list written by the category screen, joined with commas as in "a,b"; the property is
        // omitted when the list is null or empty.
        ArrayList<String> categories = mSharedPreferenceManager.getStringArray("selected_categories_list");
        if (categories != null && categories.size() > 0) {
            String categoriesUpdated = TextUtils.join(",", categories);
            if (!TextUtils.isEmpty(categoriesUpdated)) {
                payload.addProperty("categories", categoriesUpdated);
            }
        }
        return payload;
    }


    private String getSaveUserPreferencesAPI() {
        ConfigModel configModel = mSharedPreferenceManager.getObject("config_response", ConfigModel.class);
        if (configModel != null) {
            if (!TextUtils.isEmpty(configModel.getBaseUrl()) && !TextUtils.isEmpty(configModel.getUpdateProfilePage())) {
                return configModel.getBaseUrl() + configModel.getUpdateProfilePage();
            }
        }
        return "";
    }

    @Override
    public void onInternetAvailable() {

    }

    @Override
    public void onInternetDisabled() {
    }

    @Override
    public void onResponseListener(int requestCode, Object object) {

        DistrictResponse districtResponse;
        EditProfileResponseModel editProfileResponseModel;
        User user;

        try {
            // The grid is filled only when the list has items; an empty list hides the progress
            // bar and leaves the grid blank.
            if (requestCode == RequestCode.DISTRICT_LIST && object != null) {
                hideProgress();
                districtResponse = (DistrictResponse) object;
                if (districtResponse.getData() != null && districtResponse.getData().size() > 0) {
                    DistrictListAdapter adapter = new DistrictListAdapter(districtResponse.getData(), this, this, "");
                    mRecyclerViewDistrict.setAdapter(adapter);
                }
            }
            // The save branch is handled only for this request code and a non-null object.
            if (requestCode == RequestCode.SAVE_USER_PREFERENCES && object != null) {
                editProfileResponseModel = (EditProfileResponseModel) object;
                if (editProfileResponseModel.getSuccess()) {
                    user = editProfileResponseModel.getUser();
                    if (user != null) {
                        mSharedPreferenceManager.saveBoolean("first_my_news_api_call", true);
                        mSharedPreferenceManager.putObject("user_data", user);
                        // The server uid is parsed as an int before storing; a non-numeric uid
                        // throws into the catch block below.
                        mSharedPreferenceManager.saveInt("user_id", Integer.parseInt(user.getUid()));
                        if (user.getIsPreferencesSaved()) {
                            mSharedPreferenceManager.saveBoolean("is_user_preferences_saved", true);
                            RAPRTracker.instance().setUserPref(user.getPreferences(), user.getDistrict());
                            addUserPropertiesAsPreferences(user.getPreferences(), user.getDistrict());

                        }
                        // "my_news" passes the id, district name and the still-open dialog to the
                        // base launcher. "my_profile" dismisses the dialog and opens
                        // CompleteProfileActivity. Any other value only dismisses the dialog and
                        // leaves this screen open.
                        if (fromScreen.equalsIgnoreCase("my_news")) {
                            launchHomeActivityWithMyNewsSelected(Integer.parseInt(mUserId), mUserDistrictName, dialog);
                        } else if (fromScreen.equalsIgnoreCase("my_profile")) {
                            launchCompleteProfileScreen();
                        } else {
                            dialog.dismiss();
                        }
                    } else {
                        dialog.dismiss();
                        showToast(this, getString(R.string.please_retry));
                    }
                } else {
                    dialog.dismiss();
                    showToast(this, getString(R.string.please_retry));
                }
            }
        } catch (Exception e) {
            // The catch also dismisses the dialog, so a cast or parse failure does not leave the
            // non-cancelable dialog on screen.
            e.printStackTrace();
            dialog.dismiss();
        }


    }

    private void launchCompleteProfileScreen() {
        dialog.dismiss();
        startActivity(new Intent(this, CompleteProfileActivity.class));
        finish();
    }


    @Override
    public void onErrorListener(int requestCode, String response) {

        // Only the save call shows the dialog; errors for any other request code, such as the
        // district list, hide the progress bar instead.
        if (requestCode == RequestCode.SAVE_USER_PREFERENCES) {
            dialog.dismiss();
            showToast(this, getString(R.string.please_retry));
        } else {
            hideProgress();
            showToast(this, getString(R.string.please_retry));
        }
    }

    @Override
    public void onDistrictClicked(String district, String id) {
        // An empty name clears the selection and grays Next. The previously stored district values
        // stay in preferences, but districtSelected blocks saving them.
        if (!TextUtils.isEmpty(district)) {
            districtSelected = true;
            mSharedPreferenceManager.saveString("selected_district", district);
            mSharedPreferenceManager.saveString("selected_district_id", id);
            nextBtnCategory.setBackgroundResource(R.drawable.next_button_category);
        } else {
            districtSelected = false;
            nextBtnCategory.setBackgroundResource(R.drawable.next_button_state_gray);
        }
    }

}
