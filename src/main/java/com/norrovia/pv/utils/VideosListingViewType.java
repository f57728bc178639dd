package com.norrovia.pv.utils;

/**
 * Player of a video, matched ignoring case against the video type of the data.
 */
public enum VideosListingViewType {
    VIDEO_TYPE_YOUTUBE("youtube"),
    VIDEO_TYPE_DAILYMOTION("dailymotion");

    private final String type;

    VideosListingViewType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
