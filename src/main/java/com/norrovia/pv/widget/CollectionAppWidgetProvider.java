package com.norrovia.pv.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.widget.RemoteViews;

import com.norrovia.pv.R;
import com.norrovia.pv.analytics.FirebaseAnalyticsTracker;
import com.norrovia.pv.utils.Logger;
import com.norrovia.pv.utils.Utils;
import com.norrovia.pv.webengage.WebEngageAnalyticsTracker;

import sdk.utils.wd.log.CustomLogUtility;

/**
 * Home-screen widget provider. It builds the list widget's RemoteViews, and it turns a tap on the
 * refresh button into a two-pass reload of every placed instance.
 */
public class CollectionAppWidgetProvider extends AppWidgetProvider {

    /**
     * Action of the refresh broadcast. onReceive compares it with equals, so the sender and the
     * receiver both depend on this exact string.
     */
    public static final String ACTION_MANUAL_UPDATE = "MANUAL_UPDATE";
    /**
     * Extra key under which each list row's fill-in intent carries its WidgetTopStoriesData to
     * WidgetHandlerActivity.
     */
    public static final String EXTRA_ITEM = "com.norrovia.pvdev.CollectionAppWidgetProvider.EXTRA_ITEM";

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        CustomLogUtility.logD("CollectionWidgetPV", "AppWidgetProvider : onUpdate");

        for (int appWidgetId : appWidgetIds) {
            updateAppWidget(context, appWidgetManager, appWidgetId);
        }

