/*
 * Section identifiers use an "sct_" prefix, kept apart from the "sc_" screen names.
 */
package com.norrovia.pv.analytics;

public interface SectionNameConstants {

    String SCT_PHOTO_CONSUMPTION = "sct_photo_consumption";
    String SCT_NEWS_SHOTS = "sct_news_shots";
    String SCT_VIDEO_CONSUMPTION = "sct_video_consumption";
    String SCT_STORY_HIGHLIGHTS = "sct_story_highlights";

}
