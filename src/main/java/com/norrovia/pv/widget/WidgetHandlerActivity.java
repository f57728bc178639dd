/*
 * Routes taps from the news widget into the app. The three tab tiles open the home screen on a
 * chosen section, and a tapped story opens in ConsumptionActivity. onCreate first looks for a
 * cached config response; without one it sends the user to SplashScreenActivity and stops.
 * Otherwise it shows a progress view, reads the redirection key and the optional story from the
 * launching intent, and checkFlow picks the target from the redirection value. The story path
 * builds a one-item node list and finishes this activity once the consumption screen is started.
 */
package com.norrovia.pv.widget;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.widget.ProgressBar;

import com.norrovia.pv.R;
import com.norrovia.pv.activity.ConsumptionActivity;
import com.norrovia.pv.activity.SplashScreenActivity;
import com.norrovia.pv.basecontrols.BaseActivity;
import com.norrovia.pv.model.config.ConfigModel;
import com.norrovia.pv.model.home.allnews.HomePageNodeData;
import com.norrovia.pv.model.widget.WidgetTopStoriesData;
import com.norrovia.pv.utils.HomeNewsViewType;

import java.util.ArrayList;
import java.util.List;

import sdk.utils.wd.toast.ToastUtility;
import sdk.utils.wd.utils.SharedPreferenceManager;

public class WidgetHandlerActivity extends BaseActivity {

    /**
     * Starts empty, but getIntentData replaces it with the intent's contentType list, which may be
     * null.
     */
    private List<HomePageNodeData> dataList = new ArrayList<>();
    private String redirectTo;
    private WidgetTopStoriesData widgetTopStoriesData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ConfigModel configResponsePojo = SharedPreferenceManager.getInstance(WidgetHandlerActivity.this).getObject("config_response", ConfigModel.class);
        // With no cached config, it hands off to the splash screen and closes, skipping all widget
        // routing.
        if(configResponsePojo == null){
            startActivity(new Intent(WidgetHandlerActivity.this, SplashScreenActivity.class));
            finish();
        } else {
            setContentView(R.layout.activity_deep_link);
            mProgressBar = (ProgressBar) findViewById(R.id.progressBar);
            showProgress();
            // getIntentData must run before checkFlow, because checkFlow reads the fields it
            // fills.
            getIntentData();

            checkFlow();
        }
    }

    private void getIntentData() {
        if (getIntent() != null) {
            redirectTo = getIntent().getStringExtra(WidgetHandlerConstant.WIDGET_REDIRECTION);
            dataList = getIntent().getParcelableArrayListExtra("contentType");
            // The story extra is read only for list clicks, so tile taps leave
            // widgetTopStoriesData null.
            if (WidgetHandlerConstant.WIDGET_LIST_CLICK.equalsIgnoreCase(redirectTo)) {
                widgetTopStoriesData = (WidgetTopStoriesData) getIntent().getSerializableExtra(CollectionAppWidgetProvider.EXTRA_ITEM);
            }
        }
    }

    private void checkFlow() {
        // Matching ignores case. A missing or unknown redirection shows an error toast, and a list
        // click without a story does nothing further.
        if (!TextUtils.isEmpty(redirectTo)) {
            if (redirectTo.equalsIgnoreCase(WidgetHandlerConstant.WIDGET_ALL_NEWS)) {
                addAnalyticsWidgetHomeScreenCtaTap("ALL_NEWS");
                launchHomeActivityWithAllNewsSelected();
            } else if (redirectTo.equalsIgnoreCase(WidgetHandlerConstant.WIDGET_MY_NEWS)) {
                addAnalyticsWidgetHomeScreenCtaTap("MY_NEWS");
                launchHomeActivityWithMyNewsSelected();
            } else if (redirectTo.equalsIgnoreCase(WidgetHandlerConstant.WIDGET_NEWS_SHOTS)) {
                addAnalyticsWidgetHomeScreenCtaTap("NEWS_SHOTS");
                launchHomeActivityWithNewsShotsSelected();
            } else if(redirectTo.equalsIgnoreCase(WidgetHandlerConstant.WIDGET_LIST_CLICK)){
                if(widgetTopStoriesData != null){
                    openArticleConsumption();
                }
            } else {
                showToast(this, "Some Error Occured");
            }
        } else {
            showToast(this, "Some Error Occured");
        }
    }

    private void openArticleConsumption(){
        String type = widgetTopStoriesData.getType();
        if(!TextUtils.isEmpty(type)){
            // Only live-blog, ARTICLE and BREAKING items open. An empty type does nothing, and any
            // other type shows a retry toast.
            if(type.equalsIgnoreCase(HomeNewsViewType.LIVE_BLOG.getType())
                    || type.equalsIgnoreCase("ARTICLE")
                    || type.equalsIgnoreCase("BREAKING")){
                String nid = widgetTopStoriesData.getNid();
                // An empty nid ends the flow here without navigating anywhere.
                if(!TextUtils.isEmpty(nid)){
                    // The single node carries only nid, type and title, and it is what
                    // ConsumptionActivity receives at position 0.
                    dataList = generateHomePageNodeList(nid,widgetTopStoriesData.getType(),widgetTopStoriesData.getTitle());

                    //Firebase analytics Event
                    if(dataList != null && dataList.size() > 0 && !TextUtils.isEmpty(dataList.get(0).getTitle())){
                        addAnalyticsWidgetHomeScreenArticleViews(dataList.get(0).getTitle());
                    }

                    sendToConsumption();
                }
            } else {
                ToastUtility.showToast(WidgetHandlerActivity.this,getString(R.string.please_retry));
            }
        }
    }

    private List<HomePageNodeData> generateHomePageNodeList(String nid,String type,String title){
        List<HomePageNodeData> list = new ArrayList<>();
        HomePageNodeData homePageNodeData = new HomePageNodeData();
        homePageNodeData.setNid(nid);
        homePageNodeData.setType(type);
        homePageNodeData.setTitle(title);
        list.add(homePageNodeData);
        return list;
    }

    /**
     * Position 0 selects the single node, and finish() removes this handler so that Back does not
     * return to it.
     */
    public void sendToConsumption(){
        Intent intent = new Intent(WidgetHandlerActivity.this, ConsumptionActivity.class);
        intent.putExtra("position",0);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("is_deep_link",true);
        // On the path from openArticleConsumption, dataList is the ArrayList built by
        // generateHomePageNodeList, so this cast holds.
        intent.putParcelableArrayListExtra("contentType", (ArrayList<? extends Parcelable>) dataList);
        startActivity(intent);
        finish();
    }

    /**
     * These are the base class's network and connectivity callbacks; they do nothing here.
     */
    @Override
    public void onResponseListener(int requestCode, Object data) {

    }

    @Override
    public void onErrorListener(int reponseCode, String message) {

    }

    @Override
    public void onInternetDisabled() {

    }

    @Override
    public void onInternetAvailable() {

    }
}
