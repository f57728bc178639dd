/*
 * Hosts a swipeable pager of article and live-blog story pages, opened either with a JSON list of
 * home items or with a single story id. getIntentData reads the launch extras into dataList, the
 * start position, the also-read id and the title. initView then binds the views, asks the
 * ViewModel for the story when an id is set, and builds the pager adapter, which is rebuilt each
 * time the ViewModel delivers a story. Toolbar taps for share, bookmark and the overflow popup are
 * forwarded to the fragment at the pager's current position, found by its pager tag. The static
 * PVApplication.saveState flag is cleared in onCreate and set on back, and it makes an instance
 * that resumes afterwards finish itself.
 */
package com.norrovia.pv.newcode.home.activity;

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

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.norrovia.pv.R;
import com.norrovia.pv.adapter.PopupListAdapter;
import com.norrovia.pv.application.PVApplication;
import com.norrovia.pv.basecontrols.BaseFragment;
import com.norrovia.pv.bookmark.BookmarkUtils;
import com.norrovia.pv.model.config.ConfigModel;
import com.norrovia.pv.model.popupmodel.PopupListModel;
import com.norrovia.pv.newcode.home.adapter.ConsumptionViewPagerAdapterNew;
import com.norrovia.pv.newcode.home.fragment.article.ArticleConsumptionFragmentNew;
import com.norrovia.pv.newcode.home.fragment.article.ArticleConsumptionFragmentNewViewModel;
import com.norrovia.pv.newcode.home.fragment.liveblog.LiveBlogFragmentNew;
import com.norrovia.pv.newcode.home.model.HomeResponseItem;
import com.norrovia.pv.newcode.home.model.StoryDetailsByIDResponseNew;
import com.norrovia.pv.utils.Utils;
import com.vuukle.sdk.VuukleManager;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import com.norrovia.pv.basecontrols.BaseActivity;
import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint(BaseActivity.class)
public class ConsumptionActivityNew extends Hilt_ConsumptionActivityNew implements View.OnClickListener {
    private ViewPager mViewPager;
    private TextView txtSwipeSkip, txtChooseMenuSkip, txtSkipSkip, txtMenuSkip;
    private ConsumptionViewPagerAdapterNew consumptionAdapter;
    private RelativeLayout coachmark1, coachmark2, coachmark3, coachmark4;
    private ImageView icShare;
    public ImageView ivBookmark ;
    ImageView ivPopup,ivBack ;
    /**
     * Pager items parsed from the "contentType" extra. It stays null when the activity is opened
     * for an also-read or single-item story, so the size checks below test for null first.
     */
    List<HomeResponseItem> dataList;
    private View mTopLine;
    private LinearLayout llView;
    private boolean isDeepLink, isAlsoRead, isSingleItem;
    public ImageView imgSwipeNext, imgChooseMenuNext, imgMenuNext, imgSkipNext;
    String mContentId ;
    /**
     * Starting page index. It comes from the "position" extra, is overridden by the index of the
     * item whose id matches content_id, and also picks the item whose first tag becomes the
     * default title.
     */
    private int viewPagerCurrentItem = 0;
    /**
     * Indicator dots, at most four; setIndicatorOnSelction shows how a page index maps onto them.
     */
    private ImageView[] ivArrayDotsPager;
    private LinearLayout llPagerDots;
    TextView tverror, tvTitle;
    private String titleStr;
    private ListPopupWindow popupWindow;
    public ArrayList<PopupListModel> mPopupList = new ArrayList<>();
    private ListPopupWindow listPopupWindow;
    private RelativeLayout mAdView;
    /**
     * Story id and template handed to the pager adapter. The id comes from content_id for
     * also-read or single-item launches, and both values are replaced by those of each story the
     * ViewModel delivers. An empty id means no fetch is started in initView.
     */
    private String alsoReadStoryId="",alsoReadtype="";
    /**
     * Set from the IS_FROM_SPLASH_SCREEN extra; it makes back navigation open HomeActivityNew
     * instead of only finishing.
     */
    Boolean isFromSplashScreen = false;

