/*
 * Builds ViewPager pages for full-screen photos. Each page inflates adapter_photozoom, shows a
 * progress bar while Picasso loads the image, and wraps the image in a Loupe. The Loupe's dismiss
 * gesture finishes the hosting activity with its exit transition, and its click is forwarded to
 * OnViewPagerImageClickedListener. The imageView, mProgressBar, layout and loupe fields hold only
 * the most recently instantiated page, which need not be the visible one, because ViewPager also
 * instantiates neighbouring pages.
 */
package com.norrovia.pv.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.norrovia.pv.R;
import com.norrovia.pv.basecontrols.BaseActivity;
import com.norrovia.pv.listener.OnViewPagerImageClickedListener;
import com.norrovia.pv.model.photo.PhotoListData;
import com.norrovia.pv.utils.Loupe;

import java.util.List;

public class PhotoZoomAdapter extends PagerAdapter {

    private Context context;
    /**
     * Overwritten by each instantiateItem call, so it refers to the last page created, not the
     * page on screen.
     */
    private ImageView imageView;
    private ProgressBar mProgressBar;
    private LayoutInflater layoutInflater;
    Loupe loupe;
    private List<PhotoListData> mPhotoMediaList;
    private OnViewPagerImageClickedListener onViewPagerImageClickedListener;
    RelativeLayout layout;

    public PhotoZoomAdapter(Context context, List<PhotoListData> mPhotoMediaList, OnViewPagerImageClickedListener onViewPagerImageClickedListener) {
        this.context = context;
        this.mPhotoMediaList = mPhotoMediaList;
        this.onViewPagerImageClickedListener = onViewPagerImageClickedListener;
    }

    @Override
    public int getCount() {
        return mPhotoMediaList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as its key, so an identity comparison is
        // enough.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent; the view is attached by container.addView below.
        View view = layoutInflater.inflate(R.layout.adapter_photozoom, null);
        imageView = (ImageView) view.findViewById(R.id.touchimageview);
        layout = (RelativeLayout) view.findViewById(R.id.layout);
        mProgressBar = (ProgressBar) view.findViewById(R.id.pb);
        // Must run after the fields above are assigned, because fetchImage reads imageView and
        // mProgressBar from them.
        fetchImage(position);
        loupe = new Loupe(imageView, layout);
        Loupe.OnViewTranslateListener listener = new Loupe.OnViewTranslateListener() {
            @Override
            public void onStart(ImageView view) {

            }

            @Override
            public void onViewTranslate(ImageView view, float amount) {

            }

            // Requires the context to be a BaseActivity; any other context makes this cast throw.
            @Override
            public void onDismiss(ImageView view) {
                ((BaseActivity) context).finishAfterTransition();
            }

            @Override
            public void onClick(ImageView view) {
                // perform click
                onViewPagerImageClickedListener.onImageClicked();
            }

            @Override
            public void onRestore(ImageView view) {

            }
        };
        loupe.setOnViewTranslateListener(listener);

        container.addView(view);
        return view;
    }

    /**
     * Uses the shared fields, so a call from outside the adapter targets whichever page was
     * instantiated last. With an empty URL the image stays cleared and the progress bar stays
     * visible, because no load or callback runs.
     */
    public void fetchImage(int pos) {
        imageView.setImageDrawable(null);
        mProgressBar.setVisibility(View.VISIBLE);
        // Keep this page's views; the fields are replaced when the next page is instantiated
        final ImageView targetImageView = imageView;
        final ProgressBar targetProgressBar = mProgressBar;
        if (!TextUtils.isEmpty(mPhotoMediaList.get(pos).getFieldImage())) {
            Picasso.get().load(mPhotoMediaList.get(pos).getFieldImage()).into(targetImageView, new Callback() {
                @Override
                public void onSuccess() {
                    targetProgressBar.setVisibility(View.GONE);
                }

                @Override
                public void onError(Exception e) {
                    // A failed load shows the 16:9 placeholder and hides the progress bar, just as
                    // a successful load does.
                    targetImageView.setImageDrawable(context.getDrawable(R.drawable.placeholder_16_9));
                    targetProgressBar.setVisibility(View.GONE);
                }
            });
        }

    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the view that instantiateItem added for this page.
        container.removeView((View) object);
    }
}
