/*
 * Bookmark kinds, each carrying the display string used as its folder name under the bookmark
 * root.
 */
package com.norrovia.pv.bookmark;

/**
 * Bookmarks related enums
 */
public enum BookmarkArticleType {
    NEWS("News"),
    VIDEO("Video"),
    PHOTO("Photo"),
    LIVE("Live");

    private String type;

    BookmarkArticleType(String type) {
        this.type = type;
    }

    public String getType() {
        return this.type;
    }
}