        super.onUpdate(context, appWidgetManager, appWidgetIds);
    }

    /**
     * Binds one widget instance: the list adapter, the three tab shortcuts, the row click template
     * and the refresh button. The finished views are then pushed to the manager in one call.
     */
    public void updateAppWidget(Context context, AppWidgetManager appWidgetManager,
                         int appWidgetId) {
        CustomLogUtility.logD("CollectionWidgetPV", "AppWidgetProvider : static onUpdate");
        // Here we setup the intent which points to the CollectionViewService which will
        // provide the views for this collection.
        Intent intent = new Intent(context, WidgetRemoteViewsService.class);
        // Add the app widget ID to the intent extras.
        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
        // Make the intent unique per widget so each gets its own adapter.
        intent.setData(Uri.parse(intent.toUri(Intent.URI_INTENT_SCHEME)));

        RemoteViews rv = new RemoteViews(context.getPackageName(), R.layout.collection_widget);
        // Set up the RemoteViews object to use a RemoteViews adapter.
        // This adapter connects to a RemoteViewsService
        // through the specified intent.
        // This is how you populate the data.
        rv.setRemoteAdapter(R.id.widgetListView, intent);
        // The empty view is displayed when the collection has no items. It should be a sibling
        // of the collection view.
        rv.setEmptyView(R.id.widgetListView, R.id.progressBar);


        //INTENT FOR APPLAUNCH - ALL NEWS
        //* HERE THE MAIN ACTION WHICH LAUNCH THE APP
        Intent intentAllNews = new Intent(context, WidgetHandlerActivity.class);
        // WidgetHandlerActivity never reads the action; only the WIDGET_REDIRECTION extra selects
        // the route. The timestamp only changes the Intent's identity.
        intentAllNews.setAction(Long.toString(System.currentTimeMillis()));
        // NEW_TASK is needed to start an activity from outside an activity. CLEAR_TASK
        // additionally clears the existing task before WidgetHandlerActivity starts.
        intentAllNews.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intentAllNews.putExtra(WidgetHandlerConstant.WIDGET_REDIRECTION, WidgetHandlerConstant.WIDGET_ALL_NEWS);
        //* REQUEST CODE 1 ALL NEWS
        PendingIntent pendingIntentAllNews = PendingIntent.getActivity(context, 1, intentAllNews, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // Clicking on the layout will fire off the pendingIntent.
        rv.setOnClickPendingIntent(R.id.allNewsLayout, pendingIntentAllNews);

        //INTENT FOR APPLAUNCH - MYNEWS
        Intent intentMyNews = new Intent(context, WidgetHandlerActivity.class);
        intentMyNews.setAction(Long.toString(System.currentTimeMillis()));
        intentMyNews.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intentMyNews.putExtra(WidgetHandlerConstant.WIDGET_REDIRECTION, WidgetHandlerConstant.WIDGET_MY_NEWS);
        //* REQUEST CODE 2 MYNEWS
        PendingIntent pendingIntentMyNews = PendingIntent.getActivity(context, 2, intentMyNews, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // Clicking on the layout will fire off the pendingIntent.
        rv.setOnClickPendingIntent(R.id.myNewsLayout, pendingIntentMyNews);

        //INTENT FOR APPLAUNCH - NEWSSHOTS
        Intent intentNewsShots = new Intent(context, WidgetHandlerActivity.class);
        intentNewsShots.setAction(Long.toString(System.currentTimeMillis()));
        intentNewsShots.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intentNewsShots.putExtra(WidgetHandlerConstant.WIDGET_REDIRECTION, WidgetHandlerConstant.WIDGET_NEWS_SHOTS);
        //* REQUEST CODE 3 NEWSSHOTS
        PendingIntent pendingIntentNewsShots = PendingIntent.getActivity(context, 3, intentNewsShots, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // Clicking on the layout will fire off the pendingIntent.
        rv.setOnClickPendingIntent(R.id.newsShotsLayout, pendingIntentNewsShots);

        //INTENT FOR LIST
        Intent listItemIntent = new Intent(context, WidgetHandlerActivity.class);
        // This template is created with FLAG_MUTABLE, so each row's fill-in intent can add its
        // redirection extra, item and action. Request code 4 keeps it apart from the tab
        // shortcuts, which use codes 1 to 3.
        listItemIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        //* REQUEST CODE 4 FOR LIST
        PendingIntent listItemPendingIntent = PendingIntent.getActivity(context, 4, listItemIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
        // Rows set only fill-in intents on R.id.article_item, and those intents are merged into
        // this template.
        rv.setPendingIntentTemplate(R.id.widgetListView, listItemPendingIntent);

        //MANUAL REFRESH ACTION INTENT ACTION
        Intent i = new Intent(context, CollectionAppWidgetProvider.class);
        // Request code 0 and this fixed action identify the refresh broadcast. FLAG_UPDATE_CURRENT
        // reuses the same PendingIntent on every rebuild.
        i.setAction(ACTION_MANUAL_UPDATE);
        //* REQUEST CODE 0 FOR MANUAL REFRESH
        PendingIntent intentRefresh = PendingIntent.getBroadcast(context, 0, i, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        rv.setOnClickPendingIntent(R.id.refreshWidget, intentRefresh);
        //Action to update Widgets
        appWidgetManager.updateAppWidget(appWidgetId, rv);
    }

    @Override
    public void onEnabled(Context context) {
        // Called when the first instance is placed, so it is reported as enabled (true).
        addAnalyticsWidgetHomeScreenTrackConsumptionPattern(context,true);
        // Enter relevant functionality for when the first widget is created
        CustomLogUtility.logD("CollectionWidgetDH", "AppWidgetProvider : onEnabled");
    }

    @Override
    public void onDisabled(Context context) {
        // Called when the last instance is removed, so it is reported as disabled (false).
        addAnalyticsWidgetHomeScreenTrackConsumptionPattern(context,false);
        // Enter relevant functionality for when the last widget is disabled
        CustomLogUtility.logD("CollectionWidgetDH", "AppWidgetProvider : onDisabled");
    }

    @Override
    public void onReceive(Context context, Intent intent) {

        CustomLogUtility.logD("CollectionWidgetPV", "AppWidgetProvider : inside onReceive : " + intent.getAction());
        Logger.addRecordToLog("AppWidgetProvider : inside onReceive : " + intent.getAction() + Utils.getDateCurrentTimeZone());

        if (intent.getAction().equals(AppWidgetManager.ACTION_APPWIDGET_UPDATE)) {
            Logger.addRecordToLog("AppWidgetProvider : onReceive : ACTION_APPWIDGET_UPDATE : " + Utils.getDateCurrentTimeZone());

            AppWidgetManager mgr = AppWidgetManager.getInstance(context);
            // The ids come from the manager rather than the broadcast, so every placed instance
            // reruns onDataSetChanged and refetches.
            mgr.notifyAppWidgetViewDataChanged(mgr.getAppWidgetIds(new ComponentName(context, CollectionAppWidgetProvider.class)), R.id.widgetListView);
        }

        if (intent.getAction().equals(ACTION_MANUAL_UPDATE)) {
            addAnalyticsWidgetHomeScreenCtaTap(context, "MANUAL_REFRESH");
            CustomLogUtility.logD("CollectionWidgetPV", "AppWidgetProvider : onReceive ACTION_MANUAL_UPDATE");
            Logger.addRecordToLog("AppWidgetProvider : onReceive ACTION_MANUAL_UPDATE  " + Utils.getDateCurrentTimeZone());

            // First pass: with this flag set, the factory empties its list and returns, so the
            // widget shows progressBar as its empty view.
            WidgetRemoteViewsFactory.temporaryLoaderInstance = true;

            AppWidgetManager mgr = AppWidgetManager.getInstance(context);
            mgr.notifyAppWidgetViewDataChanged(mgr.getAppWidgetIds(new ComponentName(context, CollectionAppWidgetProvider.class)),
                    R.id.widgetListView);

            // The Handler uses the receiver's looper. After 500 ms it clears the shared flag and
            // notifies again, which makes every factory fetch real data.
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    WidgetRemoteViewsFactory.temporaryLoaderInstance = false;
                    AppWidgetManager mgr = AppWidgetManager.getInstance(context);
                    mgr.notifyAppWidgetViewDataChanged(mgr.getAppWidgetIds(new ComponentName(context, CollectionAppWidgetProvider.class)),
                            R.id.widgetListView);
                }
            }, 500);
        }
        // The base class dispatches the standard widget actions to onUpdate, onEnabled and
        // onDisabled. That happens after the custom handling above.
        super.onReceive(context, intent);
    }

    //Method to add analytics events for Widget Home screen
    public void addAnalyticsWidgetHomeScreenTrackConsumptionPattern(Context context,boolean wasEnabled){
        //Firebase
        FirebaseAnalyticsTracker.getInstance(context).widgetHomeScreenTrackConsumptionPattern(wasEnabled);

        //WebEngage
        WebEngageAnalyticsTracker.getInstance(context).widgetHomeScreenTrackConsumptionPattern(wasEnabled);
    }

    //Method to add analytics events for Widget Home screen cta clicks
    public void addAnalyticsWidgetHomeScreenCtaTap(Context context,String eventName){
        //Firebase
        FirebaseAnalyticsTracker.getInstance(context).widgetHomeScreenCtaTap(eventName);

        //WebEngage
        WebEngageAnalyticsTracker.getInstance(context).widgetHomeScreenCtaTap(eventName);
    }
}
