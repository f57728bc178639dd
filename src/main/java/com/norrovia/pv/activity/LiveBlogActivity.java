/*
 * Shows a swipeable set of live-blog items from the launching intent, one page per item, with a
 * custom dot strip, a popup menu and a bookmark button. getIntentData runs before initView, so the
 * list and starting page are known when the adapter, dots and popup are built. Page changes drive
 * setIndicatorOnSelction. Popup and bookmark clicks find the visible page fragment by its pager
 * tag and call into it when it is a LiveBlogFragment. The static PVApplication.saveState flag is
 * cleared on create and set on back, and onResume finishes the screen whenever it is set.
 */
package com.norrovia.pv.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListPopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;
import com.norrovia.pv.R;
import com.norrovia.pv.adapter.ConsumptionViewPagerAdapter;
import com.norrovia.pv.adapter.PopupListAdapter;
import com.norrovia.pv.application.PVApplication;
import com.norrovia.pv.basecontrols.BaseActivity;
import com.norrovia.pv.basecontrols.BaseFragment;
import com.norrovia.pv.fragment.LiveBlogFragment;
import com.norrovia.pv.model.home.allnews.HomePageNodeData;
import com.norrovia.pv.model.popupmodel.PopupListModel;

import java.util.ArrayList;
import java.util.List;

