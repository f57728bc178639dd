/*
 * Hosts a swipeable pager of news items passed in through the launching Intent and opens it on the
 * item chosen by node id or position. Over the pager it shows a title bar, a dot indicator,
 * bookmark and share buttons, an overflow menu and a chain of coach-mark overlays. onCreate reads
 * the Intent before it builds views, so the list, start index and title are ready when the
 * adapter, dots and title text use them. Toolbar buttons and menu rows find the visible page's
 * fragment by its FragmentPagerAdapter tag and pass the action to it when it is an article or live
 * blog fragment. Coach-mark progress is kept in shared preference flags, and a static flag on the
 * application class links back navigation to finishing on resume.
 */
package com.norrovia.pv.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListPopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.norrovia.pv.R;
import com.norrovia.pv.adapter.ConsumptionViewPagerAdapter;
import com.norrovia.pv.adapter.PopupListAdapter;
import com.norrovia.pv.application.PVApplication;
import com.norrovia.pv.basecontrols.BaseActivity;
import com.norrovia.pv.basecontrols.BaseFragment;
import com.norrovia.pv.bookmark.BookmarkUtils;
import com.norrovia.pv.fragment.ArticleConsumptionFragment;
import com.norrovia.pv.fragment.LiveBlogFragment;
import com.norrovia.pv.model.config.ConfigModel;
import com.norrovia.pv.model.home.allnews.HomePageNodeData;
import com.norrovia.pv.model.popupmodel.PopupListModel;
import com.norrovia.pv.utils.Utils;
import com.vuukle.sdk.VuukleManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Consumption View Pager.
 */

public class ConsumptionActivity extends BaseActivity implements View.OnClickListener {
    ImageView ivBack;
    ImageView ivPopup;
    private String titleStr;
    TextView tvTitle;
    TextView tverror;
    private ViewPager mViewPager;
    private ConsumptionViewPagerAdapter consumptionAdapter;
    /**
     * Index of the page to open first. It comes from the 'position' extra and is replaced by the
     * index whose node id matches 'content_id'. The initial indicator dot and the fallback title
     * also use it.
     */
    private int viewPagerCurrentItem = 0;
    private View mTopLine;
    /**
     * Items handed in under the 'contentType' extra. The list may be null or empty: then no dots
     * are built, and an empty list also shows the error text.
     */
    List<HomePageNodeData> dataList;
    private LinearLayout llPagerDots;
    /**
     * Holds at most four dots, however many pages there are; setIndicatorOnSelction maps each page
     * to one of them.
     */
    private ImageView[] ivArrayDotsPager;
    /**
     * Popup shown by the overflow button. After createPopupList or createPopupListLiveBlog it
     * refers to the same instance as popupWindow.
     */
    private ListPopupWindow listPopupWindow;
    /**
     * One ListPopupWindow kept across rebuilds: it is created on first use, and later calls
     * dismiss and reconfigure it.
     */
    private ListPopupWindow popupWindow;
    private RelativeLayout mAdView;
    private boolean isDeepLink;
    /**
     * Rows of the overflow menu. Each row's option ID equals its index, and the item click
     * switches depend on that.
     */
    public ArrayList<PopupListModel> mPopupList = new ArrayList<PopupListModel>();
    String mContentId;
    private ImageView icShare;
    public ImageView ivBookmark;
    public ImageView imgSwipeNext;
    public ImageView imgChooseMenuNext;
    public ImageView imgMenuNext;
    public ImageView imgSkipNext;
    private TextView txtSwipeSkip;
    private TextView txtSkipSkip;
    private TextView txtChooseMenuSkip;
    private TextView txtMenuSkip;
    private LinearLayout llView;
    /**
     * Coach-mark overlays; getGuideState shows at most one of them at a time, based on saved
     * flags.
     */
    private RelativeLayout coachmark1;
    private RelativeLayout coachmark2;
    private RelativeLayout coachmark3;
    private RelativeLayout coachmark4;

