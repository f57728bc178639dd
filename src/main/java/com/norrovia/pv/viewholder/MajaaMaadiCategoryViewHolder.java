/*
 * Holds a category section row with a title, a view-all label and a nested vertical list. It also
 * has helpers that build a category page URL from the cached app config and open the category
 * listing screen with it. The empty string that getCategoryUrl returns when no template is cached
 * is the same case in which launchCategoryActivity adds no extras.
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
import com.norrovia.pv.adapter.MajaaMaadiCategoryRecyclerViewAdapter;
import com.norrovia.pv.model.config.ConfigModel;
import com.norrovia.pv.model.home.allnews.HomePageNodeData;

import java.util.ArrayList;

import sdk.utils.wd.utils.SharedPreferenceManager;

public class MajaaMaadiCategoryViewHolder extends RecyclerView.ViewHolder {
    public TextView categoryTitle, categoryViewAll;
    public RecyclerView categoryRecyclerView;
    public MajaaMaadiCategoryRecyclerViewAdapter categoryRecyclerViewAdapter;

    /**
     * Replaces the nested list's layout manager and adapter on each bind, and passes the title and
     * last-item flag through to the adapter.
     */
    public void setAdapter(Context mContext, ArrayList<HomePageNodeData> categoryList, int itemViewType, String title, boolean isLastItem) {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);
        categoryRecyclerView.setLayoutManager(mLayoutManager);
        categoryRecyclerViewAdapter = new MajaaMaadiCategoryRecyclerViewAdapter(mContext, categoryList, itemViewType, title, isLastItem);
        categoryRecyclerView.setAdapter(categoryRecyclerViewAdapter);
    }

    public MajaaMaadiCategoryViewHolder(View itemView) {
        super(itemView);

        categoryRecyclerView = itemView.findViewById(R.id.categoryRecyclerView);
        categoryTitle = itemView.findViewById(R.id.categoryTitle);
        categoryViewAll = itemView.findViewById(R.id.categoryViewAll);
    }

    /**
     * Starts the category listing screen from the given context.
     */
    public void launchCategoryActivity(Context mContext, String url, String title) {
        Intent i = new Intent(mContext, CategoryListingActivity.class);
        // The URL and title extras are added only for a non-empty URL. An empty result from
        // getCategoryUrl therefore opens the screen with no extras, and the title is dropped too.
        if (!TextUtils.isEmpty(url)) {
            i.putExtra("category_url", url);
            i.putExtra("CategoryName", title);
        }
        mContext.startActivity(i);
    }

    /**
     * Reads the config object cached under "config_response" and fills the category id into its
     * listing-page template.
     */
    public String getCategoryUrl(Context mContext, String categoryId) {
        ConfigModel configModel = SharedPreferenceManager.getInstance(mContext).getObject("config_response", ConfigModel.class);
        if (configModel != null && !TextUtils.isEmpty(configModel.getCategoryListingPage())) {
            String categoryPageUrl = configModel.getCategoryListingPage();
            // Every occurrence of the placeholder is substituted. For example, a template ending
            // "list/@@category_id@@" with id "12" becomes "list/12". Because replaceAll is used, a
            // "$" or "\" in categoryId is read as replacement syntax.
            return categoryPageUrl.replaceAll("@@category_id@@", categoryId);
        } else {
            return "";
        }

    }
}
