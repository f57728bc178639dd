package com.norrovia.pv.bookmark;

import java.util.ArrayList;

/**
 * Callback interface of bookmark to notify bookmark filer is completed
 */
public interface BookmarkCallback {
    /**
     * BookmarkUtils calls this synchronously, on the caller's thread, with the result list.
     */
    void onFilerCompleted(ArrayList<BookmarkModel> filerValues);
}
