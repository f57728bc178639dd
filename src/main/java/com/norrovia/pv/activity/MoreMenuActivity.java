/*
 * Shows a menu screen with four sections: a horizontal top menu, an app-options list, a "more"
 * list, and an expandable topic list of categories with sub categories. onCreate reads the request
 * URLs from the saved config, then loads the menu from a file cache and refreshes it from the
 * network. Each successful menu response is cached and drawn by setData. setData starts the
 * category list load, which is also cache-first, and the feedback options request follows the menu
 * response. Four toggle buttons choose which section is visible, and selectedManageBtn records the
 * choice as a string. A broadcast receiver sets a flag that onResume uses to redraw the top menu.
 */
package com.norrovia.pv.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.kosalgeek.android.caching.FileCacher;
import com.norrovia.pv.R;
import com.norrovia.pv.adapter.ExpandableMenuAdapter;
import com.norrovia.pv.adapter.OtherOptionAdapter;
import com.norrovia.pv.adapter.TopMenuAdapter;
import com.norrovia.pv.analytics.ClickItemBuilder;
import com.norrovia.pv.basecontrols.BaseActivity;
import com.norrovia.pv.model.category.CategoryItem;
import com.norrovia.pv.model.config.ConfigModel;
import com.norrovia.pv.model.home.allnews.HomePageNodeData;
import com.norrovia.pv.model.moremenu.FeedbackOptionResponse;
import com.norrovia.pv.model.moremenu.MenuCategoryData;
import com.norrovia.pv.model.moremenu.MenuCategoryModel;
import com.norrovia.pv.model.moremenu.MenuSubCategory;
import com.norrovia.pv.model.moremenu.MoreMenuModel;
import com.norrovia.pv.model.user.User;
import com.norrovia.pv.utils.RequestCode;

import java.util.ArrayList;
import java.util.List;

import sdk.utils.wd.network.NetworkUtility;

/**
 * Implements View.OnClickListener so the four manage buttons share the single onClick switch.
 * Network results come back through onResponseListener and onErrorListener, which tell the three
 * requests apart by RequestCode.
 */
public class MoreMenuActivity extends BaseActivity implements View.OnClickListener {
    private Toolbar mToolbar;

    private ImageView imgSearch;
    private ImageView imgSetting;
    private ImageView imgCross;
    public ImageView imgUser;
    private LinearLayout llMenuList;
    private RelativeLayout rlMoreHeader;

    private ExpandableMenuAdapter listAdapter;
    private TopMenuAdapter topMenuAdapter;
    private OtherOptionAdapter otherOptionAdapter;
    /**
     * Uses the same adapter type as otherOptionAdapter, but it feeds the "more" list instead of
     * the app-options list.
     */
    private OtherOptionAdapter moreMenuAdapter;

    public RecyclerView rMainCategpry;
    public RecyclerView mAppMenuRecyclerView;
    private RecyclerView mMoreRecyclerView;
    public ExpandableListView mExpandableMenuListView;

    TextView mManageHomepageMenuBtn;
    TextView mManageAppMenuBtn;
    TextView mManageMoreBtn;
    TextView mManageTopicsMenuBtn;

    /**
     * Holds the whole menu response in MoreMenuModelCache.txt. initView creates it, so initView
     * must run before getMoreMenuListAPI reads it.
     */
    private FileCacher<MoreMenuModel> mMoreMenuModelCacher;

    private LinearLayoutManager manager,manager2;
    /**
     * Both stay null when no config is saved, and the TextUtils.isEmpty checks then skip the
     * requests that need them.
     */
    private String moreMenuUrl,feedbackOptionUrl;


    private LinearLayout mUserInfoLayout;

    private String fromScreen, categoryUrl;
    /**
     * Holds the last tapped group; each group or child click overwrites it.
     */
    private MenuCategoryData parentItem;
    private FileCacher<List<MenuCategoryData>> mMenuCategoryCacher;

    /**
     * Set on the first topic-list render, and setData checks it before asking for categories. With
     * a cached menu, the cached draw triggers getCategoryList. The later network menu response
     * also runs setData, but it finds this flag true and does not fetch categories again.
     */
    private boolean isCategoryDataSet = false;
    public TextView txtUserName;
    public TextView txtManageHome;


