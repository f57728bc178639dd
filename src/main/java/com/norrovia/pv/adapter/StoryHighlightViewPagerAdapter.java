/*
 * Builds one StoryHighlightFragment per story in the list, passing each story's data as fragment
 * arguments. The position given to the constructor marks the story that should start, and only the
 * page at that index gets "to_be_start" true. Each page also receives its own index, the total
 * count and the view name given as "consumtion_title".
 */
package com.norrovia.pv.adapter;

import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.norrovia.pv.R;
import com.norrovia.pv.fragment.StoryHighlightFragment;
import com.norrovia.pv.model.home.allnews.HomePageNodeData;

import java.util.ArrayList;

public class StoryHighlightViewPagerAdapter extends FragmentStatePagerAdapter {
    private String viewName;
    /**
     * Set once in the constructor; paging through the stories never changes it.
     */
    private int mPosition;
    private ArrayList<HomePageNodeData> mHomePageNodeData;

    public StoryHighlightViewPagerAdapter(FragmentManager fm, int behavior, int position, ArrayList<HomePageNodeData> list, String view) {
        super(fm, behavior);
        this.mPosition = position;
        this.mHomePageNodeData = list;
        this.viewName = view;
    }

    @Override
    public Fragment getItem(int position) {

        HomePageNodeData homePageNodeData = mHomePageNodeData.get(position);
        Fragment fragment = new StoryHighlightFragment();

        Bundle bundle = new Bundle();
        bundle.putInt("viewPagerId", R.id.view_pager);
        bundle.putString("storyID", homePageNodeData.getNid());
        // Optional values are added only when present, so the fragment finds the key missing
        // rather than holding an empty value.
        if (!TextUtils.isEmpty(homePageNodeData.getAuthoredOnStamp())) {
            bundle.putString("authored_on_stamp", homePageNodeData.getAuthoredOnStamp());
        }
        if (!TextUtils.isEmpty(homePageNodeData.getPath())) {
            bundle.putString("path", homePageNodeData.getPath());
        }
        if (homePageNodeData.getTagsList() != null && homePageNodeData.getTagsList().size() > 0) {
            // The cast requires getTagsList to return an ArrayList; an empty or null list adds no
            // "TagList" key.
            bundle.putStringArrayList("TagList", (ArrayList<String>) homePageNodeData.getTagsList());
        }

        // For example, if the adapter was built with position 2, page 2 gets true and pages 0, 1
        // and 3 get false.
        if (mPosition == position)
            bundle.putBoolean("to_be_start", true);
        else
            bundle.putBoolean("to_be_start", false);


        bundle.putInt("total_item", mHomePageNodeData.size());
        bundle.putInt("item_pos", position);
        bundle.putString("consumtion_title", viewName);
        // The story items are stored under "storyItems" as returned; the cast requires an
        // ArrayList.
        bundle.putParcelableArrayList("storyItems", (ArrayList<? extends Parcelable>) homePageNodeData.getStoryItems());
        fragment.setArguments(bundle);


        return fragment;
    }

    @Override
    public int getCount() {
        return mHomePageNodeData.size();
    }
}
