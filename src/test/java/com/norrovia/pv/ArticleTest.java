package com.norrovia.pv;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.norrovia.pv.newcode.home.activity.ConsumptionActivityNew;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;

/** Job 6: an article opened from a section list: its story elements, related stories, and a swipe to the next story. */
public class ArticleTest extends AppTest {

    @Test
    public void articleShowsItsElementsAndRelatedStoriesAndSwipesOn() throws IOException {
        // as a section listing opens a tapped story: it and the next four, as JSON
        device.start(new Intent(RuntimeEnvironment.getApplication(), ConsumptionActivityNew.class)
                .putExtra("position", 0).putExtra("consumtion_title", "State")
                .putExtra("contentType", Stories.items("state", 5)).putExtra("content_id", Stories.ARTICLE));
        device.waitFor(1000);
        assertTrue(device.texts().toString(), device.texts().contains("Heavy rain floods low-lying areas of Bengaluru"));
        assertTrue(device.texts().contains("Heavy rain lashed Bengaluru on Monday night, flooding several low-lying areas and slowing traffic across the city."));

        device.scrollTo("We have kept teams ready in every zone for the next three days.");
        assertTrue(device.texts().contains("Civic body commissioner"));
        assertTrue(device.texts().contains("Monsoon reaches most of the country ahead of schedule"));

        device.scrollTo("Fishing ban along the coast ends on Friday");
        assertTrue(device.texts().contains("Fishing ban along the coast ends on Friday"));

        device.swipe();
        assertTrue(device.texts().toString(), device.texts().contains("Live: Assembly budget session updates"));
    }
}
