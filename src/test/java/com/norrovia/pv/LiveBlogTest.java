/*
 * Opens a live blog with the intent the app builds for a story link. It then checks the badge and
 * the headline, and checks that newer posts come first by comparing where two post texts fall in
 * the screen text.
 */
package com.norrovia.pv;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.norrovia.pv.newcode.home.activity.ConsumptionActivityNew;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Job 7: a live blog shows its posts, newest first, each with its time. */
public class LiveBlogTest extends AppTest {

    @Test
    public void liveBlogShowsItsPostsNewestFirst() {
        // the intent ExtensionKt.openStory builds for a live blog
        device.start(new Intent(RuntimeEnvironment.getApplication(), ConsumptionActivityNew.class)
                .putExtra("position", 0).putExtra("consumtion_title", "State").putExtra("is_single_item", true)
                .putExtra("content_id", Stories.LIVE_BLOG).putExtra("STORY_TYPE", "live-blog"));
        // Gives the posts time to appear before any text is read.
        device.waitFor(1000);
        assertTrue(device.texts().toString(), device.texts().contains("LIVE"));
        assertTrue(device.texts().contains("Live: Assembly budget session updates"));

        // Scrolling to the oldest post brings both posts into the visible texts, so both positions
        // can be found in one joined string.
        device.scrollTo("The budget session has begun. The speaker has called the house to order.");
        String texts = String.join("\n", device.texts());
        assertTrue(texts, texts.indexOf("The house has taken up discussion on the first demand.")
                < texts.indexOf("The budget session has begun. The speaker has called the house to order."));
    }
}
