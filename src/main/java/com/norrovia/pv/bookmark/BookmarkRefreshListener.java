package com.norrovia.pv.bookmark;

/**
 * interface for bookmark data notify
 */
public interface  BookmarkRefreshListener {
    /**
     * Receives the article type and category name whose bookmarks should be reloaded.
     */
    void doRefresh(String articleType,String categoryName);
}
