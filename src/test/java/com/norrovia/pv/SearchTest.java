/*
 * Drives the search screen through a trending-tag search and a typed search. Results are checked
 * under the tabs named by NEWS, VIDEOS and PHOTOS, then narrowed to the Sports section, and one
 * result is opened. Each search step waits before the texts are read.
 */
package com.norrovia.pv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.norrovia.pv.newcode.home.activity.ConsumptionActivityNew;
import com.norrovia.pv.newcode.home.activity.search.SearchResultActivityNew;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Job 27: search by a trending tag and by typed text narrowed to a section, in the news, videos and photos tabs; a result opens. */
public class SearchTest extends AppTest {

    /**
     * The labels of the result tabs, named by the kind of results the test expects under each.
     */
    private static final String NEWS = "ಸುದ್ದಿ", VIDEOS = "ವೀಡಿಯೊಗಳು", PHOTOS = "ಚಿತ್ರಗಳು";

    @Test
    public void tagAndTextSearchListTheServersStoriesByKind() {
        device.start(new Intent(RuntimeEnvironment.getApplication(), SearchResultActivityNew.class));
        device.click("search_box");
        device.click("Rain"); // a trending tag of the day
        device.waitFor(1500);
        assertTrue(device.texts().toString(), device.texts().contains("Heavy rain floods low-lying areas of Bengaluru"));
        device.click(VIDEOS);
        assertTrue(device.texts().contains("Video: Flooded underpasses in Bengaluru"));
        device.click(PHOTOS);
        assertTrue(device.texts().contains("In pictures: Rain across the state"));

        EditText box = (EditText) device.find("search_box");
        box.setText("bengaluru");
        // Setting the text and then firing IME_ACTION_SEARCH stands in for pressing the keyboard's
        // search key.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        device.waitFor(1500);
        device.click(NEWS);
        assertTrue(device.texts().contains("Heavy rain floods low-lying areas of Bengaluru"));

        device.click("filter_news_search"); // the sections to narrow to
        device.click("Sports");
        // Sports is picked in the filter and filter_done applies it, so the marathon story is
        // expected in the list and the rain story is not.
        device.click("filter_done");
        device.waitFor(1500);
        assertTrue(device.texts().contains("City marathon draws record number of runners"));
        assertFalse(device.texts().contains("Heavy rain floods low-lying areas of Bengaluru"));

        device.click("City marathon draws record number of runners");
        device.waitFor(1500);
        assertEquals(ConsumptionActivityNew.class, device.current().getClass());
    }
}
