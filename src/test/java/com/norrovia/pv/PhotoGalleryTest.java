/*
 * Opens an album's gallery with the intent openPage would start, caught through Opened. It scrolls
 * through the photos to the next album, then back up, and taps a thumbnail to open the zoom view
 * and step forward one photo.
 */
package com.norrovia.pv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.norrovia.pv.newcode.home.activity.photoconsumtion.PhotoConsumptionItemZoomActivityNew;
import com.norrovia.pv.newcode.home.activity.photoconsumtion.PhotoConsumtionActivityNew;

import org.junit.Test;

/** Job 9: a photo gallery lists its photos and the next album; a photo opens the zoom view, which steps through them. */
public class PhotoGalleryTest extends AppTest {

    @Test
    public void galleryShowsItsPhotosAndZoomStepsThroughThem() {
        device.start(Opened.by(c -> PhotoConsumtionActivityNew.Companion.openPage(c, Stories.ALBUM, "State", false)));
        device.waitFor(1000);
        assertTrue(device.texts().toString(), device.texts().contains("In pictures: Festival procession rehearsal"));
        // The expected labels are checked at the first and the third photo captions, so each must
        // appear only after its scroll.
        assertTrue(device.texts().contains("5 ರಲ್ಲಿ 1"));
        device.scrollTo("Tableaux at the palace gate PV");
        assertTrue(device.texts().contains("5 ರಲ್ಲಿ 3"));
        device.scrollTo("In pictures: Rain across the state");
        assertTrue(device.texts().contains("Next album"));

        device.scrollTo("In pictures: Festival procession rehearsal PV");
        // The scroll back to the first caption puts its thumbnail in view, so the zoom view is
        // expected to open at 1 / 5.
        device.click("PhotoThumbnail");
        assertEquals(PhotoConsumptionItemZoomActivityNew.class, device.current().getClass());
        assertTrue(device.texts().toString(), device.texts().contains("1 / 5"));
        device.click("arrow_right");
        assertTrue(device.texts().toString(), device.texts().contains("2 / 5"));
        assertTrue(device.texts().contains("Elephants walk the route PV"));
    }
}
