/*
 * Shows one titled category section: a nested vertical RecyclerView filled by a
 * CategoryRecyclerViewAdapter, plus helpers that open the category or sub-category listing
 * screens. Binding code calls setAdapter on every bind, because a recycled holder keeps the
 * adapter from its previous item until then. getCategoryUrl builds a URL from the cached config,
 * and launchCategoryActivity takes that URL. When the config gives no URL, that pair opens the
 * listing screen with no extras.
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
import com.norrovia.pv.model.config.ConfigModel;
import com.norrovia.pv.model.home.allnews.HomePageNodeData;

import java.util.ArrayList;

import sdk.utils.wd.utils.SharedPreferenceManager;

public class CategoryViewHolder extends RecyclerView.ViewHolder {
    LinearLayoutManager layoutManager;
    ArrayList<HomePageNodeData> contentList;
    public RecyclerView categoryRecyclerView;
    public TextView categoryTitle, categoryViewAll;

    public CategoryRecyclerViewAdapter categoryRecyclerViewAdapter;
    String fromScreen;

    /**
     * Runs on each bind. A fresh vertical layout manager and adapter replace the ones from any
     * earlier item this holder showed.
     */
    public void setAdapter(Context mContext, ArrayList<HomePageNodeData> contentList, int setting, String pageName, boolean isLoadMore, String fromScreen) {
        this.contentList = contentList;
        layoutManager = new LinearLayoutManager(mContext);
        categoryRecyclerView.setLayoutManager(layoutManager);
        this.fromScreen = fromScreen;
        // The list, setting, pageName, isLoadMore and fromScreen all pass to the adapter
        // unchanged; this holder does not filter or cap them.
        categoryRecyclerViewAdapter = new CategoryRecyclerViewAdapter(mContext, contentList, setting, pageName, isLoadMore, fromScreen);
        categoryRecyclerView.setAdapter(categoryRecyclerViewAdapter);
    }

    public CategoryViewHolder(View itemView) {
        super(itemView);
        // setAdapter calls methods on this view, so the inflated layout must contain
        // categoryRecyclerView or binding fails with a null reference.
        categoryRecyclerView = itemView.findViewById(R.id.categoryRecyclerView);
        categoryTitle = itemView.findViewById(R.id.categoryTitle);
        categoryViewAll = itemView.findViewById(R.id.categoryViewAll);
    }

    public void launchCategoryActivity(Context mContext,  String categoryUrl, String categoryName) {
        Intent intent = new Intent(mContext, CategoryListingActivity.class);
        // Both extras are skipped for a blank URL, so the category name is not passed either.
        if (!TextUtils.isEmpty(categoryUrl)) {
            intent.putExtra("category_url", categoryUrl);
            intent.putExtra("CategoryName", categoryName);
        }
        mContext.startActivity(intent);
    }

    public void launchSubCategoryActivity(Context context, String subCategoryId, String subCategoryName) {
        Intent subCategoryIntent = new Intent(context, SubCategoryListingActivity.class);
        // Both extras are put even when the values are null. A reader using any other key spelling
        // would find nothing.
        subCategoryIntent.putExtra("Sub_CATEGORY_NAME", subCategoryName);
        subCategoryIntent.putExtra("Sub_CATEGORY_ID", subCategoryId);
        context.startActivity(subCategoryIntent);
    }

    public String getCategoryUrl(Context mContext, String categoryId) {
        // Looks up the config cached under "config_response". A missing config or a blank listing
        // page yields "".
        ConfigModel configModel = SharedPreferenceManager.getInstance(mContext).getObject("config_response", ConfigModel.class);
        if (configModel != null && !TextUtils.isEmpty(configModel.getCategoryListingPage())) {
            String categoryPageUrl = configModel.getCategoryListingPage();
            // Substitutes every "@@category_id@@" occurrence; e.g. id 7 turns
            // "...?cat=@@category_id@@" into "...?cat=7".
            categoryPageUrl = categoryPageUrl.replaceAll("@@category_id@@", categoryId);
            return categoryPageUrl;
        }
        return "";
    }
}
