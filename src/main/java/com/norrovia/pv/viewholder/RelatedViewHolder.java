/*
 * Shows a category section with a title, a view-all link and a nested vertical list. It also
 * offers helpers that open category or subcategory listing screens and one that builds a category
 * listing URL from the stored config. setAdapter keeps the given list in contentList and installs
 * a new layout manager and a CategoryRecyclerViewAdapter with an empty trailing string. When
 * getCategoryUrl returns an empty string and that is passed to launchCategoryActivity, the listing
 * screen opens without extras.
 */
package com.norrovia.pv.viewholder;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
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

public class RelatedViewHolder extends RecyclerView.ViewHolder {
    public RecyclerView categoryRecyclerView;
    public TextView categoryTitle;
    public TextView categoryViewAll;
    LinearLayoutManager layoutManager;
    public CategoryRecyclerViewAdapter categoryRecyclerViewAdapter;

    ArrayList<HomePageNodeData> contentList;



    public RelatedViewHolder(@NonNull View itemView) {
        super(itemView);
        categoryRecyclerView = itemView.findViewById(R.id.categoryRecyclerView);
        categoryTitle = itemView.findViewById(R.id.categoryTitle);
        categoryViewAll = itemView.findViewById(R.id.categoryViewAll);
    }

    /**
     * contentList keeps a reference to the caller's list itself, not a copy.
     */
    public void setAdapter(Context context, ArrayList<HomePageNodeData>  nodeData, int type, String title,boolean decodeData) {

        this.contentList = nodeData;
        layoutManager = new LinearLayoutManager(context);
        categoryRecyclerView.setLayoutManager(layoutManager);
        categoryRecyclerViewAdapter = new CategoryRecyclerViewAdapter(context, nodeData, type, title,decodeData,"");
        categoryRecyclerView.setAdapter(categoryRecyclerViewAdapter);
    }

    /**
     * When categoryUrl is null or empty, neither extra is attached, so categoryName is dropped as
     * well even when it is given.
     */
    public void launchCategoryActivity(Context context, String categoryUrl, String categoryName) {
        Intent categoryIntent = new Intent(context, CategoryListingActivity.class);
        if (!TextUtils.isEmpty(categoryUrl)) {
            categoryIntent.putExtra("category_url", categoryUrl);
            categoryIntent.putExtra("CategoryName", categoryName);
        }
        context.startActivity(categoryIntent);


    }

    /**
     * Both extras are put on every call, even when their values are null.
     */
    public void launchSubCategoryActivity(Context context, String subCategoryId, String subCatName) {
        Intent intent = new Intent(context, SubCategoryListingActivity.class);
        intent.putExtra("Sub_CATEGORY_NAME", subCatName);
        intent.putExtra("Sub_CATEGORY_ID", subCategoryId);
        context.startActivity(intent);
    }

    public String getCategoryUrl(Context context, String categoryId) {
        ConfigModel configModel = SharedPreferenceManager.getInstance(context).getObject("config_response", ConfigModel.class);
        String category_url = "";
        if (configModel != null && !TextUtils.isEmpty(configModel.getCategoryListingPage()))
            category_url = configModel.getCategoryListingPage().replaceAll("@@category_id@@", categoryId);

        return category_url;
    }

}
