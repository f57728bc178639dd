/*
 * Shows a paged set of story highlights that arrives in the launching intent, opening at a given
 * position. onCreate builds the views and clears the stored highlight list in shared preferences,
 * then reads the extras and attaches the pager adapter. goToNext and goToPrevious are public and
 * move the pager one page. Stepping past the last page, or pressing back, sends a
 * "back_from_highlight" broadcast. A pull-back gesture closes the screen, and isStoryDetailOpen
 * makes the activity finish when it resumes.
 */
package com.norrovia.pv.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;

import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.norrovia.pv.R;
import com.norrovia.pv.Transformer.RotationTransformer;
import com.norrovia.pv.adapter.StoryHighlightViewPagerAdapter;
import com.norrovia.pv.basecontrols.BaseActivity;
import com.norrovia.pv.model.StoryHighlight.SaveStoryInstance;
import com.norrovia.pv.model.home.allnews.HomePageNodeData;

import java.util.ArrayList;

import ooo.oxo.library.widget.PullBackLayout;

public class ConsumptionStoryHighlightActivity extends BaseActivity implements PullBackLayout.Callback {
    private ViewPager mViewPagerHighLight;
    private String viewName;
    private ArrayList<HomePageNodeData> mContentDataList;
    private int mStoryposition = 0;
    public boolean isStoryDetailOpen = false;

    public ArrayList<HomePageNodeData> getContentDataList() {
        return mContentDataList;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_consumption_story_highlight);

        // Portrait is locked on every API level except 26 (O), where the requested orientation is
        // left unchanged.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        setScreenName("sc_story_highlight_consumption");
        // initView must run before getStoryListData, because getStoryListData sets the adapter and
        // current item on the pager that initView looks up.
        initView();
        getStoryListData();
    }

    private void getStoryListData() {
        if (getIntent() != null) {
            Intent intent = getIntent();
            mContentDataList = new ArrayList<>();
            mStoryposition = intent.getIntExtra("position", 0);
            viewName = intent.getStringExtra("consumtion_title");
            // The parcelable list from the intent replaces the empty list created just above.
            mContentDataList = intent.getParcelableArrayListExtra("parentStoryList");
            setupViewPagerDynamic();
            // This is set after the adapter is attached so the pager opens on the chosen story;
            // for example, position 2 shows the third highlight.
            mViewPagerHighLight.setCurrentItem(mStoryposition);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initView() {
        PullBackLayout puller = (PullBackLayout) findViewById(R.id.puller);
        puller.setCallback(this);
        mViewPagerHighLight = findViewById(R.id.view_pager_highlight);
        mViewPagerHighLight.setPageTransformer(false, new RotationTransformer());
        // Reset the saved story list to empty
        ArrayList<SaveStoryInstance> mStoryIds = new ArrayList<>();
        saveStory(mStoryIds);
    }

    private void saveStory(ArrayList<SaveStoryInstance> mStoryIds) {
        Gson gson = new Gson();
        String json = gson.toJson(mStoryIds);
        // The list is stored as JSON under story_highlight_List, so an empty list is written as
        // "[]".
        mSharedPreferenceManager.saveString("story_highlight_List", json);
    }

    private void setupViewPagerDynamic() {
        // One page on each side of the visible page is kept alive.
        mViewPagerHighLight.setOffscreenPageLimit(1);
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the visible page's fragment reach the
        // resumed state; the neighbouring fragments stay started.
        StoryHighlightViewPagerAdapter adapter = new StoryHighlightViewPagerAdapter(
                getSupportFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, mStoryposition, mContentDataList, viewName);
        mViewPagerHighLight.setAdapter(adapter);
    }

    @Override
    public void onResponseListener(int requestCode, Object response) {

    }

    @Override
    public void onInternetAvailable() {

    }

    @Override
    public void onErrorListener(int requestCode, String errorMessage) {

    }

    @Override
    public void onInternetDisabled() {

    }

    public void goToNext() {
        int pos = mViewPagerHighLight.getCurrentItem();
        // With 5 stories, pages 0 to 3 advance to the next page, while on page 4 the broadcast is
        // sent and the screen closes.
        if (pos < mContentDataList.size() - 1) {
            mViewPagerHighLight.setCurrentItem(++pos);
        } else {
            fireBroadcast();
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The broadcast is sent after the default back handling has already finished the activity.
        fireBroadcast();
    }

    public void goToPrevious() {
        int pos = mViewPagerHighLight.getCurrentItem();
        // Page 0 has no earlier page, so the call does nothing there.
        if (pos != 0) {
            mViewPagerHighLight.setCurrentItem(--pos);
        }
    }

    private void fireBroadcast() {
        Intent intent = new Intent("back_from_highlight");
        sendBroadcast(intent);
    }

    @Override
    public void onPullStart() {

    }

    @Override
    public void onPull(float progress) {

    }

    @Override
    public void onPullCancel() {

    }

    @Override
    public void onPullComplete() {
        // Finishes the activity, running the shared-element exit transition if one is set.
        supportFinishAfterTransition();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // When isStoryDetailOpen has been set to true, coming back to this activity closes it
        // instead of showing the highlights again.
        if (isStoryDetailOpen) {
            finish();
        }
    }
}
