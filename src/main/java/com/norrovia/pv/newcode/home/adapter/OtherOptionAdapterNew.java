/*
 * Binds a list of menu option items into rows that show a title and, for the app-version type, the
 * installed version name. A tap dispatches on the row's type (tag items use their tag slug) to
 * open settings, an external link, an email composer or the store rating page. A separate rate-us
 * dialog, opened through showRateUsDialog, collects a 1–5 star rating, selected feedback tags and
 * a comment. submitData posts these as a PostModel to a URL built from the cached config. The
 * dialogs and mRating are fields shared by the dialog listeners and the Retrofit callbacks, which
 * route results by request code and hide the progress dialog.
 */
package com.norrovia.pv.newcode.home.adapter;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.norrovia.pv.R;
import com.norrovia.pv.activity.AppSettingsActivity;
import com.norrovia.pv.adapter.CategoryTagListAdapter;
import com.norrovia.pv.customview.TagView;
import com.norrovia.pv.listener.OnFeedbackRatingChangeListener;
import com.norrovia.pv.model.category.CategoryItem;
import com.norrovia.pv.model.config.ConfigModel;
import com.norrovia.pv.model.feedback.FeedbackResponseModel;
import com.norrovia.pv.model.feedback.PostModel;
import com.norrovia.pv.network.NetworkCheck;
import com.norrovia.pv.network.NetworkClient;
import com.norrovia.pv.network.NetworkInterface;
import com.norrovia.pv.newcode.home.model.ItemsItem;
import com.norrovia.pv.utils.RequestCode;
import com.norrovia.pv.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import sdk.utils.wd.network.NetworkUtility;
import sdk.utils.wd.toast.ToastUtility;
import sdk.utils.wd.utils.SharedPreferenceManager;

public class OtherOptionAdapterNew extends RecyclerView.Adapter<OtherOptionAdapterNew.TopMenuItemViewHolder> {
    /**
     * Rows to display, indexed directly by position in onBindViewHolder and sized by getItemCount,
     * so it must not be null.
     */
    private List<ItemsItem> optionItemList;
    private Context mContext;
    /**
     * Source for the feedback tag chips in the rate-us dialog; when null or empty the tag view is
     * left unfilled.
     */
    private List<CategoryItem> feedBackOptionList;
    private NetworkInterface mNetworkInterface;
    private SharedPreferenceManager mSharedPreferenceManager;
    private ProgressDialog progressDialog;
    private AlertDialog ratingDialog;
    /**
     * Last star value tapped in the rate-us dialog; it stays 0 if no star was tapped, so such a
     * submission sends a rating of "0".
     */
    private int mRating;
    /**
     * Keys matched case-insensitively against an item's type, or against its tag slug when the
     * type is "tag".
     */
    final String APP_VERSION = "app-version";
    final String SETTINGS = "app-settings";
    final String FEEDBACK = "app-feedback";
    final String LINK = "link";
    final String RATE_APP = "app-ratting";
    final String COACHMARK = "";
    final String SHARE_APP = "";
    final String HUMBURGERLIST = "hamburger-list";
    final String HOMEPAGEPREFERENCE = "home-page-preference";
    final String HUMBURGERMORE = "app-hamburger-more-option";
    /**
     * thankYouDialog is set in submitData and cleared on error or when the thank-you dialog is
     * shown, so one submission shows that dialog at most once.
     */
    public boolean toShowThankYouDialog = false, thankYouDialog = false;


    public OtherOptionAdapterNew(Context context, List<ItemsItem> optionItemList) {
        this.optionItemList = optionItemList;
        this.mContext = context;
        // One Retrofit service per adapter, reused for every feedback post.
        mNetworkInterface = NetworkClient.getClient().create(NetworkInterface.class);
        mSharedPreferenceManager = SharedPreferenceManager.getInstance(mContext);
    }

    /**
     * Replaces only the reference; nothing here notifies the adapter, so the caller must trigger a
     * refresh after swapping lists.
     */
    public void setOptionItemList(List<ItemsItem> optionItemList) {
        this.optionItemList = optionItemList;
    }

    /**
     * Stored list is used by showRateUsDialog, which copies it into fresh tag items instead of
     * handing it to the tag view.
     */
    public void setFeedBackList(List<CategoryItem> optionItemList) {
        this.feedBackOptionList = optionItemList;
    }

