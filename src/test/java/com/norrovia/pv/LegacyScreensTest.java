/*
 * Drives the old screens along the paths the app still uses, a push notification's Bookmark action
 * and the bookmark list, each after a launch that lets the splash store the legacy config.
 * pushBookmark makes WebEngage post a notification and starts the intent of its second action. tap
 * clicks a target and checks the screen class and, if given, a text. One test builds the old home
 * adapter directly to check a cartoon row with no items.
 */
package com.norrovia.pv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.norrovia.pv.activity.BookmarkActivity;
import com.norrovia.pv.activity.ConsumptionActivity;
import com.norrovia.pv.activity.HomeActivity;
import com.norrovia.pv.activity.HoroscopeConsumtionActivity;
import com.norrovia.pv.activity.LatestTrendingListingActivity;
import com.norrovia.pv.activity.PanchangamListingActivity;
import com.norrovia.pv.activity.PhotoConsumptionItemZoomActivity;
import com.norrovia.pv.activity.PhotoConsumtionActivity;
import com.norrovia.pv.activity.SubCategoryListingActivity;
import com.norrovia.pv.activity.SubhashitaListingActivity;
import com.norrovia.pv.activity.UserOnBoardActivity;
import com.norrovia.pv.activity.VideoCategoryListingActivity;
import com.norrovia.pv.activity.VideoConsumptionTypeYoutubeActivity;
import com.norrovia.pv.adapter.HomeFragmentAdapter;
import com.norrovia.pv.bookmark.BookmarkUtils;
import com.norrovia.pv.model.home.allnews.HomePageNode;
import com.norrovia.pv.newcode.home.activity.ConsumptionActivityNew;
import com.norrovia.pv.network.NetworkClient;
import com.norrovia.pv.network.NetworkInterface;
import com.norrovia.pv.viewholder.CartoonTypeViewHolder;
import com.webengage.sdk.android.WebEngage;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Jobs 35 and 36: the old screens that live code still opens, with the server's legacy data, and the old home behind them. */
public class LegacyScreensTest extends AppTest {

    /**
     * A story's path is appended to this base, as with photo/ plus the album id.
     */
    private static final String LEGACY = "https://newsapi-training.example/api/v1/";

    private Application app;

    @Before
    public void launch() {
        app = RuntimeEnvironment.getApplication();
        // The permission lets the pushes sent by pushBookmark post a notification, which it then
        // finds through the NotificationManager shadow.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        device.launch();
        device.waitFor(3000); // the splash fetches the legacy config
    }

    /** Job 35: a push's Bookmark button on a horoscope opens the old horoscope; Back from it shows the old home. */
    @Test
    public void backFromAPushOpenedOldScreenShowsTheOldHome() {
        pushBookmark("000000000031", "astrology/daily-horoscope");
        assertEquals(HoroscopeConsumtionActivity.class, device.current().getClass());
        assertTrue(device.texts().contains("A good day to start new work."));

        // Back from the push-opened screen must land on the old HomeActivity, with its tabs and
        // first story shown.
        device.back();
        assertEquals(HomeActivity.class, device.current().getClass());
        for (String shown : new String[]{"Home", "State", "Top stories", "Heavy rain floods low-lying areas of Bengaluru", "District"}) {
            assertTrue(shown, device.texts().contains(shown));
        }
        device.click("State"); // a CATEGORY tab: the section's page
        assertTrue(device.texts().toString(), device.texts().contains("Heavy rain floods low-lying areas of Bengaluru"));
    }

    /** The old home hides a cartoon row that comes without items. */
    @Test
    public void oldHomeHidesACartoonRowWithoutItems() {
        HomePageNode cartoon = new Gson().fromJson("{\"view_type\": \"CARTOON\", \"view_name\": \"Cartoons\", \"data\": []}", HomePageNode.class);
        HomeFragmentAdapter adapter = new HomeFragmentAdapter(device.current(), new ArrayList<>(List.of(cartoon)), new ArrayList<>(), null, "");
        // A bare FrameLayout serves as the parent; bindViewHolder then runs the bind for position
        // 0, where the empty row is hidden.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(new FrameLayout(device.current()), adapter.getItemViewType(0));
        adapter.bindViewHolder(holder, 0);
        assertEquals(View.GONE, ((CartoonTypeViewHolder) holder).rootView.getVisibility());
    }

