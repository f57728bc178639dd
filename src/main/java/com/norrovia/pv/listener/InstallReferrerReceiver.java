/*
 * Reads the "referrer" extra of an install broadcast as an ampersand-separated key=value string
 * and URL-decodes each key and value into a map. Five utm values are picked from the map, and each
 * keeps "not_set" when it is absent or empty. The five values are set as Firebase user properties
 * and sent together as one "campaign_details" event. Source, medium and campaign are also saved to
 * shared preferences. Finally, source, campaign, medium, device model and manufacturer go to the
 * retention methods of the Firebase and WebEngage trackers. Any exception ends processing with
 * only a log line.
 */
package com.norrovia.pv.listener;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.norrovia.pv.analytics.FirebaseAnalyticsTracker;
import com.norrovia.pv.webengage.WebEngageAnalyticsTracker;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;

import sdk.utils.wd.log.CustomLogUtility;
import sdk.utils.wd.utils.SharedPreferenceManager;

public class InstallReferrerReceiver extends BroadcastReceiver {

    private static final String TAG = "InstallReferrerReceiver";

    /**
     * Both fields stay null until onReceive has parsed a referrer. Until then,
     * trackUserUtmPropertiesAndEvents does nothing.
     */
    private FirebaseAnalytics firebaseAnalytics;
    private SharedPreferenceManager mSharedPreferenceManager;

    /**
     * The defaults stand when the referrer lacks a key or gives it an empty value. For example,
     * "utm_source=news&utm_term=" sets only utmSource to "news", and the other four stay
     * "not_set".
     */
    private String utmSource = "not_set";
    private String utmMedium = "not_set";
    private String utmTerm = "not_set";
    private String utmContent = "not_set";
    private String utmCampaign = "not_set";

    @Override
    public void onReceive(@NonNull Context context, @NonNull Intent intent) {
        HashMap<String, String> referrerMap = new HashMap<>();
        try {
            // Without a "referrer" extra, nothing is parsed, stored or sent.
            if (intent.hasExtra("referrer")) {

                String referrer = intent.getStringExtra("referrer");
                String[] pairs = referrer.split("&");
                for (String pair : pairs) {
                    // The limit of -1 keeps an empty value, so "utm_term=" yields a second element
                    // "". A pair with no '=' yields one element, so param[1] throws and the catch
                    // ends the whole receive with nothing tracked.
                    String[] param = pair.split("=", -1);
                    // URLDecoder turns "+" into a space and %XX sequences into UTF-8 characters.
                    // Because put is used, a repeated key keeps its last value.
                    String key = URLDecoder.decode(param[0], StandardCharsets.UTF_8.name());
                    String value = URLDecoder.decode(param[1], StandardCharsets.UTF_8.name());
                    referrerMap.put(key, value);
                }

                if (!TextUtils.isEmpty(referrerMap.get("utm_source"))) {
                    utmSource = referrerMap.get("utm_source");
                }
                if (!TextUtils.isEmpty(referrerMap.get("utm_medium"))) {
                    utmMedium = referrerMap.get("utm_medium");
                }
                if (!TextUtils.isEmpty(referrerMap.get("utm_term"))) {
                    utmTerm = referrerMap.get("utm_term");
                }
                if (!TextUtils.isEmpty(referrerMap.get("utm_content"))) {
                    utmContent = referrerMap.get("utm_content");
                }
                if (!TextUtils.isEmpty(referrerMap.get("utm_campaign"))) {
                    utmCampaign = referrerMap.get("utm_campaign");
                }


                CustomLogUtility.logD(TAG, "referrer: Receiver initialize !!!!!");
                CustomLogUtility.logD(TAG, "referrer: " + referrerMap);
                CustomLogUtility.logD(TAG, "referrer utm source: " + utmSource);
                CustomLogUtility.logD(TAG, "referrer utm medium: " + utmMedium);
                CustomLogUtility.logD(TAG, "referrer utm term: " + utmTerm);
                CustomLogUtility.logD(TAG, "referrer utm content: " + utmContent);
                CustomLogUtility.logD(TAG, "referrer utm campaign: " + utmCampaign);

                // Both handles must be set before the tracking call. That method checks only
                // firebaseAnalytics and then writes to mSharedPreferenceManager.
                firebaseAnalytics = FirebaseAnalytics.getInstance(context);
                mSharedPreferenceManager = SharedPreferenceManager.getInstance(context);

                //User Properties & Analytics Data
                trackUserUtmPropertiesAndEvents();

                //User Retention Event
                addAnalyticsUserRetention(context, utmSource, utmCampaign, utmMedium, Build.MODEL, Build.MANUFACTURER);

            }
        } catch (Exception e) {
            e.printStackTrace();
            CustomLogUtility.logD(TAG, "referrer: Receiver failed !!!!!");
        }
    }

    /**
     * Sets each utm value as a user property and also collects it into one bundle, which is logged
     * once as "campaign_details". Term and content are sent but not saved to preferences.
     */
    public void trackUserUtmPropertiesAndEvents() {
        if (firebaseAnalytics != null) {
            //User Properties
            Bundle bundle = new Bundle();

            firebaseAnalytics.setUserProperty("user_utm_source", utmSource);
            mSharedPreferenceManager.saveString("app_install_utm_source", utmSource);
            bundle.putString("source", utmSource);

            firebaseAnalytics.setUserProperty("user_utm_medium", utmMedium);
            mSharedPreferenceManager.saveString("app_install_utm_medium", utmMedium);
            bundle.putString("medium", utmMedium);

            firebaseAnalytics.setUserProperty("user_utm_term", utmTerm);
            bundle.putString("term", utmTerm);

            firebaseAnalytics.setUserProperty("user_utm_content", utmContent);
            bundle.putString("content", utmContent);

            firebaseAnalytics.setUserProperty("user_utm_campaign", utmCampaign);
            mSharedPreferenceManager.saveString("app_install_utm_campaign_name", utmCampaign);
            bundle.putString("campaign", utmCampaign);

            //Analytics Data
            firebaseAnalytics.logEvent("campaign_details", bundle);

            CustomLogUtility.logD(TAG, "referrer: UTM Data sent to Analytics !!!!!");
        }
    }

    /**
     * The parameter order is source, campaign, medium, then device name and manufacturer, and both
     * trackers receive the same order.
     */
    public void addAnalyticsUserRetention(Context context, String
            utmSource, String utmCampaign, String
                                                  utmMedium, String deviceName, final String deviceManufacturer) {

        //Firebase Analytics
        FirebaseAnalyticsTracker.getInstance(context).addAnalyticsUserRetention(utmSource, utmCampaign, utmMedium, deviceName, deviceManufacturer);

        //WebEngage Analytics
        WebEngageAnalyticsTracker.getInstance(context).addAnalyticsUserRetention(utmSource, utmCampaign, utmMedium, deviceName, deviceManufacturer);
    }
}
