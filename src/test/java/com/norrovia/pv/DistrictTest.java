/*
 * Launches to home, taps the district tab and checks that the district sub-tabs and a Bengaluru
 * story are shown. It then switches to Mysuru and opens one of its stories on the article screen.
 */
package com.norrovia.pv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.norrovia.pv.newcode.home.activity.ConsumptionActivityNew;

import org.junit.Test;

import java.util.Arrays;

/** Job 18: the District tab: one sub-tab per district of the menu, each with that district's stories. */
public class DistrictTest extends AppTest {

    @Test
    public void eachDistrictTabShowsItsStories() {
        HomeFeedTest.home(device);
        device.click("ಜಿಲ್ಲೆ");
        assertTrue(device.texts().toString(), device.texts().containsAll(Arrays.asList("Bengaluru", "Mysuru", "Mangaluru", "Hubballi",
                "Belagavi", "Heavy rain floods low-lying areas of Bengaluru")));
        // Without this scroll the marathon story would be off screen anyway, and the assertFalse
        // below would pass whatever the Mysuru tab showed.
        device.scrollTo("City marathon draws record number of runners"); // below the first row's picture

        device.click("Mysuru");
        assertTrue(device.texts().toString(), device.texts().contains("Mysuru palace to stay open late during the festival season"));
        assertFalse(device.texts().contains("City marathon draws record number of runners"));
        device.click("Mysuru palace to stay open late during the festival season");
        assertEquals(ConsumptionActivityNew.class, device.current().getClass());
        assertTrue(device.texts().contains("Mysuru palace to stay open late during the festival season"));
    }
}
