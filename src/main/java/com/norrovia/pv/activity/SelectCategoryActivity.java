/*
 * Category picker that loads selectable categories from a config-derived URL into a TagView and
 * moves on to SelectDistrictActivity once enough are chosen. onCreate looks up the views, reads
 * the optional "activity_to_launch" extra and requests the list, and onResponseListener fills the
 * tag view with the CATEGORY_LIST data. Tag taps come back through OnCategoryItemClick and the
 * select-all button through onClick; both keep the next button's background and the select-all
 * label in step with the selection. On next, the chosen categories are saved under
 * "selected_categories_list" and the launch target is forwarded, defaulting to "launch_signup".
 */
package com.norrovia.pv.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.norrovia.pv.R;
import com.norrovia.pv.adapter.CategoryTagListAdapter;
import com.norrovia.pv.basecontrols.BaseActivity;
import com.norrovia.pv.customview.TagView;
import com.norrovia.pv.model.category.CategoryResponseModel;
import com.norrovia.pv.model.config.ConfigModel;
import com.norrovia.pv.utils.AppConstants;
import com.norrovia.pv.utils.RequestCode;

import java.util.ArrayList;

import sdk.utils.wd.network.NetworkUtility;

public class SelectCategoryActivity extends BaseActivity implements View.OnClickListener, CategoryTagListAdapter.OnClickedListener {

