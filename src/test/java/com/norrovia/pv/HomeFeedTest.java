/*
 * Drives the launched app's home feed three ways: it scrolls the feed list row by row through Feed
 * and matches each row's texts to the expected components, it taps cards inside named components
 * and checks the screen that opens, and it taps a link tab and gathers all its rows. Each test
 * first calls home, which other test classes reuse. assertOpened goes Back after its checks, so
 * the next click starts from the feed again.
 */
package com.norrovia.pv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.norrovia.pv.newcode.home.activity.ConsumptionActivityNew;
import com.norrovia.pv.newcode.home.activity.highlights.ConsumptionStoryHighlightActivityNew;
import com.norrovia.pv.newcode.home.activity.photoconsumtion.PhotoConsumtionActivityNew;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Job 4: the All news feed shows each component of the server's home page, its cards open the story, its tabs their pages. */
public class HomeFeedTest extends AppTest {

    /**
     * Feed looks this id up only among views on the screen, so after a tab tap the same id finds
     * that tab's list.
     */
    static final String FEED = "home_recyclerview";

    @Test
    public void feedShowsEachComponentWithTheServersStories() {
        home(device);
        List<List<String>> rows = Feed.rows(device, FEED);
        // the home page's components in order (stubs/stubserver/data/collections.json); top stories give the slider
        List<List<String>> expected = Arrays.asList(
                Arrays.asList("Heavy rain floods low-lying areas of Bengaluru"),
                Arrays.asList("Top stories", "Live: Assembly budget session updates"),
                Arrays.asList("Trending now", "Monsoon reaches most of the country ahead of schedule"),
                Arrays.asList("State", "Mysuru palace to stay open late during the festival season"),
                Arrays.asList("Story highlights", "Karnataka win the Ranji Trophy quarter-final"),
                Arrays.asList("National", "Parliament session to begin next week"),
                Arrays.asList("Photos", "In pictures: Rain across the state"),
                Arrays.asList("Daily horoscope", "A good day to start new work."),
                Arrays.asList("Videos", "Video: Highlights of the quarter-final"),
                Arrays.asList("Panchangam", "Rohini", "05:53 AM"),
                Arrays.asList("Sports", "City marathon draws record number of runners"),
                Arrays.asList("Subhashita", "Knowledge grows when it is shared."),
                Arrays.asList("Cartoons"),
                Arrays.asList("Columns", "Why our cities need more trees", "A. Columnist"),
                Arrays.asList("This day in history"),
                Arrays.asList("Pride of Karnataka", "Forty years of performing on village stages"),
                Arrays.asList("Weather today"),
                Arrays.asList("Business", "Coffee growers expect a good harvest"));
        // Checking the count first catches a component added or dropped at the end, which the
        // per-row containsAll would miss.
        assertEquals(expected.size(), rows.size());
        for (int i = 0; i < rows.size(); i++) {
            // containsAll lets a row show more texts than listed, such as further cards; the
            // message prints the row's actual texts.
            assertTrue("row " + i + ": " + rows.get(i), rows.get(i).containsAll(expected.get(i)));
        }
        // the web embed shows the component's own content
        WebView embed = Feed.row(device, FEED, 16).findViewById(R.id.webview);
        // Index 16 is the Weather today row, whose expected texts hold only its title because its
        // content is in a WebView rather than TextViews, so the HTML is read from the shadow's
        // last loadDataWithBaseURL.
        assertTrue(shadowOf(embed).getLastLoadDataWithBaseURL().data.contains("<b>Mangaluru</b>: 28 degrees, heavy rain warning."));
    }

    @Test
    public void cardsOpenTheirStory() {
        home(device);
        device.click("Heavy rain floods low-lying areas of Bengaluru");
        assertOpened(ConsumptionActivityNew.class, "Heavy rain floods low-lying areas of Bengaluru");

        // Feed.component scrolls to the row whose header holds the title and a View all or Read
        // more, and Feed.in searches only that row, so the copy of this headline in the first row
        // is not the one tapped.
        device.click(Feed.in(Feed.component(device, FEED, "Trending now"), "Heavy rain floods low-lying areas of Bengaluru"));
        assertOpened(ConsumptionActivityNew.class, "Heavy rain floods low-lying areas of Bengaluru");

        // Only the class is checked for a highlight card, so Back is called here instead of
        // through assertOpened.
        device.click(Feed.in(Feed.component(device, FEED, "Story highlights"), "Monsoon reaches most of the country ahead of schedule"));
        assertEquals(ConsumptionStoryHighlightActivityNew.class, device.current().getClass());
        device.back();

        device.click(Feed.in(Feed.component(device, FEED, "Photos"), "In pictures: Rain across the state"));
        assertOpened(PhotoConsumtionActivityNew.class, "In pictures: Rain across the state");
    }

    @Test
    public void linkTabShowsItsPage() {
        home(device);
        device.click("State");
        List<String> page = new ArrayList<>();
        for (List<String> row : Feed.rows(device, FEED)) page.addAll(row);
        // the section page: its top stories, photos and videos
        assertTrue(page.toString(), page.containsAll(Arrays.asList("Mysuru palace to stay open late during the festival season",
                "In pictures: Rain across the state", "Video: Flooded underpasses in Bengaluru")));
        // Trending now is a home component, so its absence shows these rows are the State page's
        // and not the home feed's.
        assertFalse(page.contains("Trending now"));
    }

    /** Launches the app and waits for home and its feed. */
    static void home(com.norrovia.pv.host.Device device) {
        device.launch();
        device.waitFor(3000);
    }

    private void assertOpened(Class<?> screen, String headline) {
        assertEquals(screen, device.current().getClass());
        assertTrue(device.texts().toString(), device.texts().contains(headline));
        device.back();
    }
}
