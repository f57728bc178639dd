package com.norrovia.pv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.pm.ActivityInfo;

import com.norrovia.pv.bookmark.BookmarkUtils;
import com.norrovia.pv.newcode.home.activity.VideoConsumptionTypeYoutubeActivityNew;

import org.junit.Test;

/** Job 10: a video page plays the story's video, is bookmarked, goes full screen, and lists related videos that open in turn. */
public class VideoTest extends AppTest {

    @Test
    public void videoPlaysGoesFullScreenAndListsRelatedVideos() {
        device.launch();
        device.waitFor(3000); // the splash fetches the config, which gives the video details URL
        device.start(Opened.by(c -> VideoConsumptionTypeYoutubeActivityNew.Companion.openPage(c, Stories.VIDEO, "State", false)));
        device.waitFor(1000);
        assertTrue(device.texts().toString(), device.texts().contains("Video: Flooded underpasses in Bengaluru"));
        assertTrue(device.texts().contains("YouTube video pvvideo0027"));
        device.click("iv_bookmark");
        assertTrue(BookmarkUtils.getInstance().isBookmarked(Stories.VIDEO));

        device.click("Full screen");
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, device.current().getRequestedOrientation());
        device.click("Full screen");
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, device.current().getRequestedOrientation());

        device.scrollTo("Video: Monsoon clouds over the Western Ghats");
        assertTrue(device.texts().contains("Related videos"));
        device.click("Video: Monsoon clouds over the Western Ghats");
        device.waitFor(1000);
        assertTrue(device.texts().toString(), device.texts().contains("YouTube video pvvideo0030"));
    }
}
