/*
 * Shows a titled list of items fetched from a URL built from the cached config. It picks a full or
 * a lite adapter from the global lite-mode flag. onCreate reads the title extra, binds the views,
 * builds the URL and starts the request. The reply comes back through onResponseListener, which
 * either fills the RecyclerView or shows an error text in its place. A bookmark broadcast
 * receiver, registered on the first resume and unregistered in onDestroy, redraws the list when
 * bookmarks change.
 */
package com.norrovia.pv.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norrovia.pv.R;
import com.norrovia.pv.adapter.PrideofKarnatakaAdapter;
import com.norrovia.pv.adapter.PrideofKarnatakaAdapterLiteMode;
import com.norrovia.pv.basecontrols.BaseActivity;
import com.norrovia.pv.listener.OnPrideKarnataClickListener;
import com.norrovia.pv.model.config.ConfigModel;
import com.norrovia.pv.model.home.allnews.HomePageNodeData;
import com.norrovia.pv.model.prideofkarnata.PrideOfKarnatakaResponse;
import com.norrovia.pv.utils.RequestCode;
import com.norrovia.pv.utils.SingleTonClass;

import java.util.ArrayList;
import java.util.List;

import sdk.utils.wd.network.NetworkUtility;

public class PrideOfKarnatakaActivity extends BaseActivity {