    /**
     * Order matters. The content view must be set before any findViewById, and getIntentData must
     * run before initView because the adapter, dots and title read dataList, viewPagerCurrentItem
     * and titleStr.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_consumption);
        VuukleManager.Companion.init(this);
        // Clears the shared back-navigation flag so that onResume on this new screen does not
        // finish it at once.
        PVApplication.saveState = false;
        getIntentData();
        initView();
        mAdView = findViewById(R.id.adRelativeLayout);
        askForNotificationPermission();
    }

    /*Get Lower banner ad */
    private String getStickyFooterBannerAdId() {
        // Reads the cached config object stored under 'config_response'. With no cached config, or
        // an empty footer id, the result is an empty string.
        ConfigModel configModel = mSharedPreferenceManager.getObject("config_response", ConfigModel.class);
        if (configModel != null && !TextUtils.isEmpty(configModel.getAdConfiguration().getArticleFooterStickyBanner()))
            return configModel.getAdConfiguration().getArticleFooterStickyBanner();
        else
            return "";
    }

    private boolean isStickyFooterBannerRequired() {
        // The same cached config decides whether the footer sticky banner shows; the answer is
        // false when nothing is cached.
        ConfigModel configModel = mSharedPreferenceManager.getObject("config_response", ConfigModel.class);
        if (configModel != null) {
            return configModel.getAdConfiguration().getShowArticleFooterStickyBanner();
        } else return false;
    }

