/*
 * Shows news items as a vertically swiped card stack. On view creation it takes the feed URL from
 * the cached config, using the bottom-navigation entry whose type matches NEWS_SHOTS. If a cached
 * "newsshot_response" exists, it shows those cards at once and refreshes from the network without
 * a progress indicator; otherwise it fetches with one. A successful non-empty response is cached,
 * filtered through NewsShotsUtility, and used to rebuild the adapter and layout manager. A
 * bookmark broadcast receiver is registered on each resume and redraws the adapter-reported card
 * only when the fragment has been stopped.
 */
package com.norrovia.pv.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;

import com.google.gson.Gson;
import com.norrovia.pv.R;
import com.norrovia.pv.activity.HomeActivity;
import com.norrovia.pv.adapter.NewsShotsAdapter;
import com.norrovia.pv.basecontrols.BaseFragment;
import com.norrovia.pv.listener.OnNewsShotListener;
import com.norrovia.pv.model.config.BottomNavigation;
import com.norrovia.pv.model.config.ConfigModel;
import com.norrovia.pv.model.home.allnews.HomePageNodeData;
import com.norrovia.pv.model.newsshots.NewsShotsModel;
import com.norrovia.pv.newshots.NewsShotsFilterListener;
import com.norrovia.pv.newshots.NewsShotsUtility;
import com.norrovia.pv.utils.AppConstants;
import com.norrovia.pv.utils.BottomNavigationViewType;
import com.norrovia.pv.utils.RequestCode;
import com.norrovia.pv.utils.cardstackview.CardStackLayoutManager;
import com.norrovia.pv.utils.cardstackview.CardStackListener;
import com.norrovia.pv.utils.cardstackview.CardStackView;
import com.norrovia.pv.utils.cardstackview.Direction;
import com.norrovia.pv.utils.cardstackview.StackFrom;
import com.norrovia.pv.utils.cardstackview.SwipeableMethod;

import java.util.ArrayList;
import java.util.List;

import sdk.utils.wd.log.CustomLogUtility;
import sdk.utils.wd.network.NetworkUtility;

public class NewsShotsFragment extends BaseFragment implements CardStackListener {

    private CardStackView cardStackView;
    public static boolean highImpactStatus = false;

