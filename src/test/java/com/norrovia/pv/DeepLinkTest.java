/*
 * Opens two story links through the device and checks, for each, which screen class comes up and
 * that its headline is among the shown texts. The first link leads to an article and the second to
 * a photo album, so the screen chosen follows the story's type.
 */
package com.norrovia.pv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.norrovia.pv.newcode.home.activity.ConsumptionActivityNew;
import com.norrovia.pv.newcode.home.activity.photoconsumtion.PhotoConsumtionActivityNew;

import org.junit.Test;

/** Job 2: a link on the story host opens that story on the screen for its type. */
public class DeepLinkTest extends AppTest {

    @Test
    public void storyLinkOpensTheStoryScreenOfItsType() {
        device.open("https://www.newsportal.example/state/bengaluru/heavy-rain-floods-low-lying-areas");
        device.waitFor(1500);
        // The exact class is compared, so the photo screen or any subclass would fail here.
        assertEquals(ConsumptionActivityNew.class, device.current().getClass());
        assertTrue(device.texts().contains("Heavy rain floods low-lying areas of Bengaluru"));

        device.open("https://www.newsportal.example/state/mysuru/in-pictures-procession-rehearsal");
        device.waitFor(1500);
        assertEquals(PhotoConsumtionActivityNew.class, device.current().getClass());
        assertTrue(device.texts().contains("In pictures: Festival procession rehearsal"));
    }
}
