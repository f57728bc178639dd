package com.norrovia.pv;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.norrovia.pv.newcode.home.activity.highlights.ConsumptionStoryHighlightActivityNew;
import com.norrovia.pv.storyhighlights.StoryHighlightsUtility;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;

/** Job 12: story highlights play each story's pictures, one story after another, and keep which pictures were seen. */
public class StoryHighlightsTest extends AppTest {

    @Test
    public void highlightsPlayThroughAndKeepWhatWasSeen() throws IOException {
        // as the home feed's story-highlights strip opens them
        device.start(new Intent(RuntimeEnvironment.getApplication(), ConsumptionStoryHighlightActivityNew.class)
                .putExtra("parentStoryList", Stories.items("story-highlights", 10)).putExtra("position", 0)
                .putExtra("consumtion_title", "Story highlights"));
        device.waitFor(1000);
        assertTrue(device.texts().toString(), device.texts().contains("Heavy rain floods low-lying areas of Bengaluru"));
        assertTrue(device.texts().contains("Water logging on a main road PV"));
        String page = ((FragmentActivity) device.current()).getSupportFragmentManager().getFragments().get(0)
                .getArguments().getString("storyID");

        // past the first-use guide the pictures play, five seconds each, until the last story ends
        device.click("Skip");
        device.waitFor(30000);
        assertNull(device.current());
        assertTrue(StoryHighlightsUtility.getInstance().isInstanceViewed(page + 0));
        assertTrue(StoryHighlightsUtility.getInstance().isInstanceViewed(page + 1));
    }
}
