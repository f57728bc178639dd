/*
 * Hands WebEngage pushes built by push() to the SDK and reads the posted notifications back
 * through Robolectric's NotificationManager shadow. One test follows a push's tap, Share and
 * Bookmark intents to the story screen, the share chooser and the bookmark store. The other checks
 * the look each template value gets, and expects no notification when there is no image and a
 * false render result when there is no custom data.
 */
package com.norrovia.pv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.norrovia.pv.activity.ShareActivity;
import com.norrovia.pv.bookmark.BookmarkArticleType;
import com.norrovia.pv.bookmark.BookmarkModel;
import com.norrovia.pv.bookmark.BookmarkUtils;
import com.norrovia.pv.firebase.PVPushRender;
import com.norrovia.pv.newcode.home.activity.ConsumptionActivityNew;
import com.webengage.sdk.android.WebEngage;
import com.webengage.sdk.android.actions.render.PushNotificationData;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Job 30 (and job 2's push tap): a WebEngage push drawn by PVPushRender; its tap, Share and Bookmark. */
public class PushNotificationTest extends AppTest {

    /**
     * The article_id of every built push, which is also the id the Bookmark action must store.
     */
    private static final String STORY_ID = "c0a8f2e4-0000-4000-8000-000000000004";
    /**
     * The built push's path; the shared link is expected to be the site's base address followed by
     * it.
     */
    private static final String PATH = "state/hubballi/new-bus-terminal-opens-000000000004.html";

    private Application app;

    @Before
    public void allowNotifications() {
        // Granting POST_NOTIFICATIONS on the shadow application lets notifications be posted in
        // each test.
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
    }

    @Test
    public void pushIsShownAndItsTapShareAndBookmarkWork() {
        device.launch();
        device.waitFor(3000); // opened once before, so the app holds its config

        WebEngage.get().receive(push("v-1", "title"));
        Notification n = notifications().get(0);
        assertEquals("New bus terminal opens", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals("Share", n.actions[0].title.toString());
        assertEquals("Bookmark", n.actions[1].title.toString());

        // The saved intent of the content PendingIntent is what a tap would fire, so starting it
        // on the device stands in for the tap.
        device.start(shadowOf(n.contentIntent).getSavedIntent());
        device.waitFor(1500);
        assertEquals(ConsumptionActivityNew.class, device.current().getClass());
        assertTrue(device.texts().contains("New bus terminal opens in Hubballi"));

        // The Share action's intent is given straight to ShareActivity, which starts a chooser.
        // getNextStartedActivity picks the chooser up, and its EXTRA_INTENT holds the shared text.
        Robolectric.buildActivity(ShareActivity.class, shadowOf(n.actions[0].actionIntent).getSavedIntent()).setup();
        Intent chooser = shadowOf(app).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("https://www.newsportal.example/" + PATH, share.getStringExtra(Intent.EXTRA_TEXT));

        device.start(shadowOf(n.actions[1].actionIntent).getSavedIntent());
        device.waitFor(1500);
        List<BookmarkModel> news = new ArrayList<>();
        // fetchAllBookmarks passes the stored news bookmarks to the callback, which collects them
        // into news; the check reads the first one.
        BookmarkUtils.getInstance().fetchAllBookmarks(BookmarkArticleType.NEWS, news::addAll);
        assertEquals(STORY_ID, news.get(0).getId());
    }

    /** The "template" of the custom data picks the look: text only, a big picture, or a thumbnail (the default). */
    @Test
    public void templateIsPickedFromThePayload() {
        WebEngage.get().receive(push("v-title", "title"));
        Notification title = notifications().get(0);
        // A title template is read without waiting, as no picture has to be fetched for it.
        assertEquals(R.layout.notification_title_only, title.contentView.getLayoutId());

        WebEngage.get().receive(push("v-banner", "banner"));
        device.waitFor(1500); // the picture is fetched first
        Notification banner = find("v-banner");
        assertEquals("android.app.Notification$BigPictureStyle", banner.extras.getString(Notification.EXTRA_TEMPLATE));
        assertTrue(banner.extras.containsKey(Notification.EXTRA_PICTURE));

        WebEngage.get().receive(push("v-thumb", "title+thumbnail"));
        device.waitFor(1500);
        assertEquals(R.layout.notification_small, find("v-thumb").contentView.getLayoutId());

        // A banner push with field_image removed has no picture to draw, so nothing is found under
        // its id.
        Map<String, String> noImage = push("v-none", "banner");
        noImage.remove("field_image");
        WebEngage.get().receive(noImage);
        device.waitFor(1500);
        assertNull(find("v-none"));
        // a push without custom data is not drawn, and the SDK is told so
        assertFalse(new PVPushRender().onRender(app, new PushNotificationData("v-empty", null, null, new ArrayList<>())));
    }

    /**
     * Every call builds the same story's push with its own id and template. The cta value lists
     * the actions in the order the notification is expected to show them. The map is a mutable
     * HashMap, so a caller can remove a key before sending it.
     */
    private static Map<String, String> push(String id, String template) {
        Map<String, String> data = new HashMap<>();
        data.put("id", id);
        data.put("template", template);
        data.put("title", "New bus terminal opens");
        data.put("field_image", "https://media.assettype.com/pv/2025/hubballi-bus-terminal.png?w=400&dpr=1");
        data.put("path", PATH);
        data.put("article_id", STORY_ID);
        data.put("deeplink", "https://www.newsportal.example/state/hubballi/new-bus-terminal-opens");
        data.put("cta", "Share,Bookmark");
        return data;
    }

    private List<Notification> notifications() {
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    /**
     * Looks a notification up by the hash code of the push id, the id it is expected to be posted
     * under; it is null when nothing was posted under that id.
     */
    private Notification find(String variationId) {
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        return shadowOf(nm).getNotification(variationId.hashCode());
    }
}
