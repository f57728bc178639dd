/*
 * Shows the "more options" menu as a RecyclerView list and handles the rate-us feedback flow.
 * onBindViewHolder fills each row from an OptionItem and attaches a click handler that picks an
 * action from the item's view type, such as opening settings, a browser, email, share or the
 * rate-us dialog. showRateUsDialog builds that dialog: star taps set mRating and switch between a
 * store button and a feedback form, and both buttons lead to submitData. submitData builds a
 * PostModel and posts it through Retrofit in postUserFeedback, whose callbacks route to
 * onResponseListener or onErrorListener. These share mProgressDialog and the thankYouDialog flag,
 * so showRateUsDialog must run before any submission.
 */
package com.norrovia.pv.adapter;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.norrovia.pv.R;
import com.norrovia.pv.activity.AppSettingsActivity;
import com.norrovia.pv.activity.HomeActivity;
import com.norrovia.pv.customview.TagView;
import com.norrovia.pv.listener.OnFeedbackRatingChangeListener;
import com.norrovia.pv.model.category.CategoryItem;
import com.norrovia.pv.model.config.ConfigModel;
import com.norrovia.pv.model.feedback.FeedbackResponseModel;
import com.norrovia.pv.model.feedback.PostModel;
import com.norrovia.pv.model.moremenu.OptionItem;
import com.norrovia.pv.network.NetworkCheck;
import com.norrovia.pv.network.NetworkClient;
import com.norrovia.pv.network.NetworkInterface;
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

public class OtherOptionAdapter extends RecyclerView.Adapter<OtherOptionAdapter.TopMenuItemViewHolder> {
    
    /**
     * Backing rows for the list; getItemCount reads its size, so it must be non-null before the
     * RecyclerView asks for items.
     */
    private List<OptionItem> optionItemList;
    private Context mContext;
    public boolean toShowThankYouDialog = false;
    /**
     * Feedback categories supplied from outside through setFeedBackList; when null or empty, the
     * dialog's tag view gets no tags.
     */
    private List<CategoryItem> feedBackOptionList;
    /**
     * The dialog built by the latest showRateUsDialog call; the close icon and submitData dismiss
     * it through this field.
     */
    private AlertDialog ratingDialog;
    /**
     * Last star value tapped, from 1 to 5, sent as the rating; it stays 0 if no star was tapped
     * and is not reset when a new dialog opens.
     */
    private int mRating;
    /**
     * Set true just before a feedback request is sent and cleared on success or error, so each
     * submission shows at most one thank-you dialog.
     */
    public boolean thankYouDialog = false;
    private NetworkInterface mNetworkInterface;
    private SharedPreferenceManager mSharedPreferenceManager;
    /**
     * Created anew in showRateUsDialog and shown by submitData, then dismissed by the response or
     * error handler.
     */
    private ProgressDialog mProgressDialog;


    public OtherOptionAdapter(Context context, List<OptionItem> optionItemList) {
        this.optionItemList = optionItemList;
        mContext = context;
        // Builds the Retrofit service once per adapter, and postUserFeedback reuses it for every
        // submission.
        mNetworkInterface = NetworkClient.getClient().create(NetworkInterface.class);
        mSharedPreferenceManager = SharedPreferenceManager.getInstance(mContext);
    }

    /**
     * Only replaces the reference; the caller must notify the adapter for the list to redraw.
     */
    public void setOptionItemList(List<OptionItem> optionItemList) {
        this.optionItemList = optionItemList;
    }

    public void setFeedBackList(List<CategoryItem> feedBackOptionList) {
        this.feedBackOptionList = feedBackOptionList;
    }

    public List<CategoryItem> getFeedBackOptionList() {
        return feedBackOptionList;
    }
    
