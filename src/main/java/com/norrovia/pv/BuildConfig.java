package com.norrovia.pv;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.norrovia.pv";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "production";
  public static final int VERSION_CODE = 19;
  public static final String VERSION_NAME = "3.4.2";
  public static final String MAIN_URL = "https://www.news-portal.example/";
  public static final String SSO_URL = "https://sso.publisher.example/";
  public static final String IMAGE_URL = "https://media.assettype.com/";
  public static final String PHOTO_VIDEO_COLLECTION_URL = "https://media-collections.news-portal.example/";
  public static final String PHOTO_COLLECTION_SLUG = "/collection/app-photo-lp";
  public static final String VIDEO_COLLECTION_SLUG = "/collection/app-video-lp";
  public static final String DEEP_LINKING_HOST = "www.news-portal.example";
  public static final String BASE_URL = "https://cms.news-portal.example/";
  public static final String MAGIC_LINK_HOST = "web.publisher.example";
}
