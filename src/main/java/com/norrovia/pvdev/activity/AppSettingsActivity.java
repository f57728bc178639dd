/*
 * Lists app settings fetched from a page named in the cached config, showing a saved copy first.
 * On start the views are built. Any response saved in shared preferences under
 * app_setting_response is then displayed and a fresh request goes out without a spinner; with no
 * saved copy, the request shows the spinner. Responses tagged 41 are saved again and bound to the
 * adapter, so the next visit opens with the latest copy. Error text is shown only while the
 * adapter does not exist yet.
 */
package com.norrovia.pvdev.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norrovia.pvdev.R;
import com.norrovia.pvdev.adapter.AppSettingsAdapter;
import com.norrovia.pvdev.basecontrols.BaseActivity;
import com.norrovia.pvdev.model.appsettings.AppSettingsResponseModel;
import com.norrovia.pvdev.model.config.ConfigModel;
import com.norrovia.pvdev.network.NetworkCheck;

public class AppSettingsActivity extends BaseActivity {
    private TextView ivTitle;
    private RecyclerView mAppSettingRecyclerView;
    private AppSettingsAdapter mAppSettingsAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_settings);
        initViews();
        getAppSettingsListResponse();
    }

    /**
     * Init the view.
     */
    private void initViews() {
        mErrorMessage = findViewById(R.id.errorMessage);
        mAppSettingRecyclerView = findViewById(R.id.appSettingRecyclerView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mAppSettingRecyclerView.setLayoutManager(linearLayoutManager);
        mProgressBar = findViewById(R.id.progressBar);
        ivTitle = findViewById(R.id.ivTitle);

        ImageView imgBack = findViewById(R.id.imgBack);

        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        ivTitle.setText(R.string.app_setting);

    }

    /**
     * To show error message
     *
     * @param errorMessage : error Message
     */
    private void showErrorMessage(String errorMessage) {
        // Once a list is on screen, offline and failure messages are suppressed and the list
        // stays.
        if (mAppSettingsAdapter == null) {
            mErrorMessage.setVisibility(View.VISIBLE);
            mErrorMessage.setText(errorMessage);
        }

        hideProgress();
    }

    /**
     * To get App Settings list response
     */
    private void getAppSettingsListResponse() {
        // A saved response is shown before the network is used, so the screen has content even
        // when offline.
        AppSettingsResponseModel appSettingsResponseModel = mSharedPreferenceManager.getObject("app_setting_response", AppSettingsResponseModel.class);

        if (appSettingsResponseModel != null) {
            setAdapter(appSettingsResponseModel);
            callApi(false);
        } else {
            callApi(true);
        }

    }

    /**
     * @param isProgressToBeShown : Is progress bar to be shown ?
     */
    private void callApi(boolean isProgressToBeShown) {
        // When offline, any saved list remains on screen and the error text appears only when
        // there is none.
        if (NetworkCheck.isNetworkAvailable(this)) {
            String mUrl = getAppSettingsListUrl();
            // An empty URL, caused by a missing base URL or settings page in the config, sends no
            // request and shows nothing, not even the spinner.
            if (!TextUtils.isEmpty(mUrl)) {
                if (isProgressToBeShown) {
                    showProgress();
                }

                // 41 tags this request; onResponseListener ignores callbacks that carry any other
                // code.
                getAppSettings(mUrl, 41);
            }
        } else {
            showErrorMessage(getString(R.string.please_check_your_internet_connection));
        }
    }

    /**
     * @return App Setting List Url
     */
    private String getAppSettingsListUrl() {
        String mUrl = "";
        ConfigModel configModel = mSharedPreferenceManager.getObject("config_response", ConfigModel.class);
        if (configModel != null) {
            if (!TextUtils.isEmpty(configModel.getBaseUrl()) && !TextUtils.isEmpty(configModel.getAppSettingPage())) {
                String baseUrl = configModel.getBaseUrl();
                String appSettingPage = configModel.getAppSettingPage();

                // Plain concatenation: the settings page path is appended to the base URL with no
                // separator added.
                mUrl = baseUrl + appSettingPage;
            }

        }
        return mUrl;
    }

    @Override
    public void onInternetAvailable() {

    }

    @Override
    public void onInternetDisabled() {

    }

    @Override
    public void onResponseListener(int apiCallBackCode, Object response) {
        if (apiCallBackCode == 41) {
            if (response != null) {
                try {
                    hideProgress();
                    AppSettingsResponseModel appSettingsResponseModel = (AppSettingsResponseModel) response;
                    // Saved before binding so the next opening of the screen starts from this
                    // copy.
                    mSharedPreferenceManager.putObject("app_setting_response", appSettingsResponseModel);
                    setAdapter(appSettingsResponseModel);
                } catch (Exception e) {
                    e.printStackTrace();
                    hideProgress();
                }

            }
        }

    }

    /**
     * @param appSettingsResponseModel : App Setting list response model
     */
    private void setAdapter(AppSettingsResponseModel appSettingsResponseModel) {
        // A null or empty settings list leaves the current adapter and its rows unchanged.
        if (appSettingsResponseModel.getAppSettingsData() != null && appSettingsResponseModel.getAppSettingsData().size() > 0) {
            if (mAppSettingsAdapter == null) {
                // The first non-empty data creates the adapter; later data replaces its list and
                // redraws every row.
                mAppSettingsAdapter = new AppSettingsAdapter(appSettingsResponseModel.getAppSettingsData(), this);
                mAppSettingRecyclerView.setAdapter(mAppSettingsAdapter);
            } else {
                mAppSettingsAdapter.setAppSettingsDataList(appSettingsResponseModel.getAppSettingsData());
                mAppSettingsAdapter.notifyDataSetChanged();
            }
        }

    }

    @Override
    public void onErrorListener(int apiCallBackCode, String errorMessage) {
        // The message from the network layer is ignored and a generic retry prompt is used
        // instead.
        showErrorMessage(getString(R.string.please_retry));
    }
}
