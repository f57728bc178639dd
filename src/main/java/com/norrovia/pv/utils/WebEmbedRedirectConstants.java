/*
 * Fixed type labels shared as constants for web embed redirects.
 */
package com.norrovia.pv.utils;

public interface WebEmbedRedirectConstants {

    String LIVEBLOG = "LIVEBLOG";
    String VIDEO = "VIDEO";
    String PHOTO = "PHOTO";
    String ARTICLE = "ARTICLE";
    String CATEGORY = "CATEGORY";
    String SUBCATEGORY = "SUBCATEGORY";
}
