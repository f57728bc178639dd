/*
 * Opens app screens for web embed redirects: each launcher builds an Intent with the extras its
 * target activity reads and starts it from the given context. Content for ConsumptionActivity is
 * wrapped in a one-item list by generateHomePageNodeList. Photo and YouTube screens get their ids
 * directly. Category launches turn the cached config's URL template into a listing URL through
 * getCategoryUrl.
 */
package com.norrovia.pv.utils;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.text.TextUtils;

import com.norrovia.pv.activity.AllNewsCategoryActivity;
import com.norrovia.pv.activity.ConsumptionActivity;
import com.norrovia.pv.activity.PhotoConsumtionActivity;
import com.norrovia.pv.activity.SubCategoryListingActivity;
import com.norrovia.pv.activity.VideoConsumptionTypeYoutubeActivity;
import com.norrovia.pv.model.config.ConfigModel;
import com.norrovia.pv.model.home.allnews.HomePageNodeData;

import java.util.ArrayList;
import java.util.List;

import sdk.utils.wd.utils.SharedPreferenceManager;

public class WebEmbedRedirectUtils {

    public static WebEmbedRedirectUtils webEmbedRedirectUtils;

    public static WebEmbedRedirectUtils getInstance() {
        if (webEmbedRedirectUtils == null) {
            webEmbedRedirectUtils = new WebEmbedRedirectUtils();
        }
        return webEmbedRedirectUtils;
    }

    public void sendToConsumption(Context context, String nid, String type) {
        // A one-element list with position 0 makes the consumption screen open on this node.
        List<HomePageNodeData> generateHomePageNodeData = generateHomePageNodeList(nid, type);

        Intent intent = new Intent(context, ConsumptionActivity.class);
        // The node holds only nid and type, so the title is whatever getCategory returns for a
        // node with no category set.
        intent.putExtra("consumtion_title", generateHomePageNodeData.get(0).getCategory());
        intent.putExtra("position", 0);
        // The cast holds because generateHomePageNodeList builds an ArrayList.
        intent.putParcelableArrayListExtra("contentType", (ArrayList<? extends Parcelable>) generateHomePageNodeData);
        intent.putExtra("content_id", nid);

        context.startActivity(intent);
    }

    public void launchPhotoConsumptionActivity(Context context, String nid, String img_url) {
        Intent intent = new Intent(context, PhotoConsumtionActivity.class);
        intent.putExtra("is_recommended", false);
        intent.putExtra("nid", nid);
        intent.putExtra("img_url", img_url);
        context.startActivity(intent);
    }

    public void launchVideoYoutubeConsumptionActivity(Context context, String videoId, String nid, String duration) {
        Intent intent = new Intent(context, VideoConsumptionTypeYoutubeActivity.class);
        intent.putExtra("is_recommended", false);
        intent.putExtra("video_id", videoId);
        intent.putExtra("nid", nid);
        intent.putExtra("duration", duration);
        context.startActivity(intent);
    }

    /**
     * Wraps a single node carrying just the id and content type.
     */
    public List<HomePageNodeData> generateHomePageNodeList(String nid, String contentType) {
        List<HomePageNodeData> hpNodeList = new ArrayList<>();

        HomePageNodeData hpNode = new HomePageNodeData();
        hpNode.setNid(nid);
        hpNode.setType(contentType);

        hpNodeList.add(hpNode);
        return hpNodeList;
    }


    public void launchCategoryActivity(Context context, String categoryId, String categoryName) {
        Intent intent = new Intent(context, AllNewsCategoryActivity.class);
        // With a null or empty id the activity starts with no extras.
        if (!TextUtils.isEmpty(categoryId)) {
            intent.putExtra("category_url", getCategoryUrl(context, categoryId));
            intent.putExtra("CategoryName", categoryName);
        }
        context.startActivity(intent);
    }

    public String getCategoryUrl(Context context, String categoryId) {

        ConfigModel configModel = SharedPreferenceManager.getInstance(context).getObject("config_response", ConfigModel.class);
        if (configModel != null && !TextUtils.isEmpty(configModel.getAllNewsCategoryListing())) {
            // Puts the id in place of the @@category_id@@ placeholder; a template ending
            // /cat/@@category_id@@ with id 12 gives /cat/12.
            return configModel.getAllNewsCategoryListing().replaceAll("@@category_id@@", categoryId);
        } else {
            // Empty string when no config is cached or it has no listing template, and the
            // category screen still starts.
            return "";
        }
    }

    /**
     * Both extras are set even when null or empty, unlike in launchCategoryActivity.
     */
    public void launchSubCategoryActivity(Context context, String subCategoryId, String subCategoryName) {
        Intent intent = new Intent(context, SubCategoryListingActivity.class);
        intent.putExtra("Sub_CATEGORY_NAME", subCategoryName);
        intent.putExtra("Sub_CATEGORY_ID", subCategoryId);
        context.startActivity(intent);
    }
}
