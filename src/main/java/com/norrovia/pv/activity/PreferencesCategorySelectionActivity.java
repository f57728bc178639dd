/*
 * Lets the user pick news categories from a list fetched from the server. It offers a select-all
 * toggle and a Next button whose background turns active once more than
 * AppConstants.SELECTED_CATEGORY_SIZE_CHECK tags are chosen. Endpoint URLs are built from a
 * ConfigModel cached in shared preferences under config_response. The intent extras decide the
 * path: when activity_to_launch is launch_complete_profile_screen, earlier tags are preselected
 * and Next saves them to the server and then opens CompleteProfileActivity. Otherwise the choice
 * is stored locally and PreferencesDistrictSelectionActivity is opened. Both server requests
 * answer through onResponseListener and onErrorListener, matched by request code.
 */
package com.norrovia.pv.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.norrovia.pv.R;
import com.norrovia.pv.adapter.CategoryTagListAdapter;
import com.norrovia.pv.basecontrols.BaseActivity;
import com.norrovia.pv.customview.TagView;
import com.norrovia.pv.model.category.CategoryResponseModel;
import com.norrovia.pv.model.config.ConfigModel;
import com.norrovia.pv.model.user.EditProfileResponseModel;
import com.norrovia.pv.model.user.User;
import com.norrovia.pv.utils.AppConstants;
import com.norrovia.pv.utils.DialogUtils;
import com.norrovia.pv.utils.RequestCode;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import sdk.utils.wd.network.NetworkUtility;
import sdk.utils.wd.utils.SharedPreferenceManager;

import wd.rapr.lib.base.RAPRTracker;

