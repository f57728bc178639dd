package com.norrovia.pv.bookmark;

/**
 * callback interface for creating bookmarks
 */
public interface OnBookmarkListener {
    void isBookmarked(boolean value);
}
