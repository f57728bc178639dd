/*
 * Lets the user pick news categories as tags, requires at least five, then either saves them
 * directly or hands them to the district screen. The list URL is built from the cached config
 * response and fetched through the base class. The result comes back to onResponseListener under
 * its request code, where tags passed in the intent are preselected before the TagView is filled.
 * The select-all label and the next button background are recomputed after every tag change so
 * they track the TagView state. In the complete-profile flow, Next posts the categories with the
 * stored user id and opens CompleteProfileActivity on success; otherwise the choice is stored in
 * shared preferences for PreferencesDistrictSelectionActivity to read.
 */
package com.norrovia.pvdev.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.norrovia.pvdev.R;
import com.norrovia.pvdev.adapter.CategoryTagListAdapter;
import com.norrovia.pvdev.basecontrols.BaseActivity;
import com.norrovia.pvdev.customview.TagView;
import com.norrovia.pvdev.model.category.CategoryItem;
import com.norrovia.pvdev.model.category.CategoryResponseModel;
import com.norrovia.pvdev.model.config.ConfigModel;
import com.norrovia.pvdev.model.user.EditProfileResponseModel;
import com.norrovia.pvdev.model.user.User;
import com.norrovia.pv.utils.RequestCode;

import java.util.ArrayList;
import java.util.List;

import sdk.utils.wd.network.NetworkUtility;
import sdk.utils.wd.utils.SharedPreferenceManager;

import wd.rapr.lib.base.RAPRTracker;

public class PreferencesCategorySelectionActivity extends BaseActivity implements View.OnClickListener, CategoryTagListAdapter.OnClickedListener {

