/*
 * Checks three rules through the article screen. An also-read link opens the screen that fits a
 * story's type, the bookmark icon adds and then removes a stored news bookmark, and a text size
 * picked in one article applies to the next. Each test reopens an article whenever the previous
 * step left another screen on top, because article() needs an article fragment to act on.
 */
package com.norrovia.pv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.norrovia.pv.bookmark.BookmarkArticleType;
import com.norrovia.pv.bookmark.BookmarkModel;
import com.norrovia.pv.bookmark.BookmarkUtils;
import com.norrovia.pv.newcode.home.activity.ConsumptionActivityNew;
import com.norrovia.pv.newcode.home.activity.VideoConsumptionTypeYoutubeActivityNew;
import com.norrovia.pv.newcode.home.activity.photoconsumtion.PhotoConsumtionActivityNew;
import com.norrovia.pv.newcode.home.fragment.article.ArticleConsumptionFragmentNew;
import com.norrovia.pv.newcode.home.fragment.liveblog.LiveBlogFragmentNew;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The rules the reading jobs rest on: a story's type picks its screen; a bookmark is kept and read back; the text size is kept. */
public class ReadingRulesTest extends AppTest {

    /**
     * Starts ConsumptionActivityNew for a single text story with the given id and no title extra,
     * then waits for it to load.
     */
    private void openArticle(String id) {
        device.start(new Intent(RuntimeEnvironment.getApplication(), ConsumptionActivityNew.class)
                .putExtra("position", 0).putExtra("is_single_item", true).putExtra("content_id", id).putExtra("STORY_TYPE", "text"));
        device.waitFor(1000);
    }

    /**
     * Searches every fragment of the current activity for the article fragment. When none is there
     * it fails with the current screen's name, so a call on the wrong screen stops with a clear
     * message.
     */
    private ArticleConsumptionFragmentNew article() {
        for (Fragment f : ((FragmentActivity) device.current()).getSupportFragmentManager().getFragments()) {
            if (f instanceof ArticleConsumptionFragmentNew) return (ArticleConsumptionFragmentNew) f;
        }
        throw new AssertionError("no article on " + device.current());
    }

    /**
     * Returns the current activity's first fragment, which the type checks take as the shown page.
     * An activity with no fragments makes get(0) throw.
     */
    private Fragment page() {
        return ((FragmentActivity) device.current()).getSupportFragmentManager().getFragments().get(0);
    }

    /** An also-read link looks the story up and opens the screen of its type. */
    @Test
    public void storyTypePicksTheScreen() {
        openArticle(Stories.ARTICLE);
        device.scrollTo("Monsoon reaches most of the country ahead of schedule");
        device.click("Monsoon reaches most of the country ahead of schedule");
        device.waitFor(1000);
        assertTrue(page() instanceof ArticleConsumptionFragmentNew);
        assertTrue(device.texts().toString(), device.texts().contains("The monsoon has covered most of the country a week ahead of its usual date, the weather office said."));
        assertTrue(device.texts().contains("Rainfall so far is nine per cent above the long-period average."));

        // Called on the fragment directly, as a tap on an also-read link would call it. The live
        // blog is expected in the same activity class, inside a LiveBlogFragmentNew.
        article().onAlsoReadItemClicked(Stories.LIVE_BLOG);
        device.waitFor(500);
        assertEquals(ConsumptionActivityNew.class, device.current().getClass());
        assertTrue(page() instanceof LiveBlogFragmentNew);

        // The article is opened again because the previous step left another screen current.
        openArticle(Stories.ARTICLE);
        article().onAlsoReadItemClicked(Stories.ALBUM);
        device.waitFor(500);
        assertEquals(PhotoConsumtionActivityNew.class, device.current().getClass());

        openArticle(Stories.ARTICLE);
        article().onAlsoReadItemClicked(Stories.VIDEO);
        device.waitFor(500);
        assertEquals(VideoConsumptionTypeYoutubeActivityNew.class, device.current().getClass());
    }

    /** A bookmarked story is listed with the news bookmarks and, opened again, shown from its file. */
    @Test
    public void bookmarkIsWrittenAndReadBack() {
        openArticle(Stories.ARTICLE);
        // The first tap adds the bookmark; the second tap further down removes it, leaving the
        // news list empty.
        device.click("iv_bookmark");
        assertEquals("Heavy rain floods low-lying areas of Bengaluru", newsBookmarks().get(0).getTitle());

        device.close();
        openArticle(Stories.ARTICLE);
        assertTrue(device.texts().toString(), device.texts().contains("Heavy rain floods low-lying areas of Bengaluru"));
        assertTrue(device.texts().contains("Heavy rain lashed Bengaluru on Monday night, flooding several low-lying areas and slowing traffic across the city."));

        device.click("iv_bookmark");
        assertFalse(BookmarkUtils.getInstance().isBookmarked(Stories.ARTICLE));
        assertTrue(newsBookmarks().isEmpty());
    }

    /**
     * Collects the news bookmarks that fetchAllBookmarks passes to its callback into a fresh list.
     */
    private static List<BookmarkModel> newsBookmarks() {
        List<BookmarkModel> list = new ArrayList<>();
        BookmarkUtils.getInstance().fetchAllBookmarks(BookmarkArticleType.NEWS, list::addAll);
        return list;
    }

    /** The size picked in one article is the size of the next one. */
    @Test
    public void textSizeChoiceIsKept() {
        openArticle(Stories.ARTICLE);
        article().showBottomSheetForTextSize();
        // Taps the small option in the text-size sheet; closing the device then ends this article
        // before another story is opened.
        device.click("small");
        device.close();

        openArticle(Stories.ALSO_READ);
        device.scrollTo("Farmers in several states have begun sowing early.");
        TextView body = (TextView) device.find("Farmers in several states have begun sowing early.");
        // The body of a different story is measured after the size was picked elsewhere.
        // getTextSize returns pixels, expected to be 14 within 0.01.
        assertEquals(14f, body.getTextSize(), 0.01f);
    }
}
