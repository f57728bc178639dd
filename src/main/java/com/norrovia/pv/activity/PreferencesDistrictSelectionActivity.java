/*
 * Second step of the preference flow: shows districts fetched from the server in a grid. Once one
 * is picked, it saves the user, the district and the categories stored by the category screen in
 * one request. Tapping a district stores its name and id in shared preferences and activates Next.
 * generateJsonPayload reads those values back together with selected_categories_list. The save
 * response caches the user and then routes by the from_screen extra: my_news opens home with My
 * News, my_profile opens CompleteProfileActivity, and any other value just hides the overlay and
 * stays on this screen.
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
import com.norrovia.pv.model.district.DistrictResponse;
import com.norrovia.pv.model.user.EditProfileResponseModel;
import com.norrovia.pv.model.user.User;
import com.norrovia.pv.utils.AppConstants;
import com.norrovia.pv.utils.DialogUtils;
import com.norrovia.pv.utils.RequestCode;

import java.util.ArrayList;

import sdk.utils.wd.network.NetworkUtility;

import wd.rapr.lib.base.RAPRTracker;

public class PreferencesDistrictSelectionActivity extends BaseActivity implements View.OnClickListener, OnDistrictClickedListener
{

    private RecyclerView mRecyclerViewDistrict;
    /**
     * Defaults to empty, so the from_screen checks in onResponseListener always have a value and
     * otherwise fall through to the last branch.
     */
    private String fromScreen = "";

    private LinearLayout nextBtnCategory;
    /**
     * Set by onDistrictClicked. Until it is true, Next only shows a toast.
     */
    private boolean districtSelected = false;
    TextView progressTitle;
    public RelativeLayout root;
    private View dialog;
    /**
     * Filled by generateJsonPayload so that the save response can reuse the id and district name
     * that were sent.
     */
    private String mUserId, mUserDistrictID, mUserDistrictName;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_district);
        if (getIntent() != null && !TextUtils.isEmpty(getIntent().getStringExtra("from_screen")))
        {
            fromScreen = getIntent().getStringExtra("from_screen");
        }
        initView();
        manageProgressBar();
        getDistrictList();
    }

    private void manageProgressBar() {
        root = (RelativeLayout) findViewById(R.id.root);
        dialog = new DialogUtils().getDialog(PreferencesDistrictSelectionActivity.this,this,root);
        progressTitle = dialog.findViewById(R.id.tvTitle);
    }

    private void initView() {
        mProgressBar = findViewById(R.id.progressBar);
        mRecyclerViewDistrict = (RecyclerView) findViewById(R.id.recycler_view_district);
        LinearLayout previousBtn = findViewById(R.id.previous);
        nextBtnCategory = findViewById(R.id.next);
        // Next starts gray until a district is picked.
        nextBtnCategory.setBackgroundResource(R.drawable.next_button_state_gray);

        previousBtn.setOnClickListener(this);
        nextBtnCategory.setOnClickListener(this);

        // The number of grid columns comes from AppConstants.
        GridLayoutManager layoutManager = new GridLayoutManager(this, AppConstants.SELECT_DISTRICT_GRID_LAYOUT_ITEM_SIZE);
        mRecyclerViewDistrict.setLayoutManager(layoutManager);
    }

    private void getDistrictList() {
        boolean isNetworkAvailable = NetworkUtility.getInstance().isNetworkAvailable(this);
        if (isNetworkAvailable) {
            String districtListUrl = getDistrictListUrl();
            if (!TextUtils.isEmpty(districtListUrl)) {
                showProgress();
                // This is the request id that onResponseListener matches for the district list.
                getDistrictList(districtListUrl, RequestCode.DISTRICT_LIST);
            } else {
                showToast(this,getString(R.string.please_retry));
            }
        } else {
            hideProgress();
            showToast(this,getString(R.string.please_check_your_internet_connection));
        }
    }

    /**
     * Built the same way as the category URL: empty unless both the base URL and the district page
     * are cached.
     */
    private String getDistrictListUrl() {
        String url = "";
        ConfigModel configResponse = mSharedPreferenceManager.getObject("config_response", ConfigModel.class);
        if (configResponse != null && !TextUtils.isEmpty(configResponse.getBaseUrl()) &&
                !TextUtils.isEmpty(configResponse.getDistrictPreferenceList_page())) {
            url = configResponse.getBaseUrl() + configResponse.getDistrictPreferenceList_page();
        }
        return url;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.next:
                // Only the flag is checked here. The district values themselves are read from
                // preferences when the payload is built.
                if (districtSelected) {
                    callSaveUserPreferencesAPI();
                } else {
                    showToast(this,getResources().getString(R.string.select_district));
                }
                break;
            case R.id.previous:
                finish();
                break;
        }
    }

    private void callSaveUserPreferencesAPI() {
        boolean isNetworkAvailable = NetworkUtility.getInstance().isNetworkAvailable(this);
        if (isNetworkAvailable) {
            String saveUserPreferencesAPI = getSaveUserPreferencesAPI();
            if (!TextUtils.isEmpty(saveUserPreferencesAPI)){
                progressTitle.setText(getString(R.string.please_wait));
                dialog.setVisibility(View.VISIBLE);
                // This is the request id for this save; its response and error paths hide the
                // overlay dialog.
                getSavePreferencesResponse(saveUserPreferencesAPI,RequestCode.SAVE_USER_PREFERENCES,generateJsonPayload());
            }else {
                showToast(this,getString(R.string.please_retry));
            }
        } else {
            showToast(this,getString(R.string.please_check_your_internet_connection));
        }
    }

    private JsonObject generateJsonPayload() {
        JsonObject jsonObject = new JsonObject();
        // user_id is sent here as a string, "-1" when none is stored. The district values fall
        // back to empty strings if no district was saved.
        mUserId = String.valueOf(mSharedPreferenceManager.getInt("user_id", -1));
        mUserDistrictID = mSharedPreferenceManager.getString("selected_district_id","");
        mUserDistrictName = mSharedPreferenceManager.getString("selected_district","");
        jsonObject.addProperty("user_id", mUserId);
        jsonObject.addProperty("district", mUserDistrictID);
        // Written by the category screen before it opened this one. The categories property is
        // left out when the list is missing or empty.
        ArrayList<String> categoriesList = mSharedPreferenceManager.getStringArray("selected_categories_list");
        if (categoriesList != null && categoriesList.size() > 0) {
            String categories = TextUtils.join(",", categoriesList);
            if (!TextUtils.isEmpty(categories)) {
                jsonObject.addProperty("categories", categories);
            }
        }
        return jsonObject;
    }

    private String getSaveUserPreferencesAPI() {
        String url = "";
        ConfigModel configResponse = mSharedPreferenceManager.getObject("config_response", ConfigModel.class);
        if (configResponse != null && !TextUtils.isEmpty(configResponse.getBaseUrl()) &&
                !TextUtils.isEmpty(configResponse.getUpdateProfilePage())) {
            url = configResponse.getBaseUrl() + configResponse.getUpdateProfilePage();
        }
        return url;
    }

    @Override
    public void onInternetAvailable() {

    }

    @Override
    public void onInternetDisabled() {

    }

    @Override
    public void onResponseListener(int requestId, Object object) {
        try {
            if (requestId == RequestCode.DISTRICT_LIST) {
                // The spinner is hidden only for a non-null object, and the adapter is set only
                // when the data is non-empty.
                if (object != null) {
                    hideProgress();
                    DistrictResponse response = (DistrictResponse) object;
                    if (response.getData() != null && response.getData().size() > 0){
                        // The activity is passed twice because it also implements
                        // OnDistrictClickedListener, which is how onDistrictClicked is reached.
                        DistrictListAdapter adapter = new DistrictListAdapter(response.getData(),
                                this,this,"");
                        mRecyclerViewDistrict.setAdapter(adapter);
                    }
                }
            }
            if (requestId == RequestCode.SAVE_USER_PREFERENCES) {
                if (object != null) {
                    EditProfileResponseModel response = (EditProfileResponseModel) object;
                    if (response.getSuccess()) {
                        User user = response.getUser();
                        if (user != null) {
                            mSharedPreferenceManager.saveBoolean("first_my_news_api_call",true);
                            mSharedPreferenceManager.putObject("user_data", user);
                            mSharedPreferenceManager.saveInt("user_id", Integer.parseInt(user.getUid()));
                            if (user.getIsPreferencesSaved()) {
                                mSharedPreferenceManager.saveBoolean("is_user_preferences_saved", true);
                                RAPRTracker.instance().setUserPref(user.getPreferences(), user.getDistrict());
                                addUserPropertiesAsPreferences(user.getPreferences(), user.getDistrict());
                            }
                            if (fromScreen.equalsIgnoreCase("my_news")) {
                                // mUserId was set by generateJsonPayload for this same request,
                                // and parseInt turns it back into an int, for example "42" into
                                // 42.
                                launchHomeActivityWithMyNewsSelected(Integer.parseInt(mUserId), mUserDistrictName
                                        , null);
                            } else if (fromScreen.equalsIgnoreCase("my_profile")) {
                                launchCompleteProfileScreen();
                            } else {
                                dialog.setVisibility(View.GONE);
                            }
                        } else {
                            dialog.setVisibility(View.GONE);
                            showToast(this,getString(R.string.please_retry));
                        }
                    } else {
                        dialog.setVisibility(View.GONE);
                        showToast(this,getString(R.string.please_retry));
                    }
                }
            }
        } catch (Exception e) {
            // Any exception, such as a cast or number-format failure, is printed, and the overlay
            // is hidden so the screen can be used again.
            e.printStackTrace();
            dialog.setVisibility(View.GONE);
        }
    }

    private void launchCompleteProfileScreen(){
        dialog.setVisibility(View.GONE);
        startActivity(new Intent(this, CompleteProfileActivity.class));
        PreferencesDistrictSelectionActivity.this.finish();
    }


    @Override
    public void onErrorListener(int requestId, String message) {
        // The save shows the overlay while the list fetch uses showProgress, so each failure hides
        // its own indicator before the retry toast.
        if (requestId == RequestCode.SAVE_USER_PREFERENCES) {
            dialog.setVisibility(View.GONE);
            showToast(this,getString(R.string.please_retry));
        } else {
            hideProgress();
            showToast(this,getString(R.string.please_retry));
        }
    }

    @Override
    public void onDistrictClicked(String districtName, String districtId) {
        // An empty name clears the flag and grays Next, but the previously saved name and id stay
        // in preferences.
        if (!TextUtils.isEmpty(districtName)) {
            districtSelected = true;
            mSharedPreferenceManager.saveString("selected_district", districtName);
            mSharedPreferenceManager.saveString("selected_district_id", districtId);
            nextBtnCategory.setBackgroundResource(R.drawable.next_button_category);
        } else {
            districtSelected = false;
            nextBtnCategory.setBackgroundResource(R.drawable.next_button_state_gray);
        }
    }

}
