/*
 * Shows a list of photos passed through the intent as a swipeable pager, with a horizontal
 * thumbnail tray, left and right arrows, a caption and an "n / total" counter. mPosition is the
 * shared current index. The intent sets it, and arrow taps, tray clicks and page swipes update it.
 * changeButtonVisibility then brings the caption, arrows, counter and tray selection in line with
 * it. Tapping the image toggles all of these controls, and the window is made fullscreen on resume
 * and restored in onDestroy.
 */
package com.norrovia.pv.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.norrovia.pv.R;
import com.norrovia.pv.adapter.PhotoTrayAdapter;
import com.norrovia.pv.adapter.PhotoZoomAdapter;
import com.norrovia.pv.basecontrols.BaseActivity;
import com.norrovia.pv.listener.OnPhotoItemClickedListener;
import com.norrovia.pv.listener.OnViewPagerImageClickedListener;
import com.norrovia.pv.model.photo.PhotoListData;
import com.norrovia.pv.utils.Utils;

import java.util.List;

/**
 * Purpose: TO show Photo Details
 */
public class PhotoConsumptionItemZoomActivity extends BaseActivity implements OnPhotoItemClickedListener, OnViewPagerImageClickedListener {

    private ImageView mLeftArrow, mRightArrow;
    private RecyclerView mRecyclerView;
    /**
     * Zero-based index of the photo on screen; defaults to 0 when the intent carries no position.
     */
    public int mPosition;
    private ViewPager mViewPager;
    private TextView caption, mPhotoCount;
    private PhotoTrayAdapter photoTrayAdapter;
    /**
     * Comes only from the intent extra and is null if the extra is absent; no network loading is
     * done here.
     */
    private List<PhotoListData> photoListData;
    private Toolbar mToolbar;
    private ImageView iv_back_arrow;
    private ProgressBar mProgressBar;
    private PhotoZoomAdapter photoZoomAdapter;
    public RelativeLayout rootLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_consumption_item_zoom);

        // getData must come first, because both adapters and the initial arrow and caption state
        // read photoListData and mPosition.
        getData();
        initViews();
    }

    public void setCaption(String caption) {
        this.caption.setText(caption);
    }

    private void initViews() {
        rootLayout = findViewById(R.id.rootLayout);
        iv_back_arrow = (ImageView) findViewById(R.id.iv_back_arrow);
        iv_back_arrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        mPhotoCount = (TextView) findViewById(R.id.photo_count);
        mViewPager = findViewById(R.id.viewPager);
        mLeftArrow = findViewById(R.id.arrow_left);
        mRightArrow = findViewById(R.id.arrow_right);
        mToolbar = (Toolbar) findViewById(R.id.photozoom_toolbar);
        mRecyclerView = findViewById(R.id.recycler_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
        caption = findViewById(R.id.caption);
        setAdapter();
        photoZoomAdapter = new PhotoZoomAdapter(PhotoConsumptionItemZoomActivity.this, photoListData, this);
        mViewPager.setAdapter(photoZoomAdapter);
        // The start page is set before listener() registers the page-change callback, so that
        // callback does not handle this jump; initialButtonVisibility below sets up the first
        // state instead.
        mViewPager.setCurrentItem(mPosition);
        listener();
        mLeftArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Moves one page back from the pager's actual item rather than from mPosition,
                // then points the tray at the same index. The left arrow is hidden at index 0.
                mPosition = mViewPager.getCurrentItem() - 1;
                mViewPager.setCurrentItem(mPosition, true);
                mRecyclerView.scrollToPosition(mPosition);
                photoTrayAdapter.setSelected_position(mPosition);
                photoTrayAdapter.notifyDataSetChanged();
            }
        });
        mRightArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same as the left arrow, one page forward. The right arrow is hidden on the last
                // photo.
                mPosition = mViewPager.getCurrentItem() + 1;
                mViewPager.setCurrentItem(mPosition, true);
                mRecyclerView.scrollToPosition(mPosition);
                photoTrayAdapter.setSelected_position(mPosition);
                photoTrayAdapter.notifyDataSetChanged();
            }
        });
        initialButtonVisibility();
    }

    private void listener() {
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i2) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps mPosition in step with swipes as well as with arrow and tray moves, then
                // refreshes every control from it.
                mPosition = position;
                changeButtonVisibility();
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    /**
     * The tray is given the start index and scrolled to it, so the matching thumbnail is shown
     * from the start.
     */
    private void setAdapter() {
        photoTrayAdapter = new PhotoTrayAdapter(photoListData, this, this, mPosition);
        mRecyclerView.setAdapter(photoTrayAdapter);
        mRecyclerView.scrollToPosition(mPosition);

    }

    /**
     * Example with 5 photos at index 4: the left arrow is visible, the right arrow is gone and the
     * counter reads "5 / 5". An empty caption is cleared to "", whereas initialButtonVisibility
     * leaves the previous text.
     */
    private void changeButtonVisibility() {
        if (!TextUtils.isEmpty(photoListData.get(mPosition).getCaption())) {
            setCaption(photoListData.get(mPosition).getCaption());
        } else {
            setCaption("");
        }
        if (mPosition == 0) {
            mLeftArrow.setVisibility(View.GONE);
        } else {
            mLeftArrow.setVisibility(View.VISIBLE);
        }
        if (photoListData != null && photoListData.size() > 0) {

            if ((photoListData.size() - 1) == mPosition) {
                mRightArrow.setVisibility(View.GONE);
            } else {
                mRightArrow.setVisibility(View.VISIBLE);
            }

            if (photoListData.size() > 1) {
                mPhotoCount.setVisibility(View.VISIBLE);
                mPhotoCount.setText((mPosition + 1) + " / " + photoListData.size());

            } else {
                mPhotoCount.setVisibility(View.GONE);
            }
        }


        mRecyclerView.scrollToPosition(mPosition);
        photoTrayAdapter.setSelected_position(mPosition);
        photoTrayAdapter.notifyDataSetChanged();
    }

    /**
     * Applies the same arrow and counter rules as changeButtonVisibility for the start index. It
     * leaves the tray alone, because setAdapter already passed it the index.
     */
    private void initialButtonVisibility() {
        if (mPosition == 0) {
            mLeftArrow.setVisibility(View.GONE);
        } else {
            mLeftArrow.setVisibility(View.VISIBLE);
        }

        if (photoListData != null && photoListData.size() > 0) {
            if (!TextUtils.isEmpty(photoListData.get(mPosition).getCaption())) {
                setCaption(photoListData.get(mPosition).getCaption());

            }

            if ((photoListData.size() - 1) == mPosition) {
                mRightArrow.setVisibility(View.GONE);
            } else {
                mRightArrow.setVisibility(View.VISIBLE);
            }

            if (photoListData.size() > 1) {
                mPhotoCount.setVisibility(View.VISIBLE);
                mPhotoCount.setText((mPosition + 1) + " / " + photoListData.size());

            } else {
                mPhotoCount.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Returns the trimmed caption for a position, or "" when the list is null or empty or the
     * trimmed caption is empty.
     */
    private String getCaption(int position) {
        if (photoListData != null && photoListData.size() > 0) {
            if (!TextUtils.isEmpty(photoListData.get(position).getCaption().trim())) {
                return photoListData.get(position).getCaption().trim();
            }
        }

        return "";
    }

    /**
     * Same rule as getCaption, applied to the image URL field.
     */
    private String getImageUrl(int position) {
        if (photoListData != null && photoListData.size() > 0) {
            if (!TextUtils.isEmpty(photoListData.get(position).getFieldImage().trim())) {
                return photoListData.get(position).getFieldImage().trim();
            }
        }

        return "";
    }

    /**
     * No requests are sent from this screen, so the network callbacks below do nothing.
     */
    @Override
    public void onResponseListener(int requestCode, Object response) {
    }

    @Override
    public void onErrorListener(int requestCode, String error) {

    }

    @Override
    public void onInternetDisabled() {

    }

    @Override
    public void onInternetAvailable() {

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }


    private void getData() {
        photoListData = getIntent().getParcelableArrayListExtra("photo_array");
        mPosition = getIntent().getIntExtra("photo_position", 0);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Fullscreen and a hidden navigation bar are applied again on every resume; onDestroy
        // undoes both.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        Utils.hideNavigationBar(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        Utils.showNavigationBar(this);
    }

    /**
     * A tray tap moves the pager; the page-change listener then updates the arrows, caption,
     * counter and tray selection.
     */
    @Override
    public void onItemClicked(int position) {
        mPosition = position;
        mViewPager.setCurrentItem(position, true);
    }

    /**
     * The toolbar's visibility decides the toggle direction. When the controls are shown again,
     * the arrows and counter follow the same index rules as changeButtonVisibility, so at index 0
     * the left arrow stays hidden.
     */
    @Override
    public void onImageClicked() {
        if (mToolbar.getVisibility() == View.VISIBLE) {
            mToolbar.setVisibility(View.GONE);
            caption.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.GONE);
            mLeftArrow.setVisibility(View.GONE);
            mRightArrow.setVisibility(View.GONE);
            mPhotoCount.setVisibility(View.GONE);
        } else {
            mToolbar.setVisibility(View.VISIBLE);
            caption.setVisibility(View.VISIBLE);
            mPhotoCount.setVisibility(photoListData != null && photoListData.size() > 1 ? View.VISIBLE : View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
            if (mPosition == 0) {
                mLeftArrow.setVisibility(View.GONE);
            } else {
                mLeftArrow.setVisibility(View.VISIBLE);
            }

            if (photoListData != null && photoListData.size() > 0) {
                if ((photoListData.size() - 1) == mPosition) {
                    mRightArrow.setVisibility(View.GONE);
                } else {
                    mRightArrow.setVisibility(View.VISIBLE);
                }
            }
        }
    }
}
