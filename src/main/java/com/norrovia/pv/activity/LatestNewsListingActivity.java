/*
 * Hosts a latest-news list fragment under a titled toolbar. The category name comes from the
 * intent and the list URL from the cached config, and both go to LatestNewsListingFragment as
 * arguments. The activity sends no requests of its own, so its network callbacks are empty.
 */
package com.norrovia.pv.activity;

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
import com.norrovia.pv.fragment.LatestNewsListingFragment;
import com.norrovia.pv.model.config.ConfigModel;

public class LatestNewsListingActivity extends BaseActivity{
    private String mLatestNewsUrl = "";
    private TextView mCategoryName;
    private FragmentManager mFragMan;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_latest_news);
        // The views must be bound before getCategoryData, which writes the title into
        // mCategoryName. The URL must be read before getCategoryData too, because that method
        // builds the fragment arguments from mLatestNewsUrl.
        initView();
        getLatestNewsPageUrl();
        getCategoryData();
    }

    private void getLatestNewsPageUrl() {
        ConfigModel configModel = mSharedPreferenceManager.getObject("config_response", ConfigModel.class);
        if(configModel !=null && !TextUtils.isEmpty(configModel.getLatestNewsListing_page())) {
            // The listing page value is used as stored, without a base URL in front. Without a
            // config it stays empty.
            mLatestNewsUrl = configModel.getLatestNewsListing_page();
        }
    }

    private void getCategoryData() {
        if(getIntent() !=null){
            String categoryName = getIntent().getStringExtra("CategoryName");
            setCategoryName(categoryName);
        }

        setLatestNewsFragmentData();

    }

    private void setCategoryName(String categoryName) {
        if(!TextUtils.isEmpty(categoryName)){
            mCategoryName.setText(categoryName);
        }
    }

    private void initView() {
        mFragMan = getSupportFragmentManager();
        mCategoryName = findViewById(R.id.ivTitle);
        ImageView imgBack = findViewById(R.id.imgBack);
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back in the toolbar closes this screen directly instead of going through
                // onBackPressed.
                finish();
            }
        });
    }


    public void addFragment(Fragment fragment) {

         FragmentTransaction trans = mFragMan.beginTransaction();
        // Replacing the fragment means a later call swaps out any fragment already in
        // frame_layout, instead of stacking a second one.
        trans.replace(R.id.frame_layout, fragment,"tag");
        try{
            // A commit after the activity has saved its state throws IllegalStateException. That
            // exception is caught and printed, so the fragment is simply not shown.
            trans.commit();
        }catch (Exception ex){
            ex.printStackTrace();
        }

    }

    private void setLatestNewsFragmentData() {

        LatestNewsListingFragment latestNewsLisitngFragment = new LatestNewsListingFragment();
        Bundle bundle = new Bundle();
        bundle.putString("news_list_url", mLatestNewsUrl);
        // The category comes from the title view's current text. With no CategoryName extra, it is
        // whatever text the layout gives that view.
        bundle.putString("Category", mCategoryName.getText().toString());
        bundle.putBoolean("category_set_margin", true);
        latestNewsLisitngFragment.setArguments(bundle);
        addFragment(latestNewsLisitngFragment);

    }

    @Override
    public void onResponseListener(int methodCode, Object response) {

    }

    @Override
    public void onErrorListener(int methodCode, String message) {

    }

    @Override
    public void onInternetAvailable() {

    }

    @Override
    public void onInternetDisabled() {

    }

}
