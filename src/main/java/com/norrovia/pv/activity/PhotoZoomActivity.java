/*
 * Shows one photo full screen, with an optional HTML caption, both read from the launching intent.
 * onCreate reads the extras before building the views, because the image load and caption logic in
 * initViews use those values. Picasso loads the URL into the image view, and its callback hides
 * the spinner and then either reveals or hides the caption. A Loupe wraps the image and its
 * container, and its dismiss callback closes the activity. Fullscreen mode and the hidden
 * navigation bar are applied in onResume and undone in onDestroy.
 */
package com.norrovia.pv.activity;

import android.os.Bundle;
import android.text.Html;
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
import com.norrovia.pv.R;
import com.norrovia.pv.basecontrols.BaseActivity;
import com.norrovia.pv.utils.Loupe;
import com.norrovia.pv.utils.Utils;

/**
 * PhotoZoomActivity shows a single photo with its caption
 * on a full screen page
 */
public class PhotoZoomActivity extends BaseActivity {
    ImageView imageView;
    private String mImageUrl;
    private ProgressBar mProgressBar;
    private Toolbar mToolbar;
    RelativeLayout view ;
    private String captionText;
    Loupe loupe;

    private TextView caption;
    private LinearLayout captionLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_zoom);
        setScreenName("sc_photo_zoom");
        // Must run before initViews, which reads mImageUrl and captionText.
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

        // With a null or empty URL no load is started, so neither callback below ever runs.
        if (!TextUtils.isEmpty(mImageUrl)) {
            Picasso.get().load(mImageUrl).into(imageView, new Callback() {
                @Override
                public void onSuccess() {
                    mProgressBar.setVisibility(View.GONE);
                    // The caption is shown only after the image has loaded and only when the extra
                    // is non-empty. Its text is parsed as HTML in compact mode, so markup such as
                    // bold tags is rendered rather than shown literally.
                    if (!TextUtils.isEmpty(captionText)){
                        captionLayout.setVisibility(View.VISIBLE);
                        caption.setText(Html.fromHtml(captionText, Html.FROM_HTML_MODE_COMPACT));
                    }
                }

                @Override
                public void onError(Exception e) {
                    // On failure a placeholder replaces the image, and the caption area is hidden
                    // even when caption text was passed.
                    imageView.setImageDrawable(getDrawable(R.drawable.placeholder_16_9));
                    mProgressBar.setVisibility(View.GONE);
                    captionLayout.setVisibility(View.GONE);
                }
            });
        }
        // Built after the image view is found, since it needs both the image and its container.
        loupe =new Loupe(imageView,view);
        Loupe.OnViewTranslateListener onViewTranslateListener = new Loupe.OnViewTranslateListener() {
            @Override
            public void onStart(ImageView view) {
                // The Image is being touched
            }
            @Override
            public void onViewTranslate(ImageView view, float amount) {
                // Called every time the view translates
            }
            @Override
            public void onRestore(ImageView view) {
                // Image is being restored to its original position/orientation
            }
            // This is the only callback that acts. When the Loupe reports a dismiss, the activity
            // closes through finishAfterTransition so that any return transition can play.
            @Override
            public void onDismiss(ImageView view) {
                // Dismiss the ImageView
                finishAfterTransition();
            }
            @Override
            public void onClick(ImageView view) {
                // Fires when clicked
            }
        };
        loupe.setOnViewTranslateListener(onViewTranslateListener);
    }

    private void setUpToolbar() {
        setSupportActionBar(mToolbar);
        final ActionBar ab = getSupportActionBar();
        if (ab != null) {
            ab.setTitle("");
            ab.setDisplayHomeAsUpEnabled(true);
        }

    }

    @Override
    public boolean onSupportNavigateUp() {
        this.finish();
        return true;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    private void getData() {
        // Either extra may be absent, which leaves its field null; initViews checks both with
        // TextUtils.isEmpty.
        mImageUrl = getIntent().getStringExtra("KEY_IMAGE_URL");
        captionText = getIntent().getStringExtra("key_caption");
    }

    @Override
    public void onErrorListener(int requestId, String message) {

    }


    @Override
    public void onResponseListener(int requestId, Object response) {

    }

    @Override
    public void onInternetAvailable() {

    }

    @Override
    public void onInternetDisabled() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reapplied on every resume, so fullscreen comes back after another screen has been shown
        // on top.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        Utils.hideNavigationBar(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the fullscreen flag and shows the navigation bar again as the activity is torn
        // down.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        Utils.showNavigationBar(this);
    }


}
