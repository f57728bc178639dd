package com.norrovia.pv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.norrovia.pv.activity.LatestTrendingListingActivity;

import org.junit.Test;

import java.util.Arrays;

/** Job 15: the trending slider's "View all" opens the trending listing with the server's trending stories. */
public class TrendingListingTest extends AppTest {

    @Test
    public void viewAllListsTheTrendingStories() {
        HomeFeedTest.home(device);
        device.click(Feed.in(Feed.component(device, HomeFeedTest.FEED, "Trending now"), "View all"));
        assertEquals(LatestTrendingListingActivity.class, device.current().getClass());
        assertTrue(device.texts().toString(), device.texts().containsAll(Arrays.asList("Trending now",
                "Heavy rain floods low-lying areas of Bengaluru", "Monsoon reaches most of the country ahead of schedule")));
    }
}
