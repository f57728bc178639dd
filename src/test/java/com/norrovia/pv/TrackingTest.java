package com.norrovia.pv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.norrovia.pv.newcode.home.activity.search.SearchResultActivityNew;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import wd.rapr.lib.base.RAPRTracker;
import wd.rapr.lib.info.article.ArticleInfo;
import wd.rapr.lib.info.article.ArticleType;
import wd.rapr.lib.info.article.Event;
import wd.rapr.lib.utils.SaveSharedPref;

/** Job 34: analytics events reach the Firebase and WebEngage stand-ins; reads reach the RAPR queue's stand-in. */
public class TrackingTest extends AppTest {

    private static final String LIVE_BLOG = "c0a8f2e4-0000-4000-8000-000000000020";

    @Test
    public void analyticsAndReadsReachTheirStandIns() {
        Application app = RuntimeEnvironment.getApplication();
        device.launch(); // the config names the RAPR pool and queue; the tracker starts
        device.waitFor(3000);

        device.start(new Intent(app, SearchResultActivityNew.class));
        device.click("search_box");
        device.click("Rain");
        assertTrue(logged("FirebaseAnalytics", "event menu_search") && logged("FirebaseAnalytics", "menu_search_bar_term=Rain"));
        assertTrue(logged("WebEngage", "event menu_search {menu_search_bar_term=Rain}"));

        device.open("https://www.newsportal.example/state/live-assembly-budget-session");
        device.waitFor(3000);
        assertTrue(logged("PE_msg", "\"article_id\":\"" + LIVE_BLOG + "\"")); // sent to the queue
        assertEquals("", SaveSharedPref.getData(app, "SAVED_MSG")); // and taken: the queue's answer empties the buffer
    }

    /** Started without a network, the tracker keeps reads for later instead of failing. */
    @Test
    public void offlineStartKeepsReads() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        RAPRTracker.instance().initSDK(app, "ap-south-1:pool", "https://sqs.ap-south-1.amazonaws.com/0/queue", "42", 30);
        RAPRTracker.instance().logArticle(new ArticleInfo.Builder().setId("offline-read").setEvent(Event.READ)
                .setPubDate("1700000000").setArticleType(ArticleType.ARTICLE).build());
        assertTrue(SaveSharedPref.getData(app, "SAVED_MSG").contains("\"article_id\":\"offline-read\",\"device_id\":\"42\""));
    }

    private static boolean logged(String tag, String text) {
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(l -> l.msg.contains(text));
    }
}
