/*
 * Handles a broadcast whose extras carry a ComponentName for the app the user picked, and records
 * that app as the article's sharing medium. For each extra, the package's display label is set on
 * the shared Utils.mArticleBuilder. The builder is then logged to the RAPR personalization engine,
 * the Firebase tracker and the WebEngage tracker. The personalization weight comes from a JSON
 * list saved in preferences under "personalization_weight_list".
 */
package com.norrovia.pv.utils;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.norrovia.pv.analytics.FirebaseAnalyticsTracker;
import com.norrovia.pv.model.ArticleBuilder;
import com.norrovia.pv.model.config.PersonalizationWeightType;
import com.norrovia.pv.webengage.WebEngageAnalyticsTracker;

import java.util.List;
import java.util.Objects;

import sdk.utils.wd.utils.SharedPreferenceManager;

import wd.rapr.lib.base.RAPRTracker;
import wd.rapr.lib.info.article.ArticleInfo;
import wd.rapr.lib.info.article.ArticleType;
import wd.rapr.lib.info.article.Event;

public class ApplicationSelectorReceiver extends BroadcastReceiver {
    /**
     * Set at the start of onReceive, and getWeight reads it through
     * getPersonalizationWeightTypeFromPreferences, so it must be set before getWeight runs.
     */
    private SharedPreferenceManager mSharedPreferenceManager;

    @Override
    public void onReceive(Context context, Intent intent) {
        mSharedPreferenceManager = SharedPreferenceManager.getInstance(context);
        // requireNonNull throws when the intent has no extras, and that happens outside the try,
        // so the exception leaves onReceive. Each key is handled in its own try, so one bad extra
        // skips only that key.
        for (String key : Objects.requireNonNull(intent.getExtras()).keySet()) {
            try {
                // A value that is not a ComponentName throws ClassCastException here, which the
                // catch below swallows.
                ComponentName clickedComponent = (ComponentName) intent.getExtras().get(key);
                PackageManager localPackageManager = context.getPackageManager();
                // Throws NameNotFoundException when the package is not installed, which skips
                // logging for this key.
                ApplicationInfo applicationInfo = localPackageManager.getApplicationInfo(clickedComponent.getPackageName(), PackageManager.GET_META_DATA);
                // The label may be any CharSequence, e.g. styled text, so it is turned into a plain
                // String.
                String mShareMedium = String.valueOf(localPackageManager.getApplicationLabel(applicationInfo));
                // The builder is a static object shared through Utils, so the medium set here
                // stays on it for any later reader.
                ArticleBuilder articleBuilder = Utils.mArticleBuilder;
                articleBuilder.setSharingMedium(mShareMedium);
                // The medium is set first so the personalization engine and both trackers all log
                // the same medium.
                logShareIntoPersonalizationEngine(articleBuilder);
                FirebaseAnalyticsTracker.getInstance(context).shareItem(articleBuilder, articleBuilder.getSectionName());
                WebEngageAnalyticsTracker.getInstance(context).shareItem(articleBuilder, articleBuilder.getSectionName());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /*Logging in Personalization Engine for Share event*/
    private void logShareIntoPersonalizationEngine(ArticleBuilder builder) {
        try {
            // Stays null when the type is empty or matches none of ARTICLE, PHOTO or VIDEO,
            // ignoring case. The null is then passed to setArticleType unchanged.
            ArticleType articleType = null;
            if (!TextUtils.isEmpty(builder.getArticleType())) {
                if (builder.getArticleType().equalsIgnoreCase(ArticleType.ARTICLE.getType()))
                    articleType = ArticleType.ARTICLE;
                else if (builder.getArticleType().equalsIgnoreCase(ArticleType.PHOTO.getType()))
                    articleType = ArticleType.PHOTO;
                else if (builder.getArticleType().equalsIgnoreCase(ArticleType.VIDEO.getType()))
                    articleType = ArticleType.VIDEO;
            }
            RAPRTracker.instance().logArticle(new ArticleInfo.Builder().setEvent(Event.SHARE)
                    .setId(builder.getArticleId()).setPubDate(builder.getPubDate()).setArticleType(articleType)
                    .setCategory(builder.getArticleCategory()).setTags(builder.getTagList())
                    .setWeight(getWeight(Event.SHARE.getEvent())).build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Scans the list in order and returns the first entry whose event equals the argument exactly,
     * with case counted, as text. For example, if the first matching entry has weight 2, the
     * result is "2". It returns "" when the preference is empty or nothing matches.
     */
    public String getWeight(String event) {
        List<PersonalizationWeightType> personalizationWeightTypeList = getPersonalizationWeightTypeFromPreferences();
        if (personalizationWeightTypeList != null && personalizationWeightTypeList.size() > 0) {
            for (int i = 0; i < personalizationWeightTypeList.size(); i++) {
                if (!TextUtils.isEmpty(personalizationWeightTypeList.get(i).getEvent()) && personalizationWeightTypeList.get(i).getEvent().equals(event))
                    return String.valueOf(personalizationWeightTypeList.get(i).getWeight());
            }
        }
        return "";
    }

    private List<PersonalizationWeightType> getPersonalizationWeightTypeFromPreferences() {
        // The preference is read and parsed again on every call. Nothing is cached, so a newly
        // saved list takes effect on the next share.
        String mPersonalizationWeightString = mSharedPreferenceManager.getString("personalization_weight_list", "");
        List<PersonalizationWeightType> personalizationWeightTypeList = null;
        if (!TextUtils.isEmpty(mPersonalizationWeightString)) {
            Gson gson = new Gson();
            personalizationWeightTypeList = gson.fromJson(mPersonalizationWeightString, new TypeToken<List<PersonalizationWeightType>>() {
            }.getType());
        }
        return personalizationWeightTypeList;
    }
}
