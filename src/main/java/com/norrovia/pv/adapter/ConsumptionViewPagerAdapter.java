/*
 * Supplies one fragment per content item so the user can swipe between stories. Items whose type
 * matches the live-blog type open a LiveBlogFragment given only the item's nid. Every other item,
 * including one with an empty or unknown type, opens an ArticleConsumptionFragment given the whole
 * item as a parcelable under contentType. As a FragmentPagerAdapter it calls getItem only when the
 * FragmentManager does not already hold that page's fragment.
 */
package com.norrovia.pv.adapter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.norrovia.pv.fragment.ArticleConsumptionFragment;
import com.norrovia.pv.fragment.LiveBlogFragment;
import com.norrovia.pv.model.home.allnews.HomePageNodeData;
import com.norrovia.pv.utils.ContentTypeViewType;

import java.util.List;

public class ConsumptionViewPagerAdapter extends FragmentPagerAdapter {
    private Context mContext;
    private List<HomePageNodeData> dataList;

    public ConsumptionViewPagerAdapter(FragmentManager fragmentManager, int behavior, List<HomePageNodeData> dataList, Context context) {
        super(fragmentManager, behavior);
        this.dataList = dataList;
        this.mContext = context;
    }

    @Override
    public Fragment getItem(int position) {

        String contentType = dataList.get(position).getType();
        if (!TextUtils.isEmpty(contentType)) {
            if (contentType.equalsIgnoreCase(ContentTypeViewType.Article.getType())) {
                return setArticleConsumption(dataList.get(position));
            } else if (contentType.equalsIgnoreCase(ContentTypeViewType.LiveBlog.getType())) {
                return setLiveBlogConsumptiom(dataList.get(position).getNid());
            }
            else {
                return setArticleConsumption(dataList.get(position));
            }
        } else {
            return setArticleConsumption(dataList.get(position));
        }

    }

    /**
     * The key article_id carries the nid string, and the live-blog fragment gets nothing else from
     * the item.
     */
    private Fragment setLiveBlogConsumptiom(String articleId) {

        LiveBlogFragment liveBlogFragment = new LiveBlogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("article_id", articleId);
        liveBlogFragment.setArguments(bundle);
        return liveBlogFragment;
    }

    private Fragment setArticleConsumption(HomePageNodeData homePageNodeData) {
        ArticleConsumptionFragment articleConsumptionFragment = new ArticleConsumptionFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("contentType", homePageNodeData);
        articleConsumptionFragment.setArguments(bundle);
        return articleConsumptionFragment;
    }

    /**
     * A null list counts as zero pages, so the pager shows nothing instead of failing.
     */
    @Override
    public int getCount() {
        return dataList != null ? dataList.size() : 0;
    }

}
