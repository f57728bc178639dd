/*
 * Supplies a fixed list of five BottomNavigation entries, built once on first access to the
 * object, each holding a key, name strings, a Kannada label and an API path ending in ver=1.2.
 */
package com.norrovia.pv.newcode.home.model

import com.norrovia.pv.model.config.BottomNavigation

object BottomNavigationStaticData {
    val bottomNavigationList = listOf(
        BottomNavigation("ALL_NEWS","all_news_logo","all_news_hover","ಮುಖಪುಟ","all_news_dark_logo","all_news_logo_hover_dark","/api/get/listing/top-menu?ver=1.2"),
        BottomNavigation("MY_NEWS","my_news_logo","my_news_hover",
            "ನನ್ನ ಸುದ್ದಿ","my_news_dark_logo","my_news_logo_hover_dark","/api/nc/post/my-news-details/@@user_id@@?page=@@page_no@@&ver=1.2"),
        BottomNavigation("MAJAA_MAADI","manjaa_maadi_logo","manjaa_maadi_hover",
            "ಮನರಂಜನೆ","majaa_maddi_dark_logo","majaa_maddi_logo_hover_dark","/api/get/listing/majaamaadi-menu-list?ver=1.2"),
        BottomNavigation("NEWS_SHOTS","news_shots_logo","news_shots_hover",
            "ಚಿಟಿಕೆ ಸುದ್ದಿ","news_shots_dark_logo","news_shots_logo_hover_dark","/api/get/listing/news-shots?ver=1.2"),
        BottomNavigation("DISTRICT","district_logo","district_hover",
            "ಜಿಲ್ಲೆ","district_dark_logo","district_logo_hover_dark","/api/get/listing/district-menu-list?ver=1.2")
    )
}
