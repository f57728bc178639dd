/*
 * Binds a list row that shows a titled category section with its own vertical list of items and a
 * load-more button. setAdapter builds a fresh layout manager and CategoryRecyclerViewAdapter for
 * the given items, and stores the listener and size that the load-more click sends back. Helper
 * methods start the category or sub-category listing screens with intent extras. getCategoryUrl
 * builds a category page address from the config object saved in shared preferences.
 */
package com.norrovia.pv.viewholder;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norrovia.pv.R;
import com.norrovia.pv.activity.CategoryListingActivity;
import com.norrovia.pv.activity.SubCategoryListingActivity;
import com.norrovia.pv.adapter.CategoryRecyclerViewAdapter;
import com.norrovia.pv.listener.OnPagerLoadModeClickedListener;
import com.norrovia.pv.model.config.ConfigModel;
import com.norrovia.pv.model.home.allnews.HomePageNodeData;

import java.util.ArrayList;

import sdk.utils.wd.utils.SharedPreferenceManager;

public class CategoryPagerViewHolder extends RecyclerView.ViewHolder {
    LinearLayoutManager layoutManager;
    ArrayList<HomePageNodeData> contentList;
    public RecyclerView categoryRecyclerView;
    public TextView categoryTitle, categoryViewAll, loadMoreButton;

    public CategoryRecyclerViewAdapter categoryRecyclerViewAdapter;
    String fromScreen;
    /**
     * Set only in setAdapter, so setAdapter must run before the load-more button can be clicked;
     * the click listener from the constructor reads this field.
     */
    private OnPagerLoadModeClickedListener onPagerLoadModeClickedListener;
    /**
     * The count handed back through onLoadMoreClicked, updated on each setAdapter call.
     */
    private int mSize = 0;
    private Context mContext;

    public void setAdapter(Context mContext, ArrayList<HomePageNodeData> contentList, int setting, String pageName, boolean isLoadMore, String fromScreen, OnPagerLoadModeClickedListener onPagerLoadModeClickedListener, int mSize) {
        this.contentList = contentList;
        this.mContext = mContext;
        // A new layout manager and adapter are made on every bind, so a recycled holder never
        // shows the item list of the row it showed before.
        layoutManager = new LinearLayoutManager(mContext);
        categoryRecyclerView.setLayoutManager(layoutManager);
        this.fromScreen = fromScreen;
        this.fromScreen = fromScreen;
        this.onPagerLoadModeClickedListener = onPagerLoadModeClickedListener;
        this.mSize = mSize;
        categoryRecyclerViewAdapter = new CategoryRecyclerViewAdapter(mContext, contentList, setting, pageName, isLoadMore, fromScreen);
        categoryRecyclerView.setAdapter(categoryRecyclerViewAdapter);
    }


    public void hideLoadMoreButton() {
        loadMoreButton.setVisibility(View.GONE);
    }

    public void showLoadMoreButton() {
        loadMoreButton.setVisibility(View.VISIBLE);
    }

    public CategoryPagerViewHolder(View itemView) {
        super(itemView);
        categoryRecyclerView = itemView.findViewById(R.id.categoryRecyclerView);
        categoryTitle = itemView.findViewById(R.id.categoryTitle);
        categoryViewAll = itemView.findViewById(R.id.categoryViewAll);
        loadMoreButton = itemView.findViewById(R.id.loadMoreButton);
        loadMoreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the mSize from the most recent setAdapter call, not a value fixed when the
                // holder was created.
                onPagerLoadModeClickedListener.onLoadMoreClicked(mSize);
            }
        });
    }

    public void launchCategoryActivity(Context mContext,  String categoryUrl, String categoryName) {
        Intent intent = new Intent(mContext, CategoryListingActivity.class);
        // With a null or empty URL the listing activity still starts, but without the URL and name
        // extras.
        if (!TextUtils.isEmpty(categoryUrl)) {
            intent.putExtra("category_url", categoryUrl);
            intent.putExtra("CategoryName", categoryName);
        }
        mContext.startActivity(intent);
    }

    /**
     * Both extras are always added, even when the id or name is null.
     */
    public void launchSubCategoryActivity(Context context, String subCategoryId, String subCategoryName) {
        Intent subCategoryIntent = new Intent(context, SubCategoryListingActivity.class);
        subCategoryIntent.putExtra("Sub_CATEGORY_NAME", subCategoryName);
        subCategoryIntent.putExtra("Sub_CATEGORY_ID", subCategoryId);
        context.startActivity(subCategoryIntent);
    }

    /**
     * Reads the cached "config_response" object and fills the category id into its listing-page
     * template.
     */
    public String getCategoryUrl(Context mContext, String categoryId) {
        ConfigModel configModel = SharedPreferenceManager.getInstance(mContext).getObject("config_response", ConfigModel.class);
        if (configModel != null && !TextUtils.isEmpty(configModel.getCategoryListingPage())) {
            String categoryPageUrl = configModel.getCategoryListingPage();
            // Every "@@category_id@@" is replaced; for example, a template ending in
            // "id=@@category_id@@" with id "42" gives "id=42".
            categoryPageUrl = categoryPageUrl.replaceAll("@@category_id@@", categoryId);
            return categoryPageUrl;
        }
        // An empty string means no config or no template; passed to launchCategoryActivity, it
        // starts the screen with no extras.
        return "";
    }
}
