/*
 * Shows one category's review listing. The category name and id come from the launching intent,
 * the listing URL comes from a template in the cached config, and both go to a
 * MajaamaadiListingFragment placed in frame_layout. The order in onCreate matters: initView must
 * find the title view before setCategoryName writes to it, and getCategoryData must set categoryId
 * before the template placeholder is replaced.
 */
package com.norrovia.pv.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.norrovia.pv.R;
import com.norrovia.pv.basecontrols.BaseActivity;
import com.norrovia.pv.fragment.MajaamaadiListingFragment;
import com.norrovia.pv.model.config.ConfigModel;

public class MajaamaadiReviewListActivity extends BaseActivity {

    /**
     * Stays empty when the config or its template is missing; the fragment is still added with
     * this empty URL.
     */
    private String mReviewNewsUrl = "";
    private FragmentManager mFragMan;
    private String categoryId;
    private TextView mCategoryName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_majaamadi_review_list);
        initView();
        getCategoryData();
        getMajaamaadiPageUrl();
    }

    private void getMajaamaadiPageUrl() {
        // Reads the config object stored under "config_response" through the shared preference
        // manager; configModel is null when nothing is stored.
        ConfigModel configModel = mSharedPreferenceManager.getObject("config_response", ConfigModel.class);
        if (configModel != null && !TextUtils.isEmpty(configModel.getMajaamaadiReviewAllPage())) {
            // Every @@category_id@@ in the template becomes the id, so a template ending in
            // "?cat=@@category_id@@" with id 12 ends in "?cat=12".
            mReviewNewsUrl = configModel.getMajaamaadiReviewAllPage().replace("@@category_id@@", categoryId);
        }
        setMajaamaadiListingFragmentData();
    }

    private void getCategoryData() {
        if (getIntent() != null) {
            Intent intent = getIntent();
            String category_name = intent.getStringExtra("CategoryName");
            // The extra key is the placeholder text itself.
            categoryId = intent.getStringExtra("@@category_id@@");
            setCategoryName(category_name);
        }
    }

    private void setCategoryName(String category_name) {
        // An empty or null name keeps whatever text the layout already gave the title.
        if (!TextUtils.isEmpty(category_name))
            mCategoryName.setText(category_name);
    }


    private void initView() {
        //Fragement Manager
        mFragMan = getSupportFragmentManager();
        mCategoryName = findViewById(R.id.ivTitle);
        ImageView imgBack = findViewById(R.id.imgBack);
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }



    @Override
    public void onResponseListener(int requestCode, Object responseObject) {

    }


    @Override
    public void onErrorListener(int requestCode, String error) {

    }

    @Override
    public void onInternetAvailable() {

    }

    @Override
    public void onInternetDisabled() {

    }

    /**
     * replace removes any fragment already in frame_layout; the commit is wrapped so that an
     * IllegalStateException, such as one raised after the state is saved, is printed rather than
     * crashing.
     */
    public void addFragment(Fragment fragment) {
        FragmentTransaction ft = mFragMan.beginTransaction();
        ft.replace(R.id.frame_layout, fragment, "tag");
        try {
            ft.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void setMajaamaadiListingFragmentData() {
        MajaamaadiListingFragment fragNews = new MajaamaadiListingFragment();
        Bundle b = new Bundle();
        b.putString("news_list_url", mReviewNewsUrl);
        // Takes the title view's current text, which is the intent name when one was given.
        b.putString("Category", mCategoryName.getText().toString());
        b.putBoolean("category_set_margin", false);
        fragNews.setArguments(b);
        addFragment(fragNews);
    }


}