    public List<CategoryItem> getFeedBackOptionList() {
        return this.feedBackOptionList;
    }

    @Override
    public TopMenuItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.option_menu_item, parent, false);

        return new TopMenuItemViewHolder(v);
    }


    @Override
    public void onBindViewHolder(OtherOptionAdapterNew.TopMenuItemViewHolder holder, int position) {
        ItemsItem data = optionItemList.get(position);

        // Concatenating with "" turns a null type into the text "null", so equalsIgnoreCase cannot
        // throw here. For example, type "Tag" with slug "app-settings" is handled as the settings
        // row.
        String itemTYpe = "" + data.getItemType();
        if (itemTYpe.equalsIgnoreCase("tag")) {
            itemTYpe = "" + data.getTagSlug();
        }
        if (data != null) {
            if (!TextUtils.isEmpty(data.getTitle())) {
                holder.txtOptionItem.setText(data.getTitle());
            }
            // Only the app-version row shows the version label; the else branch hides it again
            // because holders are recycled between rows.
            if (itemTYpe.equalsIgnoreCase(APP_VERSION)) {
                holder.appVersion.setVisibility(View.VISIBLE);
                try {
                    // Reads versionName of this app's own package; on NameNotFoundException the
                    // label stays visible with whatever text it already had.
                    String version = mContext
                            .getPackageManager()
                            .getPackageInfo(mContext.getPackageName(), 0).versionName;
                    holder.appVersion.setText("V " + version);
                    holder.appVersion.setVisibility(View.VISIBLE);
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
            } else
                holder.appVersion.setVisibility(View.GONE);
            // The listener captures this row's item, so each bind replaces the listener left on a
            // recycled holder.
            holder.rvOption.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The type is worked out again at tap time with the same tag-slug rule as
                    // above.
                    String itemTYpe = "" + data.getItemType();
                    if (itemTYpe.equalsIgnoreCase("tag")) {
                        itemTYpe = "" + data.getTagSlug();
                    }

                    if (!TextUtils.isEmpty(itemTYpe) && itemTYpe.equalsIgnoreCase(SETTINGS)) {
                        Intent i = new Intent(mContext, AppSettingsActivity.class);
                        mContext.startActivity(i);
                    } else if (!TextUtils.isEmpty(itemTYpe) && itemTYpe.equalsIgnoreCase(LINK)) {
                        String url = data.getUrl();
                        if (!TextUtils.isEmpty(url)) {
                            Utils.openExternalBrowser(mContext, url);
                        }
                    } else if (!TextUtils.isEmpty(itemTYpe) && itemTYpe.equalsIgnoreCase(FEEDBACK)) {
                        // Opens an email chooser addressed to the feedback mailbox, with empty
                        // subject and body.
                        Utils.sendEmailTo(mContext, "feedback@publisher.example", "", "", "Send Email Using");
                    } else if (!TextUtils.isEmpty(itemTYpe) && itemTYpe.equalsIgnoreCase(RATE_APP)) {
                        //check network connection
                        boolean networkConnection = NetworkUtility.getInstance().isNetworkAvailable(mContext);
                        if (!networkConnection) {
                            Toast.makeText(mContext, mContext.getResources().getString(R.string.please_check_your_internet_connection), Toast.LENGTH_SHORT).show();
                        } else {
                            openPlaystoreRatingScreen();
                        }

                    }
                }
            });

        }
    }
    /**
     * Tries the market scheme first so the store app opens directly. If no activity handles it,
     * the ActivityNotFoundException falls back to the store web page. FLAG_ACTIVITY_NEW_TASK lets
     * both starts work when mContext is not an Activity.
     */
    private void openPlaystoreRatingScreen() {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=com.norrovia.pv"));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mContext.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // no Play Store app installed: fall back to the web page
            Intent intent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=com.norrovia.pv"));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mContext.startActivity(intent);
        }
    }

    /**
     * The intent is built with the given context but started through mContext.
     */
    public void launchActivityWithFinish(Context activity, Class cls) {
        Intent intent = new Intent(activity, cls);
        mContext.startActivity(intent);
    }
    /**
     * Builds and shows the rate-us dialog. It also creates progressDialog, which submitData,
     * onResponseListener and onErrorListener call, so this method must run before any feedback is
     * submitted. If the inflater service is null, nothing is built or shown.
     */
    public void showRateUsDialog() {
        progressDialog = new ProgressDialog(mContext);
        progressDialog.setMessage(mContext.getString(R.string.please_wait));
        progressDialog.setCancelable(false);
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setCancelable(true);
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (inflater != null) {
            final View view = inflater.inflate(R.layout.rate_us_dialog, null);
            builder.setView(view);

            ImageView imgCross = view.findViewById(R.id.imgCross);
            imgCross.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // ratingDialog is assigned further down before show(), so it is set by the
                    // time the cross can be tapped.
                    ratingDialog.dismiss();
                }
            });
            final TagView tagView = view.findViewById(R.id.tagView);
            // The click callback does nothing; selected tags are read only at submit time through
            // getAllSelectedTagsAsCsv.
            tagView.setClickListener(new CategoryTagListAdapter.OnClickedListener() {
                @Override
                public void OnCategoryItemClick(boolean isSelected) {
                }
            });
            if (feedBackOptionList != null && feedBackOptionList.size() > 0) {
                // Gives the tag view copies with selection cleared, so chip selection never
                // touches feedBackOptionList and every dialog opens with nothing selected.
                tagView.setTagList(setTagViewList());
            }
            final EditText feedbackComment = view.findViewById(R.id.commentBox);
            final TextView rateUsOnPlayStore = view.findViewById(R.id.rateUsOnPlayStore);

            //click on rate us on Play Store button
            rateUsOnPlayStore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Acts only when a cached config exists with a non-empty share-app URL;
                    // otherwise the tap does nothing.
                    if (mSharedPreferenceManager.getObject("config_response", ConfigModel.class) != null) {
                        ConfigModel configModel = mSharedPreferenceManager.getObject("config_response", ConfigModel.class);
                        if (!TextUtils.isEmpty(configModel.getAndroidShareAppUrl())) {
                            // Submits before leaving for the share URL; submitData also dismisses
                            // this dialog and starts the network post.
                            submitData(tagView, feedbackComment.getText().toString());
                            toShowThankYouDialog = true;
                            Uri uri = Uri.parse(configModel.getAndroidShareAppUrl());
                            mContext.startActivity(new Intent(Intent.ACTION_VIEW, uri));
                        }
                    }

                }
            });
            TextView feedbackSubmit = view.findViewById(R.id.feedbackSubmit);
            feedbackSubmit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    submitData(tagView, feedbackComment.getText().toString());

                }
            });
            final RelativeLayout feedbackRelativeLayout = view.findViewById(R.id.feedbackRelativeLayout);
            // Ratings of 4 or 5 hide the comment form and show the store button; ratings of 1 to 3
            // show the form and hide the button. For example, tapping star 4 gives rating 4, so
            // only the store button is visible.
            OnFeedbackRatingChangeListener onFeedbackRatingChangeListener = new OnFeedbackRatingChangeListener() {
                @Override
                public void onRatingChange(int rating) {
                    mRating = rating;
                    if (rating > 3) {
                        feedbackRelativeLayout.setVisibility(View.GONE);
                        rateUsOnPlayStore.setVisibility(View.VISIBLE);
                    } else {
                        feedbackRelativeLayout.setVisibility(View.VISIBLE);
                        rateUsOnPlayStore.setVisibility(View.GONE);
                    }

                }
            };
            final ImageView star1 = view.findViewById(R.id.star1);
            final ImageView star2 = view.findViewById(R.id.star2);
            final ImageView star3 = view.findViewById(R.id.star3);
            final ImageView star4 = view.findViewById(R.id.star4);
            final ImageView star5 = view.findViewById(R.id.star5);
            // Each star fills itself and every star before it and clears the rest, then reports
            // its own number. For example, star 3 lights stars 1–3, clears 4–5 and sets mRating to
            // 3.
            star1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    star1.setImageDrawable(mContext.getDrawable(R.drawable.icon_feather_star_selected));
                    star2.setImageDrawable(mContext.getDrawable(R.drawable.icon_feather_star));
                    star3.setImageDrawable(mContext.getDrawable(R.drawable.icon_feather_star));
                    star4.setImageDrawable(mContext.getDrawable(R.drawable.icon_feather_star));
                    star5.setImageDrawable(mContext.getDrawable(R.drawable.icon_feather_star));
                    onFeedbackRatingChangeListener.onRatingChange(1);
                }
            });
            star2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    star1.setImageDrawable(mContext.getDrawable(R.drawable.icon_feather_star_selected));
                    star2.setImageDrawable(mContext.getDrawable(R.drawable.icon_feather_star_selected));
                    star3.setImageDrawable(mContext.getDrawable(R.drawable.icon_feather_star));
                    star4.setImageDrawable(mContext.getDrawable(R.drawable.icon_feather_star));
                    star5.setImageDrawable(mContext.getDrawable(R.drawable.icon_feather_star));
                    onFeedbackRatingChangeListener.onRatingChange(2);
                }
            });
            star3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    star1.setImageDrawable(mContext.getDrawable(R.drawable.icon_feather_star_selected));
                    star2.setImageDrawable(mContext.getDrawable(R.drawable.icon_feather_star_selected));
                    star3.setImageDrawable(mContext.getDrawable(R.drawable.icon_feather_star_selected));
                    star4.setImageDrawable(mContext.getDrawable(R.drawable.icon_feather_star));
                    star5.setImageDrawable(mContext.getDrawable(R.drawable.icon_feather_star));
                    onFeedbackRatingChangeListener.onRatingChange(3);
                }
            });
            star4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    star1.setImageDrawable(mContext.getDrawable(R.drawable.icon_feather_star_selected));
                    star2.setImageDrawable(mContext.getDrawable(R.drawable.icon_feather_star_selected));
                    star3.setImageDrawable(mContext.getDrawable(R.drawable.icon_feather_star_selected));
                    star4.setImageDrawable(mContext.getDrawable(R.drawable.icon_feather_star_selected));
                    star5.setImageDrawable(mContext.getDrawable(R.drawable.icon_feather_star));
                    onFeedbackRatingChangeListener.onRatingChange(4);
                }
            });
            star5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    star1.setImageDrawable(mContext.getDrawable(R.drawable.icon_feather_star_selected));
                    star2.setImageDrawable(mContext.getDrawable(R.drawable.icon_feather_star_selected));
                    star3.setImageDrawable(mContext.getDrawable(R.drawable.icon_feather_star_selected));
                    star4.setImageDrawable(mContext.getDrawable(R.drawable.icon_feather_star_selected));
                    star5.setImageDrawable(mContext.getDrawable(R.drawable.icon_feather_star_selected));

                    onFeedbackRatingChangeListener.onRatingChange(5);
                }
            });

            // The transparent window background lets the layout's own background show as the
            // dialog's shape.
            ratingDialog = builder.create();
            if (ratingDialog.getWindow() != null) {
                ratingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
            ratingDialog.show();
            // After the dialog is shown, its window width is fixed to the rate_us_dialog_dimen
            // size while its height wraps its content.
            final int rateUsDialogDimenPx = mContext.getResources().getDimensionPixelSize(R.dimen.rate_us_dialog_dimen);
            ratingDialog.getWindow().setLayout(rateUsDialogDimenPx, WindowManager.LayoutParams.WRAP_CONTENT);
        }

    }

    /**
     * Copies the category and id of each feedback option into a new item with selected set to
     * false, keeping the original order.
     */
    private List<CategoryItem> setTagViewList() {
        List<CategoryItem> tagList = new ArrayList<>();
        for (int i = 0; i < feedBackOptionList.size(); i++) {
            CategoryItem item = new CategoryItem();
            CategoryItem localItem = feedBackOptionList.get(i);
            item.setCategory(localItem.getCategory());
            item.setId(localItem.getId());
            item.setSelected(false);
            tagList.add(item);
        }
        return tagList;
    }

    /**
     * Online with a non-empty API URL, it shows the progress dialog, builds the PostModel,
     * dismisses the rating dialog, flags a pending thank-you and posts. Online with an empty URL,
     * nothing happens and the rating dialog stays open. Offline, the rating dialog is dismissed
     * and a toast is shown.
     */
    private void submitData(final TagView tagView, final String feedbackEdittext) {
        if (NetworkCheck.isNetworkAvailable(mContext)) {
            String url = getApiUrl();
            if (!TextUtils.isEmpty(url)) {
                progressDialog.show();
                String tags = tagView.getAllSelectedTagsAsCsv();
                // A missing device id is sent as an empty string.
                String deviceId = mSharedPreferenceManager.getString("device_id", "");
                PostModel model = new PostModel();
                model.setDeviceID(deviceId);
                model.setUserRating("" + mRating);
                model.setFeedbackCategory(tags);
                model.setFeedbackComment(feedbackEdittext);
                // A missing user id is read as -1 and sent as the text "-1".
                model.setDeviceUserId("" + mSharedPreferenceManager.getInt("user_id", -1));
                if (ratingDialog != null && ratingDialog.isShowing()) {
                    ratingDialog.dismiss();
                }
                thankYouDialog = true;
                Gson gson = new Gson();
                String json = gson.toJson(model);
                // This must match the code checked in onResponseListener, or success is ignored.
                int requestCode = RequestCode.FEEDBACK_SUBMIT;
                postUserFeedback(url, requestCode, model);
            }
        } else {
            if (ratingDialog != null && ratingDialog.isShowing()) {
                ratingDialog.dismiss();
            }
            ToastUtility.showToast(mContext, mContext.getString(R.string.please_check_your_internet_connection));
        }
    }
    /**
     * post user Feedback
     */
    public void postUserFeedback(String apiUrl, final int requestCode, final PostModel model) {
        Call<FeedbackResponseModel> call = mNetworkInterface.userFeedbackSubmitCall(apiUrl, model);
        call.enqueue(new Callback<FeedbackResponseModel>() {
            @Override
            public void onResponse(Call<FeedbackResponseModel> call, Response<FeedbackResponseModel> response) {
                try {
                    if (response.isSuccessful()) {
                        if (response.body() != null) {
                            onResponseListener(requestCode, response.body());
                        } else {
                            onErrorListener(requestCode, "");
                        }
                    } else {
                        onErrorListener(requestCode, "");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(Call<FeedbackResponseModel> call, Throwable t) {
                onErrorListener(requestCode, t.toString());
            }
        });
    }
    /**
     * Method to be executed to get response
     */
    private void onResponseListener(int requestCode, Object response) {
        if (requestCode == RequestCode.FEEDBACK_SUBMIT) {
            if (response != null) {
                try {
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    if (((FeedbackResponseModel) response).getSuccess()) {
                        if (thankYouDialog) {
                            thankYouDialog = false;
                            Utils.showThankYouDialog(mContext);
                        }
                    }
                } catch (Exception e) {
                    // Any failure while reading the reply is logged, and the pending thank-you and
                    // progress dialog are cleared so the UI is not left waiting.
                    e.printStackTrace();
                    thankYouDialog = false;
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                }
            }
        }
    }
    /**
     * Method to be executed to get error
     */
    private void onErrorListener(int requestCode, String error) {
        thankYouDialog = false;
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
    /**
     * Retrieve an Api url
     */
    private String getApiUrl() {
        ConfigModel localConfigModel = mSharedPreferenceManager.getObject("config_response", ConfigModel.class);
        if (localConfigModel != null
                && !TextUtils.isEmpty(localConfigModel.getBaseUrl())
                && !TextUtils.isEmpty(localConfigModel.getUserFeedbackUpdate_page())
        ) {
            return localConfigModel.getBaseUrl() + localConfigModel.getUserFeedbackUpdate_page();
        }
        return "";
    }


    @Override
    public int getItemCount() {
        return optionItemList.size();
    }

    /**
     * Holds the row container that takes taps, the title text and the version label, looked up
     * once per inflated row.
     */
    class TopMenuItemViewHolder extends RecyclerView.ViewHolder {
        TextView txtOptionItem;
        RelativeLayout rvOption;
        TextView appVersion;

        TopMenuItemViewHolder(View itemView) {
            super(itemView);
            rvOption = itemView.findViewById(R.id.rvOption);
            appVersion = itemView.findViewById(R.id.app_version);
            txtOptionItem = itemView.findViewById(R.id.txtOptionItem);
        }
    }
}