    @NonNull
    @Override
    public TopMenuItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate
                (R.layout.option_menu_item, parent, false);
        return new TopMenuItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TopMenuItemViewHolder holder, int position) {
        // A null item is skipped entirely, so neither the text nor the click handler is updated
        // for that row.
        final OptionItem data = optionItemList.get(position);
        String appVersion = "";
        if (data != null) {
            if (!TextUtils.isEmpty(data.getItemName()))
                holder.txtOptionItem.setText(data.getItemName());

            // Only APP_VERSION rows show the version label, with the match ignoring case; every
            // other row hides it, so a recycled holder does not keep a stale version.
            if ("APP_VERSION".equalsIgnoreCase(data.getViewType())) {
                holder.appVersion.setVisibility(View.VISIBLE);
                try {
                    PackageInfo pInfo = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0);
                    appVersion = pInfo.versionName;
                    // The installed versionName gets a "V " prefix, e.g. "1.2" is shown as "V
                    // 1.2"; if the package lookup fails, the label stays visible with its previous
                    // text.
                    holder.appVersion.setText("V " + appVersion);
                    holder.appVersion.setVisibility(View.VISIBLE);
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
            } else
                holder.appVersion.setVisibility(View.GONE);

            // The handler captures this row's item, so each click acts on the item bound at that
            // moment; view types are compared ignoring case, and a null or empty type matches no
            // branch and does nothing.
            holder.rvOption.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!TextUtils.isEmpty(data.getViewType()) && data.getViewType().equalsIgnoreCase("APP_SETTINGS")) {
                        Intent appSettings = new Intent(mContext, AppSettingsActivity.class);
                        mContext.startActivity(appSettings);
                    } else if (!TextUtils.isEmpty(data.getViewType()) && (data.getViewType().equalsIgnoreCase("PRIVACY_POLICY") || data.getViewType().equalsIgnoreCase("TERM_CONDITION"))) {
                        String url = data.getUrl();
                        if (!TextUtils.isEmpty(url))
                            Utils.openExternalBrowser(mContext, url);
                    } else if (!TextUtils.isEmpty(data.getViewType()) && data.getViewType().equalsIgnoreCase("FEEDBACK")) {
                        // For FEEDBACK rows the item's URL field is passed as the email target,
                        // with empty subject and body.
                        Utils.sendEmailTo(mContext, data.getUrl(), "", "", "Send Email Using");
                    } else if (!TextUtils.isEmpty(data.getViewType()) && data.getViewType().equalsIgnoreCase("SHARE_APP")) {
                        Utils.shareAppLink(mContext, data.getUrl());
                    } else if (!TextUtils.isEmpty(data.getViewType()) && data.getViewType().equalsIgnoreCase("RATE_US")) {
                        // The rate-us dialog opens only when a network is reported; otherwise a
                        // short toast asks the user to check the connection.
                        if(NetworkUtility.getInstance().isNetworkAvailable(mContext)) {
                            showRateUsDialog();
                        }else {
                            Toast.makeText(mContext,mContext.getResources().getString(R.string.please_check_your_internet_connection),Toast.LENGTH_SHORT).show();
                        }
                    } else if (!TextUtils.isEmpty(data.getViewType()) && data.getViewType().equalsIgnoreCase("COACHMARK")) {
                        // Sets the coach marks through Utils and then starts HomeActivity.
                        Utils.showAllCoachMarksSkip(mContext);
                        launchActivityWithFinish(mContext, HomeActivity.class);
                    } else if (!TextUtils.isEmpty(data.getViewType()) && data.getViewType().equalsIgnoreCase("WEBVIEW")) {
                        String url = data.getUrl();
                        if (!TextUtils.isEmpty(url))
                            Utils.openExternalBrowser(mContext, url);
                    }
                }
            });
        }
    }
    /**
     * Builds the intent with the given context but starts it through the adapter's own mContext.
     */
    public void launchActivityWithFinish(Context mcontext, Class activity) {
        Intent intent = new Intent(mcontext, activity);
        mContext.startActivity(intent);
    }


    @Override
    public int getItemCount() {
        return optionItemList.size();
    }

    /**
     * Holds the row's clickable container and its two text views, looked up once when the holder
     * is created.
     */
    class TopMenuItemViewHolder extends RecyclerView.ViewHolder {

        RelativeLayout rvOption;
        TextView txtOptionItem, appVersion;

        TopMenuItemViewHolder(View itemView) {
            super(itemView);
            rvOption = (RelativeLayout) itemView.findViewById(R.id.rvOption);
            appVersion = (TextView) itemView.findViewById(R.id.app_version);
            txtOptionItem = (TextView) itemView.findViewById(R.id.txtOptionItem);

        }
    }

    /**
     * Builds and shows the rate-us dialog, wiring the close icon, feedback tags, comment box,
     * store button, submit button and five stars to shared adapter state; nothing is shown if the
     * inflater service is unavailable.
     */
    public void showRateUsDialog() {
        // The progress dialog is created here, not in the constructor, so submitData relies on
        // this method having run first.
        mProgressDialog = new ProgressDialog(mContext);
        mProgressDialog.setMessage(mContext.getString(R.string.please_wait));
        mProgressDialog.setCancelable(false);
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setCancelable(true);
        LayoutInflater inflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (inflater != null) {

            View layout = inflater.inflate(R.layout.rate_us_dialog, null);
            builder.setView(layout);
            ImageView crossImg = layout.findViewById(R.id.imgCross);
            crossImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ratingDialog.dismiss();
                }
            });

            final TagView tagView = layout.findViewById(R.id.tagView);
            tagView.setClickListener(new CategoryTagListAdapter.OnClickedListener() {
                @Override
                public void OnCategoryItemClick(boolean isSelected) {

                }
            });
            // Tags are filled from fresh copies (see setTagViewList), so tag selections made in
            // one dialog do not carry into the next.
            if (feedBackOptionList != null && feedBackOptionList.size() > 0)
                tagView.setTagList(setTagViewList());

            final EditText feedbackComment = (EditText) layout.findViewById(R.id.commentBox);

            final TextView rateUsOnPlayStore = layout.findViewById(R.id.rateUsOnPlayStore);
            rateUsOnPlayStore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The store button works only when a cached config with a non-empty Android
                    // share URL exists; it then submits feedback and opens that URL with
                    // ACTION_VIEW, otherwise the tap does nothing.
                    if(mSharedPreferenceManager.getObject("config_response", ConfigModel.class)!=null) {
                        ConfigModel configResponse = mSharedPreferenceManager.getObject("config_response", ConfigModel.class);
                        String sharUrl = configResponse.getAndroidShareAppUrl();
                        if (!TextUtils.isEmpty(sharUrl)) {
                            submitData(tagView, feedbackComment.getText().toString());
                            toShowThankYouDialog = true;
                            Uri uri = Uri.parse(configResponse.getAndroidShareAppUrl());
                            mContext.startActivity(new Intent(Intent.ACTION_VIEW, uri));
                        }
                    }
                }
            });

            TextView submmitFeedback = layout.findViewById(R.id.feedbackSubmit);

            submmitFeedback.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Sends whatever tags and comment are present, with the current mRating.
                    submitData(tagView, feedbackComment.getText().toString());
                }
            });

            final RelativeLayout feedbackRelativeLayout = (RelativeLayout) layout.findViewById(R.id.feedbackRelativeLayout);

            // High ratings point to the store, low ratings open the feedback form
            OnFeedbackRatingChangeListener listener = new OnFeedbackRatingChangeListener() {
                @Override
                public void onRatingChange(int rating) {
                    // The rating is stored before the visibility switch so a later submit sends
                    // it; e.g. 4 or 5 shows the store button, while 1 to 3 shows the feedback
                    // form.
                    mRating = rating;
                    if (mRating > 3) {
                        feedbackRelativeLayout.setVisibility(View.GONE);
                        rateUsOnPlayStore.setVisibility(View.VISIBLE);
                    } else {
                        feedbackRelativeLayout.setVisibility(View.VISIBLE);
                        rateUsOnPlayStore.setVisibility(View.GONE);
                    }
                }
            };


            final ImageView star1 = (ImageView) layout.findViewById(R.id.star1);
            final ImageView star2 = (ImageView) layout.findViewById(R.id.star2);
            final ImageView star3 = (ImageView) layout.findViewById(R.id.star3);
            final ImageView star4 = (ImageView) layout.findViewById(R.id.star4);
            final ImageView star5 = (ImageView) layout.findViewById(R.id.star5);


            // Each star listener fills stars 1 through its own number, empties the rest and
            // reports that number, e.g. tapping star 3 fills stars 1 to 3 and calls
            // onRatingChange(3).
            star1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    star1.setImageDrawable( mContext.getDrawable(R.drawable.icon_feather_star_selected));
                    star2.setImageDrawable(mContext.getDrawable(R.drawable.icon_feather_star));
                    star3.setImageDrawable(mContext.getDrawable(R.drawable.icon_feather_star));
                    star4.setImageDrawable(mContext.getDrawable(R.drawable.icon_feather_star));
                    star5.setImageDrawable(mContext.getDrawable(R.drawable.icon_feather_star));
                    listener.onRatingChange(1);
                }
            });

            star2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    star1.setImageDrawable( mContext.getDrawable(R.drawable.icon_feather_star_selected));
                    star2.setImageDrawable(mContext.getDrawable(R.drawable.icon_feather_star_selected));
                    star3.setImageDrawable(mContext.getDrawable(R.drawable.icon_feather_star));
                    star4.setImageDrawable(mContext.getDrawable(R.drawable.icon_feather_star));
                    star5.setImageDrawable(mContext.getDrawable(R.drawable.icon_feather_star));
                    listener.onRatingChange(2);
                }
            });

            star3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    star1.setImageDrawable( mContext.getDrawable(R.drawable.icon_feather_star_selected));
                    star2.setImageDrawable(mContext.getDrawable(R.drawable.icon_feather_star_selected));
                    star3.setImageDrawable(mContext.getDrawable(R.drawable.icon_feather_star_selected));
                    star4.setImageDrawable(mContext.getDrawable(R.drawable.icon_feather_star));
                    star5.setImageDrawable(mContext.getDrawable(R.drawable.icon_feather_star));
                    listener.onRatingChange(3);
                }
            });

            star4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    star1.setImageDrawable( mContext.getDrawable(R.drawable.icon_feather_star_selected));
                    star2.setImageDrawable(mContext.getDrawable(R.drawable.icon_feather_star_selected));
                    star3.setImageDrawable(mContext.getDrawable(R.drawable.icon_feather_star_selected));
                    star4.setImageDrawable(mContext.getDrawable(R.drawable.icon_feather_star_selected));
                    star5.setImageDrawable(mContext.getDrawable(R.drawable.icon_feather_star));
                    listener.onRatingChange(4);
                }
            });

            star5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    star1.setImageDrawable( mContext.getDrawable(R.drawable.icon_feather_star_selected));
                    star2.setImageDrawable(mContext.getDrawable(R.drawable.icon_feather_star_selected));
                    star3.setImageDrawable(mContext.getDrawable(R.drawable.icon_feather_star_selected));
                    star4.setImageDrawable(mContext.getDrawable(R.drawable.icon_feather_star_selected));
                    star5.setImageDrawable(mContext.getDrawable(R.drawable.icon_feather_star_selected));
                    listener.onRatingChange(5);
                }
            });



            // The transparent window background lets the inflated layout's own background define
            // the dialog's visible shape.
            ratingDialog = builder.create();
            if (ratingDialog.getWindow() != null) {
                ratingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
            ratingDialog.show();
            // The width comes from a dimension resource and the height wraps the content; this
            // layout is set after show().
            int dialogWidth = mContext.getResources().getDimensionPixelSize(
                    R.dimen.rate_us_dialog_dimen);
            ratingDialog.getWindow().setLayout(dialogWidth, WindowManager.LayoutParams.WRAP_CONTENT);

        }

    }

    /**
     * Makes a new CategoryItem for each feedback option, copying only category and id and forcing
     * selected to false, so the source list's items are never changed by tag taps.
     */
    private List<CategoryItem> setTagViewList() {
        List<CategoryItem> tagsList = new ArrayList<>();
        for (int i = 0; i < feedBackOptionList.size(); i++) {
            CategoryItem item = new CategoryItem();
            CategoryItem oldItem = feedBackOptionList.get(i);
            item.setCategory(oldItem.getCategory());
            item.setId(oldItem.getId());
            item.setSelected(false);
            tagsList.add(item);

        }
        return tagsList;
    }

    /**
     * Sends the feedback only when online and when getApiUrl returns a non-empty URL; if the URL
     * is empty nothing is sent and the dialog stays open, and when offline the dialog is closed
     * and a toast is shown.
     */
    private void submitData(TagView tagView, String message) {
        if (NetworkCheck.isNetworkAvailable(mContext)) {
            String postUrl = getApiUrl();
            if (!TextUtils.isEmpty(postUrl)) {
                mProgressDialog.show();
                // Selected tags are sent as one comma-separated string from the tag view.
                String tags = tagView.getAllSelectedTagsAsCsv();
                String deviceID =  mSharedPreferenceManager.getString("device_id","");
                PostModel postModel = new PostModel();
                postModel.setDeviceID(deviceID);
                // The int rating is sent as text, e.g. 4 becomes "4", or "0" if no star was
                // tapped.
                postModel.setUserRating(mRating+"");
                postModel.setFeedbackCategory(tags);
                postModel.setFeedbackComment(message);
                // A missing stored user id falls back to -1, sent as "-1", and a missing device id
                // falls back to "".
                postModel.setDeviceUserId(mSharedPreferenceManager.getInt("user_id", -1) + "");
                // The rating dialog is closed before the request goes out, so the progress dialog
                // is the only thing left on screen while it runs.
                if(ratingDialog!=null && ratingDialog.isShowing())
                    ratingDialog.dismiss();
                thankYouDialog = true;
                Gson gson = new Gson();
                gson.toJson(postModel);
                // The request code FEEDBACK_SUBMIT must match the check in onResponseListener, or a
                // successful reply is ignored.
                postUserFeedback(postUrl, RequestCode.FEEDBACK_SUBMIT, postModel);
            }
        } else {
            if(ratingDialog!=null && ratingDialog.isShowing())
                ratingDialog.dismiss();
            ToastUtility.showToast(mContext,mContext.getString(R.string.please_check_your_internet_connection));
        }
    }
    
    /**
     * Enqueues the POST asynchronously and passes requestCode through to the handlers, which use
     * it to pick how to treat the reply.
     */
    public void postUserFeedback(String postUrl, final int requestCode, PostModel postModel) {
        Call<FeedbackResponseModel> call = mNetworkInterface.userFeedbackSubmitCall(postUrl, postModel);
        call.enqueue(new Callback<FeedbackResponseModel>() {
            @Override
            public void onResponse(Call<FeedbackResponseModel> call, Response<FeedbackResponseModel> response) {
                try {
                    // A 2xx reply with a body goes to onResponseListener; a 2xx reply with no body
                    // and any non-2xx reply both go to onErrorListener with an empty message.
                    if (response.isSuccessful()) {
                        if (response.body() != null) {
                            final FeedbackResponseModel mFeedbackResponseModel = response.body();
                            onResponseListener(requestCode, mFeedbackResponseModel);
                        } else {
                            onErrorListener(requestCode, "");
                        }
                    }else{
                        onErrorListener(requestCode, "");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<FeedbackResponseModel> call, Throwable t) {
                // Network or conversion failures also end in onErrorListener, which clears the
                // progress dialog.
                onErrorListener(requestCode, t.toString());
            }
        });
    }

    private void onResponseListener(int tag_json_obj, Object response) {
        // Only replies tagged FEEDBACK_SUBMIT with a body are handled here.
        if (tag_json_obj == RequestCode.FEEDBACK_SUBMIT && response != null) {
            
            try {
                if (mProgressDialog.isShowing()) {
                    mProgressDialog.dismiss();
                }
                // The cast relies on postUserFeedback passing only FeedbackResponseModel bodies
                // with this request code.
                FeedbackResponseModel feedbackResponseModel = (FeedbackResponseModel) response;

                // The thank-you dialog appears only when the server reports success and the flag
                // is still set; it is cleared first so a second success reply cannot show another.
                if (feedbackResponseModel.getSuccess()) {
                    if (thankYouDialog) {
                        thankYouDialog = false;
                        Utils.showThankYouDialog(mContext);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                thankYouDialog = false;
                if (mProgressDialog.isShowing()) {
                    mProgressDialog.dismiss();
                }
            }
        }
    }

    /**
     * The request code and message are not used; every error only resets the thank-you flag and
     * hides the progress dialog.
     */
    private void onErrorListener(int tag_json_obj, String message) {
        thankYouDialog = false;
        if (mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }
 /**
  * Joins the cached config's base URL and feedback page by plain concatenation, e.g. base "A/" and
  * page "b" give "A/b"; it returns "" if the config or either part is missing, which makes
  * submitData skip sending.
  */
 private String getApiUrl() {
        String postUrl = "";
        ConfigModel configResponse =  mSharedPreferenceManager.getObject("config_response", ConfigModel.class);
        if(configResponse!=null && !TextUtils.isEmpty(configResponse.getBaseUrl()) && !TextUtils.isEmpty(configResponse.getUserFeedbackUpdate_page())){
            postUrl = configResponse.getBaseUrl()+configResponse.getUserFeedbackUpdate_page();
        }

        return postUrl;
    }


}