public class PreferencesCategorySelectionActivity extends BaseActivity implements View.OnClickListener, CategoryTagListAdapter.OnClickedListener
{
    /**
     * Starts empty and is only replaced by a non-empty extra, so the equalsIgnoreCase call in
     * onClick always has a value.
     */
    private String activityToLaunch = "";
    private TagView mItemViewCategory;
    private TextView mSelectAllCategory;
    private LinearLayout nextBtnCategory;
    private String fromScreen;
    private ImageView imgCross;
    /**
     * Category names to preselect. It stays null unless the complete-profile path supplies
     * selected_taglist.
     */
    private List<String> tagList;
    TextView progressTitle;
    public RelativeLayout root;
    /**
     * Overlay built by DialogUtils in manageProgressBar. It is the busy indicator for the save
     * request, while the list fetch uses showProgress.
     */
    private View dialog;
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_category);
        // Found before getIntentData, which may set this button's background.
        nextBtnCategory = findViewById(R.id.next);
        getIntentData();
        if (getIntent() != null && !TextUtils.isEmpty(getIntent().getStringExtra("from_screen")))
        {
            fromScreen = getIntent().getStringExtra("from_screen");
        }
        initView();
        // Must run before any request is sent, because the response and error handlers change the
        // dialog's visibility.
        manageProgressBar();
        getCategoryList();
    }

    private void manageProgressBar() {
        root = (RelativeLayout) findViewById(R.id.root);
        dialog = new DialogUtils().getDialog(PreferencesCategorySelectionActivity.this,this,root);
        progressTitle = dialog.findViewById(R.id.tvTitle);
    }

    private void getIntentData() {
        if (getIntent() != null) {
            if (!TextUtils.isEmpty(getIntent().getStringExtra("from_screen"))) {
                fromScreen = getIntent().getStringExtra("from_screen");
            }
            if (!TextUtils.isEmpty(getIntent().getStringExtra("activity_to_launch"))) {
                activityToLaunch = getIntent().getStringExtra("activity_to_launch");
                if (activityToLaunch != null) {
                    // Earlier tags are read only on the complete-profile path. Next starts active
                    // if a tag list was passed and gray if not; on every other path the layout's
                    // own background remains.
                    if (activityToLaunch.equalsIgnoreCase("launch_complete_profile_screen")) {
                        if (getIntent().getStringArrayListExtra("selected_taglist") != null) {
                            tagList = new ArrayList<String>();
                            tagList.addAll(Objects.requireNonNull(getIntent().getStringArrayListExtra("selected_taglist")));
                            nextBtnCategory.setBackgroundResource(R.drawable.next_button_category);
                        } else {
                            nextBtnCategory.setBackgroundResource(R.drawable.next_button_state_gray);
                        }
                    }
                }
            }
        }
    }

    private void initView() {
        mProgressBar = findViewById(R.id.progressBar);
        mItemViewCategory = findViewById(R.id.tag_view);
        imgCross = findViewById(R.id.imgCross);

        // Registers this activity as the tag view's click listener, which is how
        // OnCategoryItemClick is reached.
        mItemViewCategory.setClickListener(this);
        mSelectAllCategory = findViewById(R.id.select_all);
        LinearLayout previousBtn = findViewById(R.id.previous);
        mSelectAllCategory.setOnClickListener(this);
        previousBtn.setOnClickListener(this);
        nextBtnCategory.setOnClickListener(this);
        imgCross.setOnClickListener(this);
    }

    private void getCategoryList() {
        // Without a network no request goes out and only a toast is shown. An empty URL caused by
        // missing config also ends in a retry toast.
        boolean isNetworkAvailable = NetworkUtility.getInstance().isNetworkAvailable(this);
        if (isNetworkAvailable) {
            String categoryListUrl = getCategoryListUrl();
            if (!TextUtils.isEmpty(categoryListUrl)) {
                showProgress();
                // This is the request id that onResponseListener matches for the category list.
                getCategoryList(categoryListUrl, RequestCode.CATEGORY_LIST);
            } else {
                showToast(this,getString(R.string.please_retry));
            }
        } else {
            showToast(this,getString(R.string.please_check_your_internet_connection));
        }
    }

    private String getCategoryListUrl() {
        // Returns an empty string unless the cached config has both a base URL and a category
        // page. The two parts are joined as they are, with no separator added between them.
        String url = "";
        ConfigModel configResponse = mSharedPreferenceManager.getObject("config_response", ConfigModel.class);
        if (configResponse != null && !TextUtils.isEmpty(configResponse.getBaseUrl()) &&
                !TextUtils.isEmpty(configResponse.getCategoryPreferenceList_page())) {
            url = configResponse.getBaseUrl() + configResponse.getCategoryPreferenceList_page();
        }
        return url;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imgCross:
                finish();
                break;
            case R.id.next:
                // Next goes ahead only when the selected list is non-null and its size is greater
                // than the constant. For example, if the constant were 4, four selections would
                // show the error toast and five would proceed.
                if (mItemViewCategory.checkAtLeast5Selected() != null &&
                        mItemViewCategory.checkAtLeast5Selected().size() > AppConstants.SELECTED_CATEGORY_SIZE_CHECK) {
                    // The same intent flag that preselected the tags chooses between saving now
                    // and moving on to district selection.
                    if (activityToLaunch.equalsIgnoreCase("launch_complete_profile_screen")) {
                        callUserUpdateCategoriesApi(mItemViewCategory.checkAtLeast5Selected());
                    } else {
                        launchDistrictListActivity(this, PreferencesDistrictSelectionActivity.class, mItemViewCategory.checkAtLeast5Selected());
                    }
                } else {
                    showToast(this,getResources().getString(R.string.category_not_slelected_error_mag));
                }
                break;
            case R.id.previous:
                finish();
                break;
            case R.id.select_all:
                // Works as a toggle: if every tag is already selected it clears them all,
                // otherwise it selects them all. The label is then set to the opposite action.
                if (mItemViewCategory.checkAllSelect()) {
                    mItemViewCategory.setUnselectAll();
                    mSelectAllCategory.setText(getResources().getString(R.string.select_all_text_category));
                } else {
                    mItemViewCategory.setSelectAll();
                    mSelectAllCategory.setText(getResources().getString(R.string.unselect_all_text_category));
                }
                // Refreshes the Next button's look, since the selection count has just changed.
                if (mItemViewCategory.checkAtLeast5Selected().size() > AppConstants.SELECTED_CATEGORY_SIZE_CHECK) {
                    nextBtnCategory.setBackgroundResource(R.drawable.next_button_category);
                } else {
                    nextBtnCategory.setBackgroundResource(R.drawable.next_button_state_gray);
                }
                break;
        }
    }

    /**
     * Sends user_id from preferences, or -1 when none is stored, and the categories joined with
     * commas, so [Sports, Tech] becomes "Sports,Tech". The categories property is left out
     * entirely for a null or empty list.
     */
    private void callUserUpdateCategoriesApi(ArrayList<String> categoriesList) {
        boolean isNetworkAvailable = NetworkUtility.getInstance().isNetworkAvailable(this);
        if (isNetworkAvailable) {
            String saveUserPreferencesAPI = getSaveUserPreferencesAPI();
            if (!TextUtils.isEmpty(saveUserPreferencesAPI)) {
                // Shows the overlay dialog with a please-wait title instead of the plain progress
                // bar.
                progressTitle.setText(getString(R.string.please_wait));
                dialog.setVisibility(View.VISIBLE);
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("user_id", SharedPreferenceManager.getInstance(this).getInt("user_id", -1));
                if (categoriesList != null && categoriesList.size() > 0) {
                    String categories = TextUtils.join(",", categoriesList);
                    if (!TextUtils.isEmpty(categories)) {
                        jsonObject.addProperty("categories", categories);
                    }
                }
                // This is the request id for this save. Its response and error paths hide the
                // overlay dialog.
                getSavePreferencesResponse(saveUserPreferencesAPI, RequestCode.UPDATE_USER_PREFERENCES, jsonObject);
            } else {
                showToast(this,getString(R.string.please_retry));
            }
        } else {
            showToast(this,getString(R.string.please_check_your_internet_connection));
        }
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

    public void launchDistrictListActivity(Activity from, Class to, ArrayList<String> categoriesList) {
        // The selection is stored in preferences rather than in the intent; the district screen
        // reads selected_categories_list when it builds its save payload. Only from_screen travels
        // in the intent.
        mSharedPreferenceManager.saveStringArray(categoriesList, "selected_categories_list");
        Intent intent = new Intent(from, to);
        intent.putExtra("from_screen", fromScreen);
        startActivity(intent);
    }


    @Override
    public void OnCategoryItemClick(boolean selected) {
        if (mItemViewCategory.checkAtLeast5Selected().size() > AppConstants.SELECTED_CATEGORY_SIZE_CHECK) {
            nextBtnCategory.setBackgroundResource(R.drawable.next_button_category);
        } else {
            nextBtnCategory.setBackgroundResource(R.drawable.next_button_state_gray);
        }
        if (selected) {
            if (mItemViewCategory.checkAllSelect()) {
                mSelectAllCategory.setText(getResources().getString(R.string.unselect_all_text_category));
            } else {
                mSelectAllCategory.setText(getResources().getString(R.string.select_all_text_category));
            }

        } else {
            mSelectAllCategory.setText(getResources().getString(R.string.select_all_text_category));
        }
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
            // Both the spinner and the overlay are hidden here, whichever one was shown.
            if (requestId == RequestCode.CATEGORY_LIST) {
                hideProgress();
                dialog.setVisibility(View.GONE);
                if (object != null) {
                    CategoryResponseModel response = (CategoryResponseModel) object;
                    if (response.getData() != null && response.getData().size() > 0){
                        // The match ignores case, so a passed tag "sports" selects a server
                        // category "Sports". Passed tags that match nothing are ignored.
                        if (tagList != null && tagList.size() > 0){
                            // Preselect the categories passed in with the intent
                            for (int i = 0; i < response.getData().size(); i++) {
                                for (int j = 0; j < tagList.size(); j++) {
                                    if (tagList.get(j).equalsIgnoreCase(response.getData().get(i).getCategory())) {
                                        response.getData().get(i).setSelected(true);
                                    }
                                }
                            }
                        }
                        mItemViewCategory.setTagList(response.getData());
                        // Set after setTagList so that the label reflects any preselection.
                        if (mItemViewCategory.checkAllSelect()) {
                            mSelectAllCategory.setText(getResources().getString(R.string.unselect_all_text_category));
                        } else {
                            mSelectAllCategory.setText(getResources().getString(R.string.select_all_text_category));
                        }
                    }
                }
            }
            // On success the user is cached and user_id is replaced with the parsed server uid. If
            // the server reports preferences saved, the flag is stored and tracking and user
            // properties are updated. The screen then opens CompleteProfileActivity and closes
            // itself.
            if (requestId == RequestCode.UPDATE_USER_PREFERENCES) {
                if (object != null) {
                    EditProfileResponseModel response = (EditProfileResponseModel) object;
                    if (response.getSuccess()) {
                        User user = response.getUser();
                        if (user != null) {
                            mSharedPreferenceManager.putObject("user_data", user);
                            // parseInt throws for a non-numeric uid. The catch below then prints
                            // the error, and none of the later steps in this branch run.
                            mSharedPreferenceManager.saveInt("user_id", Integer.parseInt(user.getUid()));
                            if (user.getIsPreferencesSaved()) {
                                mSharedPreferenceManager.saveBoolean("is_user_preferences_saved", true);
                                if (NetworkUtility.getInstance().isNetworkAvailable(this)) {
                                    // The recommendations request is sent only while
                                    // online.
                                    getUserRecommendations(RequestCode.USER_RECOMMENDATIONS);
                                }
                                RAPRTracker.instance().setUserPref(user.getPreferences(), user.getDistrict());
                                addUserPropertiesAsPreferences(user.getPreferences(), user.getDistrict());
                            }
                            dialog.setVisibility(View.GONE);
                            startActivity(new Intent(this, CompleteProfileActivity.class));
                            this.finish();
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
            // Any exception is printed and the handler returns, including a cast failure when the
            // response type does not match the request code.
            e.printStackTrace();
        }
    }


    @Override
    public void onErrorListener(int requestId, String message) {
        // This save shows the overlay dialog, while other requests use showProgress, so each path
        // hides its own indicator.
        if (requestId == RequestCode.UPDATE_USER_PREFERENCES) {
            dialog.setVisibility(View.GONE);
            showToast(this,getString(R.string.please_retry));
        } else {
            hideProgress();
            showToast(this,getString(R.string.please_retry));
        }
    }


}
