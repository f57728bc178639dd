/*
 * Fills the bookmark store directly through BookmarkUtils with three stories fetched from the
 * legacy API, one of each kind, then checks them two ways. On the bookmarks screen each tab lists
 * its kind, and tapping an article opens ConsumptionActivity rather than the New one. Through
 * fetchAllBookmarks, each kind holds exactly the one story added. A story whose section list has
 * been cleared is also offered and must not be kept.
 */
package com.norrovia.pv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.norrovia.pv.activity.BookmarkActivity;
import com.norrovia.pv.activity.ConsumptionActivity;
import com.norrovia.pv.bookmark.BookmarkArticleType;
import com.norrovia.pv.bookmark.BookmarkModel;
import com.norrovia.pv.bookmark.BookmarkUtils;
import com.norrovia.pv.model.consumption.ConsumptionModel;
import com.norrovia.pv.network.NetworkClient;
import com.norrovia.pv.network.NetworkInterface;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** Job 28: the bookmarks list, one tab per kind, and opening a bookmark; and the kinds a bookmark is kept as. */
public class BookmarksTest extends AppTest {

    private static final String LEGACY = "https://newsapi-training.example/api/v1/";
    private static final String ARTICLE = "c0a8f2e4-0000-4000-8000-000000000002";
    private static final String ALBUM = "c0a8f2e4-0000-4000-8000-000000000022";
    private static final String VIDEO = "c0a8f2e4-0000-4000-8000-000000000028";

    /**
     * Built from the app's own client, so the test fetches stories through the same interface the
     * app uses.
     */
    private final NetworkInterface api = NetworkClient.getClient().create(NetworkInterface.class);

    @Test
    public void bookmarksAreListedByKindAndOpen() throws IOException {
        bookmarkAll();

        device.start(new Intent(RuntimeEnvironment.getApplication(), BookmarkActivity.class));
        device.waitFor(500);
        // Tab labels are the screen's own texts; each tab click is followed by a check for the
        // story of that kind.
        device.click("ಚಿತ್ರಗಳು");
        assertTrue(device.texts().toString(), device.texts().contains("In pictures: Festival procession rehearsal"));
        device.click("ವೀಡಿಯೊಗಳು");
        assertTrue(device.texts().contains("Video: Highlights of the quarter-final"));
        device.click("ಸುದ್ದಿ");
        assertTrue(device.texts().contains("Fishing ban along the coast ends on Friday"));

        device.click("Fishing ban along the coast ends on Friday");
        assertEquals(ConsumptionActivity.class, device.current().getClass());
    }

    /** The kind follows what was fetched: article, photo album or video; an article without a section is not kept. */
    @Test
    public void aBookmarkIsKeptAsTheKindOfItsStory() throws IOException {
        bookmarkAll();
        assertEquals(ARTICLE, only(BookmarkArticleType.NEWS).getId());
        assertEquals(ALBUM, only(BookmarkArticleType.PHOTO).getId());
        assertEquals(VIDEO, only(BookmarkArticleType.VIDEO).getId());

        ConsumptionModel noSection = api.getConsumptionDetails(LEGACY + "article/c0a8f2e4-0000-4000-8000-000000000003").execute().body();
        // Clearing the categories after the fetch is what leaves this story without a section.
        noSection.setFieldCategories(null);
        BookmarkUtils.getInstance().add(noSection.getNid(), noSection, saved -> { });
        assertFalse(BookmarkUtils.getInstance().isBookmarked(noSection.getNid()));
    }

    private void bookmarkAll() throws IOException {
        BookmarkUtils b = BookmarkUtils.getInstance();
        // Each kind needs its own endpoint and model type, and the id passed to add matches the
        // one in the path.
        b.add(ARTICLE, api.getConsumptionDetails(LEGACY + "article/" + ARTICLE).execute().body(), saved -> { });
        b.add(ALBUM, api.photoConsumtionCall(LEGACY + "photo/" + ALBUM).execute().body(), saved -> { });
        b.add(VIDEO, api.videoConsumptionCall(LEGACY + "video/" + VIDEO).execute().body(), saved -> { });
    }

    private static BookmarkModel only(BookmarkArticleType type) {
        List<BookmarkModel> list = new ArrayList<>();
        // Relies on the callback running before fetchAllBookmarks returns; otherwise the list
        // would still be empty and the size check would fail.
        BookmarkUtils.getInstance().fetchAllBookmarks(type, list::addAll);
        assertEquals(1, list.size());
        return list.get(0);
    }
}
