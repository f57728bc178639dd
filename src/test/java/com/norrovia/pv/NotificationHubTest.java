/*
 * Hands two pushes to mireTix through handleNotification, then opens the notification centre. It
 * checks that the later push is listed above the earlier one and that tapping it opens its story.
 * The pushes carry only a title, a message equal to the title, and a landing URL.
 */
package com.norrovia.pv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.miretix.mireTix;
import com.norrovia.pv.activity.NotificationHubActivity;
import com.norrovia.pv.newcode.home.activity.ConsumptionActivityNew;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Job 29: the notification centre lists the pushes mireTix received, newest first; a tap opens the story. */
public class NotificationHubTest extends AppTest {

    @Test
    public void receivedPushesAreListedNewestFirstAndOpenTheirStory() {
        push("Fishing ban ends on Friday", "https://www.newsportal.example/state/mangaluru/fishing-ban-ends-friday");
        // The pause between the two pushes keeps them apart in time, so their order in the list
        // can be told apart.
        device.waitFor(1000);
        push("Heavy rain floods low-lying areas", "https://www.newsportal.example/state/bengaluru/heavy-rain-floods-low-lying-areas");

        device.start(new Intent(RuntimeEnvironment.getApplication(), NotificationHubActivity.class));
        List<String> texts = device.texts();
        int rain = texts.indexOf("Heavy rain floods low-lying areas");
        int fishing = texts.indexOf("Fishing ban ends on Friday");
        // Both titles must be found, with the newer push first. A missing fishing entry gives -1
        // and fails the check.
        assertTrue(texts.toString(), rain >= 0 && fishing > rain);

        device.click("Heavy rain floods low-lying areas");
        device.waitFor(1500);
        assertEquals(ConsumptionActivityNew.class, device.current().getClass());
        // The story screen shows the story's full headline, which is longer than the push title.
        assertTrue(device.texts().contains("Heavy rain floods low-lying areas of Bengaluru"));
    }

    private static void push(String title, String landingUrl) {
        Map<String, String> data = new HashMap<>();
        data.put("title", title);
        data.put("message", title);
        data.put("landing_url", landingUrl);
        mireTix.handleNotification(RuntimeEnvironment.getApplication(), data);
    }
}