    /** Job 36: bookmarks open the old article, album and video screens, and a push's Bookmark button the old quotes and panchangam. */
    @Test
    public void oldScreensShowTheServersDataAndTheirTapsLeadOn() throws IOException {
        NetworkInterface api = NetworkClient.getClient().create(NetworkInterface.class);
        BookmarkUtils b = BookmarkUtils.getInstance();
        // the article as the live article screen bookmarks it (its own story model)
        device.start(new Intent(app, ConsumptionActivityNew.class).putExtra("position", 0).putExtra("consumtion_title", "State")
                .putExtra("is_single_item", true).putExtra("content_id", Stories.ARTICLE).putExtra("STORY_TYPE", "text"));
        device.waitFor(1000);
        // The article is bookmarked through the live screen's button, while the album and video
        // are added straight to BookmarkUtils from the legacy API's replies, so all three show in
        // BookmarkActivity.
        device.click("iv_bookmark");
        b.add(Stories.ALBUM, api.photoConsumtionCall(LEGACY + "photo/" + Stories.ALBUM).execute().body(), saved -> { });
        b.add(Stories.VIDEO, api.videoConsumptionCall(LEGACY + "video/" + Stories.VIDEO).execute().body(), saved -> { });
        device.start(new Intent(app, BookmarkActivity.class));

        tap("Heavy rain floods low-lying areas of Bengaluru", ConsumptionActivity.class, "City Desk");
        // The card has to be scrolled into view before it can be tapped; Back then returns to the
        // article.
        device.scrollTo("Set up My News");
        tap("Set up My News", UserOnBoardActivity.class, null);
        device.back();
        device.scrollTo("Trending");
        // This View all is the one in the Trending block just scrolled to; the live story on the
        // list it opens leads to the old article with a live blog view.
        tap("View all", LatestTrendingListingActivity.class, "Live: Assembly budget session updates");
        tap("Live: Karnataka vs Mumbai, day two", ConsumptionActivity.class, "Sports Desk");
        assertNotNull(device.find("webview_live_blog")); // a post's text is shown
        device.scrollTo("Related stories");
        tap("View all", SubCategoryListingActivity.class, "Karnataka win the Ranji Trophy quarter-final");
        // The loop stops as soon as BookmarkActivity is current, so the assertion below fails only
        // if four Backs were not enough.
        for (int i = 0; i < 4 && !(device.current() instanceof BookmarkActivity); i++) device.back();
        assertEquals(BookmarkActivity.class, device.current().getClass()); // opened without is_deep_link: Back leads back

        // This tab tap switches the bookmark list so the album bookmark can be tapped next.
        device.click("ಚಿತ್ರಗಳು");
        tap("In pictures: Festival procession rehearsal", PhotoConsumtionActivity.class, "Elephants walk the route");
        // The zoom screen shows its counter as 1 / 4; two Backs then return to the bookmark list.
        tap("llPhoto", PhotoConsumptionItemZoomActivity.class, "1 / 4");
        device.back();
        device.back();
        device.click("ವೀಡಿಯೊಗಳು");
        tap("Video: Flooded underpasses in Bengaluru", VideoConsumptionTypeYoutubeActivity.class, "More videos");
        tap("View all", VideoCategoryListingActivity.class, "Video: Monsoon clouds over the Western Ghats");
        tap("videoCardView_first", VideoConsumptionTypeYoutubeActivity.class, null);
        device.back(); // the list is not fetched and added again on return
        assertEquals(4, ((RecyclerView) device.find("rvVideoCategoryListing")).getAdapter().getItemCount());

        // Other old numbers and slugs make the Bookmark action open the old quotes and panchangam
        // screens.
        pushBookmark("000000000036", "opinion/quote-of-the-day-knowledge");
        assertEquals(SubhashitaListingActivity.class, device.current().getClass());
        assertTrue(device.texts().contains("Knowledge grows when it is shared."));
        pushBookmark("000000000035", "astrology/panchangam-today");
        assertEquals(PanchangamListingActivity.class, device.current().getClass());
        assertTrue(device.texts().contains("05:53 AM"));
    }

    /** Job 36: the old article shows its listen control for a story under a minute's read, and a tap speaks the story. */
    @Test
    public void oldArticleSpeaksAShortStory() throws IOException {
        String shortStory = "c0a8f2e4-0000-4000-8000-000000000002"; // 75 words: no read time
        NetworkInterface api = NetworkClient.getClient().create(NetworkInterface.class);
        // The short story is fetched from the legacy article endpoint and bookmarked, so the old
        // article screen opens from the bookmark list.
        BookmarkUtils.getInstance().add(shortStory, api.getConsumptionDetails(LEGACY + "article/" + shortStory).execute().body(), saved -> { });
        device.start(new Intent(app, BookmarkActivity.class));
        tap("Fishing ban along the coast ends on Friday", ConsumptionActivity.class, null);

        // A tap on the listen control makes the TextToSpeech shadow record the spoken text, which
        // must start with the headline and reach the body's last sentence.
        device.click("layout_text_audio");
        ShadowTextToSpeech tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
        String spoken = tts.getLastSpokenText();
        assertTrue(spoken, spoken.startsWith("Fishing ban along the coast ends on Friday") && spoken.contains("register every trip at the harbour office."));

        // settle lets the screen react to the end of speech before the second tap.
        tts.getUtteranceProgressListener().onDone("MessageId"); // speech ends: the control comes back
        device.settle();
        device.click("layout_text_audio");
        // Two spoken texts show that the second tap spoke again and was not ignored.
        assertEquals(2, tts.getSpokenTextList().size());
    }

    /**
     * Clicks target, a shown text or a view id name, checks the exact class of the screen now
     * current and, when shows is not null, that its text is shown.
     */
    private void tap(String target, Class<?> opens, String shows) {
        device.click(target);
        assertEquals(opens, device.current().getClass());
        if (shows != null) assertTrue(device.texts().toString(), device.texts().contains(shows));
    }

    /** A push for the story with this old number, and a tap on its Bookmark button. */
    private void pushBookmark(String oldNid, String slug) {
        // Example: oldNid 000000000031 with slug astrology/daily-horoscope gives id
        // v-000000000031, path astrology/daily-horoscope-000000000031.html and an article_id made
        // of the fixed prefix plus that number.
        Map<String, String> data = new HashMap<>();
        data.put("id", "v-" + oldNid);
        data.put("template", "title");
        data.put("title", slug);
        data.put("path", slug + "-" + oldNid + ".html");
        data.put("article_id", "c0a8f2e4-0000-4000-8000-" + oldNid);
        data.put("cta", "Share,Bookmark");
        WebEngage.get().receive(data);
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification is looked up under the hashCode of the id field.
        Notification n = shadowOf(nm).getNotification(data.get("id").hashCode());
        // actions[1] is the second button, Bookmark in the cta order Share,Bookmark; the intent
        // saved in its pending intent is started directly, as a tap would.
        device.start(shadowOf(n.actions[1].actionIntent).getSavedIntent());
        // Half a second of device time lets the opened screen load before the caller checks it.
        device.waitFor(500);
    }
}
