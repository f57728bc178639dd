/*
 * Holds the endpoint strings the network layer builds its requests from. As interface fields they
 * are implicitly public, static and final. The collection addresses are built by joining the
 * mobile host, the MobileJSON query prefix and a collection slug.
 */
package com.norrovia.pv.newcode.home.network;

public interface NetworkUrlNew {

    String BASE_URL = "https://cms.newsportal.example/";
    String IMAGE_BASE_URL = "https://media.assettype.com/";
    String MAIN_URL = "https://www.newsportal.example/";
    String MobileJSON = "mobile-data.json/?path=";

    String AUTH_BASE_URL = "https://sso.publisher.example/";

    String PHOTO_VIDEO_COLLECTION_URL = "https://mobile.newsportal.example/";

    /**
     * The path query value is the slug, leading slash included, so it must stay in step with
     * VIDEO_COLLECTION_SLUG below.
     */
    String VIDEO_COLLECTION = "https://mobile.newsportal.example/" + MobileJSON + "/collection/app-video-lp";
    String VIDEO_COLLECTION_SLUG = "/collection/app-video-lp";
    String PHOTO_COLLECTION = "https://mobile.newsportal.example/" + MobileJSON + "/collection/app-photo-lp";
    String PHOTO_COLLECTION_SLUG = "/collection/app-photo-lp";

    String ADVANCE_SEARCH_FILTER_DATA = BASE_URL + "api/v1/advanced-search?aggregations=section-name";
}
