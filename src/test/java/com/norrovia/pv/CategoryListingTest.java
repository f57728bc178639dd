package com.norrovia.pv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.norrovia.pv.activity.CategoryListingActivityNew;
import com.norrovia.pv.newcode.home.activity.ConsumptionActivityNew;

import org.junit.Test;

/** Job 5: a component's "View all" lists its collection, and the next page follows at the end of the list. */
public class CategoryListingTest extends AppTest {

    @Test
    public void viewAllListsTheCollectionPageByPage() {
        HomeFeedTest.home(device);
        device.click(Feed.in(Feed.component(device, HomeFeedTest.FEED, "State"), "View all"));
        assertEquals(CategoryListingActivityNew.class, device.current().getClass());
        // the first ten stories of the State collection, its photos and videos left out
        assertTrue(device.texts().containsAll(java.util.Arrays.asList("State", "Heavy rain floods low-lying areas of Bengaluru")));
        assertFalse(device.texts().contains("Video: Flooded underpasses in Bengaluru"));

        // at the end of the list the next ten come
        device.scrollTo("Silk cocoon prices rise at the market");
        device.click("Silk cocoon prices rise at the market");
        assertEquals(ConsumptionActivityNew.class, device.current().getClass());
        assertTrue(device.texts().contains("Silk cocoon prices rise at the market"));
    }
}
