/*
 * Lets the user choose and order home screen categories, then builds the home feed sequence from
 * that choice. On start it fetches the category list and marks items chosen from the selection
 * saved in shared preferences, or keeps each item's own flag when none is saved. It restores the
 * saved order and binds two lists: chosen items, dragged to reorder or tapped out, and unchosen
 * items, tapped in, within configured minimum and maximum counts. Done saves the choice and
 * fetches all category data; a background thread turns that data into ordered HomePageNode
 * entries, then the screen broadcasts and closes.
 */
package com.norrovia.pv.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.norrovia.pv.R;
import com.norrovia.pv.adapter.ManageHomeSelectedCategoryAdapterManageHomescreen;
import com.norrovia.pv.adapter.ManageHomeUnselectCategoryAdapter;
import com.norrovia.pv.basecontrols.BaseActivity;
import com.norrovia.pv.customview.TouchHelperCallback;
import com.norrovia.pv.listener.CategorySelectedListener;
import com.norrovia.pv.listener.ManageHomescreenDragListener;
import com.norrovia.pv.listener.ManageHomescreenUpdateCategoryListener;
import com.norrovia.pv.model.allcategories.AllCategoriesData;
import com.norrovia.pv.model.allcategories.AllCategoriesResponseModel;
import com.norrovia.pv.model.category.CategoryItem;
import com.norrovia.pv.model.config.ConfigModel;
import com.norrovia.pv.model.home.allnews.HomePageNode;
import com.norrovia.pv.model.managehomepage.ManageHomepageResponse;
import com.norrovia.pv.network.NetworkCheck;
import com.norrovia.pv.utils.AppConstants;
import com.norrovia.pv.utils.DialogUtils;
import com.norrovia.pv.utils.ManageHomePageUtility;
import com.norrovia.pv.utils.RequestCode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import sdk.utils.wd.network.NetworkUtility;