    private BroadcastReceiver clearCountReceiver;
    /**
     * Set by the badge receiver and cleared in onResume only once topMenuAdapter exists, so a
     * refresh requested before the first draw is kept for a later resume.
     */
    private boolean isCategoryRefreshRequired = false;

    /**
     * Holds a button's field name as text. initView starts it at the topics value, and
     * setExpandableListData reveals the topic list only while it still holds that value.
     */
    String selectedManageBtn = "";
    private TextView mExpandableMenuTitle;
    private TextView mAppMenuTitle;
    private TextView mMoreTitle;
    private List<CategoryItem> feedBackOptionList;

    /**
     * Its size bounds the group-collapse loop in onResume.
     */
    List<MenuCategoryData> menuCategoryData = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initView looks up its views.
        setContentView(R.layout.activity_moremenu);

        if (getIntent() != null) {
            // fromScreen is set only for a non-empty extra, and onBackPressed compares it.
            if (!TextUtils.isEmpty(getIntent().getStringExtra("from_screen"))) {
                fromScreen = getIntent().getStringExtra("from_screen");
            }
        }

        // Assigned before getMoreMenuListAPI and getCategoryList use it to check connectivity.
        mNetworkUtility = NetworkUtility.getInstance();

        // Order matters: initView creates the cachers and views, and getMoreMenuUrl fills
        // moreMenuUrl before getMoreMenuListAPI tests it for emptiness.
        initView();
        getMoreMenuUrl();
        getMoreMenuListAPI();

