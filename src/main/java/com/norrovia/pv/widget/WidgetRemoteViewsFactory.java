/*
 * Supplies the rows of the home-screen news list widget. onDataSetChanged fetches top stories over
 * HTTP into mDataList, and getCount and getViewAt turn that list into RemoteViews rows. The feed
 * URL is built once from the stored base URL and widget path, and each good response is cached in
 * shared preferences so that a failed fetch can fall back to the last saved stories. A static
 * flag, set by the widget provider during a manual refresh, makes the next data pass empty the
 * list so the progress view shows before the real fetch. Each row carries a fill-in intent that
 * completes the list's click template and opens the tapped story.
 */
package com.norrovia.pv.widget;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import com.bumptech.glide.Glide;
import com.norrovia.pv.R;
import com.norrovia.pv.model.widget.WidgetTopStoriesData;
import com.norrovia.pv.model.widget.WidgetTopStoriesModel;
import com.norrovia.pv.utils.HomeNewsViewType;
import com.norrovia.pv.utils.Logger;
import com.norrovia.pv.utils.Utils;

import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import sdk.utils.wd.log.CustomLogUtility;
import sdk.utils.wd.utils.SharedPreferenceManager;

public class WidgetRemoteViewsFactory implements RemoteViewsService.RemoteViewsFactory {
    private static final int ID_CONSTANT = 0x0101010;
    private final Context mContext;
    private int mAppWidgetId;
    /**
     * Built in onDataSetChanged and kept for the life of this factory once it is non-empty.
     */
    private String mWidgetApiUrl="";
    //You could store here your datalist
    private List<WidgetTopStoriesData> mDataList;
    private final SharedPreferenceManager mSharedPreferenceManager;
    /**
     * Shared by every factory instance. While true, onDataSetChanged empties the list and skips
     * the network, so getCount returns 0 and the widget's empty view, its progress bar, shows.
     */
    public static boolean temporaryLoaderInstance = false;

