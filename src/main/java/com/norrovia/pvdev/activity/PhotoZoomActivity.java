/*
 * Shows one image full screen with an optional caption, lets the user pan and zoom it, and closes
 * the screen when the image is swiped away. The image URL and caption come from the launching
 * intent. Picasso loads the image asynchronously, and its callback decides whether the caption
 * appears. Loupe handles the gestures and reports a dismiss, which ends the activity with its
 * transition. Fullscreen mode and a hidden navigation bar are applied on every resume and removed
 * when the activity is destroyed.
 */
package com.norrovia.pvdev.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.norrovia.pvdev.R;
import com.norrovia.pvdev.basecontrols.BaseActivity;
import com.norrovia.pvdev.utils.Loupe;
import com.norrovia.pvdev.utils.Utils;

public class PhotoZoomActivity extends BaseActivity {

    ImageView imageView;
    Loupe loupe;
    RelativeLayout view;
    private String mImageUrl;
    private Toolbar mToolbar;
    private ProgressBar mProgressBar;
    private LinearLayout captionLayout;
    private TextView caption;
    private String captionText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_zoom);
        setScreenName("sc_photo_zoom");
        // getData must run before initViews, because initViews reads mImageUrl and captionText;
        // swapping the two calls would leave both null and skip the load.
        getData();
        initViews();
    }

    private void initViews() {
        view = findViewById(R.id.layout);
        mToolbar = findViewById(R.id.photozoom_toolbar);
        mProgressBar = findViewById(R.id.pb);
        caption = findViewById(R.id.caption);
        captionLayout = findViewById(R.id.captionLayout);

        setUpToolbar();
        imageView = findViewById(R.id.touchimageview);
        // With an empty or missing URL no load is started and no Picasso callback runs, so the
        // caption is never shown.
        if (!TextUtils.isEmpty(mImageUrl)) {
            Picasso.get().load(mImageUrl).into(imageView, new Callback() {
                @Override
                public void onSuccess() {
                    mProgressBar.setVisibility(View.GONE);
                    // The caption appears only after a successful load and only when the extra was
                    // non-empty, so a failed load never shows text over the placeholder.
                    if (!TextUtils.isEmpty(captionText)) {
                        captionLayout.setVisibility(View.VISIBLE);
                        caption.setText(captionText);
                    }
                }

                @Override
                public void onError(Exception e) {
                    imageView.setImageDrawable(getDrawable(R.drawable.placeholder_16_9));
                    mProgressBar.setVisibility(View.GONE);
                    captionLayout.setVisibility(View.GONE);
                }
            });
        }
        // Loupe takes the image view and its container layout. Only the dismiss callback acts: it
        // closes the activity and plays the shared-element exit transition.
        loupe = new Loupe(imageView, view);
        loupe.setOnViewTranslateListener(new Loupe.OnViewTranslateListener() {
            @Override
            public void onStart(ImageView view) {
            }

            @Override
            public void onViewTranslate(ImageView view, float amount) {
            }

            @Override
            public void onDismiss(ImageView view) {
                finishAfterTransition();
            }

            @Override
            public void onClick(ImageView view) {
            }

            @Override
            public void onRestore(ImageView view) {
            }
        });
    }

    private void setUpToolbar() {
        setSupportActionBar(mToolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle("");
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }


    /**
     * Obtains the data from the previous activity
     */
    private void getData() {
        Intent intent = getIntent();
        mImageUrl = intent.getStringExtra("KEY_IMAGE_URL");
        captionText = intent.getStringExtra("key_caption");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Applied on each resume rather than once in onCreate, so fullscreen and the hidden
        // navigation bar come back after the user returns from another screen.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        Utils.hideNavigationBar(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Reverses the fullscreen flag and navigation bar change made in onResume so the next
        // screen is not left in fullscreen.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        Utils.showNavigationBar(this);
    }

    /**
     * This screen starts no network call of its own, so the response and connectivity callbacks
     * from the base class are left empty.
     */
    @Override
    public void onResponseListener(int requestCode, Object response) {

    }

    @Override
    public void onErrorListener(int requestCode, String response) {

    }

    @Override
    public void onInternetAvailable() {

    }

    @Override
    public void onInternetDisabled() {

    }
}
