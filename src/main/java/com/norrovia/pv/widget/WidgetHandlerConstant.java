/*
 * Holds the extra key and the redirection values that widget intents carry and that
 * WidgetHandlerActivity matches, ignoring case, to choose a screen.
 */
package com.norrovia.pv.widget;

public interface WidgetHandlerConstant {
    String WIDGET_REDIRECTION = "widget_redirection";
    String WIDGET_MY_NEWS = "my_news";
    String WIDGET_ALL_NEWS = "all_news";
    String WIDGET_NEWS_SHOTS = "news_shots";
    String WIDGET_LIVE_BLOG = "liveblog";
    String WIDGET_ARTICLE = "article";
    String WIDGET_LIST_CLICK = "WIDGET_LIST_CLICK";
}