    public WidgetRemoteViewsFactory(Context context, Intent intent) {
        CustomLogUtility.logD("CollectionWidgetPV", "RemoteViewsFactory : constructor");
        this.mContext = context;
        mSharedPreferenceManager = SharedPreferenceManager.getInstance(mContext);
        // Falls back to INVALID_APPWIDGET_ID when the extra is absent.
        mAppWidgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);

    }

    @Override
    public void onCreate() {
        CustomLogUtility.logD("CollectionWidgetPV", "RemoteViewsFactory : onCreate");
        // Starts empty so that getCount can answer before the first data pass fills the list.
        mDataList = new ArrayList<>();
    }

    @Override
    public void onDataSetChanged() {

        CustomLogUtility.logD("CollectionWidgetPV", "RemoteViewsFactory : onDataSetChanged");
        Logger.addRecordToLog("AppWidgetProvider : RemoteViewsFactory : inside onDataSetChanged  " + Utils.getDateCurrentTimeZone());

        // The URL is built only while it is still empty, and only when both stored parts are
        // non-empty. The parts are joined with no separator: base "A/" plus path "b" gives "A/b".
        if(TextUtils.isEmpty(mWidgetApiUrl)){
            if(!TextUtils.isEmpty(mSharedPreferenceManager.getString("home_widget_api", "")) &&
                    !TextUtils.isEmpty(mSharedPreferenceManager.getString("base_url", ""))){
                mWidgetApiUrl = mSharedPreferenceManager.getString("base_url", "")+mSharedPreferenceManager.getString("home_widget_api", "");
                CustomLogUtility.logD("CollectionWidgetDH", "URL:From Shared Preference");
            }
        }

        // This check comes after the URL step, so a refresh pass still sets up the URL. Clearing
        // here keeps the row count at zero until the provider resets the flag and notifies again
        // about 500 ms later.
        if (temporaryLoaderInstance) {
            mDataList.clear();
            return;
        }

        // When no URL could be built, it stays empty; the request builder then throws on it, and
        // the catch below falls back to the cache.
        if(TextUtils.isEmpty(mWidgetApiUrl)){
            mWidgetApiUrl = "";
            CustomLogUtility.logD("CollectionWidgetDH", "URL:From Network Constants");
        }

        OkHttpClient client = new OkHttpClient();
        CustomLogUtility.logD("CollectionWidgetDH", "URL:"+mWidgetApiUrl);

        // The call runs synchronously. onDataSetChanged is the factory callback in which blocking
        // work such as this network call is expected.
        try {
            Request request = new Request.Builder()
                    .url(mWidgetApiUrl)
                    .build();
            Response response = client.newCall(request).execute();
            if (response.isSuccessful() && response.body()!= null) {
                String jsonResponse = response.body().string();
                final WidgetTopStoriesModel pojoObject = (WidgetTopStoriesModel) Utils.convertStringToPojo(jsonResponse, WidgetTopStoriesModel.class);

                // Only a non-empty story list replaces the current rows and the cache. An empty or
                // unparsable body leaves both as they were.
                if (pojoObject != null && pojoObject.getData() != null && pojoObject.getData().size()>0) {

                    mDataList.clear();
                    mDataList = pojoObject.getData();
                    mSharedPreferenceManager.putObject("widget_data_array", pojoObject);
                    CustomLogUtility.logD("CollectionWidgetPV", "RemoteViewsFactory : onDataSetChanged : Data saved in List");
                    Logger.addRecordToLog("AppWidgetProvider : RemoteViewsFactory : onDataSetChanged : Data saved in List  " + Utils.getDateCurrentTimeZone());
                }

            } else {
                // A non-success status or a missing body falls back to the last cached stories.
                response.close();
                mDataList = getDataFromLastCache();
                Logger.addRecordToLog("AppWidgetProvider : RemoteViewsFactory : onDataSetChanged : Data error from server " + Utils.getDateCurrentTimeZone());
            }
        } catch (Exception e) {
            // Any failure, including no network or an empty URL, also falls back to the cache;
            // only unknown-host errors get their own log record.
            mDataList = getDataFromLastCache();
            if(e instanceof UnknownHostException){
                Logger.addRecordToLog("AppWidgetProvider : RemoteViewsFactory : onDataSetChanged Exception : No Internet  " + Utils.getDateCurrentTimeZone());
            }
            e.printStackTrace();
        }
    }

    /**
     * Returns the cached stories when the cache holds at least one; otherwise it returns the
     * current list unchanged, so a failed fetch with an empty cache keeps whatever rows were last
     * shown.
     */
    private List<WidgetTopStoriesData> getDataFromLastCache() {
        WidgetTopStoriesModel pojoObject = mSharedPreferenceManager.getObject("widget_data_array", WidgetTopStoriesModel.class);
        if (pojoObject != null && pojoObject.getData() != null && pojoObject.getData().size()>0) {
            mDataList.clear();
            mDataList = pojoObject.getData();
            Logger.addRecordToLog("AppWidgetProvider : RemoteViewsFactory : getDataFromLastCache : " + Utils.getDateCurrentTimeZone());
        }
        return mDataList;
    }

    @Override
    public void onDestroy() {
        CustomLogUtility.logD("CollectionWidgetPV", "RemoteViewsFactory : onDestroy");
    }

    @Override
    public int getCount() {
        // This is zero while the refresh flag has emptied the list, which lets the empty view
        // appear.
        return mDataList.size();
    }

    @Override
    public RemoteViews getViewAt(int position) {
        // Row building is wrapped so that any failure yields null for that position instead of
        // throwing to the host.
        try{
            CustomLogUtility.logD("CollectionWidgetPV", "RemoteViewsFactory : getViewAt " + position);

            WidgetTopStoriesData news = mDataList.get(position);
            RemoteViews row = new RemoteViews(mContext.getPackageName(), R.layout.collection_widget_list_item);

            Bitmap resizedBitmap = null;
            String title = news.getTitle();
            if(!TextUtils.isEmpty(title)){
                row.setTextViewText(R.id.topStoriesTitle,title);
            } else {
                row.setTextViewText(R.id.topStoriesTitle,"");
            }

            String url = news.getFieldImage();
            if(!TextUtils.isEmpty(url)){
                // Glide's get() blocks until the 200x200 bitmap is decoded, and any failure shows
                // the bundled placeholder instead.
                try {
                    resizedBitmap = Glide.with(mContext)
                                    .asBitmap()
                                    .load(url)
                                    .submit(200, 200)
                                    .get();
                } catch (Exception imageException) {
                    resizedBitmap = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.placeholder_16_9);
                }
            } else {
                // Items with no image URL get the same bundled placeholder.
                resizedBitmap = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.placeholder_16_9);
            }

            // decodeResource can return null, in which case the image view is left as the layout
            // defines it.
            if(resizedBitmap != null)
                row.setImageViewBitmap(R.id.topStoriesImage,resizedBitmap);

            // Badge rules: a live blog shows the red-dot live badge only when isLive is TRUE, and
            // null counts as not live. A breaking item always shows the breaking badge. Any other
            // type, or an empty one, hides all three badge views. Every branch sets all three
            // visibilities.
            String type = news.getType();
            if(!TextUtils.isEmpty(type)){
                if(type.equalsIgnoreCase(HomeNewsViewType.LIVE_BLOG.getType())){
                    if(news.isLive() != null && news.isLive()){
                        row.setViewVisibility(R.id.tvTopStoryTypeTitle, View.VISIBLE);
                        row.setViewVisibility(R.id.ivTypeImage, View.VISIBLE);
                        row.setViewVisibility(R.id.topStoryType, View.VISIBLE);
                        row.setTextViewText(R.id.tvTopStoryTypeTitle, mContext.getString(R.string.type_live));
                        row.setImageViewResource(R.id.ivTypeImage,R.drawable.ic_red_dot);
                    } else {
                        row.setViewVisibility(R.id.tvTopStoryTypeTitle, View.GONE);
                        row.setViewVisibility(R.id.ivTypeImage, View.GONE);
                        row.setViewVisibility(R.id.topStoryType, View.GONE);
                    }
                } else if(type.equalsIgnoreCase(HomeNewsViewType.BREAKING.getType())){
                    row.setViewVisibility(R.id.tvTopStoryTypeTitle, View.VISIBLE);
                    row.setViewVisibility(R.id.ivTypeImage, View.VISIBLE);
                    row.setViewVisibility(R.id.topStoryType, View.VISIBLE);
                    row.setTextViewText(R.id.tvTopStoryTypeTitle, mContext.getString(R.string.type_breaking));
                    row.setImageViewResource(R.id.ivTypeImage,R.drawable.ic_breaking);
                } else {
                    row.setViewVisibility(R.id.tvTopStoryTypeTitle, View.GONE);
                    row.setViewVisibility(R.id.ivTypeImage, View.GONE);
                    row.setViewVisibility(R.id.topStoryType, View.GONE);
                }
            } else {
                row.setViewVisibility(R.id.tvTopStoryTypeTitle, View.GONE);
                row.setViewVisibility(R.id.ivTypeImage, View.GONE);
                row.setViewVisibility(R.id.topStoryType, View.GONE);
            }

            // This fill-in intent names no component. It is merged into the list's click template,
            // which opens WidgetHandlerActivity, and it adds the list-click redirection and the
            // story, which the activity reads back with getSerializableExtra.
            Intent intents = new Intent();
            intents.putExtra(WidgetHandlerConstant.WIDGET_REDIRECTION, WidgetHandlerConstant.WIDGET_LIST_CLICK);
            intents.putExtra(CollectionAppWidgetProvider.EXTRA_ITEM, news);
            intents.setAction(Long.toString(System.currentTimeMillis()));
            intents.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            // Next, we set a fill-intent which will be used to fill-in the pending intent template
            // which is set on the collection view in CollectionAppWidgetProvider.
            row.setOnClickFillInIntent(R.id.article_item, intents);


            return row;
        } catch (Exception e){
            CustomLogUtility.logD("CollectionWidgetPV", "RemoteViewsFactory : getViewAt  : exception"+e);
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public RemoteViews getLoadingView() {
        CustomLogUtility.logD("CollectionWidgetPV", "RemoteViewsFactory :getLoadingView");
        // Returning null lets the host use its default loading view.
        return null;
    }

    @Override
    public int getViewTypeCount() {
        CustomLogUtility.logD("CollectionWidgetPV", "RemoteViewsFactory :getViewTypeCount");
        // Every row uses the same list-item layout, so there is one view type.
        return 1;
    }

    @Override
    public long getItemId(int position) {
        CustomLogUtility.logD("CollectionWidgetPV", "RemoteViewsFactory :getItemId" + position);
        // The position doubles as the id, so an id refers to a slot in the list rather than to a
        // particular story.
        return position;
    }

    @Override
    public boolean hasStableIds() {
        CustomLogUtility.logD("CollectionWidgetPV", "RemoteViewsFactory :hasStableIds");
        return true;
    }
}
