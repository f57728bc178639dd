/*
 * Builds one story page per position, in one of two modes chosen by whether alsoReadId is empty.
 * List mode pages through dataList, while also-read mode shows a single page for the given id and
 * type. getItem first writes the shared fields storyId, storyType and type, then calls a builder
 * that reads them, so those fields must be set before any builder runs. Only a live-blog type
 * yields a live-blog fragment; every other type, known or not, yields the article fragment.
 */
package com.norrovia.pv.newcode.home.adapter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.norrovia.pv.newcode.home.fragment.article.ArticleConsumptionFragmentNew;
import com.norrovia.pv.newcode.home.fragment.liveblog.LiveBlogFragmentNew;
import com.norrovia.pv.newcode.home.model.HomeResponseItem;

import java.util.List;

public class ConsumptionViewPagerAdapterNew extends FragmentPagerAdapter {
    private Context mContext;
    private List<HomeResponseItem> dataList;
    /**
     * Scratch state that each getItem call overwrites; it holds only the values of the page being
     * built at that moment, and the builders read it instead of taking parameters.
     */
    private String type = "";
    private String storyType = "";
    private String storyId = "";
    private String alsoReadId, alsoReadType;

    public ConsumptionViewPagerAdapterNew(@NonNull FragmentManager fm, int behavior, List<HomeResponseItem> dataList, Context context, String alsoReadId, String alsoReadType) {
        super(fm, behavior);
        this.dataList = dataList;
        this.mContext = context;
        this.alsoReadId = alsoReadId;
        this.alsoReadType = alsoReadType;

    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // If the also-read id is empty, this is list mode and the item at this position
        // supplies the id and template. Otherwise every page uses the also-read pair.
        if (TextUtils.isEmpty(alsoReadId)) {
            storyType = dataList.get(position).getStory().getStoryTemplate();
            storyId = dataList.get(position).getStory().getId();
            type = dataList.get(position).getStory().getStoryTemplate();
        } else {
            type = alsoReadType;
            storyId = alsoReadId;
            storyType = type;
        }
        // Unknown templates collapse to "text". For example "listicle" makes type "text" while
        // storyType keeps "listicle", so the fragment still receives the real template.
        if (!type.equalsIgnoreCase("live-blog") &&
                !type.equalsIgnoreCase("video") &&
                !type.equalsIgnoreCase("photo") &&
                !type.equalsIgnoreCase("visual-story") && !type.equalsIgnoreCase("subhashita")) {
            type = "text";
        }
        // Past this point only "live-blog" picks the live-blog builder; "video", "photo",
        // "visual-story" and "subhashita" reach the article builder through the fallback return.
        if (!TextUtils.isEmpty(type)) {
            if (type.equalsIgnoreCase("text")) {
                return setArticleConsumption();
            } else if (type.equalsIgnoreCase("live-blog")) {
                return setLiveBlogConsumptiom();
            }
            return setArticleConsumption();
        } else return setArticleConsumption();
    }

    private Fragment setLiveBlogConsumptiom() {
        LiveBlogFragmentNew liveB = new LiveBlogFragmentNew();
        Bundle data = new Bundle();
        // Both builders use the same two argument keys, so either fragment reads the id and
        // template the same way.
        data.putString("common_story_id", storyId);
        data.putString("common_story_type", storyType);
        liveB.setArguments(data);
        return liveB;

    }

    private Fragment setArticleConsumption() {
        ArticleConsumptionFragmentNew articleC = new ArticleConsumptionFragmentNew();
        Bundle data = new Bundle();
        data.putString("common_story_id", storyId);
        data.putString("common_story_type", storyType);
        articleC.setArguments(data);
        return articleC;

    }

    @Override
    public int getCount() {
        // Also-read mode always reports exactly one page; list mode reports 0 for a null list.
        if (TextUtils.isEmpty(alsoReadId))
            return dataList != null ? dataList.size() : 0;
        else
            return 1;

    }

}
