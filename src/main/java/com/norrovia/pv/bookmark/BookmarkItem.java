package com.norrovia.pv.bookmark;

import java.io.Serializable;

/**
 * One tab of the bookmark screen (news, photo, video); handed to its fragment as "key_tab".
 */
public class BookmarkItem implements Serializable {

    private String id;
    private String title;

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