        // Registered last; onDestroy unregisters the same receiver.
        registerBadgeCountReceiver();
    }

    private void registerBadgeCountReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("clear_action_notification_badge_count");
        clearCountReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Compares the action case-insensitively and only raises a flag; the redraw waits
                // for onResume so the adapter is touched while the screen is shown again.
                if (intent.getAction() != null && intent.getAction().equalsIgnoreCase("clear_action_notification_badge_count")) {
                    isCategoryRefreshRequired = true;
                }
            }
        };
        registerReceiver(clearCountReceiver, intentFilter);
    }

    private void getMoreMenuListAPI() {
        // Cache first: the cached menu is shown at once, then refreshed from the network without a
        // progress indicator. The request then overwrites the cache and redraws.
        if (mMoreMenuModelCacher.hasCache()) {
            try {
                MoreMenuModel response = mMoreMenuModelCacher.readCache();
                // A failed cache read is only logged, and the network refresh below still runs.
                setData(response);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (mNetworkUtility.isNetworkAvailable(this) && !TextUtils.isEmpty(moreMenuUrl)) {
                // The request code is the one that onResponseListener and onErrorListener match for
                // the more menu.
                getMoreMenuDataAPI(moreMenuUrl, RequestCode.MENU_LIST_DATA);
            }
        } else {
            if (mNetworkUtility.isNetworkAvailable(this) && !TextUtils.isEmpty(moreMenuUrl)) {
                showProgress();
                getMoreMenuDataAPI(moreMenuUrl, RequestCode.MENU_LIST_DATA);
            } else {
                // The error screen appears only when there is neither a cache nor a usable network
                // request. With a cache, going offline just leaves the cached menu in place.
                showErrorMessage(getString(R.string.please_check_your_internet_connection));
            }
        }
    }

    private void getMoreMenuUrl() {
        // If no config is saved, both URLs stay null, and with no cache getMoreMenuListAPI then
        // shows the connection error.
        if (mSharedPreferenceManager.getObject("config_response", ConfigModel.class) != null) {
            ConfigModel configModel = mSharedPreferenceManager.getObject("config_response", ConfigModel.class);
            // Only the feedback page is joined to the base URL, as plain string concatenation with
            // no separator added: base "B" and page "P" give "BP". The more menu page is used
            // exactly as given.
            String baseURL = configModel.getBaseUrl();
            if (configModel.getMoreMenuAPIPage() != null) {
                moreMenuUrl = configModel.getMoreMenuAPIPage();
            }
            if (configModel.getFeedbackRatingOption_page() != null) {
                feedbackOptionUrl = baseURL + configModel.getFeedbackRatingOption_page();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared only inside the adapter check, so a refresh asked for before the top
        // menu exists is not lost.
        if (isCategoryRefreshRequired) {
            if (topMenuAdapter != null) {
                topMenuAdapter.notifyDataSetChanged();
                isCategoryRefreshRequired = false;
            }
        }
        // On every resume, any group that is still expanded is collapsed. The loop runs over
        // indexes 0 to menuCategoryData.size() minus one.
        if(listAdapter != null) {
            if(menuCategoryData != null && menuCategoryData.size() > 0) {
                for(int i = 0 ; i < menuCategoryData.size() ; i++){
                    if (mExpandableMenuListView.isGroupExpanded(i)) {
                        mExpandableMenuListView.collapseGroup(i);
                    }
                }
            }
        }
    }

    /**
     * Creates the adapter on the first call and then swaps in new items. The listeners are
     * attached again on each call, so click positions always index the list from the latest call.
     */
    private void setExpandableListData(final List<MenuCategoryData> menuCategoryList) {
        isCategoryDataSet = true;
        // When another section is selected, the list stays hidden. The topics button shows it
        // later, because onClick checks that listAdapter exists.
        if(!TextUtils.isEmpty(selectedManageBtn) && selectedManageBtn.equalsIgnoreCase("mManageTopicsMenuBtn")) {
            mExpandableMenuTitle.setVisibility(View.VISIBLE);
            mExpandableMenuListView.setVisibility(View.VISIBLE);
        }

        if (listAdapter == null) {
            listAdapter = new ExpandableMenuAdapter(this, menuCategoryList);
            mExpandableMenuListView.setAdapter(listAdapter);
        } else {
            listAdapter.setExpandableMenuItems(menuCategoryList);
            listAdapter.notifyDataSetChanged();
        }
        // Group click opens the category, child click opens the sub category
        mExpandableMenuListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {

            @Override
            public boolean onGroupClick(ExpandableListView parent, View v,
                                        int groupPosition, long id) {
                // groupPosition indexes the list captured by this listener, which is the list
                // passed to setExpandableListData.
                parentItem = menuCategoryList.get(groupPosition);
                if (parentItem != null) {
                    if (NetworkUtility.getInstance().isNetworkAvailable(MoreMenuActivity.this)) {
                        String categoryName = "";
                        if (!TextUtils.isEmpty(parentItem.getCategoryName())) {
                            categoryName = (parentItem.getCategoryName());
                        }
                        // The card position sent to analytics is the group id turned into text,
                        // for example id 3 gives "3".
                        addAnalyticsClickItem(new ClickItemBuilder.Builder()
                                .setItemName("cl_menu_topic")
                                .setItemCategory(categoryName)
                                .setCardPosition("" + id).build());

                        // A group with no URL shows a retry toast instead of opening an empty
                        // category screen.
                        if (!TextUtils.isEmpty(parentItem.getUrl())) {
                            launchCategoryActivity(parentItem.getUrl(), categoryName);
                        } else {
                            showToast(MoreMenuActivity.this, getResources().getString(R.string.please_retry));
                        }
                    } else {
                        Toast.makeText(MoreMenuActivity.this, getResources().getString(R.string.please_check_your_internet_connection), Toast.LENGTH_SHORT).show();
                    }
                }
                // Returning true marks the click as handled, so ExpandableListView does not expand
                // or collapse the group on a tap.
                return true;
            }
        });

        mExpandableMenuListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {

            @Override
            public boolean onChildClick(ExpandableListView parent, View v,
                                        int groupPosition, int childPosition, long id) {
                List<HomePageNodeData> subCategoryDataList = new ArrayList<>();
                parentItem = menuCategoryList.get(groupPosition);
                // The child is looked up before the network check, so childPosition must be valid
                // in that group's sub category list.
                MenuSubCategory subCategory = menuCategoryList.get(groupPosition).getMenuSubCategories().get(childPosition);
                if (NetworkUtility.getInstance().isNetworkAvailable(MoreMenuActivity.this)) {
                    if (parentItem != null && parentItem.getMenuSubCategories().size() > 0) {
                        // A list entry is built for every sibling sub category, but only when the
                        // tapped child has a URL. A child without a URL does nothing.
                        if (!TextUtils.isEmpty(subCategory.getUrl())) {
                            for (int i = 0; i < parentItem.getMenuSubCategories().size(); i++) {
                                HomePageNodeData cardData = new HomePageNodeData();
                                cardData.setUrl(parentItem.getMenuSubCategories().get(i).getUrl());
                                cardData.setId(String.valueOf(parentItem.getMenuSubCategories().get(i).getCategoryId()));
                                cardData.setTitle(parentItem.getMenuSubCategories().get(i).getCategoryName());
                                subCategoryDataList.add(cardData);
                            }
                            launchSubCategoryActivity(subCategoryDataList, subCategory.getCategoryName(), subCategory.getCategoryId());
                        }
                    }
                } else {
                    Toast.makeText(MoreMenuActivity.this, getResources().getString(R.string.please_check_your_internet_connection), Toast.LENGTH_SHORT).show();
                }
                // Returning false leaves the click unhandled, so the list's default child-click
                // handling still runs.
                return false;
            }
        });
    }

    /**
     * With an empty URL, both extras are left off and the category screen starts without them.
     */
    private void launchCategoryActivity(String categoryUrl, String categoryName) {
        Intent intent = new Intent(this, AllNewsCategoryActivity.class);
        if (!TextUtils.isEmpty(categoryUrl)) {
            intent.putExtra("category_url", categoryUrl);
            intent.putExtra("CategoryName", categoryName);
        }
        startActivity(intent);
    }

    /**
     * Only the tapped sub category's name and id are put into the intent.
     */
    private void launchSubCategoryActivity(List<HomePageNodeData> subCategoryDataList, String categoryName, String categoryId) {
        Intent intent = new Intent(this, SubCategoryListingActivity.class);
        intent.putExtra("Sub_CATEGORY_NAME", categoryName);
        intent.putExtra("Sub_CATEGORY_ID", categoryId);
        startActivity(intent);
    }


    private void initView() {
        // Each cacher is bound to its own file name, so the menu and the category list are cached
        // separately.
        mMoreMenuModelCacher = new FileCacher<>(this, "MoreMenuModelCache.txt");
        mMenuCategoryCacher = new FileCacher<>(this, "MenuCategoryCache.txt");
        mToolbar = findViewById(R.id.toolbar);
        mErrorMessage = findViewById(R.id.errorMessage);

        imgSearch = findViewById(R.id.imgSearch);
        imgSetting = findViewById(R.id.imgSetting);
        imgCross = findViewById(R.id.imgCross);
        mProgressBar = findViewById(R.id.progressBar);
        txtUserName = findViewById(R.id.txtUserName);
        imgUser = findViewById(R.id.imgUser);

        llMenuList = findViewById(R.id.llMenuList);
        rlMoreHeader = findViewById(R.id.rlMoreHeader);
        rMainCategpry = findViewById(R.id.rMainCategpry);
        mAppMenuRecyclerView = findViewById(R.id.app_recyclerview);
        mExpandableMenuListView = findViewById(R.id.expandable_list_view);
        mMoreRecyclerView = findViewById(R.id.more_recyclerview);

        // The more list scrolls vertically, the top menu horizontally, and the app-options list
        // vertically.
        LinearLayoutManager verticalLayout = new LinearLayoutManager(this);
        mMoreRecyclerView.setLayoutManager(verticalLayout);


        manager = new LinearLayoutManager(this,
                LinearLayoutManager.HORIZONTAL, false);
        rMainCategpry.setLayoutManager(manager);

        manager2 = new LinearLayoutManager(this,
                LinearLayoutManager.VERTICAL, false);
        mAppMenuRecyclerView.setLayoutManager(manager2);


        // A logged-in user's label uses the name, then the mobile number, then a not-available
        // text. If the stored user is null, the label is not set here. A guest gets the guest
        // text.
        if (mSharedPreferenceManager.getBoolean("is_user_logged_in", false)) {
            User user = mSharedPreferenceManager.getObject("user_data", User.class);
            if (user != null) {
                if (!TextUtils.isEmpty(user.getName())) {
                    txtUserName.setText(user.getName());
                } else if (!TextUtils.isEmpty(user.getMobile())) {
                    txtUserName.setText(user.getMobile());
                } else {
                    txtUserName.setText(getString(R.string.data_not_available));
                }
            }
        } else {
            txtUserName.setText(getString(R.string.guest));
        }
        mUserInfoLayout = findViewById(R.id.userinfo);

        mUserInfoLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                launchApplicableMyProfileScreen();
            }
        });

        imgSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                launchActivity(MoreMenuActivity.this, AppSettingsActivity.class);
            }
        });

        imgCross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        imgSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                launchActivity(MoreMenuActivity.this, SearchResultActivity.class);
            }
        });

        mManageHomepageMenuBtn = findViewById(R.id.manage_homepage);
        mManageHomepageMenuBtn.setOnClickListener(MoreMenuActivity.this);

        mManageAppMenuBtn = findViewById(R.id.manage_app);
        mManageAppMenuBtn.setOnClickListener(MoreMenuActivity.this);

        mManageMoreBtn = findViewById(R.id.manage_more);
        mManageMoreBtn.setOnClickListener(MoreMenuActivity.this);

        mManageTopicsMenuBtn = findViewById(R.id.manage_topics);
        mManageTopicsMenuBtn.setOnClickListener(MoreMenuActivity.this);

        // Starting state: only the topics button is highlighted, matching the topics value given
        // to selectedManageBtn below.
        mManageHomepageMenuBtn.setBackground(getDrawable(R.drawable.menu_bg_selector_disabled));
        mManageHomepageMenuBtn.setTextColor(getColor(R.color.black_and_white));

        mManageAppMenuBtn.setBackground(getDrawable(R.drawable.menu_bg_selector_disabled));
        mManageAppMenuBtn.setTextColor(getColor(R.color.black_and_white));

        mManageMoreBtn.setBackground(getDrawable(R.drawable.menu_bg_selector_disabled));
        mManageMoreBtn.setTextColor(getColor(R.color.black_and_white));

        mManageTopicsMenuBtn.setBackground(getDrawable(R.drawable.menu_bg_selector));
        mManageTopicsMenuBtn.setTextColor(getColor(R.color.menu_selected));

        selectedManageBtn = "mManageTopicsMenuBtn";

        mExpandableMenuTitle = findViewById(R.id.topicText);
        mAppMenuTitle = findViewById(R.id.appText);
        mMoreTitle = findViewById(R.id.moreText);
    }

    @Override
    public void onBackPressed() {
        // When opened from the profile flow, back goes to HomeActivity through
        // launchActivityWithFinish. Otherwise this screen just closes.
        if (!TextUtils.isEmpty(fromScreen) && fromScreen.equalsIgnoreCase("from_profile_to_menu")) {
            launchActivityWithFinish(MoreMenuActivity.this, HomeActivity.class);
        } else {
            finish();
        }
    }

    /**
     * Logged in with saved preferences opens the complete-profile screen. Logged in without them
     * opens the benefits screen. Not logged in opens the registration form.
     */
    private void launchApplicableMyProfileScreen() {
        Intent intent;
        boolean isUserLoggedIn = mSharedPreferenceManager.getBoolean("is_user_logged_in", false);
        boolean isUserPreferencesSaved = mSharedPreferenceManager.getBoolean("is_user_preferences_saved", false);
        if (isUserLoggedIn && isUserPreferencesSaved) {
            intent = new Intent(this, CompleteProfileActivity.class);
        } else if (isUserLoggedIn) {
            intent = new Intent(this, MyProfileBenefitsActivity.class);
        } else {
            intent = new Intent(this, MyProfileRegistrationFormActivity.class);
        }
        startActivity(intent);
    }

    /**
     * hideProgress runs first for every request code. The outer try catches anything thrown while
     * handling, including a failed cast of the response, and hides progress again.
     */
    @Override
    public void onResponseListener(int requestCode, Object response) {
        try {
            hideProgress();
            if (requestCode == RequestCode.MENU_LIST_DATA) {
                if (response != null) {
                    MoreMenuModel menuModel = (MoreMenuModel) response;
                    if (menuModel.getSuccess()) {
                        // An existing cache is cleared before it is written, so the file holds
                        // only the newest successful response.
                        if (mMoreMenuModelCacher.hasCache()) {
                            try {
                                mMoreMenuModelCacher.clearCache();
                                mMoreMenuModelCacher.writeCache((menuModel));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            try {
                                mMoreMenuModelCacher.writeCache(menuModel);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        setData(menuModel);
                        // Feedback options are requested only after a successful menu response, so
                        // setData has already run when that request can return.
                        getFeedbackRatingOption();
                    } else {
                        // A response with success false shows the error screen even if a cached
                        // menu was already drawn.
                        showErrorMessage(getString(R.string.no_data_found));
                    }
                } else {
                    showErrorMessage(getString(R.string.no_data_found));
                }
            } else if (requestCode == RequestCode.CATEGORY_LIST) {
                if (response != null) {
                    MenuCategoryModel categoryModel = (MenuCategoryModel) response;
                    if (categoryModel.getSuccess()) {
                        // An empty or null category list skips both caching and drawing, so the
                        // topic list already shown stays as it is.
                        if (categoryModel.getData() != null && categoryModel.getData().size() > 0) {
                            if (mMenuCategoryCacher.hasCache()) {
                                try {
                                    mMenuCategoryCacher.clearCache();
                                    mMenuCategoryCacher.writeCache(categoryModel.getData());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else {
                                try {
                                    mMenuCategoryCacher.writeCache(categoryModel.getData());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            setExpandableListData(categoryModel.getData());
                        }
                    }
                }
            } else if(requestCode == RequestCode.FEEDBACK_OPTION) {
                if(response != null) {
                    FeedbackOptionResponse feedbackModel = (FeedbackOptionResponse) response;
                    if (feedbackModel.getSuccess()) {
                        if(feedbackModel.getData() != null && feedbackModel.getData().size() > 0) {
                            // The feedback options are handed to the app-options adapter, which
                            // setData created from the same menu response.
                            otherOptionAdapter.setFeedBackList(feedbackModel.getData());
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            hideProgress();
        }
    }

    /**
     * With no network, the whole menu is replaced by the error screen. With a network but no
     * feedback URL, nothing happens.
     */
    private void getFeedbackRatingOption() {
        if (NetworkUtility.getInstance().isNetworkAvailable(this)) {
            if (!TextUtils.isEmpty(feedbackOptionUrl)) {
                getFeedbackOptionAPI(feedbackOptionUrl, RequestCode.FEEDBACK_OPTION);
            }
        } else {
            showErrorMessage(getString(R.string.please_check_your_internet_connection));
        }
    }

    /**
     * Each section is updated on its own. A section whose list is null or empty keeps whatever its
     * adapter already shows, and it gets no adapter at all if none was made before.
     */
    private void setData(MoreMenuModel data) {
        if (data.getData() != null) {
            if(data.getData().getTopMenu() != null && data.getData().getTopMenu().getTopMenuItemList() != null && data.getData().getTopMenu().getTopMenuItemList().size() > 0) {
                if (topMenuAdapter == null) {
                    topMenuAdapter = new TopMenuAdapter(this, data.getData().getTopMenu().getTopMenuItemList());
                    rMainCategpry.setAdapter(topMenuAdapter);
                } else {
                    topMenuAdapter.setTopMenuItems(data.getData().getTopMenu().getTopMenuItemList());
                    topMenuAdapter.notifyDataSetChanged();
                }
            }

            if (data.getData().getOtherOption() != null && data.getData().getOtherOption() != null && data.getData().getOtherOption().getOptionItems() != null && data.getData().getOtherOption().getOptionItems().size() > 0) {
                if (otherOptionAdapter == null) {
                    otherOptionAdapter = new OtherOptionAdapter(this, data.getData().getOtherOption().getOptionItems());
                    mAppMenuRecyclerView.setAdapter(otherOptionAdapter);
                } else {
                    otherOptionAdapter.setOptionItemList(data.getData().getOtherOption().getOptionItems());
                    otherOptionAdapter.notifyDataSetChanged();
                }
            }

            if (data.getData().getMore() != null && data.getData().getMore().getOptionItems() != null && data.getData().getMore().getOptionItems().size() > 0) {
                if (moreMenuAdapter == null) {
                    moreMenuAdapter = new OtherOptionAdapter(this, data.getData().getMore().getOptionItems());
                    mMoreRecyclerView.setAdapter(moreMenuAdapter);
                } else {
                    moreMenuAdapter.setOptionItemList(data.getData().getMore().getOptionItems());
                    moreMenuAdapter.notifyDataSetChanged();
                }
            }

            // The category URL is stored on every render, but the category list is fetched only
            // until the topic list has been drawn once.
            if (data.getData().getCategories() != null && !TextUtils.isEmpty(data.getData().getCategories().getUrl())) {
                categoryUrl = data.getData().getCategories().getUrl();
                if (!isCategoryDataSet) {
                    getCategoryList();
                }
            }
        }
    }

    /**
     * Hides the header and the whole menu list and shows the message in their place. No method
     * here makes them visible again.
     */
    private void showErrorMessage(String message) {
        rlMoreHeader.setVisibility(View.GONE);
        llMenuList.setVisibility(View.GONE);
        mErrorMessage.setVisibility(View.VISIBLE);
        mErrorMessage.setText(message);
        hideProgress();
    }

    private void getCategoryList() {
        // Same cache-first flow as the more menu, with its own request code.
        if (mMenuCategoryCacher.hasCache()) {
            try {
                List<MenuCategoryData> response = mMenuCategoryCacher.readCache();
                // A failed read is only logged, and the network request below is still attempted.
                setExpandableListData(response);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (mNetworkUtility.isNetworkAvailable(this) && !TextUtils.isEmpty(categoryUrl)) {
                getMenuCategoryAPI(categoryUrl, RequestCode.CATEGORY_LIST);
            }
        } else {
            if (mNetworkUtility.isNetworkAvailable(this) && !TextUtils.isEmpty(categoryUrl)) {
                showProgress();
                getMenuCategoryAPI(categoryUrl, RequestCode.CATEGORY_LIST);
            } else {
                // Without a cache or network, categories fail with a toast rather than the error
                // screen, so the rest of the menu stays visible.
                showToast(this, getResources().getString(R.string.please_check_your_internet_connection));
            }
        }
    }

    @Override
    public void onInternetAvailable() {

    }

    @Override
    public void onInternetDisabled() {

    }

    @Override
    public void onErrorListener(int requestCode, String message) {
        hideProgress();
        // Only a failure of the more menu with no menu already shown brings up the error
        // screen. Category and feedback failures just hide the progress indicator.
        if (requestCode == RequestCode.MENU_LIST_DATA && topMenuAdapter == null && otherOptionAdapter == null && moreMenuAdapter == null) {
            showErrorMessage(getString(R.string.no_data_found));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
       // Pairs with the registerReceiver call made in onCreate.
       unregisterReceiver(clearCountReceiver);
    }

    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onStop() {
        super.onStop();

    }

    @Override
    public void onStart() {
        super.onStart();

    }

    /**
     * The homepage button opens another screen and leaves the highlighting alone. Each of the
     * other three buttons re-highlights and switches sections only while its own section is
     * hidden, so tapping the selected button again only rewrites selectedManageBtn.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.manage_homepage:
                // Recording homepage here means a topic list that arrives later stays hidden,
                // because setExpandableListData reveals it only for the topics value.
                selectedManageBtn = "mManageHomepageMenuBtn";
                addAnalyticsClickItem(new ClickItemBuilder.Builder()
                    .setItemName("cl_menu_manage_hp")
                    .build());
                openManageHomepageActivity();
                break;
            case R.id.manage_app:
                selectedManageBtn = "mManageAppMenuBtn";
                // GONE and INVISIBLE both count as hidden, so the switch happens from either
                // state.
                if(mAppMenuRecyclerView.getVisibility() == View.GONE || mAppMenuRecyclerView.getVisibility() == View.INVISIBLE ) {
                    mManageAppMenuBtn.setBackground(getDrawable(R.drawable.menu_bg_selector));
                    mManageAppMenuBtn.setTextColor(getColor(R.color.menu_selected));

                    mManageHomepageMenuBtn.setBackground(getDrawable(R.drawable.menu_bg_selector_disabled));
                    mManageHomepageMenuBtn.setTextColor(getColor(R.color.black_and_white));

                    mManageMoreBtn.setBackground(getDrawable(R.drawable.menu_bg_selector_disabled));
                    mManageMoreBtn.setTextColor(getColor(R.color.black_and_white));

                    mManageTopicsMenuBtn.setBackground(getDrawable(R.drawable.menu_bg_selector_disabled));
                    mManageTopicsMenuBtn.setTextColor(getColor(R.color.black_and_white));

                    mAppMenuRecyclerView.setVisibility(View.VISIBLE);
                    mAppMenuTitle.setVisibility(View.VISIBLE);

                    mExpandableMenuTitle.setVisibility(View.GONE);
                    mExpandableMenuListView.setVisibility(View.GONE);
                    mMoreTitle.setVisibility(View.GONE);
                    mMoreRecyclerView.setVisibility(View.GONE);
                }
                break;
            case R.id.manage_more:
                selectedManageBtn = "mManageMoreBtn";
                if(mMoreRecyclerView.getVisibility() == View.GONE || mMoreRecyclerView.getVisibility() == View.INVISIBLE ) {
                    mManageMoreBtn.setBackground(getDrawable(R.drawable.menu_bg_selector));
                    mManageMoreBtn.setTextColor(getColor(R.color.menu_selected));

                    mManageTopicsMenuBtn.setBackground(getDrawable(R.drawable.menu_bg_selector_disabled));
                    mManageTopicsMenuBtn.setTextColor(getColor(R.color.black_and_white));

                    mManageHomepageMenuBtn.setBackground(getDrawable(R.drawable.menu_bg_selector_disabled));
                    mManageHomepageMenuBtn.setTextColor(getColor(R.color.black_and_white));

                    mManageAppMenuBtn.setBackground(getDrawable(R.drawable.menu_bg_selector_disabled));
                    mManageAppMenuBtn.setTextColor(getColor(R.color.black_and_white));

                    mMoreRecyclerView.setVisibility(View.VISIBLE);
                    mMoreTitle.setVisibility(View.VISIBLE);

                    mExpandableMenuTitle.setVisibility(View.GONE);
                    mExpandableMenuListView.setVisibility(View.GONE);
                    mAppMenuRecyclerView.setVisibility(View.GONE);
                    mAppMenuTitle.setVisibility(View.GONE);
                }
                break;
            case R.id.manage_topics:
                selectedManageBtn = "mManageTopicsMenuBtn";
                if(mExpandableMenuListView.getVisibility() == View.GONE || mExpandableMenuListView.getVisibility() == View.INVISIBLE ) {
                    mManageTopicsMenuBtn.setBackground(getDrawable(R.drawable.menu_bg_selector));
                    mManageTopicsMenuBtn.setTextColor(getColor(R.color.menu_selected));

                    mManageHomepageMenuBtn.setBackground(getDrawable(R.drawable.menu_bg_selector_disabled));
                    mManageHomepageMenuBtn.setTextColor(getColor(R.color.black_and_white));

                    mManageAppMenuBtn.setBackground(getDrawable(R.drawable.menu_bg_selector_disabled));
                    mManageAppMenuBtn.setTextColor(getColor(R.color.black_and_white));

                    mManageMoreBtn.setBackground(getDrawable(R.drawable.menu_bg_selector_disabled));
                    mManageMoreBtn.setTextColor(getColor(R.color.black_and_white));

                    // Without an adapter, the topic title and list stay hidden here.
                    // setExpandableListData reveals them once the categories arrive, as long as
                    // topics is still the selection.
                    if(listAdapter != null) {
                        mExpandableMenuTitle.setVisibility(View.VISIBLE);
                        mExpandableMenuListView.setVisibility(View.VISIBLE);
                    }

                    mAppMenuRecyclerView.setVisibility(View.GONE);
                    mAppMenuTitle.setVisibility(View.GONE);


                    mMoreRecyclerView.setVisibility(View.GONE);
                    mMoreTitle.setVisibility(View.GONE);

                }
                break;
            default:
                break;
        }
    }

    private void openManageHomepageActivity() {
        // Starts the homepage management screen on top of this one, and this activity stays on the
        // back stack.
        Intent mintent = new Intent(MoreMenuActivity.this, ManageHomePageActivity.class);
        startActivity(mintent);
    }
}
