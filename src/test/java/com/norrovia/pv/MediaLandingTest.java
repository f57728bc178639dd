/*
 * Walks the media screens from home. A Photos component's View all opens the photo landing, its
 * Read more opens one section's listing, and an album there opens the gallery. Three back steps
 * then return home so the Videos tab can be checked. Each step compares the current screen's class
 * and looks for expected titles in the visible texts.
 */
package com.norrovia.pv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.norrovia.pv.activity.CategoryListingActivityNew;
import com.norrovia.pv.newcode.home.activity.VideoConsumptionTypeYoutubeActivityNew;
import com.norrovia.pv.newcode.home.activity.photoconsumtion.PhotoConsumtionActivityNew;
import com.norrovia.pv.newcode.home.activity.photos.MediaCategoryListingActivity;

import org.junit.Test;

import java.util.Arrays;

/** Job 11: the photo and video landings list each section's albums and videos; "Read more" lists one section's. */
public class MediaLandingTest extends AppTest {

    @Test
    public void photoLandingFromHomeAndVideoLandingAsTab() {
        HomeFeedTest.home(device);
        // Feed.component picks the Photos component of the home feed, and Feed.in finds the View
        // all link inside that component.
        device.click(Feed.in(Feed.component(device, HomeFeedTest.FEED, "Photos"), "View all"));
        assertEquals(MediaCategoryListingActivity.class, device.current().getClass());
        assertTrue(device.texts().toString(), device.texts().containsAll(Arrays.asList("Photos", "State photos",
                "In pictures: Festival procession rehearsal", "In pictures: Rain across the state", "World photos")));

        device.click("Read more");
        assertEquals(CategoryListingActivityNew.class, device.current().getClass());
        assertTrue(device.texts().containsAll(Arrays.asList("State photos", "In pictures: Rain across the state")));
        device.click("In pictures: Rain across the state");
        assertEquals(PhotoConsumtionActivityNew.class, device.current().getClass());
        // These three steps go back from the gallery to the section listing, from the listing to
        // the photo landing, and from the landing to home.
        device.back();
        device.back();
        device.back();

        // the All news tab "Videos" is the video landing
        device.click("Videos");
        assertTrue(device.texts().toString(), device.texts().containsAll(Arrays.asList("State videos", "Video: Flooded underpasses in Bengaluru")));
        device.click("Video: Flooded underpasses in Bengaluru");
        assertEquals(VideoConsumptionTypeYoutubeActivityNew.class, device.current().getClass());
    }
}