    private ArticleConsumptionFragmentNewViewModel viewModel;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_consumption);

        // Scoped to this activity, so the story LiveData observed in initView lives exactly as
        // long as the activity does.
        viewModel = new ViewModelProvider(this).get(ArticleConsumptionFragmentNewViewModel.class);

        VuukleManager.Companion.init(this);
        // Cleared here so that onResume does not finish this new instance because an earlier one
        // was closed with back.
        PVApplication.saveState = false;
        // Must run before initView, which reads dataList, alsoReadStoryId and viewPagerCurrentItem
        // to build the indicators and the pager.
        getIntentData();
        initView();

        mAdView = findViewById(R.id.adRelativeLayout);

        askForNotificationPermission();
    }

    /**
     * Reads the cached configuration stored under "config_response" and returns its footer sticky
     * banner ad unit id. Returns an empty string when no configuration is cached or the id is
     * empty.
     */
    private String getStickyFooterBannerAdId() {
        ConfigModel configModel = mSharedPreferenceManager.getObject("config_response", ConfigModel.class);
        if (configModel != null && !TextUtils.isEmpty(configModel.getAdConfiguration().getArticleFooterStickyBanner())) {
            return configModel.getAdConfiguration().getArticleFooterStickyBanner();
        }
        return "";
    }

    /**
     * Returns the configuration's flag for showing the footer sticky banner, or false when no
     * configuration is cached.
     */
    private boolean isStickyFooterBannerRequired() {
        ConfigModel configModel = mSharedPreferenceManager.getObject("config_response", ConfigModel.class);
        if (configModel != null) {
            return configModel.getAdConfiguration().getShowArticleFooterStickyBanner();
        }
        return false;
    }

    @Override
    protected void onResume() {
        try {
            super.onResume();
            // saveState is static and shared across instances and is set in onBackPressed. After
            // any consumption screen is closed with back, an instance that returns to the
            // foreground closes as well, until a new onCreate clears the flag.
            if (PVApplication.saveState) {
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows at most one coach mark, the first unseen step in the order swipe (coachmark1), choose
     * menu (coachmark3), menu (coachmark4). For example, with only the swipe flag saved,
     * coachmark3 is shown. coachmark2 is hidden in every branch. llView is clickable while a coach
     * mark is up and stops being clickable once all three flags are true.
     */
    public void getGuideState() {
        llView.setClickable(true);
        boolean isSwipeVisible = mSharedPreferenceManager.getBoolean("ISVISIBLE_CONSUMPTION_SWIPE_GUIDE", false);
        boolean isChooseMenuVisible = mSharedPreferenceManager.getBoolean("ISVISIBLE_CONSUMPTION_CHOSSE_MENU_GUIDE", false);
        boolean isMenuVisible = mSharedPreferenceManager.getBoolean("ISVISIBLE_CONSUMPTION_MENU_GUIDE", false);
        if (!isSwipeVisible) {
            coachmark1.setVisibility(View.VISIBLE);
            coachmark2.setVisibility(View.GONE);
            coachmark3.setVisibility(View.GONE);
            coachmark4.setVisibility(View.GONE);
        } else if (!isChooseMenuVisible) {
            coachmark1.setVisibility(View.GONE);
            coachmark2.setVisibility(View.GONE);
            coachmark3.setVisibility(View.VISIBLE);
            coachmark4.setVisibility(View.GONE);
        } else if (!isMenuVisible) {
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
     * Generic Gson parse that takes a TypeToken type, so a list keeps its element type. A null
     * JSON string gives null.
     */
    public static Object fromJson(String responseBean, Type type) {
        Gson gson = new Gson();
        return gson.fromJson(responseBean, type);
    }

    private void getIntentData() {
        if (getIntent() != null) {
            isDeepLink = getIntent().getBooleanExtra("is_deep_link", false);
            isAlsoRead = getIntent().getBooleanExtra("is_also_read", false);
            isSingleItem = getIntent().getBooleanExtra("is_single_item", false);
            mContentId = getIntent().getExtras().getString("content_id", null);
            isFromSplashScreen = getIntent().getExtras().getBoolean("IS_FROM_SPLASH_SCREEN", false);
            alsoReadtype=getIntent().getExtras().getString("STORY_TYPE", null);
            if (alsoReadtype == null)
                alsoReadtype = "";

            // Also-read and single-item launches carry only a story id, which is fetched through
            // the ViewModel. Every other launch carries the full item list as JSON under
            // "contentType".
            if (isAlsoRead) {
                alsoReadStoryId = mContentId;
            } else if (isSingleItem) {
                alsoReadStoryId = mContentId;
            } else {
                dataList = (List<HomeResponseItem>) fromJson(getIntent().getExtras().getString("contentType", null), new TypeToken<ArrayList<HomeResponseItem>>() {
                }.getType());
            }
            viewPagerCurrentItem = getIntent().getExtras().getInt("position", 0);
            if (getIntent().hasExtra("consumtion_title"))
                titleStr = getIntent().getExtras().getString("consumtion_title");

            // When an id is passed along with a list, the start page becomes the index of the item
            // with that id, compared case-insensitively; with duplicate ids the last match wins.
            // An item with a null id throws, and the catch keeps whatever index had been set by
            // then.
            try {
                if (mContentId != null && dataList != null && dataList.size() > 0) {
                    for (int i = 0; dataList.size() > i; i++) {
                        if (dataList.get(i).getId().equalsIgnoreCase(mContentId)) {
                            viewPagerCurrentItem = i;
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Without a title extra, the first tag name of the start item becomes the title. The catch
        // covers a start item without a story and a start index outside the list.
        try {
            String category = "";
            if (TextUtils.isEmpty(titleStr) && dataList != null && dataList.size() > 0 && (dataList.get(viewPagerCurrentItem).getStory().getTags() != null && dataList.get(viewPagerCurrentItem).getStory().getTags().size() > 0 && (!TextUtils.isEmpty(category + dataList.get(viewPagerCurrentItem).getStory().getTags().get(0).getName())))) {
                titleStr = dataList.get(viewPagerCurrentItem).getStory().getTags().get(0).getName();

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Last fallback, so titleStr is never empty after this method.
        if (TextUtils.isEmpty(titleStr)) {
            titleStr = getString(R.string.title_consumption);
        }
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
        ivBookmark.setOnClickListener(ConsumptionActivityNew.this);
        llPagerDots = findViewById(R.id.pager_dots);
        // Runs before the pager is built and sizes the dots from dataList. For also-read and
        // single-item launches dataList is still null, so no dots are created.
        setInitialIndicatorView();
        ivPopup.setOnClickListener(this);
        // The back arrow goes through onBackPressed, so it sets saveState and handles the
        // splash-screen case the same way the system back does.
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ConsumptionActivityNew.this.onBackPressed();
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

        // An id from the intent starts a fetch; the result arrives through the observer below.
        if (!alsoReadStoryId.isEmpty()) {
            viewModel.getStory(alsoReadStoryId, false, false);
        }

        // Each delivered story replaces the id and template with the fetched story's values and
        // rebuilds the adapter, so the pager shows that story.
        viewModel.getStoryModal().observe(this, new Observer<StoryDetailsByIDResponseNew>() {
            @Override
            public void onChanged(StoryDetailsByIDResponseNew storyDetailsModelNew) {
                alsoReadStoryId = storyDetailsModelNew.getStory().getId();
                alsoReadtype = storyDetailsModelNew.getStory().getStoryTemplate();

                setViewPagerAdapter();
            }
        });

        // Also-read launches wait for the observer. List and single-item launches build the pager
        // right away, and single-item launches build it again when the fetched story arrives.
        if (!isAlsoRead) {
            setViewPagerAdapter();
        }

        // A single page needs no indicator, and an empty list shows the not-found message instead
        // of pages.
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
     * Builds a new adapter from the current dataList and the story id and template, then jumps to
     * viewPagerCurrentItem. With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page is
     * resumed. An offscreen limit equal to the list size keeps every page's fragment alive.
     */
    private void setViewPagerAdapter() {

        consumptionAdapter = new ConsumptionViewPagerAdapterNew(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, dataList, this, alsoReadStoryId,alsoReadtype);
        mViewPager.setAdapter(consumptionAdapter);
        mViewPager.setCurrentItem(viewPagerCurrentItem);
        if (dataList != null && dataList.size() > 0) {
            mViewPager.setOffscreenPageLimit(dataList.size());
        }
        // Keeps the dots in step with whichever page the user swipes to.
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int position) {
                setIndicatorOnSelction(position);

            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });

        // Repeated here as well as in initView because this method also runs from the story
        // observer.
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
     * Creates min(size, 4) dots and highlights the start page with the same mapping as
     * setIndicatorOnSelction. For example, 10 items starting at index 6 highlight dot 2, and
     * starting at index 9 they highlight dot 3.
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
            if (dataList.size() > 4) {
                if ((dataList.size() - 1) == viewPagerCurrentItem) {
                    ivArrayDotsPager[3].setImageResource(R.drawable.bg_dots_selected);
                } else if (viewPagerCurrentItem > 2) {
                    ivArrayDotsPager[2].setImageResource(R.drawable.bg_dots_selected);
                } else
                    ivArrayDotsPager[viewPagerCurrentItem].setImageResource(R.drawable.bg_dots_selected);
            } else
                ivArrayDotsPager[viewPagerCurrentItem].setImageResource(R.drawable.bg_dots_selected);
        }
    }

    /**
     * Builds count unselected dots with 5-pixel side margins and appends them to llPagerDots.
     * bringToFront keeps the dot row drawn above its siblings, including the pager.
     */
    private void setupPagerIndidcatorDots(int count) {
        ivArrayDotsPager = new ImageView[count];
        for (int i = 0; i < ivArrayDotsPager.length; i++) {
            ivArrayDotsPager[i] = new ImageView(this);
            LinearLayout.LayoutParams dotsParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dotsParams.setMargins(5, 0, 5, 0);
            ivArrayDotsPager[i].setLayoutParams(dotsParams);
            ivArrayDotsPager[i].setImageResource(R.drawable.bg_dots_unselected);
            llPagerDots.addView(ivArrayDotsPager[i]);
            llPagerDots.bringToFront();
        }
    }

    /**
     * Reuses one ListPopupWindow, dismissing it if it is open, and fills it from mPopupList with
     * the "consumption" adapter style.
     */
    private ListPopupWindow setPopupList(List<PopupListModel> popupListModels) {
        try {
            if (popupWindow == null) {
                popupWindow = new ListPopupWindow(this);
            } else {
                popupWindow.dismiss();
            }

            popupWindow.setWidth(getResources().getInteger(R.integer.popupWindowLength));
            popupWindow.setModal(true);
            popupWindow.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.popup_round_corner_bottom));

            PopupListAdapter listAdapter = new PopupListAdapter(this, mPopupList, "consumption");
            popupWindow.setAdapter(listAdapter);

            // Row positions match the option ids set in createPopupList: 0 only closes the popup,
            // 1 shares and 2 opens the text-size sheet. Both actions apply only when the current
            // page is an article fragment.
            popupWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    popupWindow.dismiss();
                    // FragmentPagerAdapter tags its fragments "android:switcher:<pager id>:<item
                    // id>", where the item id is the position unless the adapter overrides
                    // getItemId.
                    BaseFragment fragment = ((BaseFragment) getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewPager + ":" + mViewPager.getCurrentItem()));
                    switch (position) {
                        case 0:
                            popupWindow.dismiss();
                            break;
                        case 1:
                            if (fragment instanceof ArticleConsumptionFragmentNew) {
                                ((ArticleConsumptionFragmentNew) fragment).shareArticle();
                            }

                            break;
                        case 2:
                            if (fragment instanceof ArticleConsumptionFragmentNew) {
                                ((ArticleConsumptionFragmentNew) fragment).showBottomSheetForTextSize();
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
     * Same popup set-up as setPopupList, except that the share and text-size rows act only on a
     * LiveBlogFragmentNew page.
     */
    private ListPopupWindow setPopupLiveBlogList(List<PopupListModel> popupListModels) {
        try {
            if (popupWindow == null) {
                popupWindow = new ListPopupWindow(this);
            } else {
                popupWindow.dismiss();
            }

            popupWindow.setWidth(getResources().getInteger(R.integer.popupWindowLength));
            popupWindow.setModal(true);
            popupWindow.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.popup_round_corner_bottom));

            PopupListAdapter listAdapter = new PopupListAdapter(this, mPopupList, "consumption");
            popupWindow.setAdapter(listAdapter);

            popupWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    popupWindow.dismiss();
                    BaseFragment fragment = ((BaseFragment) getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewPager + ":" + mViewPager.getCurrentItem()));
                    switch (position) {
                        case 0:
                            popupWindow.dismiss();
                            break;
                        case 1:
                            if (fragment instanceof LiveBlogFragmentNew) {
                                ((LiveBlogFragmentNew) fragment).shareArticle();
                            }

                            break;
                        case 2:
                            if (fragment instanceof LiveBlogFragmentNew) {
                                ((LiveBlogFragmentNew) fragment).showBottomSheetForTextSize();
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
     * Adds three options to mPopupList: an empty first row with the launcher icon, then share,
     * then text size. It then installs them in the shared popup for a live-blog page. It reads the
     * current page, so it must run after initView has built the pager.
     */
    public void createPopupListLiveBlog() {
        String[] optionsNames = {"", "\u0cb6\u0cc7\u0cb0\u0ccd \u0cae\u0cbe\u0ca1\u0cbf", "\u0c85\u0c95\u0ccd\u0cb7\u0cb0 \u0c97\u0cbe\u0ca4\u0ccd\u0cb0"};
        BaseFragment fragment = ((BaseFragment) getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewPager + ":" + mViewPager.getCurrentItem()));
        boolean isBookmarked = false ;

            if (fragment instanceof  LiveBlogFragmentNew) {
                isBookmarked = ((LiveBlogFragmentNew) fragment).getBookmarkedStatus();
            }

        int[] optionIcons;
        if (isBookmarked) {
            optionIcons = new int[]{R.mipmap.ic_launcher, R.drawable.ic_popup_share, R.drawable.ic_popup_text};
        } else {
            optionIcons = new int[]{R.mipmap.ic_launcher, R.drawable.ic_popup_share, R.drawable.ic_popup_text};
        }

        // optionIcons drives the loop, so optionsNames must hold at least as many entries. The
        // index i becomes the option id that the click handler switches on.
        for (int i = 0; i < optionIcons.length; i++) {
            PopupListModel popupListModel = new PopupListModel();

                popupListModel.setOptionName(optionsNames[i]);
                popupListModel.setOptionID(i);
                popupListModel.setDrawableRes(optionIcons[i]);

            mPopupList.add(popupListModel);
        }
        setPopupLiveBlogList(mPopupList);
        listPopupWindow = setPopupLiveBlogList(mPopupList);
    }

    /**
     * Article counterpart of createPopupListLiveBlog, reading the bookmark state from an
     * ArticleConsumptionFragmentNew page instead.
     */
    public void createPopupList() {
        String[] optionsNames = {"", "\u0cb6\u0cc7\u0cb0\u0ccd \u0cae\u0cbe\u0ca1\u0cbf", "\u0c85\u0c95\u0ccd\u0cb7\u0cb0 \u0c97\u0cbe\u0ca4\u0ccd\u0cb0"};
        BaseFragment fragment = ((BaseFragment) getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewPager + ":" + mViewPager.getCurrentItem()));
        boolean isBookmarked = false ;

            if (fragment instanceof  ArticleConsumptionFragmentNew) {
                isBookmarked = ((ArticleConsumptionFragmentNew) fragment).getBookmarkedStatus();
            }

        int[] optionIcons;
        if (isBookmarked) {
            optionIcons = new int[]{R.mipmap.ic_launcher, R.drawable.ic_popup_share, R.drawable.ic_popup_text};
        } else {
            optionIcons = new int[]{R.mipmap.ic_launcher, R.drawable.ic_popup_share, R.drawable.ic_popup_text};
        }
        for (int i = 0; i < optionIcons.length; i++) {
            PopupListModel popupListModel = new PopupListModel();
            popupListModel.setOptionName(optionsNames[i]);
            popupListModel.setOptionID(i);
            popupListModel.setDrawableRes(optionIcons[i]);
            mPopupList.add(popupListModel);
        }

        setPopupList(mPopupList);
        listPopupWindow = setPopupList(mPopupList);
    }

    /**
     * Resets all dots, then maps the page to a dot. With more than four items, the last page
     * lights dot 3, pages past index 2 light dot 2, and pages 0 to 2 light their own dot; for
     * example, with 8 items page 5 lights dot 2 and page 7 lights dot 3. With four or fewer items
     * the dot index equals the page.
     */
    private void setIndicatorOnSelction(int position) {
        for (int i = 0; i < ivArrayDotsPager.length; i++) {
            ivArrayDotsPager[i].setImageResource(R.drawable.bg_dots_unselected);
        }
        if (dataList != null && dataList.size() > 4) {
            if ((dataList.size() - 1) == position) {
                ivArrayDotsPager[3].setImageResource(R.drawable.bg_dots_selected);
            } else if (position > 2) {
                ivArrayDotsPager[2].setImageResource(R.drawable.bg_dots_selected);
            } else
                ivArrayDotsPager[position].setImageResource(R.drawable.bg_dots_selected);
        } else {
            ivArrayDotsPager[position].setImageResource(R.drawable.bg_dots_selected);
        }
    }

    @Override
    public void onClick(View view) {
        // The current page's fragment is looked up before the switch, so share and bookmark reach
        // the visible story. Coach-mark buttons either save their step's flag or mark all coach
        // marks skipped through Utils, then redraw with getGuideState.
        BaseFragment fragment =
                ((BaseFragment) getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewPager + ":" + mViewPager.getCurrentItem()));
        switch (view.getId()) {
            case R.id.imgSwipeNext:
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
            case R.id.ic_share :
                if(fragment instanceof ArticleConsumptionFragmentNew) {
                    ((ArticleConsumptionFragmentNew) fragment).shareArticle();
                } else  if(fragment instanceof LiveBlogFragmentNew){
                    ((LiveBlogFragmentNew) fragment).shareArticle();
                }
            break;
            // The popup shows only once createPopupList or createPopupListLiveBlog has built it,
            // and it is anchored under the top line view.
            case R.id.iv_popup :
                if (listPopupWindow != null) {
                    listPopupWindow.setAnchorView(mTopLine);
                    listPopupWindow.show();
                }
            break;
            case R.id.iv_bookmark:
                if(fragment instanceof ArticleConsumptionFragmentNew) {
                    ((ArticleConsumptionFragmentNew)fragment).bookmarkAction();
                } else if(fragment instanceof LiveBlogFragmentNew){
                    ((LiveBlogFragmentNew)fragment).bookmarkAction();
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Setting the shared flag first means the non-splash path always ends in finish(), and any
        // other consumption instance finishes when it resumes. A launch from the splash screen
        // opens HomeActivityNew instead, through launchActivityWithFinish.
        PVApplication.saveState = true;
        if (isFromSplashScreen) {
            launchActivityWithFinish(this, HomeActivityNew.class);
        } else {
            if (PVApplication.saveState) {
                finish();
            } else {
                super.onBackPressed();
            }
        }
    }

    /**
     * Left empty: this screen takes no action on these base-class callbacks.
     */
    @Override
    public void onResponseListener(int flag, Object response) {
    }

    @Override
    public void onInternetDisabled() {

    }

    @Override
    public void onInternetAvailable() {

    }

    @Override
    public void onErrorListener(int flag, String error) {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Switches the toolbar bookmark icon to the filled drawable or the plain consumption drawable,
     * according to BookmarkUtils, for the given story id.
     */
    public void checkBookmarkAndUpdateIcon(String id) {
        if (BookmarkUtils.getInstance().isBookmarked(id)) {
            ivBookmark.setImageResource(R.drawable.bookmark_consumption_filled);
        } else {
            ivBookmark.setImageResource(R.drawable.bookmark_article_consumption);
        }
    }

}
