package com.norrovia.pv.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norrovia.pv.R;
import com.norrovia.pv.adapter.AppSettingsAdapter;
import com.norrovia.pv.basecontrols.BaseActivity;
import com.norrovia.pv.model.appsettings.AppSettingsData;

import java.util.ArrayList;
import java.util.List;

/**
 * This is for Application Settings Activity. It extends BaseActivity
 */
public class AppSettingsActivity extends BaseActivity {
    private RecyclerView mAppSettingRecyclerView;
    private AppSettingsAdapter mAppSettingsAdapter;
    private TextView ivTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_settings);
        // Views must be found first, because setAdapter attaches to mAppSettingRecyclerView.
        initViews();
        loadStaticData();
    }

    /**
     * Load the static settings data into the list.
     */

    private void loadStaticData() {
        setAdapter(getStaticData());
    }

    /**
     * Get currently static data
     *
     * @return list of app setting data objects
     */
    private List<AppSettingsData> getStaticData() {
        List<AppSettingsData> mAppSettingsDataList = new ArrayList<>();
        // The settings list is built in code with one dark theme entry. Nothing is fetched, so
        // onResponseListener has nothing to handle.
        AppSettingsData mAppSettingDataChild = new AppSettingsData("DARK_THEME", "ಡಾರ್ಕ್ ಥೀಮ್", "ಡಾರ್ಕ್ ಥೀಮ್");
        mAppSettingsDataList.add(mAppSettingDataChild);
        return mAppSettingsDataList;

    }

    /**
     * Initialise the views, the settings list and the back button.
     */
    private void initViews() {
        mErrorMessage = (TextView) findViewById(R.id.errorMessage);
        mAppSettingRecyclerView = (RecyclerView) findViewById(R.id.appSettingRecyclerView);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mAppSettingRecyclerView.setLayoutManager(linearLayoutManager);

        mProgressBar = (ProgressBar) findViewById(R.id.progressBar);
        ivTitle = findViewById(R.id.ivTitle);

        ImageView imgBack = findViewById(R.id.imgBack);
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes this screen directly instead of going through onBackPressed.
                AppSettingsActivity.this.finish();
            }
        });

        ivTitle.setText(R.string.app_setting);
    }

    /**
     * Show the error message on Empty Screen
     *
     * @param mErrorMessageText Message to show on screen
     */
    private void showErrorMessage(String mErrorMessageText) {
        // onCreate always sets the adapter, so after creation this only hides the progress bar.
        if (mAppSettingsAdapter == null) {
            mErrorMessage.setVisibility(View.VISIBLE);
            mErrorMessage.setText(mErrorMessageText);
        }
        hideProgress();
    }

    /**
     * Set the App Setting List
     *
     * @param mAppSettingsDataList List of settings to show in the Recyclerview
     */
    private void setAdapter(List<AppSettingsData> mAppSettingsDataList) {
        mAppSettingsAdapter = new AppSettingsAdapter(mAppSettingsDataList, this);
        mAppSettingRecyclerView.setAdapter(mAppSettingsAdapter);
    }

    @Override
    public void onInternetAvailable() {

    }

    @Override
    public void onInternetDisabled() {

    }


    @Override
    public void onResponseListener(int requestId, Object mData) {

    }

    @Override
    public void onErrorListener(int requestId, String error) {
        // Every request error maps to the same retry text, ignoring the error string.
        showErrorMessage(getString(R.string.please_retry));
    }
}
