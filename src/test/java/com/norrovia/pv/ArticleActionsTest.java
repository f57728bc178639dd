/*
 * Drives one article screen through its actions: sharing, an in-text link, the full-screen
 * picture, bookmarking and unbookmarking, text size and speech. Each test opens the screen with
 * openArticle, then checks effects through the device helper and Robolectric shadows: intents sent
 * outside the app, which screen is current, files on disk, the popup list and the text-to-speech
 * engine.
 */
package com.norrovia.pv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.speech.tts.TextToSpeech;
import android.text.Layout;
import android.view.MotionEvent;
import android.widget.TextView;

import com.norrovia.pv.activity.PhotoZoomActivity;
import com.norrovia.pv.bookmark.BookmarkFileUtils;
import com.norrovia.pv.newcode.home.activity.ConsumptionActivityNew;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowListPopupWindow;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.io.File;
import java.util.Locale;

/** Job 8: what an article's buttons, links and picture do. */
public class ArticleActionsTest extends AppTest {

    /**
     * The article's address, expected verbatim as the shared text.
     */
    private static final String URL = "https://www.newsportal.example/state/bengaluru/heavy-rain-floods-low-lying-areas";

    private void openArticle() {
        // the intent ExtensionKt.openStory builds for an article
        device.start(new Intent(RuntimeEnvironment.getApplication(), ConsumptionActivityNew.class)
                .putExtra("position", 0).putExtra("consumtion_title", "State").putExtra("is_single_item", true)
                .putExtra("content_id", Stories.ARTICLE).putExtra("STORY_TYPE", "text"));
        // Gives the screen time to load the story before any click.
        device.waitFor(1000);
    }


    @Test
    public void shareLinkAndPictureLeadOnward() {
        openArticle();
        device.click("ic_share");
        // Sharing goes out as a chooser, so the real send intent is unwrapped from EXTRA_INTENT of
        // the latest outgoing intent.
        Intent shared = device.outside().get(device.outside().size() - 1).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, shared.getAction());
        assertEquals(URL, shared.getStringExtra(Intent.EXTRA_TEXT));

        // a link to the site in the story text opens in the browser
        device.scrollTo("The weather office has forecast more rain until the end of the week.");
        TextView paragraph = (TextView) device.find("The weather office has forecast more rain until the end of the week.");
        // Two characters into "weather office" lands inside the link span rather than on its edge.
        tap(paragraph, paragraph.getText().toString().indexOf("weather office") + 2);
        Intent link = device.outside().get(device.outside().size() - 1);
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://www.news-portal.example/weather", link.getDataString());

        device.scrollTo("ivNewsImage");
        device.click("ivNewsImage");
        assertEquals(PhotoZoomActivity.class, device.current().getClass());
        assertTrue(device.current().getIntent().getStringExtra("KEY_IMAGE_URL").startsWith("https://media.assettype.com/pv/2025/rain-bengaluru.png"));
        assertTrue(device.texts().toString(), device.texts().contains("Water logging on a main road PV"));
    }

    @Test
    public void bookmarkTextSizeAndSpeech() {
        openArticle();
        device.click("iv_bookmark");
        // The bookmark store maps the story id to the path of its saved file.
        File saved = new File(BookmarkFileUtils.getInstance().getAllBookmarkIds().get(Stories.ARTICLE));
        assertTrue(saved.getPath().endsWith(".pv_bookmarks/News/" + Stories.ARTICLE));
        assertTrue(saved.isFile());
        device.click("iv_bookmark");
        // A second tap removes the bookmark and deletes the file.
        assertFalse(saved.exists());

        // menu row 3 opens the text sizes; "large" is kept and applied to the story text
        device.click("iv_popup");
        ShadowListPopupWindow.getLatestListPopupWindow().performItemClick(2);
        // Lets the text-size choice appear before its "large" option is clicked.
        device.settle();
        device.click("large");
        TextView body = (TextView) device.find("Heavy rain lashed Bengaluru on Monday night, flooding several low-lying areas and slowing traffic across the city.");
        // getTextSize is in pixels; under the base class's mdpi qualifier a pixel equals a
        // density-independent unit, so 20 is also the size in sp at default font scale.
        assertEquals(20f, body.getTextSize(), 0.01f);

        // once the speech engine is ready it is set to the default accent
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        assertNotNull(tts);
        // The test fires the init callback with SUCCESS itself, which triggers the screen's
        // language choice checked next.
        shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertEquals(new Locale("kn"), shadowOf(tts).getCurrentLanguage());
    }

    /** A finger tap on the character at this offset of the text. */
    private void tap(TextView view, int offset) {
        Layout layout = view.getLayout();
        int line = layout.getLineForOffset(offset);
        // One pixel right of the character's leading edge, so the touch falls within it.
        float x = layout.getPrimaryHorizontal(offset) + 1;
        // Vertical middle of the character's line.
        float y = (layout.getLineTop(line) + layout.getLineBottom(line)) / 2f;
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // An up 80 ms after the down at the same point reads as a tap, not a long press or a drag.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 80, MotionEvent.ACTION_UP, x, y, 0));
        device.settle();
    }
}
