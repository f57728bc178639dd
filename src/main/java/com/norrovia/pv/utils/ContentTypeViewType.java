package com.norrovia.pv.utils;

/**
 * Content type of a text story (compared ignoring case).
 */
public enum ContentTypeViewType {
    Article("Article"),
    LiveBlog("Liveblog");

    private final String type;

    ContentTypeViewType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