public class ManageHomePageActivity extends BaseActivity implements View.OnClickListener, ManageHomescreenDragListener, ManageHomescreenUpdateCategoryListener {
    private ManageHomeUnselectCategoryAdapter mUnchosenAdapter;
    private ManageHomeSelectedCategoryAdapterManageHomescreen mchosenAdapter;
    private RecyclerView mChosenCategoryRecyclerview, mUnchosenCategoryRecyclerview;
    private ImageView imgBack;
    TextView progressTitle;
    RelativeLayout root;
    /**
     * Overlay view from DialogUtils attached to root. It is shown while the all-categories request
     * runs and hidden on that response, on any error, or when handling a response fails.
     */
    private View progressDialog;
    /**
     * Comma-separated ids of the chosen categories as of the last Done. The background step in
     * filterList(AllCategoriesResponseModel) reads it to order the home nodes. It is left
     * unchanged when Done is pressed with an empty chosen list.
     */
    private String mCsv;
    /**
     * Created in setChosenCategoryRecyclerView, and onStartDrag depends on it, so a drag can only
     * start after the category list has been bound.
     */
    private ItemTouchHelper mItemTouchHelper;
    private NestedScrollView mNestedscroll;
    /**
     * Rebuilt by filterList(List) on each category response. The tap handlers move items between
     * this list and mUnChosenList, and its order is what Done saves.
     */
    private List<CategoryItem> mChosenList;
    private List<CategoryItem> mUnChosenList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manage_homepage);
        manageProgressBar();
        initView();
        getManageHomepage();
    }

    /**
     * Must run before initView, which sets text on progressTitle, and progressTitle is found
     * inside the overlay created here.
     */
    private void manageProgressBar() {
        root = findViewById(R.id.root);
        progressDialog = new DialogUtils().getDialog(this, this, root);
        progressTitle = progressDialog.findViewById(R.id.tvTitle);
    }

    private void initView() {

        imgBack = findViewById(R.id.imgBack);
        imgBack.setOnClickListener(this);

        progressTitle.setText(getString(R.string.please_wait));
        mProgressBar = findViewById(R.id.progressBar);

        TextView done = findViewById(R.id.done_manage_hmescreen);
        done.setOnClickListener(this);
        TextView cancel = findViewById(R.id.cancel_manage_homescreen);
        cancel.setOnClickListener(this);


        mNestedscroll = findViewById(R.id.nestedscroll);
        mChosenCategoryRecyclerview = findViewById(R.id.rv_chosen_category);
        mUnchosenCategoryRecyclerview = findViewById(R.id.rv_unchosen_category);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mChosenCategoryRecyclerview.setLayoutManager(layoutManager);

        LinearLayoutManager layoutManagerUnchosen = new LinearLayoutManager(this);
        mUnchosenCategoryRecyclerview.setLayoutManager(layoutManagerUnchosen);
    }

    /**
     * Fetches only when both a network and a configured URL are available; otherwise a toast is
     * shown. The list area is made visible only by the response handler.
     */
    private void getManageHomepage() {
        if (NetworkUtility.getInstance().isNetworkAvailable(this)) {
            String manageHomePageUrl = getManageHomePageUrl();
            if (!TextUtils.isEmpty(manageHomePageUrl)) {
                showProgress();
                // The request code must match the branch in onResponseListener that handles the
                // category list.
                getManageHomepageList(manageHomePageUrl, RequestCode.MANAGE_HOMEPAGE_LIST);
            } else {
                showToast(this, getString(R.string.please_retry));
            }
        } else {
            showToast(this, getString(R.string.please_check_your_internet_connection));
        }
    }


    /**
     * Joins the base URL and the manage-homepage path from the cached config response. Returns an
     * empty string when the config or either part is missing, and the caller treats that as a
     * prompt to retry.
     */
    private String getManageHomePageUrl() {
        ConfigModel configModel = mSharedPreferenceManager.getObject("config_response", ConfigModel.class);
        if (configModel != null) {
            if (!TextUtils.isEmpty(configModel.getBaseUrl()) && !TextUtils.isEmpty(configModel.getManageHomepage())) {
                return configModel.getBaseUrl() + configModel.getManageHomepage();
            }
        }
        return "";
    }

    @Override
    public void onResponseListener(int request_code, Object responseObject) {
        try {

            // MANAGE_HOMEPAGE_LIST is the initial category list; ALL_CATEGORIES is the all-categories fetch started by
            // Done.
            if (request_code == RequestCode.MANAGE_HOMEPAGE_LIST) {

                hideProgress();

                mNestedscroll.setVisibility(View.VISIBLE);

                // A null or empty data list leaves both RecyclerViews without adapters.
                if (responseObject != null) {
                    ManageHomepageResponse response = (ManageHomepageResponse) responseObject;
                    if (response != null) {
                        if (response.getData() != null && response.getData().size() > 0) {
                            List<CategoryItem> data = response.getData();
                            validateIds(data);
                        }
                    }
                }
            }

            if (request_code == RequestCode.ALL_CATEGORIES) {
                if (responseObject != null) {
                    try {
                        AllCategoriesResponseModel response = (AllCategoriesResponseModel) responseObject;
                        filterList(response);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

        } catch (Exception e) {
            // Any failure while handling a response hides both the spinner and the overlay, so the
            // screen is not left blocked.
            hideProgress();
            progressDialog.setVisibility(View.GONE);
            e.printStackTrace();
        }
    }

    /**
     * Runs on a new thread. It maps all categories by id, then walks mCsv in order and makes a
     * HomePageNode for each id whose category has a name and node data. Each matched id is removed
     * from the map, so a repeated id yields one node: mCsv "12,5,12" with both ids present gives
     * nodes 12 and 5. Ids missing from the response are skipped. The UI work of hiding progress,
     * broadcasting and finishing is posted back to the main thread.
     */
    private void filterList(AllCategoriesResponseModel allCategoriesResponseModel) {
        try {
            new Thread(new Runnable() {
                @Override
                public void run() {

                    List<AllCategoriesData> list = allCategoriesResponseModel.getAllCategoriesDataList();
                    Map<String, AllCategoriesData> mapBrowse = new HashMap<String, AllCategoriesData>();
                    for (AllCategoriesData b : list) {
                        // Keys are the id as text so they match the split csv strings. A later
                        // category with the same id replaces an earlier one.
                        mapBrowse.put(b.getCategoryId() + "", b);
                    }
                    List<HomePageNode> sequencedList = new ArrayList<HomePageNode>();
                    String[] strings = mCsv != null ? mCsv.split(",") : new String[0];

                    for (String key : strings) {
                        if (null != key && null != mapBrowse.get(key) && null != mapBrowse.get(key).getCategoryName() && mapBrowse.get(key).getHomePageNodeDataList() != null) {
                            HomePageNode node = new HomePageNode();
                            node.setCategoryid(key);
                            node.setViewName(mapBrowse.get(key).getCategoryName());
                            node.setHomePageNodeDataList(mapBrowse.get(key).getHomePageNodeDataList());
                            sequencedList.add(node);
                            mapBrowse.remove(key);
                        }
                    }

                    // Stored here, on the background thread, before the main-thread runnable sends
                    // the broadcast, so the sequence is already in place when the broadcast goes
                    // out.
                    ManageHomePageUtility.getIntance().setSequencedList(sequencedList);

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            hideProgress();
                            progressDialog.setVisibility(View.GONE);
                            fireBroadcast();
                            finish();
                        }
                    });

                }
            }).start();


        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * When a selection was saved earlier, an item is marked chosen exactly when its id appears in
     * it (ignoring case, via isExists), overriding the server's flag. For example, saved [A] with
     * A and B received, both flagged, gives A chosen and B unchosen. With nothing saved the
     * server's flags are kept.
     */
    private void validateIds(List<CategoryItem> categoryList) {
        List<CategoryItem> categoryListSaved = getCategoryList();
        if (categoryListSaved != null && categoryListSaved.size() > 0) {
            List<CategoryItem> list = new ArrayList<>();
            for (CategoryItem item : categoryList) {
                boolean contains = isExists(item.getId(), categoryListSaved);
                if (contains) {
                    item.setMendate(true);
                } else {
                    item.setMendate(false);
                }
                list.add(item);
            }
            filterList(list);
        } else {
            filterList(categoryList);
        }

    }

    /**
     * Linear scan comparing ids while ignoring case; an empty saved list gives false.
     */
    private boolean isExists(String id, List<CategoryItem> savedCateogotyList) {

        for (CategoryItem itemSaved : savedCateogotyList) {
            if (itemSaved.getId().equalsIgnoreCase(id)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Splits items into chosen and unchosen by their flag, keeping response order, and restores
     * the saved order on the chosen list. It then builds the chosen adapter before the unchosen
     * one. Each adapter's tap handler refers to the other adapter, so both must exist before any
     * tap.
     */
    private void filterList(List<CategoryItem> categoryList) {

        mChosenList = new ArrayList<>();
        mUnChosenList = new ArrayList<>();

        for (CategoryItem categoryItem : categoryList) {
            if (categoryItem.getMendate()) {
                mChosenList.add(categoryItem);
            } else {
                mUnChosenList.add(categoryItem);
            }
        }
        // Each getCategoryList call parses the saved JSON again.
        if (getCategoryList() != null && getCategoryList().size() > 0) {
            setChosenCategoryListReorder();
        }
        setChosenCategoryRecyclerView();
        setUnChosenCategoryRecyclerView(mUnChosenList);
    }

    /**
     * Moves saved ids to the front in saved order. For each saved id it searches mChosenList from
     * index next, moves the match to next and advances next. Chosen items not in the saved list
     * keep their relative order after them. Example: chosen [A, B, C] with saved [C, A] gives [C,
     * A, B], and next ends at 2. Ids here are matched with exact equals.
     */
    private void setChosenCategoryListReorder() {
        List<CategoryItem> savedList = getCategoryList();
        int next = 0;
        for (int j = 0; j < savedList.size(); j++) {
            for (int i = next; i < mChosenList.size(); i++) {
                if (mChosenList.get(i).getId().equals(savedList.get(j).getId())) {
                    mChosenList.add(next++, mChosenList.remove(i));
                    break;
                }
            }
        }
    }

    private void setUnChosenCategoryRecyclerView(List<CategoryItem> unchosenList) {
        mUnchosenAdapter = new ManageHomeUnselectCategoryAdapter(this, unchosenList, mChosenList);
        mUnchosenCategoryRecyclerview.setAdapter(mUnchosenAdapter);
        mUnchosenAdapter.setCategorySelectedListener(new CategorySelectedListener() {
            @Override
            public void categoryClicked(boolean isSelected, CategoryItem categoryItem) {
                // The tapped item goes to the end of the chosen list only while fewer than the
                // maximum are chosen; at the limit the tap is ignored.
                if (mChosenList.size() < AppConstants.MAXIMUM_CATEGORY_SELECTED_MANAGE_HOMESCREEN) {
                    mUnChosenList.remove(categoryItem);
                    mUnchosenAdapter.setCategoryChosenList(mUnChosenList);
                    mUnchosenAdapter.notifyDataSetChanged();

                    categoryItem.setMendate(true);
                    mChosenList.add(categoryItem);
                    mchosenAdapter.setCategoryChosenList(mChosenList);
                    mchosenAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Drag-to-reorder comes from an ItemTouchHelper driven by a TouchHelperCallback wrapped around
     * the adapter. The activity, which implements the drag and update listener interfaces, is
     * passed into the adapter as well.
     */
    private void setChosenCategoryRecyclerView() {
        mchosenAdapter = new ManageHomeSelectedCategoryAdapterManageHomescreen(this, mChosenList, this, this);
        mChosenCategoryRecyclerview.setHasFixedSize(true);
        mChosenCategoryRecyclerview.setAdapter(mchosenAdapter);
        ItemTouchHelper.Callback callback = new TouchHelperCallback(mchosenAdapter);
        mItemTouchHelper = new ItemTouchHelper(callback);
        mItemTouchHelper.attachToRecyclerView(mChosenCategoryRecyclerview);

        mchosenAdapter.setCategorySelectedListener(new CategorySelectedListener() {
            @Override
            public void categoryClicked(boolean isSelected, CategoryItem categoryItem) {
                // Moves the item to the end of the unchosen list only while more than the minimum
                // are chosen, so a tap can never take the count below the minimum.
                if (mChosenList.size() > AppConstants.MINIMUM_CATEGORY_SELECTED_MANAGE_HOMESCREEN) {
                    mChosenList.remove(categoryItem);
                    mchosenAdapter.setCategoryChosenList(mChosenList);
                    mchosenAdapter.notifyDataSetChanged();
                    categoryItem.setMendate(false);
                    mUnChosenList.add(categoryItem);
                    mUnchosenAdapter.setCategoryChosenList(mUnChosenList);
                    mUnchosenAdapter.notifyDataSetChanged();
                }
            }
        });


    }

    @Override
    public void onErrorListener(int request_code, String errorMessage) {
        // Handles errors from both requests alike by hiding the spinner and the overlay. After a
        // failed all-categories request the choice is already saved, but the screen stays open.
        hideProgress();
        progressDialog.setVisibility(View.GONE);
    }

    @Override
    public void onBackPressed() {
        // Closes without saving or broadcasting. Back and Cancel both come here, so changes made
        // on this screen are not stored.
        finish();
    }


    private void fireBroadcast() {
        Intent intent = new Intent("com.update.preferences");
        sendBroadcast(intent);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imgBack:
                onBackPressed();
                break;

            case R.id.cancel_manage_homescreen:
                onBackPressed();
                break;

            // Order matters: saveInCsvFormat sets mCsv before getAllCategories, and the response
            // to that request needs mCsv. The screen closes only after response RequestCode.ALL_CATEGORIES. With no
            // network or no URL the choice is saved, but the screen stays open.
            case R.id.done_manage_hmescreen:
                try {
                    // This flag is set even if the later request fails.
                    mSharedPreferenceManager.saveBoolean("home_page_managed", true);
                    saveCategory(mChosenList);  //Save category as List
                    saveInCsvFormat();//save in CSV format
                    addAnalyticsManageHomePageCategorySelection(mChosenList);// Saved category for analytics
                    getAllCategories();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;

        }
    }

    private void getAllCategories() {
        // Unlike the first fetch, this uses NetworkCheck. A missing network or URL fails with no
        // message.
        if (NetworkCheck.isNetworkAvailable(ManageHomePageActivity.this)) {
            String allCategoriesApiUrl = getAllCategoriesApiUrl();
            if (!TextUtils.isEmpty(allCategoriesApiUrl)) {
                progressDialog.setVisibility(View.VISIBLE);
                getAllCategoriesData(allCategoriesApiUrl, RequestCode.ALL_CATEGORIES);
            }
        }
    }

    private String getAllCategoriesApiUrl() {
        ConfigModel configModel = mSharedPreferenceManager.getObject("config_response", ConfigModel.class);
        if (configModel != null) {
            if (!TextUtils.isEmpty(configModel.getBaseUrl()) && !TextUtils.isEmpty(configModel.getAllCategoryDataPage())) {
                return configModel.getBaseUrl() + configModel.getAllCategoryDataPage();
            }
        }
        return "";
    }

    /**
     * Joins the chosen ids in list order, so ids 3 and 7 give "3,7". With no chosen items, neither
     * mCsv nor the saved string changes.
     */
    private void saveInCsvFormat() {
        List<String> str = new ArrayList<>();
        for (int i = 0; i < mChosenList.size(); i++) {
            str.add(mChosenList.get(i).getId());
        }
        if (str.size() > 0) {
            String csv = TextUtils.join(",", str);
            if (!TextUtils.isEmpty(csv)) {
                mCsv = csv;
                mSharedPreferenceManager.saveString("home_page_csv", csv);
            }

        }
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @Override
    public void onStartDrag(RecyclerView.ViewHolder viewHolder) {
        // Called back through the drag listener interface; it needs mItemTouchHelper, which exists
        // once the list has been bound.
        mItemTouchHelper.startDrag(viewHolder);
    }

    @Override
    public void onUpdateList(int positionDragged, int positionTarget) {
        CategoryItem item = mChosenList.get(positionDragged);
        CategoryItem item1 = mChosenList.get(positionTarget);
        if (positionDragged > positionTarget) {
            mChosenList.set(positionTarget, item1);
            mChosenList.set(positionDragged, item);
        } else {
            // Swaps the two items in mChosenList when the target lies after the dragged position.
            // For example, 0 to 1 in [A, B, C] gives [B, A, C].
            mChosenList.set(positionDragged, item1);
            mChosenList.set(positionTarget, item);
        }
    }

    @Override
    public void onInternetAvailable() {

    }

    @Override
    public void onInternetDisabled() {

    }

    /**
     * Stores the chosen list as JSON under SELECTED_CATEGORY_LIST. getCategoryList reads it back
     * on the next visit to mark and order the chosen items.
     */
    private void saveCategory(List<CategoryItem> mChosenList) {
        Gson gson = new Gson();
        String str = gson.toJson(mChosenList);
        mSharedPreferenceManager.saveString("SELECTED_CATEGORY_LIST", str);
    }

    /**
     * Returns null when nothing was saved or the preference manager is not set. Callers check for
     * null and empty before using the result.
     */
    private List<CategoryItem> getCategoryList() {
        if (mSharedPreferenceManager != null) {
            if (!TextUtils.isEmpty(mSharedPreferenceManager.getString("SELECTED_CATEGORY_LIST", ""))) {
                Gson gson = new Gson();
                return gson.fromJson(mSharedPreferenceManager.getString("SELECTED_CATEGORY_LIST", ""), new TypeToken<ArrayList<CategoryItem>>() {
                }.getType());
            }
        }
        return null;
    }
}
