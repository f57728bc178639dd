/*
 * Defines screen identifiers as string constants, each starting with "sc_", with no logic or
 * state.
 */
package com.norrovia.pv.analytics;

public interface ScreenNameConstants {

    /**
     * The strings read "sigin" and "sigup", not the spelling in the constant names, and
     * comparisons match the exact text.
     */
    String SC_SIGN_IN_MY_PROFILE = "sc_sigin_myprofile";
    String SC_SIGN_UP_MY_PROFILE = "sc_sigup_myprofile";
    String SC_SIGN_IN = "sc_sigin";
    String SC_VERIFY_OTP = "sc_verify_otp";
    String SC_SIGNUP_FORM = "sc_signup_form";
    String SC_STATE_SELECTION = "sc_state_selection";
    String SC_CAT_SELECTION = "sc_cat_selection";
    String SC_SIGNUP_REVIEW = "sc_signup_review";
    String SC_ARTICLE_CONSUMPTION = "sc_article_consumption";
    String SC_VIDEO_CONSUMPTION = "sc_video_consumption";
    String SC_PHOTO_CONSUMPTION = "sc_photo_consumption";
    String SC_LIVE_BLOG_CONSUMPTION = "sc_live_blog_consumption";
    String SC_STORY_HIGHLIGHT_CONSUMPTION = "sc_story_highlight_consumption";
    String SC_STORY_HIGHLIGHT = "sc_story_highlight";
    String SC_MANAGE_HOMEPAGE = "sc_manage_homepage";
    String SC_NEWS_LETTER_SUB = "sc_newsletter_subs";
    String SC_PHOTO_ZOOM = "sc_photo_zoom";
    String SC_WEB_VIEW_SCREEN = "sc_webview_screen";
    String SC_SEARCH = "sc_search";
    String SC_BENEFIT_SCREEN = "sc_benefit_screen";
    /**
     * The setting screens use an "sc_app_" prefix that the constant names do not show.
     */
    String SC_SETTING = "sc_app_setting";
    String SC_SETTING_TTS = "sc_app_tts";
    String SC_SETTING_OFFLINE = "sc_app_offline";
    String SC_SETTING_NOTIFICATION = "sc_app_notification";

}
