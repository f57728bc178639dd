/*
 * Opens the More menu from the home screen's drawer icon and visits its entries in turn. After
 * each screen it goes back, so the next tap lands on the menu again. The feedback, rating and
 * privacy entries leave the app, so their intents are read from device.outside() in the order they
 * were sent, indexes zero to two.
 */
package com.norrovia.pv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.norrovia.pv.activity.AppSettingsActivity;
import com.norrovia.pv.activity.CategoryListingActivityNew;
import com.norrovia.pv.newcode.home.activity.more.MoreMenuActivityNew;
import com.norrovia.pv.newcode.home.activity.photos.MediaCategoryListingActivity;

import org.junit.Test;

import java.util.Arrays;

/** Job 26: the More menu from the drawer icon: top icons, section topics, settings, feedback, rating, version and links. */
public class MoreMenuTest extends AppTest {

    @Test
    public void menuLeadsToEachOfItsPlaces() {
        HomeFeedTest.home(device);
        device.click("iv_drawer");
        assertEquals(MoreMenuActivityNew.class, device.current().getClass());
        assertTrue(device.texts().toString(), device.texts().containsAll(Arrays.asList("Guest", "Photos", "Videos", "Bookmarks",
                "Notifications", "State", "National", "Astrology")));

        device.click("Photos");
        assertEquals(MediaCategoryListingActivity.class, device.current().getClass());
        device.back();
        device.click("National");
        assertEquals(CategoryListingActivityNew.class, device.current().getClass());
        assertTrue(device.texts().containsAll(Arrays.asList("National", "Parliament session to begin next week")));
        device.back();

        device.click("Settings");
        // The version label is checked once Settings is tapped, before App settings opens its own
        // screen.
        assertTrue(device.texts().contains("V 3.4.2"));
        device.click("App settings");
        assertEquals(AppSettingsActivity.class, device.current().getClass());
        device.back();

        device.click("manageMore");
        device.click("Send feedback");
        // The feedback entry sends a chooser, so the mail is the chooser's EXTRA_INTENT, and only
        // its first recipient is compared.
        Intent mail = device.outside().get(0).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("feedback@publisher.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        device.click("Rate the app");
        // The rating entry's intent carries a market URI naming the app's own package.
        assertEquals("market://details?id=com.norrovia.pv", device.outside().get(1).getDataString());
        device.click("Privacy policy");
        // the site's own page goes to the browser, not to the app's splash
        assertEquals("https://www.newsportal.example/privacy-policy", device.outside().get(2).getDataString());
    }
}