    private RelativeLayout rlNewShots;
    private Toolbar mToolbar;
    private ImageView ivDrawer;
    public static boolean toVisibleBottomBar = true;
    private TextView txtNewsCount;
    private String mNewsShotsUrl;
    /**
     * Backs the adapter and gives the total shown in onCardAppeared; setAdapter refills this same
     * instance instead of replacing it.
     */
    private ArrayList<HomePageNodeData> newsShotsDataList = new ArrayList<>();
    private NewsShotsAdapter newsShotsAdapter;
    private BroadcastReceiver mBookmarkActionReceiver;
    private TextView swipeMessage;
    private ImageView dhTopLogo;
    private TextView ivTitle;
    /**
     * True from onStop until the next onStart; the bookmark receiver acts only while this is true.
     */
    private boolean isStop;
    /**
     * Last position reported by the adapter through OnNewsShotListener; reset to 0 after a
     * bookmark-triggered refresh.
     */
    private int position = 0;
    /**
     * Replaced on every setAdapter call and null until the first one, so onResume must null-check
     * it.
     */
    private CardStackLayoutManager manager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_news_shots, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views must exist before checkForOfflineData can call setAdapter, and the URL must be
        // resolved first or the server fetch is skipped as empty.
        initView(view);
        getNewsShotsUrl();
        checkForOfflineData();
    }

    private void initView(View view) {
        // Toolbar, drawer icon and top logo come from the host activity's layout, not this
        // fragment's view, so the activity must already be attached and contain them.
        mToolbar = getActivity().findViewById(R.id.toolbar);
        ivDrawer = getActivity().findViewById(R.id.iv_drawer);
        ivTitle = mToolbar.findViewById(R.id.ivTitle);
        dhTopLogo = getActivity().findViewById(R.id.dhTopLogo);
        rlNewShots = view.findViewById(R.id.rlNewShots);
        cardStackView = view.findViewById(R.id.cardNewsShots);
        txtNewsCount = view.findViewById(R.id.txtNewsCount);
        swipeMessage = view.findViewById(R.id.swipeMessage);
    }


    @Override
    public void unRegisterBookmarkActionReceiver() {
        // Guarded and nulled so repeated calls are no-ops; unregistering a receiver that is not
        // registered throws IllegalArgumentException.
        if (mBookmarkActionReceiver != null && getActivity() != null) {
            getActivity().unregisterReceiver(mBookmarkActionReceiver);
            mBookmarkActionReceiver = null;
        }

    }

    @Override
    public void registerBookmarkActionReceiver() {
        // Drops any earlier receiver first, because onResume calls this every time and would
        // otherwise stack duplicate receivers.
        unRegisterBookmarkActionReceiver();
        IntentFilter mBookmarkIntentFilter = new IntentFilter();
        mBookmarkIntentFilter.addAction("user_action_bookmark_broadcast");
        mBookmarkActionReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent.getAction() != null && intent.getAction().equalsIgnoreCase("user_action_bookmark_broadcast")
                        && newsShotsAdapter != null) {
                    // Refresh the card whose bookmark changed while the fragment was stopped
                    if (isStop) {
                        // The position is cleared after use, so a later broadcast with no new
                        // report from the adapter refreshes card 0.
                        newsShotsAdapter.notifyItemChanged(position);
                        position = 0;
                    }
                }
            }
        };
        if (getActivity() != null)
            getActivity().registerReceiver(mBookmarkActionReceiver, mBookmarkIntentFilter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs after AppConstants.NORMAL_DELAY and checks the context type at run time, so it does
        // nothing if the fragment is not hosted by HomeActivity.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mContext != null && mContext instanceof HomeActivity) {
                    ((HomeActivity) mContext).hideMyNewsAdoptionContainer();
                }
            }
        }, AppConstants.NORMAL_DELAY);
        // While this screen is showing, the shared toolbar is hidden and the top logo is shown in
        // place of the title view.
        mToolbar.setVisibility(View.GONE);


        if (manager != null) {
            manager.isAttach = true;
        }
        dhTopLogo.setVisibility(View.VISIBLE);
        ivTitle.setVisibility(View.GONE);
        registerBookmarkActionReceiver();
    }

    @Override
    public void onStart() {
        super.onStart();
        isStop = false;

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

    }

    @Override
    public void onDestroy() {
        // The receiver is removed only here, not in onStop, so broadcasts sent while the fragment
        // is in the background still arrive and can use isStop.
        unRegisterBookmarkActionReceiver();
        super.onDestroy();

    }

    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onStop() {
        super.onStop();
        isStop = true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    @Override
    public void onDetach() {
        super.onDetach();

    }


    private void checkForOfflineData() {


        // With cached data the cards appear immediately, and the network call only refreshes them.
        // Without a cache the user sees a progress indicator until the response arrives.
        if (isDataAvailableForOffline("newsshot_response")) {
            loadWithOfflineData();
            getNewsShotsDataFromServer(false);

        } else {
            getNewsShotsDataFromServer(true);

        }
    }


    private void getNewsShotsDataFromServer(boolean showProgresBar) {
        // When offline, only the progress indicator is hidden. Cached cards, if any, stay on
        // screen and no message is shown.
        if (NetworkUtility.getInstance().isNetworkAvailable(mContext)) {

            // An empty URL means the config was missing or had no matching entry; then no request
            // is made and no progress is shown.
            if (!TextUtils.isEmpty(mNewsShotsUrl)) {
                if (showProgresBar)
                    showProgress();
                // Request code RequestCode.GET_NEWS_SHOTS_LIST must match the check in onResponseListener.
                getNewsShotsList(mNewsShotsUrl, RequestCode.GET_NEWS_SHOTS_LIST);
            }

        } else {
            hideProgress();

        }
    }

    private void loadWithOfflineData() {
        Gson gson = new Gson();

        // The cached string is the NewsShotsModel.toString() value saved in onResponseListener, so
        // that output must be JSON that Gson can parse back into the model.
        String offlineModelStr = getOfflineModelStr("newsshot_response");
        NewsShotsModel newsShotsModel = gson.fromJson(offlineModelStr, NewsShotsModel.class);
        if (newsShotsModel.getNewsShotsDataList() != null) {
            // The cast requires the parsed list to be an ArrayList.
            newsShotsDataList = (ArrayList<HomePageNodeData>) newsShotsModel.getNewsShotsDataList();
            setAdapter(newsShotsDataList);
        }
    }


    private void getNewsShotsUrl() {
        if (mSharedPreferenceManager.getObject("config_response", ConfigModel.class) != null) {
            ConfigModel configModel = mSharedPreferenceManager.getObject("config_response", ConfigModel.class);
            String baseURl = configModel.getBaseUrl();
            if (configModel.getBottomNavigation() != null && configModel.getBottomNavigation().size() > 0) {
                List<BottomNavigation> bottomNavigationList = configModel.getBottomNavigation();
                // The loop does not stop at the first match, so the last matching entry wins. For
                // example, entries with feeds "/a" then "/b" give baseUrl + "/b", and the screen
                // title also comes from that entry.
                for (int i = 0; i < bottomNavigationList.size(); i++) {
                    String type = bottomNavigationList.get(i).getType();

                    if (!TextUtils.isEmpty(type) && type.equalsIgnoreCase(BottomNavigationViewType.NEWS_SHOTS.getType())){
                        // With an empty base URL, mNewsShotsUrl stays unset, so no fetch ever
                        // happens.
                        if (!TextUtils.isEmpty(baseURl)) {
                            mNewsShotsUrl = baseURl + bottomNavigationList.get(i).getFeedUrl();
                            mScreenName = bottomNavigationList.get(i).getTitle();
                        }
                    }


                }
            }
        }
    }

    @Override
    public void updateFragment() {
        Log.e("", "updateFragment");
    }

    @Override
    public void refreshFragment() {
        // Refreshes only once cards have been shown; the fetch is silent and the response rebuilds
        // the stack.
        if (newsShotsAdapter != null) {
            CustomLogUtility.logD("FragmentCheck", "News shots Fragment : Refresh Fragment");
            getNewsShotsDataFromServer(false);
        }
    }

    @Override
    public void setScrollToZero() {
        if (cardStackView != null && newsShotsAdapter != null) {
            CustomLogUtility.logD("FragmentCheck", "News shots Fragment : Scroll to Zero");
            cardStackView.scrollTo(0, 0);
        }
    }

    @Override
    public void onResponseListener(int requestCode, Object object) {

        try {
            // Progress is hidden before the request code is checked, so any response clears it.
            hideProgress();
            if (requestCode == RequestCode.GET_NEWS_SHOTS_LIST) {
                if (null != object) {
                    NewsShotsModel newsShotsModel = (NewsShotsModel) object;
                    if (newsShotsModel.getSuccess()) {
                        List<HomePageNodeData> otherDataList = newsShotsModel.getNewsShotsDataList();
                        // Only a successful, non-empty result is cached and shown. An unsuccessful
                        // or empty one shows no_record but leaves any cards already displayed.
                        if (otherDataList != null && otherDataList.size() > 0) {

                            mSharedPreferenceManager.saveString("newsshot_response", newsShotsModel.toString());

                            setAdapter(otherDataList);
                        } else {
                            swipeMessage.setVisibility(View.VISIBLE);
                            swipeMessage.setText(R.string.no_record);
                        }
                    } else {
                        swipeMessage.setVisibility(View.VISIBLE);
                        swipeMessage.setText(R.string.no_record);

                    }
                }
            }
        } catch (Exception e) {
            // A failed cast or view error is logged and the progress hidden; the UI is left as it
            // was.
            e.printStackTrace();
            hideProgress();
        }
    }

    private void setAdapter(List<HomePageNodeData> otherDataList) {

        // The rest of the update runs in the filter's completion callback, with the filtered data
        // rather than the raw input list.
        NewsShotsUtility.getInstance().filterList(otherDataList, new NewsShotsFilterListener() {
            @Override
            public void onComplete(List<HomePageNodeData> data) {

                if (newsShotsDataList.size() > 0) {
                    newsShotsDataList.clear();
                }
                // Refilling the shared list keeps onCardAppeared's total in step with what the
                // adapter holds.
                newsShotsDataList.addAll(data);

                rlNewShots.setVisibility(View.VISIBLE);
                swipeMessage.setVisibility(View.GONE);

                // A new adapter is built on every load, and its callback records the position used
                // by the bookmark receiver.
                newsShotsAdapter = new NewsShotsAdapter(getActivity(), newsShotsDataList, new OnNewsShotListener() {
                    @Override
                    public void getPosition(int positionInt) {
                        position = positionInt;
                    }
                }, mScreenName);

                // A fresh layout manager is built on every load rather than reusing the old one.
                // Cards stack from the bottom and swipe only vertically, both by touch and
                // automatically.
                manager = new CardStackLayoutManager(getActivity(), NewsShotsFragment.this);
                manager.setStackFrom(StackFrom.Bottom);
                manager.setTranslationInterval(8.0f);
                manager.setScaleInterval(0.95f);
                manager.setSwipeThreshold(0.05f);
                manager.setMaxDegree(20.0f);
                manager.setDirections(Direction.VERTICAL);
                manager.setCanScrollHorizontal(false);
                manager.setCanScrollVertical(true);
                manager.setSwipeableMethod(SwipeableMethod.AutomaticAndManual);
                manager.setOverlayInterpolator(new LinearInterpolator());
                cardStackView.setLayoutManager(manager);
                cardStackView.setAdapter(newsShotsAdapter);
                cardStackView.setItemAnimator(new DefaultItemAnimator());
            }
        });


    }

    @Override
    public void onErrorListener(int requestCode, String message) {
        hideProgress();
        // On a failed request the retry message appears over whatever cards are already shown;
        // they are not cleared.
        swipeMessage.setVisibility(View.VISIBLE);
        swipeMessage.setText(R.string.please_retry);

    }

    @Override
    public boolean onBackPress() {
        return false;
    }

    @Override
    public void onInternetAvailable() {

    }

    @Override
    public void onInternetDisabled() {

    }

    @Override
    public void onPauseFragment() {
        Log.e("", "onPauseFragment");
    }

    @Override
    public void onResumeFragment() {
        Log.e("", "onResumeFragment");
    }

    @Override
    public void startStory() {
        Log.e("", "startStory");
    }

    @Override
    public void onCardDragging(Direction direction, float ratio) {
        Log.e("card", "onCardDragging" );
    }

    @Override
    public void onCardSwiped(Direction direction) {
        Log.e("card"," onCardSwiped");
    }

    @Override
    public void onCardRewound() {
        Log.e("card"," onCardRewound");
    }

    @Override
    public void onCardCanceled() {
        Log.e("card"," onCardCanceled");
    }

    @Override
    public void onCardAppeared(View view, int swipingPosition) {
        // Shows the total, a fixed separator text, then the 1-based position. For example, 20
        // cards with swipingPosition 4 give "20", the separator, then "5".
        txtNewsCount.setText(newsShotsDataList.size() + " ರಲ್ಲಿ " + (swipingPosition + 1));
    }

    @Override
    public void onCardDisappeared(View view, int position) {
        Log.e("card"," onCardDisappeared");
    }
}