    private RecyclerView rvPrideOfKarnataka;
    private ImageView imgBack;
    private String prideTitle;
    /**
     * Holds a fresh copy of the last reply's items, built in setAdapter and handed to whichever
     * adapter is current.
     */
    List<HomePageNodeData> prideOfKarnatakaList;
    private RecyclerView.Adapter adapter;
    private String prideOfKarnatakaUrl;
    /**
     * Stays null until the first onResume, so its null state is what marks the receiver as not yet
     * registered.
     */
    private BroadcastReceiver mBookmarkActionReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pride_of_karnataka);
        // Must run before initView, because initView writes prideTitle into the title view; in the
        // other order the title would be null.
        getContentData();
        initView();
        setListener();
        // Must run before getPrideAPI, which sends nothing while the URL is still null.
        getPrideUrl();
        getPrideAPI();
    }

    private void getContentData() {
        if(getIntent().hasExtra("pride_title")){
            prideTitle = getIntent().getStringExtra("pride_title");
        }
    }

    private void setListener() {
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    private void getPrideAPI() {

        if(NetworkUtility.getInstance().isNetworkAvailable(this)){
            // With no URL, for example when no config is cached, no request is sent and neither
            // the progress bar nor an error is shown.
            if(!TextUtils.isEmpty(prideOfKarnatakaUrl)){
                showProgress();
                // This is the request code matched in onResponseListener
                getPrideOfKarnataAPI(prideOfKarnatakaUrl,RequestCode.PRIDE_OF_KARNATA_DATA);
            }

        } else {
            // Offline, the list is hidden and the message takes its place.
            showErrorMessage(getString(R.string.please_check_your_internet_connection));
        }

    }

    private void getPrideUrl() {
        // The config is read from shared preferences under "config_response"; if it is absent,
        // prideOfKarnatakaUrl stays null.
        if(mSharedPreferenceManager.getObject("config_response",
                ConfigModel.class) != null) {
            ConfigModel configModelData = mSharedPreferenceManager.getObject("config_response",
                    ConfigModel.class);
            String baseUrl = configModelData.getBaseUrl();
            if(configModelData.getPridefKarnatakalistingPage() != null ){
                // The two parts are joined as they are, with no separator added, so the listing
                // page value must already fit onto the base URL.
                prideOfKarnatakaUrl = baseUrl+ configModelData.getPridefKarnatakalistingPage();
            }
        }
    }

    private void initView() {
        mProgressBar = findViewById(R.id.progressBar);
        imgBack = findViewById(R.id.imgBack);
        TextView ivPrideTitle = findViewById(R.id.ivPrideTitle);
        ivPrideTitle.setText(prideTitle);
        rvPrideOfKarnataka = findViewById(R.id.rvPrideOfKarnataka);
        // mProgressBar and mErrorMessage are inherited fields. They must be bound here, before
        // getPrideAPI runs, since showErrorMessage writes to mErrorMessage.
        mErrorMessage = findViewById(R.id.errorMessage);
    }

    /**
     * Each call copies the items into a new list and replaces both the layout manager and the
     * adapter, so a second reply swaps out the whole list.
     */
    void setAdapter(List<HomePageNodeData> prideOfKarnataka) {
        prideOfKarnatakaList = new ArrayList<>();
        prideOfKarnatakaList.addAll(prideOfKarnataka);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rvPrideOfKarnataka.setLayoutManager(layoutManager);
        // The lite-mode flag is read when the reply arrives, not at launch. Both adapters get the
        // same list, the title and a click listener that does nothing.
        if(!SingleTonClass.getInstance().isLiteModeStatus()) {
            adapter =
                    new PrideofKarnatakaAdapter(this, prideOfKarnatakaList, new OnPrideKarnataClickListener() {
                        @Override
                        public void onClickItem(int currentPos) {

                        }
                    },prideTitle);
        } else{
            adapter = new PrideofKarnatakaAdapterLiteMode(this, prideOfKarnatakaList, new OnPrideKarnataClickListener() {
                @Override
                public void onClickItem(int currentPos) {

                }
            }, prideTitle);
        }
        rvPrideOfKarnataka.setAdapter(adapter);
    }

    private void showErrorMessage(String msg){
        rvPrideOfKarnataka.setVisibility(View.GONE);
        mErrorMessage.setVisibility(View.VISIBLE);
        mErrorMessage.setText(msg);
        // Hiding the progress here covers the offline path as well, where no request was ever
        // sent.
        hideProgress();
    }

    @Override
    public void onInternetDisabled() {

    }

    @Override
    public void onInternetAvailable() {

    }

    @Override
    public void onErrorListener(int requestCode, String message) {
        // A failed request only stops the progress bar and shows no message, so the screen is left
        // blank.
        hideProgress();
    }

    /**
     * Only this screen's request code is handled. A failed success flag, a null response or an empty list all
     * show "no data found". Any exception thrown here, such as a failed cast, is printed and only
     * hides the progress bar.
     */
    @Override
    public void onResponseListener(int requestCode, Object response) {
        try {
            hideProgress();
            if (requestCode == RequestCode.PRIDE_OF_KARNATA_DATA){
                if (response != null) {
                    PrideOfKarnatakaResponse prideOfKarnatakaResponse =
                            (PrideOfKarnatakaResponse) response;
                    if (prideOfKarnatakaResponse.getSuccess()) {
                        // A reply that reports success but carries zero items shows "no data
                        // found".
                        if (prideOfKarnatakaResponse != null && prideOfKarnatakaResponse.getData().size() > 0) {
                            setAdapter(prideOfKarnatakaResponse.getData());
                        } else {
                            showErrorMessage(getString(R.string.no_data_found));
                        }
                    } else {
                        showErrorMessage(getString(R.string.no_data_found));
                    }
                } else {
                    showErrorMessage(getString(R.string.no_data_found));
                }
            }
        }catch (Exception ex){
            ex.printStackTrace();
            hideProgress();
        }
    }

    public void unRegisterBookmarkActionReceiver() {

        if (mBookmarkActionReceiver != null) {
            // Guarded because the activity can be destroyed before any onResume has registered the
            // receiver.
            unregisterReceiver(mBookmarkActionReceiver);
        }

    }

    /**
     * The receiver is registered on the first onResume and kept until onDestroy, so bookmarks
     * changed on screens opened from here are seen. Each bookmark broadcast redraws
     * the whole list, which is a no-op until the adapter exists.
     */
    public void registerBookmarkActionReceiver() {

        IntentFilter intentFilter = new IntentFilter();

        intentFilter.addAction("user_action_bookmark_broadcast");

        mBookmarkActionReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {

                if (intent.getAction() != null) {
                    // The action is compared ignoring case, even though the filter already limits
                    // delivery to this one action.
                    if (intent.getAction().equalsIgnoreCase("user_action_bookmark_broadcast")) {
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                    }
                }

            }
        };

        registerReceiver(mBookmarkActionReceiver, intentFilter);


    }


    @Override
    public void onResume() {
        super.onResume();
        // Keeps repeated resumes from registering a second receiver; it stays registered while the
        // activity is paused.
        if (mBookmarkActionReceiver == null) {
            registerBookmarkActionReceiver();
        }
    }

    @Override
    public void onDestroy() {
        // Unregistering before super.onDestroy keeps the receiver from outliving the activity and
        // being called after teardown.
        unRegisterBookmarkActionReceiver();
        super.onDestroy();
    }
}