    @Override
    protected void onResume() {
        // PVApplication.saveState is static, so every instance shares it. Once onBackPressed sets
        // it, any instance that resumes while it is still true finishes itself. Exceptions here
        // are only printed.
        try {
            super.onResume();
            if (PVApplication.saveState) {
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the first coach mark whose flag is still false, checking swipe, then choose-menu, then
     * menu. For example, with the swipe flag true and the choose-menu flag false, only coachmark3
     * shows. While a mark is visible llView stays clickable, so it takes the taps. When all three
     * flags are true every mark is hidden and llView stops taking clicks.
     */
    public void getGuideState() {
        llView.setClickable(true);
        // Each flag defaults to false, so on first run the swipe guide shows.
        boolean isSwipeGuidVisible = mSharedPreferenceManager.getBoolean("ISVISIBLE_CONSUMPTION_SWIPE_GUIDE", false);
        boolean isChooseMenuGuidVisible = mSharedPreferenceManager.getBoolean("ISVISIBLE_CONSUMPTION_CHOSSE_MENU_GUIDE", false);
        boolean isMenuGuidVisible = mSharedPreferenceManager.getBoolean("ISVISIBLE_CONSUMPTION_MENU_GUIDE", false);
        if (!isSwipeGuidVisible) {
            coachmark1.setVisibility(View.VISIBLE);
            coachmark2.setVisibility(View.GONE);
            coachmark3.setVisibility(View.GONE);
            coachmark4.setVisibility(View.GONE);
        } else if (!isChooseMenuGuidVisible) {
            coachmark1.setVisibility(View.GONE);
            coachmark2.setVisibility(View.GONE);
            coachmark3.setVisibility(View.VISIBLE);
            coachmark4.setVisibility(View.GONE);
        } else if (!isMenuGuidVisible) {
            coachmark1.setVisibility(View.GONE);
            coachmark2.setVisibility(View.GONE);
            coachmark3.setVisibility(View.GONE);
            coachmark4.setVisibility(View.VISIBLE);
        } else {
            coachmark1.setVisibility(View.GONE);
            coachmark2.setVisibility(View.GONE);
            coachmark3.setVisibility(View.GONE);
            coachmark4.setVisibility(View.GONE);
            llView.setClickable(false);
        }

    }

    /**
     * Get Intent Data.
     */
    private void getIntentData() {
        // Resolves the list, start index and title. A 'content_id' extra overrides 'position': the
        // scan compares node ids ignoring case and keeps the last match. For example, ids [a, b,
        // c] with content_id 'B' give index 1. If a node id in the scan is null, the exception is
        // caught and the index found so far is kept.
        if (getIntent() != null) {
            Intent intent = getIntent();
            isDeepLink = intent.getBooleanExtra("is_deep_link", false);
            dataList = getIntent().getExtras().getParcelableArrayList("contentType");
            viewPagerCurrentItem = getIntent().getExtras().getInt("position", 0);
            mContentId = getIntent().getExtras().getString("content_id");
            // A title from the caller wins. Otherwise the code below falls back to the current
            // item's category, then to the default string.
            if (getIntent().hasExtra("consumtion_title")){
                titleStr = getIntent().getExtras().getString("consumtion_title");
            }
            try {
                if (mContentId != null && dataList != null && dataList.size() > 0) {
                    for (int i = 0; i < dataList.size(); i++) {
                        if (dataList.get(i).getNid().equalsIgnoreCase(mContentId)) {
                            viewPagerCurrentItem = i;
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        try {
            // Uses the category of the item being opened. A start index outside the list throws;
            // the exception is caught and the title stays empty for the next check.
            if (TextUtils.isEmpty(titleStr) && dataList != null && dataList.size() > 0) {
                titleStr = dataList.get(viewPagerCurrentItem).getCategory();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // This last fallback makes titleStr non-empty, so the check at the end of initView always
        // sets the title text.
        if (TextUtils.isEmpty(titleStr)) {
            titleStr = getString(R.string.title_consumption);
        }
    }

    /**
     * init view.
     */
    private void initView() {
        // Must run after getIntentData. It binds views, wires listeners, then builds the pager.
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
        llPagerDots = findViewById(R.id.pager_dots);

        // Needs llPagerDots bound and dataList and viewPagerCurrentItem resolved, which is why it
        // comes after those lookups.
        setInitialIndicatorView();

        ivPopup.setOnClickListener(this);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        imgSwipeNext = findViewById(R.id.imgSwipeNext);
        imgSwipeNext.setOnClickListener(this);
        txtSwipeSkip = findViewById(R.id.txtSwipeSkip);
        txtSwipeSkip.setOnClickListener(this);
        imgChooseMenuNext = findViewById(R.id.imgChooseMenuNext);
        imgChooseMenuNext.setOnClickListener(this);
        txtSkipSkip = findViewById(R.id.txtSkipSkip);
        txtSkipSkip.setOnClickListener(this);
        txtChooseMenuSkip = findViewById(R.id.txtChooseMenuSkip);
        txtChooseMenuSkip.setOnClickListener(this);
        imgMenuNext = findViewById(R.id.imgMenuNext);
        imgMenuNext.setOnClickListener(this);
        imgSkipNext = findViewById(R.id.imgSkipNext);
        imgSkipNext.setOnClickListener(this);
        txtMenuSkip = findViewById(R.id.txtMenuSkip);
        txtMenuSkip.setOnClickListener(this);
        llView = findViewById(R.id.llView);
        coachmark1 = findViewById(R.id.coachmark1);
        coachmark2 = findViewById(R.id.coachmark2);
        coachmark3 = findViewById(R.id.coachmark3);
        coachmark4 = findViewById(R.id.coachmark4);

        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page's fragment is resumed;
        // the others stop at started.
        consumptionAdapter = new ConsumptionViewPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, dataList, this);
        mViewPager.setAdapter(consumptionAdapter);
        // Called before the listener is added, so jumping to the start page does not call
        // setIndicatorOnSelction. The initial dot comes from setInitialIndicatorView instead.
        mViewPager.setCurrentItem(viewPagerCurrentItem);
        if (null != dataList && dataList.size() > 0) {
            // Keeps every page alive off screen instead of recreating it when the user swipes
            // back. An empty list is skipped here.
            mViewPager.setOffscreenPageLimit(dataList.size());
        }

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                setIndicatorOnSelction(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // A single page needs no indicator, so the dots are hidden.
        if (dataList != null && dataList.size() == 1) {
            llPagerDots.setVisibility(View.GONE);
        }

        // An empty list shows the 'not found' message; a null list shows nothing here.
        if (dataList != null && dataList.size() == 0) {
            tverror.setVisibility(View.VISIBLE);
            tverror.setText(R.string.result_not_found);
        }

        if (!TextUtils.isEmpty(titleStr)) {
            tvTitle.setText(titleStr);
        }
    }

    /**
     * Builds min(size, 4) dots and lights the one for the start page, using the same mapping as
     * setIndicatorOnSelction. A null list builds no dots.
     */
    private void setInitialIndicatorView() {

        if (dataList != null) {
            if (dataList.size() > 4)
                setupPagerIndidcatorDots(4);
            else
                setupPagerIndidcatorDots(dataList.size());
        }

        if (dataList != null && dataList.size() > 0) {
            if (dataList.size() > 4) {
                // With more than four items, the last page lights dot 3, other pages from 3 upward
                // light dot 2, and pages 0 to 2 light their own dot. For example, 10 items
                // starting at 9 light dot 3, and starting at 5 light dot 2.
                if (dataList.size() - 1 == viewPagerCurrentItem)
                    ivArrayDotsPager[3].setImageResource(R.drawable.bg_dots_selected);
                else if (viewPagerCurrentItem > 2)
                    ivArrayDotsPager[2].setImageResource(R.drawable.bg_dots_selected);
                else
                    ivArrayDotsPager[viewPagerCurrentItem].setImageResource(R.drawable.bg_dots_selected);
            } else
                ivArrayDotsPager[viewPagerCurrentItem].setImageResource(R.drawable.bg_dots_selected);
        }
    }

    private void setupPagerIndidcatorDots(int size) {
        // Replaces the array with size new dots. Each gets the unselected drawable and 5-pixel
        // side margins and is added to llPagerDots.
        ivArrayDotsPager = new ImageView[size];

        for (int i = 0; i < ivArrayDotsPager.length; i++) {
            ivArrayDotsPager[i] = new ImageView(this);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(5, 0, 5, 0);
            ivArrayDotsPager[i].setLayoutParams(params);
            ivArrayDotsPager[i].setImageResource(R.drawable.bg_dots_unselected);
            llPagerDots.addView(ivArrayDotsPager[i]);
            // Raises the dot container above its siblings in the parent's drawing order.
            llPagerDots.bringToFront();
        }
    }

    /**
     * setPopupList
     */
    private ListPopupWindow setPopupList(List<PopupListModel> optionList) {
        // Sets up the shared popup for article pages. Width comes from an integer resource, modal
        // mode makes the popup take outside touches, and the adapter is given mPopupList. Any
        // exception while building is printed, and the popup is returned as it stands.
        try {
            // Keeps a single popup: an open one is dismissed before it is reconfigured.
            if (popupWindow == null)
                popupWindow = new ListPopupWindow(this);
            else
                popupWindow.dismiss();

            popupWindow.setWidth(getResources().getInteger(R.integer.popupWindowLength));
            popupWindow.setModal(true);
            popupWindow.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.popup_round_corner_bottom));

            PopupListAdapter popupListAdapter = new PopupListAdapter(this, mPopupList, "consumption");
            popupWindow.setAdapter(popupListAdapter);

            popupWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    popupWindow.dismiss();
                    // FragmentPagerAdapter tags each page fragment 'android:switcher:<pager
                    // id>:<item id>'. The item id is the position unless the adapter overrides
                    // getItemId, so this finds the fragment at the current position.
                    BaseFragment detailFragment = (BaseFragment) getSupportFragmentManager()
                            .findFragmentByTag("android:switcher:" + R.id.viewPager + ":" + mViewPager.getCurrentItem());

                    // Positions match the option IDs built in createPopupList: 0 close, 1
                    // bookmark, 2 share, 3 comments, 4 text size. Each action runs only when the
                    // current page is an ArticleConsumptionFragment; a null or different fragment
                    // does nothing.
                    switch (position) {
                        case 0: // close
                            popupWindow.dismiss();
                            break;
                        case 1:// bookmark
                            if (detailFragment instanceof ArticleConsumptionFragment) {
                                ((ArticleConsumptionFragment) detailFragment).bookmarkAction();
                            }
                            break;
                        case 2: // share
                            if (detailFragment instanceof ArticleConsumptionFragment) {
                                ((ArticleConsumptionFragment) detailFragment).shareArticle();
                            }

                            break;
                        case 3: // switch to comments
                            if (detailFragment instanceof ArticleConsumptionFragment) {
                                ((ArticleConsumptionFragment) detailFragment).focusVuukle();
                            }
                            break;
                        case 4: // text size bottom sheet
                            if (detailFragment instanceof ArticleConsumptionFragment) {
                                ((ArticleConsumptionFragment) detailFragment).showBottomSheetForTextSize();
                            }
                            break;
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

        return popupWindow;
    }

    /**
     * Live blog counterpart of setPopupList, with the same popup setup. Actions go to a
     * LiveBlogFragment, and because there is no comments row, text size is at position 3 instead
     * of 4.
     */
    private ListPopupWindow setPopupLiveBlogList(List<PopupListModel> optionList) {
        try {
            if (popupWindow == null)
                popupWindow = new ListPopupWindow(this);
            else
                popupWindow.dismiss();

            popupWindow.setWidth(getResources().getInteger(R.integer.popupWindowLength));
            popupWindow.setModal(true);
            popupWindow.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.popup_round_corner_bottom));

            PopupListAdapter popupListAdapter = new PopupListAdapter(this, mPopupList, "consumption");
            popupWindow.setAdapter(popupListAdapter);

            popupWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    popupWindow.dismiss();
                    BaseFragment detailFragment = (BaseFragment) getSupportFragmentManager()
                            .findFragmentByTag("android:switcher:" + R.id.viewPager + ":" + mViewPager.getCurrentItem());

                    switch (position) {
                        case 0: // close
                            popupWindow.dismiss();
                            break;
                        case 1:// bookmark
                            if (detailFragment instanceof LiveBlogFragment) {
                                ((LiveBlogFragment) detailFragment).bookmarkAction();
                            }
                            break;
                        case 2: // share
                            if (detailFragment instanceof LiveBlogFragment) {
                                ((LiveBlogFragment) detailFragment).shareArticle();
                            }
                            break;
                        case 3: // text size bottom sheet
                            if (detailFragment instanceof LiveBlogFragment) {
                                ((LiveBlogFragment) detailFragment).showBottomSheetForTextSize();
                            }
                            break;
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

        return popupWindow;
    }


    /**
     * for Creating popup List
     */
    public void createPopupListLiveBlog() {
        // Four rows whose indexes must line up with optionsIcon and with the cases in
        // setPopupLiveBlogList. Row 0 has an empty label and the launcher icon and is the close
        // row.
        String[] optionsString = {"", "ಬುಕ್\u200cಮಾರ್ಕ್", "ಶೇರ್ ಮಾಡಿ", "ಅಕ್ಷರ ಗಾತ್ರ"};

        BaseFragment detailFragment = (BaseFragment) getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.viewPager + ":" + mViewPager.getCurrentItem());

        // The bookmark row gets the filled icon when the current live blog page reports it is
        // bookmarked. Any other page type counts as not bookmarked.
        boolean isBookmarked = false;
        if (detailFragment instanceof LiveBlogFragment) {
            isBookmarked = ((LiveBlogFragment) detailFragment).getBookmarkedStatus();
        }

        int[] optionsIcon = null;
        if (isBookmarked) {
            optionsIcon = new int[]{R.mipmap.ic_launcher, R.drawable.bookmark_button_news_list_swipe_fiiled, R.drawable.ic_popup_share, R.drawable.ic_popup_text};
        } else {
            optionsIcon = new int[]{R.mipmap.ic_launcher, R.drawable.ic_popup_bookmark, R.drawable.ic_popup_share, R.drawable.ic_popup_text};
        }

        // Each option ID is the row index, the value the click handler switches on.
        for (int i = 0; i < optionsString.length; i++) {
            PopupListModel popupListModel = new PopupListModel();
            popupListModel.setOptionName(optionsString[i]);
            popupListModel.setOptionID(i);
            popupListModel.setDrawableRes(optionsIcon[i]);
            mPopupList.add(popupListModel);
        }
        setPopupLiveBlogList(mPopupList);
        // listPopupWindow ends up as the shared popupWindow instance, ready for the overflow
        // button to show.
        listPopupWindow = setPopupLiveBlogList(mPopupList);
    }


    /**
     * for Creating popup List
     */
    public void createPopupList() {
        // Five rows for article pages, with comments at index 3. Label, icon and click case share
        // the same index.
        String[] optionsString = {"", "ಬುಕ್\u200cಮಾರ್ಕ್", "ಶೇರ್ ಮಾಡಿ", "ಕಾಮೆಂಟ್ಸ್", "ಅಕ್ಷರ ಗಾತ್ರ"};
        BaseFragment detailFragment = (BaseFragment) getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.viewPager + ":" + mViewPager.getCurrentItem());

        boolean isBookmarked = false;
        // The bookmark icon reflects the current article page's state; other page types count as
        // not bookmarked.
        if (detailFragment instanceof ArticleConsumptionFragment) {
            isBookmarked = ((ArticleConsumptionFragment) detailFragment).getBookmarkedStatus();
        }
        int[] optionsIcon = null;
        if (isBookmarked) {
            optionsIcon = new int[]{R.mipmap.ic_launcher, R.drawable.bookmark_button_news_list_swipe_fiiled, R.drawable.ic_popup_share, R.drawable.ic_popup_comment, R.drawable.ic_popup_text};
        } else {
            optionsIcon = new int[]{R.mipmap.ic_launcher, R.drawable.ic_popup_bookmark, R.drawable.ic_popup_share, R.drawable.ic_popup_comment, R.drawable.ic_popup_text};
        }

        for (int i = 0; i < optionsString.length; i++) {
            PopupListModel popupListModel = new PopupListModel();
            popupListModel.setOptionName(optionsString[i]);
            popupListModel.setOptionID(i);
            popupListModel.setDrawableRes(optionsIcon[i]);
            mPopupList.add(popupListModel);
        }
        setPopupList(mPopupList);
        listPopupWindow = setPopupList(mPopupList);
    }

    /**
     * set Dot On Selection Method
     *
     * @param position current position.
     */
    private void setIndicatorOnSelction(int position) {
        // Clears all dots, then lights one. With four or fewer items the dot index equals the page
        // index. With more, the four dots stand for the first, second and third pages, any middle
        // page, and the last page. For example, with 8 items page 7 lights dot 3, page 4 lights
        // dot 2 and page 1 lights dot 1.
        for (int i = 0; i < ivArrayDotsPager.length; i++) {
            ivArrayDotsPager[i].setImageResource(R.drawable.bg_dots_unselected);
        }
        if (dataList != null && dataList.size() > 4) {
            if (dataList.size() - 1 == position)
                ivArrayDotsPager[3].setImageResource(R.drawable.bg_dots_selected);
            else if (position > 2)
                ivArrayDotsPager[2].setImageResource(R.drawable.bg_dots_selected);
            else
                ivArrayDotsPager[position].setImageResource(R.drawable.bg_dots_selected);
        } else
            ivArrayDotsPager[position].setImageResource(R.drawable.bg_dots_selected);
    }

    @Override
    public void onClick(View v) {

        // Looked up once per click for the bookmark and share buttons; the coach-mark cases do not
        // use it.
        BaseFragment detailFragment = (BaseFragment) getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.viewPager + ":" + mViewPager.getCurrentItem());
        switch (v.getId()) {
            // Shows the popup only if a create method has built it; it drops down from the top
            // line view.
            case R.id.iv_popup:
                if (listPopupWindow != null) {
                    listPopupWindow.setAnchorView(mTopLine);
                    listPopupWindow.show();
                }
                break;
            case R.id.iv_bookmark:
                // Passes the action to whichever of the two fragment types the current page is;
                // other types are ignored.
                if (detailFragment instanceof ArticleConsumptionFragment) {
                    ((ArticleConsumptionFragment) detailFragment).bookmarkAction();
                } else if (detailFragment instanceof LiveBlogFragment) {
                    ((LiveBlogFragment) detailFragment).bookmarkAction();
                }
                break;
            case R.id.ic_share:
                if (detailFragment instanceof ArticleConsumptionFragment) {
                    ((ArticleConsumptionFragment) detailFragment).shareArticle();
                } else if (detailFragment instanceof LiveBlogFragment) {
                    ((LiveBlogFragment) detailFragment).shareArticle();
                }
                break;

            /*Coach Mark Click*/
            case R.id.imgSwipeNext:
                // Next buttons mark their own step as seen, and getGuideState then moves to the
                // next unseen mark. Skip buttons call Utils.allCoachMarksSkip before the same
                // refresh.
                mSharedPreferenceManager.saveBoolean("ISVISIBLE_CONSUMPTION_SWIPE_GUIDE", true);
                getGuideState();
                break;
            case R.id.txtSwipeSkip:
                Utils.allCoachMarksSkip(getApplicationContext());
                getGuideState();
                break;
            case R.id.imgChooseMenuNext:
                mSharedPreferenceManager.saveBoolean("ISVISIBLE_CONSUMPTION_CHOSSE_MENU_GUIDE", true);
                getGuideState();
                break;
            case R.id.txtSkipSkip:
                Utils.allCoachMarksSkip(getApplicationContext());
                getGuideState();
                break;
            case R.id.txtChooseMenuSkip:
                Utils.allCoachMarksSkip(getApplicationContext());
                getGuideState();
                break;
            case R.id.imgMenuNext:
                mSharedPreferenceManager.saveBoolean("ISVISIBLE_CONSUMPTION_MENU_GUIDE", true);
                getGuideState();
                break;
            case R.id.imgSkipNext:
                mSharedPreferenceManager.saveBoolean("ISVISIBLE_CONSUMPTION_SKIP_GUIDE", true);
                getGuideState();
                break;
            case R.id.txtMenuSkip:
                Utils.allCoachMarksSkip(getApplicationContext());
                getGuideState();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Set before leaving, so any other instance that resumes while the flag is still true
        // finishes in onResume. A deep-linked screen calls launchActivityWithFinish with
        // HomeActivity instead of only finishing.
        PVApplication.saveState = true;

        if (isDeepLink)
            launchActivityWithFinish(this, HomeActivity.class);
        else {
            if (PVApplication.saveState)
                this.finish();
            else
                super.onBackPressed();
        }

    }

    /**
     * Callbacks from BaseActivity are left empty, so this screen does nothing on network
     * responses, errors or connectivity changes.
     */
    @Override
    public void onErrorListener(int requestCode, String message) {

    }

    @Override
    public void onResponseListener(int requestCode, Object data) {

    }

    @Override
    public void onInternetDisabled() {

    }

    @Override
    public void onInternetAvailable() {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Sets the toolbar bookmark icon to filled or outline, based on the state BookmarkUtils holds
     * for the given node id.
     */
    public void checkBookmarkAndUpdateIcon(String nodeId) {
        if (BookmarkUtils.getInstance().isBookmarked(nodeId)) {
            ivBookmark.setImageResource(R.drawable.bookmark_consumption_filled);
        } else {
            ivBookmark.setImageResource(R.drawable.bookmark_article_consumption);

        }
    }
}