    private TagView mItemViewCategory;
    private LinearLayout nextBtnCategory;
    /**
     * Forwarded unchanged to the district screen, which uses it after saving to choose which
     * screen to open.
     */
    private String fromScreen;
    private TextView mSelectAllCategory;
    private ImageView imgCross;
    /**
     * Categories to preselect; non-null only when the complete-profile flow passed a
     * selected_taglist extra.
     */
    private List<String> tagList;
    private ProgressDialog dialog;
    /**
     * Starts as "" and is only overwritten by a non-empty extra, so the equalsIgnoreCase call in
     * onClick never sees null.
     */
    private String activityToLaunch = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_category);
        // nextBtnCategory is looked up before getIntentData because that method sets its
        // background; reversing the order would call into a null view.
        nextBtnCategory = findViewById(R.id.next);
        getIntentData();

        if (getIntent() != null && !TextUtils.isEmpty(getIntent().getStringExtra("from_screen"))) {
            fromScreen = getIntent().getStringExtra("from_screen");
        }

        // initView runs before getCategoryList so the tag view and progress bar exist when the
        // request starts and its response arrives.
        initView();
        getCategoryList();
    }

    private void getIntentData() {
        if (getIntent() != null) {
            if (!TextUtils.isEmpty(getIntent().getStringExtra("from_screen"))) {
                fromScreen = getIntent().getStringExtra("from_screen");
            }
            if (!TextUtils.isEmpty(getIntent().getStringExtra("activity_to_launch"))) {
                activityToLaunch = getIntent().getStringExtra("activity_to_launch");
                // Preselection applies only to the complete-profile flow. The next button
                // background here depends on whether the tag list extra exists, not on how many
                // tags it holds.
                if (activityToLaunch != null && activityToLaunch.equalsIgnoreCase("launch_complete_profile_screen")) {
                    if (getIntent().getStringArrayListExtra("selected_taglist") != null) {
                        tagList = new ArrayList<>();
                        // Copies the extra into a new list, so tagList stays null when no list was
                        // passed.
                        tagList.addAll(getIntent().getStringArrayListExtra("selected_taglist"));
                        nextBtnCategory.setBackgroundResource(R.drawable.next_button_category);
                    } else {
                        nextBtnCategory.setBackgroundResource(R.drawable.next_button_state_gray);
                    }
                }
            }
        }
    }

    private void initView() {
        // The dialog is not cancelable, so it stays up until a response or error handler dismisses
        // it.
        dialog = new ProgressDialog(this);
        dialog.setCancelable(false);
        mProgressBar = findViewById(R.id.progressBar);
        mItemViewCategory = findViewById(R.id.tag_view);
        imgCross = findViewById(R.id.imgCross);
        // Tag clicks come back to this activity through OnCategoryItemClick.
        mItemViewCategory.setClickListener(this);
        mSelectAllCategory = findViewById(R.id.select_all);

        LinearLayout previousBtnCategory = findViewById(R.id.previous);
        mSelectAllCategory.setOnClickListener(this);
        previousBtnCategory.setOnClickListener(this);
        nextBtnCategory.setOnClickListener(this);
        imgCross.setOnClickListener(this);
    }


    private void getCategoryList() {
        // Connectivity is checked first, then the URL; either failure only shows a toast and
        // leaves the tag view empty.
        if (NetworkUtility.getInstance().isNetworkAvailable(PreferencesCategorySelectionActivity.this)) {
            String url = getCategoryListUrl();
            if (!TextUtils.isEmpty(url)) {
                showProgress();
                // CATEGORY_LIST is the request code that onResponseListener matches for the category list.
                getCategoryList(url, RequestCode.CATEGORY_LIST);
            } else {
                showToast(PreferencesCategorySelectionActivity.this, getString(R.string.please_retry));
            }
        } else {
            showToast(PreferencesCategorySelectionActivity.this, getString(R.string.please_check_your_internet_connection));
        }
    }


    private String getCategoryListUrl() {
        // Concatenates the base URL and the category page from the cached config, e.g. "A/" and
        // "b" give "A/b". A missing config or either part empty returns "", which the caller turns
        // into a retry toast.
        ConfigModel configModel = mSharedPreferenceManager.getObject("config_response", ConfigModel.class);
        if (configModel != null) {
            if (!TextUtils.isEmpty(configModel.getBaseUrl()) && !TextUtils.isEmpty(configModel.getCategoryPreferenceList_page())) {
                return configModel.getBaseUrl() + configModel.getCategoryPreferenceList_page();
            }
        }
        return "";
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.previous:
                finish();
                break;
            case R.id.imgCross:
                finish();
                break;
            case R.id.select_all:
                // Select-all works as a toggle. If every tag is already selected it clears them
                // all; otherwise it selects all. The label then names the opposite action.
                if (mItemViewCategory.checkAllSelect()) {
                    mItemViewCategory.setUnselectAll();
                    mSelectAllCategory.setText(getResources().getString(R.string.select_all_text_category));
                } else {
                    mItemViewCategory.setSelectAll();
                    mSelectAllCategory.setText(getResources().getString(R.string.unselect_all_text_category));
                }
                // checkAtLeast5Selected returns the selected tags, and a size above 4 means five
                // or more: with 4 selected the button stays gray, with 5 it becomes active.
                if (mItemViewCategory.checkAtLeast5Selected().size() > 4) {
                    nextBtnCategory.setBackgroundResource(R.drawable.next_button_category);
                } else {
                    nextBtnCategory.setBackgroundResource(R.drawable.next_button_state_gray);
                }
                break;
            case R.id.next:
                // The selection is read again for the branch and for the call, so it reflects the
                // state at the moment of the click.
                if (mItemViewCategory.checkAtLeast5Selected() != null && mItemViewCategory.checkAtLeast5Selected().size() > 4) {
                    // The complete-profile flow saves the categories from this screen. Any other
                    // flow stores them and continues to district selection, which sends them
                    // together with the district.
                    if (activityToLaunch.equalsIgnoreCase("launch_complete_profile_screen")) {
                        callUserUpdateCategoriesApi(mItemViewCategory.checkAtLeast5Selected());
                    } else {
                        launchDistrictListActivity(PreferencesCategorySelectionActivity.this, PreferencesDistrictSelectionActivity.class, mItemViewCategory.checkAtLeast5Selected());
                    }
                } else {
                    showToast(this, getResources().getString(R.string.category_not_slelected_error_mag));
                }

                break;
        }
    }

    /**
     * Method responsible for saving user categories.
     */
    private void callUserUpdateCategoriesApi(ArrayList<String> categories) {
        // Network and URL are checked before the dialog is shown, so either failure toast appears
        // without a blocking dialog.
        if (NetworkUtility.getInstance().isNetworkAvailable(this)) {
            String url = getSaveUserPreferencesAPI();
            if (!TextUtils.isEmpty(url)) {
                dialog.setMessage(getString(R.string.please_wait));
                dialog.show();
                JsonObject payload = new JsonObject();
                // user_id is read from preferences as an int and defaults to -1 when none is
                // stored.
                payload.addProperty("user_id", SharedPreferenceManager.getInstance(this).getInt("user_id", -1));
                // Categories are joined with commas, so ["Sports","Tech"] becomes "Sports,Tech". A
                // null or empty list leaves the categories property out of the payload.
                if (categories != null && categories.size() > 0) {
                    String categoriesUpdated = TextUtils.join(",", categories);
                    if (!TextUtils.isEmpty(categoriesUpdated)) {
                        payload.addProperty("categories", categoriesUpdated);
                    }
                }
                // UPDATE_USER_PREFERENCES is the request code handled for the save response and its error.
                getSavePreferencesResponse(url, RequestCode.UPDATE_USER_PREFERENCES, payload);
            } else {
                showToast(this, getString(R.string.please_retry));
            }
        } else {
            showToast(this, getString(R.string.please_check_your_internet_connection));
        }

    }

    private String getSaveUserPreferencesAPI() {
        // Uses the same config lookup as the list URL but with the update-profile page, the same
        // endpoint the district screen posts to.
        ConfigModel configModel = mSharedPreferenceManager.getObject("config_response", ConfigModel.class);
        if (configModel != null) {
            if (!TextUtils.isEmpty(configModel.getBaseUrl()) && !TextUtils.isEmpty(configModel.getUpdateProfilePage())) {
                return configModel.getBaseUrl() + configModel.getUpdateProfilePage();
            }
        }
        return "";
    }

    public void launchDistrictListActivity(Activity from, Class to, ArrayList<String> categories) {
        // Stored under "selected_categories_list", which PreferencesDistrictSelectionActivity
        // reads back when building its save payload. This activity is not finished, so Previous on
        // the district screen returns here.
        mSharedPreferenceManager.saveStringArray(categories, "selected_categories_list");
        Intent intent = new Intent(from, to);
        intent.putExtra("from_screen", fromScreen);
        startActivity(intent);

    }

    /**
     * Recomputes the next button after every tag click with the same five-or-more rule used by
     * select-all.
     */
    @Override
    public void OnCategoryItemClick(boolean click) {

        if (mItemViewCategory.checkAtLeast5Selected().size() > 4) {
            nextBtnCategory.setBackgroundResource(R.drawable.next_button_category);
        } else {
            nextBtnCategory.setBackgroundResource(R.drawable.next_button_state_gray);
        }

        // A true flag rechecks whether every tag is now selected before setting the label. A false
        // flag resets the label to the select-all text without checking.
        if (click) {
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
    public void onResponseListener(int requestCode, Object object) {

        CategoryResponseModel categoryResponseModel;
        EditProfileResponseModel editProfileResponseModel;
        User user;

        try {
            // Every path in the category branch returns, so the save handling below runs only for
            // other request codes.
            if (requestCode == RequestCode.CATEGORY_LIST) {
                hideProgress();
                if (object != null) {
                    categoryResponseModel = (CategoryResponseModel) object;
                    if (categoryResponseModel.getData() != null && categoryResponseModel.getData().size() > 0) {
                        // Each fetched category is compared with each passed tag, ignoring case,
                        // so "sports" marks the item "Sports". This runs before setTagList so the
                        // TagView receives items with their flags already set.
                        if (tagList != null && tagList.size() > 0) {
                            for (int i = 0; i < categoryResponseModel.getData().size(); i++) {
                                for (int j = 0; j < tagList.size(); j++) {
                                    if (tagList.get(j).equalsIgnoreCase(((CategoryItem) categoryResponseModel.getData().get(i)).getCategory())) {
                                        ((CategoryItem) categoryResponseModel.getData().get(i)).setSelected(true);
                                    }
                                }
                            }
                        }
                        mItemViewCategory.setTagList(categoryResponseModel.getData());
                        // The label is set from the filled TagView, so a fully preselected list
                        // starts on the unselect-all text.
                        if (mItemViewCategory.checkAllSelect()) {
                            mSelectAllCategory.setText(getResources().getString(R.string.unselect_all_text_category));
                        } else {
                            mSelectAllCategory.setText(getResources().getString(R.string.select_all_text_category));
                        }
                        return;
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            }
            // The save response is handled only for this request code and a non-null object.
            if (requestCode == RequestCode.UPDATE_USER_PREFERENCES && object != null) {
                editProfileResponseModel = (EditProfileResponseModel) object;
                if (editProfileResponseModel.getSuccess()) {
                    user = editProfileResponseModel.getUser();
                    if (user != null) {
                        mSharedPreferenceManager.putObject("user_data", user);
                        // The server uid is parsed as an int before storing; a non-numeric uid
                        // throws and ends in the catch block below.
                        mSharedPreferenceManager.saveInt("user_id", Integer.parseInt(user.getUid()));
                        // The saved-preferences flag, the recommendations fetch (only when online)
                        // and the tracker and user-property updates happen only when the server
                        // reports preferences as saved. CompleteProfileActivity opens in either
                        // case.
                        if (user.getIsPreferencesSaved()) {
                            mSharedPreferenceManager.saveBoolean("is_user_preferences_saved", true);
                            if (NetworkUtility.getInstance().isNetworkAvailable(this)) {
                                getUserRecommendations(RequestCode.USER_RECOMMENDATIONS);
                            }
                            RAPRTracker.instance().setUserPref(user.getPreferences(), user.getDistrict());
                            addUserPropertiesAsPreferences(user.getPreferences(), user.getDistrict());
                        }
                        // The dialog is dismissed before the next activity starts and this one
                        // finishes.
                        dialog.dismiss();
                        startActivity(new Intent(this, CompleteProfileActivity.class));
                        finish();
                    } else {
                        dialog.dismiss();
                        showToast(this, getString(R.string.please_retry));
                    }
                } else {
                    dialog.dismiss();
                    showToast(this, getString(R.string.please_retry));
                    return;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    @Override
    public void onErrorListener(int requestCode, String response) {
        // Only the save call (UPDATE_USER_PREFERENCES) uses the dialog; the category list call uses the progress bar.
        if (requestCode == RequestCode.UPDATE_USER_PREFERENCES) {
            dialog.dismiss();
            showToast(this, getString(R.string.please_retry));
        } else {
            hideProgress();
            showToast(this, getString(R.string.please_retry));
        }
    }

}
