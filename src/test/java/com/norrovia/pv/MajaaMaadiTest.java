package com.norrovia.pv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.norrovia.pv.newcode.home.activity.ConsumptionActivityNew;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Job 16: the entertainment tab: its menu's tabs, the entertainment page and a section's stories. */
public class MajaaMaadiTest extends AppTest {

    @Test
    public void tabsShowThePageAndTheSectionStories() {
        HomeFeedTest.home(device);
        device.click("ಮನರಂಜನೆ");
        assertTrue(device.texts().containsAll(Arrays.asList("Entertainment", "Cinema", "Features")));
        // the link tab: the entertainment page (cinema slider, film reviews, photos, videos)
        List<String> page = new ArrayList<>();
        for (List<String> row : Feed.rows(device, HomeFeedTest.FEED)) page.addAll(row);
        assertTrue(page.toString(), page.containsAll(Arrays.asList("New Kannada film crosses box office milestone", "Film reviews",
                "Review: A quiet family drama that stays with you", "In pictures: Stars at the film festival",
                "Video: Trailer launch of a new Kannada film")));

        // a section tab: the section's stories
        device.click("Cinema");
        device.scrollTo("Film festival announces its opening film");
        device.click("Film festival announces its opening film");
        assertEquals(ConsumptionActivityNew.class, device.current().getClass());
        assertTrue(device.texts().contains("Film festival announces its opening film"));
    }
}