public class LiveBlogActivity extends BaseActivity implements View.OnClickListener {
    ImageView ivPopup, ivBack;
    public ImageView ivBookmark;
    private ImageView icShare;
    /**
     * Dot views in the custom strip; there are at most four of them, however many pages exist.
     */
    private ImageView[] ivArrayDotsPager;
    private View mTopLine;
    /**
     * Page to open at, first taken from the "position" extra and then replaced by the index of the
     * item whose nid matches content_id.
     */
    private int viewPagerCurrentItem = 0;
    List<HomePageNodeData> dataList;
    TextView tverror;
    public DotsIndicator view_pager_indicator;
    private LinearLayout llPagerDots;
    private ConsumptionViewPagerAdapter consumptionAdapter;
    private ListPopupWindow popupWindow;
    /**
     * Popup options, filled once by createPopupList and handed to PopupListAdapter.
     */
    private ArrayList<PopupListModel> mPopupList = new ArrayList<>();
    private ListPopupWindow listPopupWindow;
    private ViewPager mViewPager;
    private boolean isBookmarked;
    private String titleStr;
    TextView tvTitle;
    String mContentId;
    private boolean isDeepLink;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_blog);
        // Cleared here so that onResume does not finish a freshly created screen while the flag is
        // still set from an earlier back press.
        PVApplication.saveState = false;
        getIntentData();
        initView();
    }

    private void getIntentData() {
        if (getIntent() != null) {
            Intent intent = getIntent();
            isDeepLink = intent.getBooleanExtra("is_deep_link", false);
            // Both the content_id search below and all the dot and adapter setup in initView read
            // this list.
            dataList = getIntent().getExtras().getParcelableArrayList("contentType");
            viewPagerCurrentItem = getIntent().getExtras().getInt("position", 0);
            mContentId=getIntent().getExtras().getString("content_id");
            if (getIntent().hasExtra("consumtion_title")) {
                titleStr = getIntent().getExtras().getString("consumtion_title");
            }
            try {
                // The match ignores case and the loop has no break, so when several items share
                // the id the last one wins; a null list or a null nid throws, is printed, and
                // leaves the "position" value in place.
                if(mContentId!= null) {
                    for (int i = 0; dataList.size() > i; i++) {
                        if (dataList.get(i).getNid().equalsIgnoreCase(mContentId)) {
                            viewPagerCurrentItem = i;
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onResponseListener(int requestId, Object object) {

    }

    @Override
    public void onErrorListener(int requestCode, String message) {

    }


    private void initView() {
        mViewPager = findViewById(R.id.viewPager);
        ivBack = findViewById(R.id.consumption_back);
        ivPopup = findViewById(R.id.iv_popup);
        mTopLine = findViewById(R.id.topeline);
        tvTitle = findViewById(R.id.tv_title);
        tverror = findViewById(R.id.errorMessage);
        icShare = findViewById(R.id.ic_share);
        icShare.setOnClickListener(this);
        ivBookmark = findViewById(R.id.iv_bookmark);
        ivBookmark.setOnClickListener(this);
        view_pager_indicator = findViewById(R.id.view_pager_indicator);
        llPagerDots = findViewById(R.id.pager_dots);
        setInitialIndicatorView();
        ivPopup.setOnClickListener(this);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // Only the visible page fragment reaches the resumed state under
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT; the adapter also receives this activity.
        consumptionAdapter = new ConsumptionViewPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, dataList, LiveBlogActivity.this);
        mViewPager.setAdapter(consumptionAdapter);
        view_pager_indicator.setViewPager(mViewPager);
        // Runs after the adapter and the DotsIndicator are attached, so both start on the chosen
        // page.
        mViewPager.setCurrentItem(viewPagerCurrentItem);
        // Keeps up to three pages on each side of the current one alive instead of recreating them
        // on every swipe.
        mViewPager.setOffscreenPageLimit(3);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                setIndicatorOnSelction(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        createPopupList();
        // A single page hides the dot strip, while an empty list leaves the strip in place and
        // shows the not-found message.
        if (dataList != null && dataList.size() == 1) {
            llPagerDots.setVisibility(View.GONE);
        }
        if (dataList != null && dataList.size() == 0) {
            tverror.setVisibility(View.VISIBLE);
            tverror.setText(R.string.result_not_found);
        }
        if (!TextUtils.isEmpty(titleStr)) {
            tvTitle.setText(titleStr);
        }
    }

    /**
     * Builds the dots and lights the starting one with the same page-to-dot mapping as
     * setIndicatorOnSelction; it runs before the page-change listener exists, so it has to light
     * that dot itself.
     */
    private void setInitialIndicatorView() {
        if (dataList != null) {
            if (dataList.size() > 4) {
                setupPagerIndidcatorDots(4);
            } else {
                setupPagerIndidcatorDots(dataList.size());
            }
        }
        if (dataList != null && dataList.size() > 0) {
            // With more than four pages, the last page lights dot 3, any other page past 2 lights
            // dot 2, and pages 0 to 2 light their own dot; with 10 pages, page 9 gives dot 3, page
            // 6 gives dot 2 and page 1 gives dot 1.
            if (dataList.size() > 4) {
                if ((dataList.size() - 1) == viewPagerCurrentItem) {
                    ivArrayDotsPager[3].setImageResource(R.drawable.bg_dots_selected);
                } else if (viewPagerCurrentItem > 2) {
                    ivArrayDotsPager[2].setImageResource(R.drawable.bg_dots_selected);
                } else {
                    ivArrayDotsPager[viewPagerCurrentItem].setImageResource(R.drawable.bg_dots_selected);

                }
            } else {
                ivArrayDotsPager[viewPagerCurrentItem].setImageResource(R.drawable.bg_dots_selected);
            }
        }
    }

    /**
     * Appends count new unselected dot views with 5-pixel side margins to llPagerDots; with count
     * 0 nothing is added.
     */
    private void setupPagerIndidcatorDots(int count) {
        ivArrayDotsPager = new ImageView[count];
        for (int i = 0; i < ivArrayDotsPager.length; i++) {
            ivArrayDotsPager[i] = new ImageView(this);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(5, 0, 5, 0);
            ivArrayDotsPager[i].setLayoutParams(layoutParams);
            ivArrayDotsPager[i].setImageResource(R.drawable.bg_dots_unselected);
            llPagerDots.addView(ivArrayDotsPager[i]);
            // Raises the strip above its sibling views so the dots stay visible over the pager.
            llPagerDots.bringToFront();
        }
    }

    /**
     * Reuses a single ListPopupWindow, dismissing it if it already exists, then resets its width,
     * background, adapter and click handling; after an exception it still returns whatever
     * popupWindow holds.
     */
    private ListPopupWindow setPopupList(List<PopupListModel> mPopupList) {
        try {
            if (popupWindow == null) {
                popupWindow = new ListPopupWindow(this);
            } else {
                popupWindow.dismiss();
            }
            popupWindow.setWidth(getResources().getInteger(R.integer.popupWindowLength));
            popupWindow.setModal(true);
            popupWindow.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.popup_round_corner_bottom));
            PopupListAdapter adapter = new PopupListAdapter(this, mPopupList, "consumption");
            popupWindow.setAdapter(adapter);
            popupWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    popupWindow.dismiss();
                    // Tag under which FragmentPagerAdapter stores the page fragments
                    String viewPagerflag = "android:switcher:" + R.id.viewPager + ":" + mViewPager.getCurrentItem();
                    BaseFragment fragment = (BaseFragment) getSupportFragmentManager().findFragmentByTag(viewPagerflag);
                    // Position 2 is the third option, the one drawn with ic_popup_text; the other
                    // positions only close the popup.
                    if (i == 2 && fragment instanceof LiveBlogFragment) {
                        ((LiveBlogFragment) fragment).showBottomSheetForTextSize();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        return popupWindow;
    }

    private void createPopupList() {
        // Four names are defined, but the loop runs over the three drawables, so only the first
        // three become options, with ids 0 to 2.
        String[] nameList = {"\u0cac\u0cc1\u0c95\u0ccd\u0cae\u0cbe\u0cb0\u0ccd\u0c95\u0ccd",
                "\u0cb6\u0cc7\u0cb0\u0ccd \u0cae\u0cbe\u0ca1\u0cbf",
                "\u0c85\u0c95\u0ccd\u0cb7\u0cb0 \u0c97\u0cbe\u0ca4\u0ccd\u0cb0",
                "\u0ca1\u0cbe\u0cb0\u0ccd\u0c95\u0ccd \u0cae\u0ccb\u0ca1\u0ccd"};
        int[] drawableList = {R.drawable.ic_popup_bookmark, R.drawable.ic_popup_share, R.drawable.ic_popup_text};
        for (int i = 0; i < drawableList.length; i++) {
            PopupListModel model = new PopupListModel();
            model.setOptionName(nameList[i]);
            model.setOptionID(i);
            model.setDrawableRes(drawableList[i]);
            mPopupList.add(model);
        }
        setPopupList(mPopupList);
        // The returned window is the same instance as popupWindow, and it is what the iv_popup
        // click shows.
        listPopupWindow = setPopupList(mPopupList);
    }

    /**
     * Clears every dot, then lights one using the page-to-dot mapping described for the starting
     * page.
     */
    private void setIndicatorOnSelction(int i) {
        for (int j = 0; j < ivArrayDotsPager.length; j++) {
            ivArrayDotsPager[j].setImageResource(R.drawable.bg_dots_unselected);
        }
        if (dataList.size() > 4) {
            if ((dataList.size() - 1) == i) {
                ivArrayDotsPager[3].setImageResource(R.drawable.bg_dots_selected);
            } else if (i > 2) {
                ivArrayDotsPager[2].setImageResource(R.drawable.bg_dots_selected);
            } else {
                ivArrayDotsPager[i].setImageResource(R.drawable.bg_dots_selected);
            }
        } else {
            ivArrayDotsPager[i].setImageResource(R.drawable.bg_dots_selected);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_popup:
                if (listPopupWindow != null) {
                    // The menu is anchored to the top line view, so it opens below the header each
                    // time.
                    listPopupWindow.setAnchorView(mTopLine);
                    listPopupWindow.show();
                }
                break;
            case R.id.iv_bookmark:
                // Same tag lookup as the popup handler; if the current page fragment is not
                // attached yet, the lookup gives null and instanceof skips the bookmark call.
                String viewPagerflag = "android:switcher:" + R.id.viewPager + ":" + mViewPager.getCurrentItem();
                BaseFragment baseFragment = (BaseFragment) getSupportFragmentManager().findFragmentByTag(viewPagerflag);
                if (baseFragment instanceof LiveBlogFragment) {
                    ((LiveBlogFragment) baseFragment).bookmarkAction();
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Setting the shared flag makes any later onResume of this activity finish it; a
        // deep-linked launch hands off to launchActivityWithFinish with HomeActivity instead.
        PVApplication.saveState = true;
        if (isDeepLink) {
            launchActivityWithFinish(this, HomeActivity.class);
        } else if (PVApplication.saveState) {
            finish();
        } else {
            super.onBackPressed();
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is static application state, so it holds whatever value was last written by
        // onCreate, onBackPressed or other code sharing PVApplication.
        if (PVApplication.saveState) {
            finish();
        }
    }

    @Override
    public void onInternetAvailable() {

    }

    @Override
    public void onInternetDisabled() {

    }
}