    private TagView mItemViewCategory;
    private TextView mSelectAllCategory;
    private LinearLayout nextBtnCategory;
    /**
     * Launch target passed on to the district screen. It stays null when the extra is missing or
     * empty, and "launch_signup" is sent instead.
     */
    private String activityToLaunch;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_category);
        initView();
        getIntentData();
        getCategoryList();
    }

    private void initView() {
        mProgressBar = (ProgressBar) findViewById(R.id.progressBar);
        mItemViewCategory = findViewById(R.id.tag_view);
        // The tag view reports taps to OnCategoryItemClick on this activity.
        mItemViewCategory.setClickListener(this);
        mSelectAllCategory = findViewById(R.id.select_all);
        ImageView crossCategory = findViewById(R.id.imgCross);
        crossCategory.setOnClickListener(this);
        LinearLayout preBtnCategory = findViewById(R.id.previous);
        nextBtnCategory = findViewById(R.id.next);
        mSelectAllCategory.setOnClickListener(this);
        preBtnCategory.setOnClickListener(this);
        nextBtnCategory.setOnClickListener(this);
    }
    private void getIntentData() {
        if (!TextUtils.isEmpty(getIntent().getStringExtra("activity_to_launch"))){
            activityToLaunch = getIntent().getStringExtra("activity_to_launch");
        }
    }
    /**
     * Joins the base URL with the category preference path, and is empty when the config or either
     * part is missing.
     */
    private String getCategoryListUrl() {
        ConfigModel configModel = mSharedPreferenceManager.getObject("config_response",ConfigModel.class);
        if (configModel != null && !TextUtils.isEmpty(configModel.getBaseUrl()) && !TextUtils.isEmpty(configModel.getCategoryPreferenceList_page())){
            return configModel.getBaseUrl()+configModel.getCategoryPreferenceList_page();
        }
        return "";
    }
    /**
     * The request code must match the branch in onResponseListener. With no network or no URL, a
     * toast is shown and nothing is loaded.
     */
    private void getCategoryList() {
        if (NetworkUtility.getInstance().isNetworkAvailable(this)){
            String categoryListUrl = getCategoryListUrl();
            if (!TextUtils.isEmpty(categoryListUrl)){
                showProgress();
                getCategoryList(categoryListUrl,RequestCode.CATEGORY_LIST);
            }else{
                showToast(this,getString(R.string.please_retry));
            }
        }else{
            showToast(this,getString(R.string.please_check_your_internet_connection));
        }
    }
    @Override
    public void onResponseListener(int request, Object object) {
        // Progress is hidden for every category list response, even a null one. An empty list leaves the
        // tag view unchanged.
        if (request == RequestCode.CATEGORY_LIST){
            hideProgress();
            if (object != null){
                CategoryResponseModel categoryResponseModel = (CategoryResponseModel)object;
                if (categoryResponseModel.getData() != null && categoryResponseModel.getData().size()>0){
                    mItemViewCategory.setTagList(categoryResponseModel.getData());
                }

            }
        }
    }
    @Override
    public void onErrorListener(int request, String message) {

    }
    @Override
    public void onInternetAvailable() {

    }
    @Override
    public void onInternetDisabled() {

    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The cross and previous buttons share this case; both only close the screen.
            case R.id.imgCross:
            case R.id.previous:
                finish();
                break;
            case R.id.next:
                // A size above 4 means at least 5 categories must be selected.
                if (mItemViewCategory.checkAtLeast5Selected() != null && mItemViewCategory.checkAtLeast5Selected().size() > AppConstants.SELECTED_CATEGORY_SIZE_CHECK) {
                    launchDistrictListActivity(SelectCategoryActivity.this, SelectDistrictActivity.class, mItemViewCategory.checkAtLeast5Selected());
                } else {
                    showToast(SelectCategoryActivity.this, getResources().getString(R.string.category_not_slelected_error_mag));
                }
                break;
            case R.id.select_all:
                // Toggles all tags based on the current state and sets the label to the opposite
                // action. The next button is then repainted for the new count.
                if (mItemViewCategory.checkAllSelect()) {
                    mItemViewCategory.setUnselectAll();
                    mSelectAllCategory.setText(getResources().getString(R.string.select_all_text_category));
                } else {
                    mItemViewCategory.setSelectAll();
                    mSelectAllCategory.setText(getResources().getString(R.string.unselect_all_text_category));
                }
                if (mItemViewCategory.checkAtLeast5Selected().size() > AppConstants.SELECTED_CATEGORY_SIZE_CHECK) {
                    nextBtnCategory.setBackgroundResource(R.drawable.next_button_category);
                } else {
                    nextBtnCategory.setBackgroundResource(R.drawable.next_button_state_gray);
                }
                break;
        }
    }
    /**
     * The selection is stored in the preference rather than in the intent; only the launch target
     * goes into the extras. This activity is not finished, so back returns here.
     */
    private void launchDistrictListActivity(Activity activity, Class cls, ArrayList<String> selectCategoryList) {
        mSharedPreferenceManager.saveStringArray(selectCategoryList,"selected_categories_list");
        Intent intent = new Intent(activity, cls);
        if (!TextUtils.isEmpty(activityToLaunch)){
            intent.putExtra("activity_to_launch",activityToLaunch);
        }else{
            intent.putExtra("activity_to_launch","launch_signup");
        }
        startActivity(intent);
    }


    @Override
    public void OnCategoryItemClick(boolean isSelected) {
        // The next button turns active once the count passes SELECTED_CATEGORY_SIZE_CHECK. The
        // label shows "unselect all" only when this tap selected a tag and every tag is now
        // selected; deselecting any tag always restores "select all".
        if (mItemViewCategory.checkAtLeast5Selected().size() > AppConstants.SELECTED_CATEGORY_SIZE_CHECK) {
            nextBtnCategory.setBackgroundResource(R.drawable.next_button_category);
        } else {
            nextBtnCategory.setBackgroundResource(R.drawable.next_button_state_gray);
        }
        if (isSelected){
            if (mItemViewCategory.checkAllSelect()) {
                mSelectAllCategory.setText(getResources().getString(R.string.unselect_all_text_category));
            } else {
                mSelectAllCategory.setText(getResources().getString(R.string.select_all_text_category));
            }
        }else {
            mSelectAllCategory.setText(getResources().getString(R.string.select_all_text_category));
        }
    }
}
