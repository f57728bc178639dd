package com.norrovia.pv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.norrovia.pv.activity.CategoryListingActivityNew;
import com.norrovia.pv.newcode.home.activity.ConsumptionActivityNew;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

/**
 * Job 14: panchangam, quotes, cartoons, columns, history and Pride of Karnataka on home: each "View all" (or "Read more")
 * lists the collection in its own layout, and the story cards open the story.
 */
public class ComponentListingsTest extends AppTest {

    @Test
    public void eachComponentListsItsCollection() {
        HomeFeedTest.home(device);
        assertListing("Panchangam", "Read more", "Panchangam for today", "Rohini", "05:53 AM");
        assertListing("Subhashita", "View all", "Knowledge grows when it is shared.", "Patience is the root of all good work.");
        // the two cartoons, each under its date
        assertEquals(3, listing("Cartoons", "View all").size());
        assertListing("Columns", "View all", "Why our cities need more trees", "Bringing back the reading habit");
        assertListing("This day in history", "View all", "Features");
        assertListing("Pride of Karnataka", "View all", "Pride of Karnataka: A folk artist keeps an old tradition alive");

        device.click(Feed.in(Feed.component(device, HomeFeedTest.FEED, "Columns"), "Why our cities need more trees"));
        assertStory("Why our cities need more trees");
        device.click(Feed.in(Feed.component(device, HomeFeedTest.FEED, "Pride of Karnataka"), "Forty years of performing on village stages"));
        assertStory("Pride of Karnataka: A folk artist keeps an old tradition alive");
    }

    private void assertListing(String title, String link, String... items) {
        List<String> texts = listing(title, link);
        assertTrue(title + ": " + texts, texts.containsAll(Arrays.asList(items)));
    }

    /** Opens the component's listing and gives its texts, the first being the title. */
    private List<String> listing(String title, String link) {
        device.click(Feed.in(Feed.component(device, HomeFeedTest.FEED, title), link));
        assertEquals(CategoryListingActivityNew.class, device.current().getClass());
        List<String> texts = device.texts();
        assertEquals(title, texts.get(0));
        device.back();
        return texts;
    }

    private void assertStory(String headline) {
        assertEquals(ConsumptionActivityNew.class, device.current().getClass());
        assertTrue(device.texts().contains(headline));
        device.back();
    }
}
